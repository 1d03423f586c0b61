/*
 * Asks the user, through the system confirmation dialogs that MediaStore offers from Android 11
 * (API 30), to delete or grant write access to images and videos. Each helper first turns its
 * input into MediaStore content uris: a path or File is looked up, or inserted, with
 * getImageContentUri or getVideoContentUri, an id is appended to the collection uri, and a uri is
 * used as it is. It then builds a PendingIntent with createDeleteRequest or createWriteRequest and
 * launches it from the activity behind the context. The user's answer comes back to that
 * activity's onActivityResult under one of the request codes below, which is the only way a caller
 * learns the outcome. Failures are swallowed silently.
 */
package com.ixrovel.themelibrary

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.ixrovel.themelibrary.extensions.isFile
import java.io.File
import java.util.ArrayList
import kotlin.io.extension

/**
 * Path, then File, then image uri, wrapped as a one-element delete request. A null path makes File
 * throw, which the catch swallows, so nothing is shown.
 */
fun String?.deleteSingleItemFromPathRImage(context: Context) {
    if (greaterThenEqualIsR()) {
        try {
            val pendingIntent = MediaStore.createDeleteRequest(
                context.contentResolver,
                (arrayListOf(getImageContentUri(context, File(this)))).toList()
            )
            // The three zeros are the flag mask, flag values and extra flags, and the nulls are
            // the fill-in intent and options. If the context yields no activity, the safe call
            // skips the launch and nothing is deleted.
            context.getActivity()?.startIntentSenderForResult(
                pendingIntent.intentSender,
                DELETE_SINGLE_REQ_CODE_IN_R, null, 0, 0, 0, null
            )
            // This runs as soon as the dialog is launched, before the user answers. Any deletion
            // happens later, once the user confirms.
            context.contentResolver.notifyChange(Uri.parse("content://media"), null)
        } catch (_: Exception) {
        }
    }
}

/**
 * Same flow as the image version, but the path is resolved in the video collection.
 */
fun String?.deleteSingleItemFromPathRVideo(context: Context) {
    if (greaterThenEqualIsR()) {
        try {
            val pendingIntent = MediaStore.createDeleteRequest(
                context.contentResolver,
                (arrayListOf(getVideoContentUri(context, File(this)))).toList()
            )
            context.getActivity()?.startIntentSenderForResult(
                pendingIntent.intentSender,
                DELETE_SINGLE_REQ_CODE_IN_R, null, 0, 0, 0, null
            )
            context.contentResolver.notifyChange(Uri.parse("content://media"), null)
        } catch (_: Exception) {
        }
    }
}

/**
 * No lookup is needed because the id already names the row. For example, id 42 becomes the images
 * external content uri with "/42" appended.
 */
fun Long.deleteSingleItemFromIdRImage(context: Context) {
    try {
        val item = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$this")
        val pendingIntent = MediaStore.createDeleteRequest(
            context.contentResolver,
            (arrayListOf(item)).toList()
        )
        context.getActivity()?.startIntentSenderForResult(
            pendingIntent.intentSender,
            DELETE_SINGLE_REQ_CODE_IN_R, null, 0, 0, 0, null
        )
        context.contentResolver.notifyChange(Uri.parse("content://media"), null)
    } catch (_: Exception) {
    }
}

/**
 * Video counterpart of the id-based delete, with the id appended to the video collection uri.
 */
fun Long.deleteSingleItemFromIdRVideo(context: Context) {
    try {
        val item = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "$this")
        val pendingIntent = MediaStore.createDeleteRequest(
            context.contentResolver,
            (arrayListOf(item)).toList()
        )
        context.getActivity()?.startIntentSenderForResult(
            pendingIntent.intentSender,
            DELETE_SINGLE_REQ_CODE_IN_R, null, 0, 0, 0, null
        )
        context.contentResolver.notifyChange(Uri.parse("content://media"), null)
    } catch (_: Exception) {
    }
}

/**
 * The uri goes straight into the request, so it must already be a MediaStore content uri.
 */
fun Uri?.deleteSingleItemFromUriR(context: Context) {
    if (greaterThenEqualIsR()) {
        try {
            val pendingIntent = MediaStore.createDeleteRequest(
                context.contentResolver,
                (arrayListOf(this)).toList()
            )
            context.getActivity()?.startIntentSenderForResult(
                pendingIntent.intentSender,
                DELETE_SINGLE_REQ_CODE_IN_R, null, 0, 0, 0, null
            )
            context.contentResolver.notifyChange(Uri.parse("content://media"), null)
        } catch (_: Exception) {
        }
    }
}

/**
 * Sorts a mixed list by file extension, so that one dialog covers both images and videos.
 */
