/*
 * Extensions that turn a byte count into a two-decimal KB, MB or GB label and a millisecond count
 * into a clock-style duration, returning an empty string outside the handled ranges.
 */
package com.ixrovel.themelibrary.extensions

import java.text.DecimalFormat

fun Long.getStringSizeLengthFile(): String {
    val df = DecimalFormat("0.00")
    val sizeKb = 1024.0f
    val sizeMb = sizeKb * sizeKb
    val sizeGb = sizeMb * sizeKb

    return when {
        // Values under 1 MB, including zero and negatives, land here; e.g. 1536 / 1024 gives "1.50
        // KB".
        this < sizeMb -> df.format(this / sizeKb) + " KB"
        this < sizeGb -> df.format(this / sizeMb) + " MB"
        // Sizes of 1024 GB or more fall through to an empty string.
        this < sizeKb * sizeGb -> df.format(this / sizeGb) + " GB"
        else -> ""
    }
}

/**
 * Formats a duration given in milliseconds as h:mm:ss or m:ss.
 * */
fun Long.getFileDurationDetail(): String {
    return when {
        this < 1 -> {
            ""
        }
        else -> {
            // Truncates to whole seconds, so under 1000 ms ends as "".
            val seconds = (this / 1000f).toLong()

            // Hours wrap every day; e.g. 3725000 ms gives 3725 s, shown as "1:02:05".
            val hours: Long = seconds % 86400 / 3600
            val minutes: Long = seconds % 3600 / 60
            val secs: Long = seconds % 60

            if (hours > 0) {
                if (secs < 10) if (minutes < 10) "$hours:0$minutes:0$secs" else "$hours:$minutes:0$secs" else if (secs > 9) if (minutes < 10) "$hours:0$minutes:$secs" else "$hours:$minutes:$secs" else "$hours:$minutes:$secs"
            } else {
                if (minutes > 0) {
                    if (secs < 10) "$minutes:0$secs" else "$minutes:$secs"
                } else {
                    if (secs > 0) {
                        if (secs < 10) "0:0$secs" else "0:$secs"
                    } else ""
                }
            }
        }
    }
}
