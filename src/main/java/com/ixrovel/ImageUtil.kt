/*
 * Converts a Bitmap to PNG Base64 text and back; decoding also accepts a "prefix,data" string, and
 * failures yield "" or null.
 */
package com.ixrovel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

fun Bitmap.convertBase64(): String {
    return try {
        val baos = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.PNG, 100, baos)
        Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    } catch (e: Throwable) {
        ""
    }
}

fun String.convertBitmap(): Bitmap? {
    return try {
        // When there is no comma, index is -1, so the whole string is decoded.
        val index = this.indexOf(",")
        val base64 = this.substring(index + 1)
        val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    } catch (e: Throwable) {
        null
    }
}