fun ArrayList<File>.deleteMultipleItemsFromFileR(context: Context) {
    val uirList = arrayListOf<Uri?>()
    this.forEach { file ->
        if (file.extension in imageacceptedExtensions) {
            uirList.add(getImageContentUri(context, file))
        } else {
            uirList.add(getVideoContentUri(context, file))
        }
    }
    uirList.deleteMultipleItemsFromUriR(context)
}

fun ArrayList<File>.deleteMultipleItemsFromFileRImage(context: Context) {
    val uirList = arrayListOf<Uri?>()
    this.forEach { file ->
        uirList.add(getImageContentUri(context, file))
    }
    uirList.deleteMultipleItemsFromUriR(context)
}

fun ArrayList<File>.deleteMultipleItemsFromFileRVideo(context: Context) {
    val uirList = arrayListOf<Uri?>()
    this.forEach { file ->
        uirList.add(getVideoContentUri(context, file))
    }
    uirList.deleteMultipleItemsFromUriR(context)
}

/**
 * Builds one uri per id, in array order. An empty array produces a request with an empty list.
 */
fun LongArray.deleteMultipleItemsFromIdRImage(context: Context) {
    val uirList = arrayListOf<Uri?>()
    this.forEach { id: Long ->
        val item = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id")
        uirList.add(item)
    }
    try {
        val pendingIntent = MediaStore.createDeleteRequest(
            context.contentResolver,
            (uirList).toList()
        )
        context.getActivity()?.startIntentSenderForResult(
            pendingIntent.intentSender,
            DELETE_MULTIPLE_REQ_CODE_IN_R, null, 0, 0, 0, null
        )
        context.contentResolver.notifyChange(Uri.parse("content://media"), null)
    } catch (_: Exception) {
    }
}

/**
 * Video counterpart of the id-array delete, tagged with the same multiple-delete request code.
 */
fun LongArray.deleteMultipleItemsFromIdRVideo(context: Context) {
    val uirList = arrayListOf<Uri?>()
    this.forEach { id: Long ->
        val item = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "$id")
        uirList.add(item)
    }
    try {
        val pendingIntent = MediaStore.createDeleteRequest(
            context.contentResolver,
            (uirList).toList()
        )
        context.getActivity()?.startIntentSenderForResult(
            pendingIntent.intentSender,
            DELETE_MULTIPLE_REQ_CODE_IN_R, null, 0, 0, 0, null
        )
        context.contentResolver.notifyChange(Uri.parse("content://media"), null)
    } catch (_: Exception) {
    }
}

/**
 * Shared end point for the File-list deletes. Every uri ends up in one dialog, tagged
 * DELETE_MULTIPLE_REQ_CODE_IN_R.
 */
fun ArrayList<Uri?>.deleteMultipleItemsFromUriR(context: Context) {
    if (greaterThenEqualIsR()) {
        try {
            val pendingIntent = MediaStore.createDeleteRequest(
                context.contentResolver,
                (this).filterNotNull()
            )
            context.getActivity()?.startIntentSenderForResult(
                pendingIntent.intentSender,
                DELETE_MULTIPLE_REQ_CODE_IN_R,
                null,
                0,
                0,
                0,
                null
            )
            context.contentResolver.notifyChange(Uri.parse("content://media"), null)
        } catch (_: Exception) {
        }
    }
}

/**
 * Renames nothing. It only asks for write access to the image row, and the grant or refusal
 * arrives as RENAME_SINGLE_REQ_CODE_IN_R.
 */
fun String.renameFileImage(context: Context) {
    val item = getImageContentUri(context, this.isFile())
    item.createWriteRequest(context, RENAME_SINGLE_REQ_CODE_IN_R)
}

fun String.renameFileVideo(context: Context) {
    val item = getVideoContentUri(context, this.isFile())
    item.createWriteRequest(context, RENAME_SINGLE_REQ_CODE_IN_R)
}

/**
 * Like the rename helpers, this only requests write access, here reported as
 * MOVE_SINGLE_REQ_CODE_IN_R.
 */
fun String.moveFileImage(context: Context) {
    val item = getImageContentUri(context, this.isFile())
    item.createWriteRequest(context, MOVE_SINGLE_REQ_CODE_IN_R)
}

fun String.moveFileVideo(context: Context) {
    val item = getVideoContentUri(context, this.isFile())
    item.createWriteRequest(context, MOVE_SINGLE_REQ_CODE_IN_R)
}

/**
 * Single-uri write request with a caller-chosen code. The code is the only thing that tells rename
 * and move results apart in the result handler.
 */
