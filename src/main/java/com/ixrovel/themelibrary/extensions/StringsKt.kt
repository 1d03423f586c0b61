package com.ixrovel.themelibrary.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.util.Log
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * An extension function for - [String] that specifies that this string contains only digits? True : False
 *
 */
fun String.areDigitsOnly(): Boolean {
    return matches(Regex("[0-9]+"))
}


/**
 * An extension function for - [String] that specifies that this string contains only letters (A-Z, a-z) ? True : False
 *
 */
fun String.areLettersOnly(): Boolean {
    return matches(Regex("[a-zA-Z]+"))
}


fun String.isFile(): File {
    return File(this)
}


fun getFile(path: String?): File {
    return File(path)
}

//String extension function to get file duration
fun String?.getDurationFromFilePath(): Long? {
    val mediaMetadataRetriever = MediaMetadataRetriever()
    try {
        // A bad or null path is only logged; extraction then runs on an unset source.
        mediaMetadataRetriever.setDataSource(this)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        Log.d("@duration", "getDurationFromFilePath: ${Unit}")

    }

    // Null when no duration is available; throws if the value is not numeric.
    try {
        return mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            ?.toLong()
    } finally {
        mediaMetadataRetriever.release()
    }
}

fun String?.getHeightOrWidthFromFilePath(): Array<Long>? {
    val mediaMetadataRetriever = MediaMetadataRetriever()
    try {
        mediaMetadataRetriever.setDataSource(this)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        Log.d("@duration", "getHeightOrWidthFromFilePath: ${Unit}")

    }

    val videoWidth = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toLong(
    )

    val videoHeight =
        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            ?.toLong()
    mediaMetadataRetriever.release()
    // Returns [width, height] only when both values were read, otherwise null.
    return if (videoWidth != null && videoHeight != null) arrayOf(
        videoWidth,
        videoHeight
    ) else null
}


/**
 * An extension function for an image path that writes a resized PNG copy of the image to a new file.
 *
 * @param fileName is the path of the new file
 * @param targetH is the height of the requirement bitmap
 * @param targetW is the width of the requirement bitmap
 * @return [File] of new object
 */
fun String?.createResizeFile(fileName: String?, targetH: Int, targetW: Int): File? {
    var file: File? = null
    try {
        // Any failure, including a null decode result, is swallowed and null is returned.
        val bmapDecodedFile: Bitmap = BitmapFactory.decodeFile(this)
        val destinationBitmap = bmapDecodedFile.getResizedBitmap(targetH, targetW)
        file = File(fileName)
        val out: OutputStream = FileOutputStream(file)
        // PNG is lossless, so the quality value 100 has no effect.
        destinationBitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()

    } catch (e: Exception) {
        file = null
    }

    // Non-null only when the file was written.
    return file
}


/**
 * Closes the given stream, ignoring any [IOException].
 *
 * @param closeable the stream to close, may be null.
 */
private fun closeSilently(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (ignored: IOException) { // do nothing
    }
}


/**
 * An extension function which copies the original file to a new file.
 */
fun String.copyThisPath(toPath: String?): Boolean {
    val file = getFile(this)
    // Directories and missing paths return false without touching the target.
    if (!file.isFile) {
        return false
    }

    var inStream: FileInputStream? = null
    var outStream: FileOutputStream? = null

    try {
        inStream = FileInputStream(file)
        outStream = FileOutputStream(File(toPath))
        val inChannel = inStream.channel
        val outChannel = outStream.channel
        // A single transferTo call is not guaranteed to move every byte of large files.
        inChannel.transferTo(0, inChannel.size(), outChannel)
    } catch (e: Exception) {
        Log.e("file", "Failed copy", e)
        return false
    } finally {
        // Both streams are closed on success and failure, with close errors ignored.
        closeSilently(inStream)
        closeSilently(outStream)
    }

    return true
}
