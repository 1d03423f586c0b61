/*
 * Room entity for the items table: a name, an image URI, many optional nullable columns and a
 * creation timestamp that defaults to the current time. The three @Ignore fields are not stored in
 * the table. Their defaults are computed in the constructor from creationDate by the companion's
 * formatters, so they match whatever timestamp the instance was built with.
 */
package com.ixrovel.ui

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ixrovel.themelibrary.logException
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity(tableName = "items")
data class Item(
        @PrimaryKey(autoGenerate = true) val id: Long = 0,
        val itemName: String?,
        val imageUri: String,
        val bitmap: String? = null,
        val val1: Int? = null,
        @ColumnInfo(defaultValue = "NULL") val modelId: String? = null,
        @ColumnInfo(defaultValue = "NULL") val loraModel: String? = null,
        @ColumnInfo(defaultValue = "NULL") val value4: String? = null,
        @ColumnInfo(defaultValue = "NULL") val value5: Int? = null,
        @ColumnInfo(defaultValue = "NULL") val value6: Float? = null,
        @ColumnInfo(defaultValue = "NULL") val value7: String? = null,
        @ColumnInfo(defaultValue = "NULL") val value8: String? = null,
        @ColumnInfo(defaultValue = "NULL") val value9: String? = null,
        @ColumnInfo(defaultValue = "NULL") val value10: String? = null,
        @ColumnInfo(defaultValue = "NULL") val value11: String? = null,
        @ColumnInfo(defaultValue = "NULL") val value12: String? = null,
        val creationDate: Long = System.currentTimeMillis(),
        @Ignore val formattedDate: String? = getModifiedDateFormat(creationDate),
        @Ignore val formattedTime: String = getFormattedTime(creationDate),
        @Ignore val formattedDay: String = getFormattedDay(creationDate),
) {
    companion object{
        /**
         * Formats as four-digit year, month and day. A zero timestamp returns "N/A" instead of the
         * epoch date. Any formatting exception is wrapped with a message, passed to logException,
         * and also yields "N/A".
         */
        fun getModifiedDateFormat(timeDateinMilies:Long): String? {
            return try {
                val dateFormat: Format =
                    SimpleDateFormat("yyyy-MM-dd")
                if(timeDateinMilies!=0L) {
                    dateFormat.format(timeDateinMilies)
                }else "N/A"
            } catch (e: Exception) {
                Throwable("Creation Date Format issue", e).logException()
                "N/A"
            }
        }

        private fun getFormattedTime(timestamp: Long): String {
            // Uses a 12-hour clock with an AM/PM marker in the device locale. Unlike the date
            // formatter, a zero timestamp is formatted here, not mapped to "N/A".
            val formatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
            return formatter.format(Date(timestamp))
        }

        private fun getFormattedDay(timestamp: Long): String {
            // EEEE gives the full weekday name in the device locale.
            val formatter = SimpleDateFormat("EEEE", Locale.getDefault())
            return formatter.format(Date(timestamp))
        }
    }
}