fun Uri?.createWriteRequest(context: Context, code: Int) {
    if (greaterThenEqualIsR()) {
        try {
            val pendingIntent = MediaStore.createWriteRequest(
                context.contentResolver,
                (arrayListOf(this)).toList()
            )
            context.getActivity()?.startIntentSenderForResult(
                pendingIntent.intentSender, code, null, 0, 0, 0, null
            )
            context.contentResolver.notifyChange(Uri.parse("content://media"), null)
        } catch (_: Exception) {

        }
    }
}

/**
 * Resolves every file in the image collection and asks for write access to all of them in one
 * dialog, reported as TRASH_MULTIPLE_REQ_CODE_IN_R.
 */
fun trashMultipleItemsFromFileRImage(context: Context, files: ArrayList<File>) {
    val uirList = arrayListOf<Uri?>()
    files.forEach { file ->
        uirList.add(getImageContentUri(context, file))
    }
    uirList.trashMultipleItemsFromUriR(context)
}

/**
 * Same resolution as the image trash helper, but reported under HIDERX_MULTIPLE_REQ_CODE_IN_R.
 */
fun hiderxMultipleItemsFromFileRImage(context: Context, files: ArrayList<File>) {
    val uirList = arrayListOf<Uri?>()
    files.forEach { file ->
        uirList.add(getImageContentUri(context, file))
    }
    uirList.hiderxMultipleItemsFromUriR(context)
}

fun ArrayList<File>.hiderxMultipleItemsFromFileRVideo(context: Context) {
    val uirList = arrayListOf<Uri?>()
    this.forEach { file ->
        uirList.add(getVideoContentUri(context, file))
    }
    uirList.hiderxMultipleItemsFromUriR(context)
}

fun ArrayList<File>.trashMultipleItemsFromFileRVideo(context: Context) {
    val uirList = arrayListOf<Uri?>()
    this.forEach { file ->
        uirList.add(getVideoContentUri(context, file))
    }
    uirList.trashMultipleItemsFromUriR(context)
}

/**
 * Passes the list as it stands, with nulls included, to createWriteRequest.
 */
fun ArrayList<Uri?>.trashMultipleItemsFromUriR(context: Context) {
    if (greaterThenEqualIsR()) {
        try {
            val pendingIntent = MediaStore.createWriteRequest(
                context.contentResolver,
                this
            )
            context.getActivity()?.startIntentSenderForResult(
                pendingIntent.intentSender, TRASH_MULTIPLE_REQ_CODE_IN_R, null, 0, 0, 0, null
            )
            context.contentResolver.notifyChange(Uri.parse("content://media"), null)
        } catch (_: Exception) {
        }
    }
}

/**
 * Same write request as the trash variant. Only the request code differs.
 */
fun ArrayList<Uri?>.hiderxMultipleItemsFromUriR(context: Context) {
    if (greaterThenEqualIsR()) {
        try {
            val pendingIntent = MediaStore.createWriteRequest(
                context.contentResolver,
                this
            )
            context.getActivity()?.startIntentSenderForResult(
                pendingIntent.intentSender, HIDERX_MULTIPLE_REQ_CODE_IN_R, null, 0, 0, 0, null
            )
            context.contentResolver.notifyChange(Uri.parse("content://media"), null)
        } catch (_: Exception) {
        }
    }
}

/**
 * Resolves images by path, then hands them to the first-time write request.
 */
fun firstTimeMoveFileRImage(context: Context, files: ArrayList<File>) {
    val uirList = arrayListOf<Uri?>()
    files.forEach { file ->
        uirList.add(getImageContentUri(context, file))
    }
    uirList.firstTimeMoveItemsFromUriR(context)
}

fun ArrayList<File>.firstTimeFromFileRVideo(context: Context) {
    val uirList = arrayListOf<Uri?>()
    this.forEach { file ->
        uirList.add(getVideoContentUri(context, file))
    }
    uirList.firstTimeVideoItemsFromUriR(context)
}

/**
 * The image and video first-time helpers both report FIRST_TIME_REQ_CODE_IN_R, so the result alone
 * does not say which media type was granted.
 */
fun ArrayList<Uri?>.firstTimeMoveItemsFromUriR(context: Context) {
    if (greaterThenEqualIsR()) {
        try {
            val pendingIntent = MediaStore.createWriteRequest(
                context.contentResolver,
                this
            )
            context.getActivity()?.startIntentSenderForResult(
                pendingIntent.intentSender, FIRST_TIME_REQ_CODE_IN_R, null, 0, 0, 0, null
            )
            context.contentResolver.notifyChange(Uri.parse("content://media"), null)
        } catch (_: Exception) {
        }
    }
}

