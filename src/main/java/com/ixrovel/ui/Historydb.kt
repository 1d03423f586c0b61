/*
 * Room database over the Item table, handed out as one lazily built, process-wide instance through
 * getDatabase.
 */
package com.ixrovel.ui

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Item::class], version = 2, exportSchema = false)
abstract class Historydb : RoomDatabase() {
    abstract fun itemDao(): ItemDao

    companion object {
        @Volatile
        private var INSTANCE: Historydb? = null

        fun getDatabase(context: Context): Historydb {
            return INSTANCE ?: synchronized(this) {
                // Rechecks under the lock so two threads that both saw null build only one
                // database.
                INSTANCE?.let { return it }
                // The application context keeps the singleton from holding an Activity alive.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    Historydb::class.java,
                    "history_db"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
