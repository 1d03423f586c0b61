/*
 * Holds one Room database, stored in the file chat_db, with the ChatMessage table, reached through
 * the ChatStore that chatDao returns.
 */
package com.pelnoren

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.chat.ChatMessage
import app.chat.ChatStore

@Database(entities = [ChatMessage::class], version = 1, exportSchema = false)
abstract class ChatDatabase : RoomDatabase() {
    abstract fun chatDao(): ChatStore

    companion object {
        @Volatile
        private var INSTANCE: ChatDatabase? = null

        fun getInstance(context: Context): ChatDatabase {
            // The volatile read skips the lock once the database is built, and the second check
            // stops two threads from building two. The application context holds no activity.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ChatDatabase::class.java,
                    "chat_db"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