fun ArrayList<Uri?>.firstTimeVideoItemsFromUriR(context: Context) {
    if (greaterThenEqualIsR()) {
        try {
            val pendingIntent = MediaStore.createWriteRequest(
                context.contentResolver,
                this
            )
            context.getActivity()?.startIntentSenderForResult(
                pendingIntent.intentSender, FIRST_TIME_REQ_CODE_IN_R, null, 0, 0, 0, null
            )
            context.contentResolver.notifyChange(Uri.parse("content://media"), null)
        } catch (_: Exception) {
        }
    }
}

/**
 * Image-only resolution followed by a single write request for the whole list.
 */
fun moveMultipleItemsFromFileRImage(context: Context, files: ArrayList<File>) {
    val uirList = arrayListOf<Uri?>()
    files.forEach { file ->
        uirList.add(getImageContentUri(context, file))
    }
    uirList.moveMultipleItemsFromUriR(context)
}

/**
 * Reported as MOVE_MULTIPLE_REQ_CODE_IN_R, which differs from the single-move code.
 */
fun ArrayList<Uri?>.moveMultipleItemsFromUriR(context: Context) {
    if (greaterThenEqualIsR()) {
        try {
            val pendingIntent = MediaStore.createWriteRequest(
                context.contentResolver,
                this
            )
            context.getActivity()?.startIntentSenderForResult(
                pendingIntent.intentSender, MOVE_MULTIPLE_REQ_CODE_IN_R, null, 0, 0, 0, null
            )
            context.contentResolver.notifyChange(Uri.parse("content://media"), null)
        } catch (_: Exception) {
        }
    }
}

// Looks up the MediaStore uri of the file, inserting the file when it is not indexed yet.
fun getImageContentUri(context: Context, file: File): Uri? {
    // Any exception from the query or the insert ends up here and the function returns null. The
    // `return` inside the block exits the whole function, so the last line is reached only on
    // failure.
    kotlin.runCatching {
        val filePath = file.absolutePath
        // The "_data" column holds the absolute path, so only an exact path match finds the row.
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), "_data=? ",
            arrayOf(filePath), null
        )
        // moveToFirst is false for an empty result, which sends unindexed files to the insert
        // branch.
        val uri = if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex("_id"))
            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id)
        } else if (file.exists()) {
            val values = ContentValues()
            values.put("_data", filePath)
            // insert returns the uri of the new row, or null if the provider refuses it.
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            // A file that is neither indexed nor on disk yields null, which the delete request
            // leaves out.
            null
        }
        // Closed after the uri is built, because the id has already been read from it.
        cursor?.close()
        return uri
    }
    return null
}

// Looks up the MediaStore uri of the file, inserting the file when it is not indexed yet.
fun getVideoContentUri(context: Context, file: File): Uri? {
    // Unlike the image lookup, this has no runCatching, so exceptions from the query or insert
    // reach the caller.
    val filePath = file.absolutePath
    val cursor: Cursor? = context.contentResolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), "_data=? ",
        arrayOf(filePath), null
    )
    // Takes the first matching row only. If several rows share the path, the others are ignored.
    val uri = if (cursor != null && cursor.moveToFirst()) {
        val id = cursor.getInt(cursor.getColumnIndex("_id"))
        Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + id)
    } else if (file.exists()) {
        val values = ContentValues()
        values.put("_data", filePath)
        context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    } else {
        null
    }
    cursor?.close()
    return uri
}

/**
 * R is API level 30, the first level with MediaStore.createDeleteRequest and createWriteRequest.
 */
fun greaterThenEqualIsR(): Boolean {
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
}

/**
 * The activity's result handler tells operations apart by these codes, so each must stay distinct
 * from the others and from any other request code that activity uses.
 */
const val DELETE_MULTIPLE_REQ_CODE_IN_R = 1876
const val DELETE_SINGLE_REQ_CODE_IN_R = 1875
const val TRASH_SINGLE_REQ_CODE_IN_R = 1879
const val TRASH_MULTIPLE_REQ_CODE_IN_R = 1880
const val RENAME_SINGLE_REQ_CODE_IN_R = 1878
const val MOVE_SINGLE_REQ_CODE_IN_R = 1877
const val MOVE_MULTIPLE_REQ_CODE_IN_R = 1380
const val FIRST_TIME_REQ_CODE_IN_R = 2890
const val HIDERX_MULTIPLE_REQ_CODE_IN_R = 1890



/**
 * The preference defaults to true, so a device where OLD_USER was never written counts as an old
 * user.
 */
private fun oldUser() : Boolean {
    return AppThemePrefrences.GetBooleanSharedPreference( GlobalContextWrapper.context,OLD_USER, true)
}

/**
 * Returns true only when OLD_USER is stored as false and the device runs API 30 or later. With no
 * stored value, or on API 29, it returns false.
 */
fun isR() = if (oldUser()) false else Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * Key of the boolean preference read by oldUser.
 */
const val OLD_USER = "old_user"
