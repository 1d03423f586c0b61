/*
 * Checks the media-store delete and rename helpers against FakeMediaProvider, registered under the
 * media authority. Each helper turns file paths into content URIs, using query for indexed files
 * and insert for files that exist only on disk. It then asks the provider through call() for a
 * request and hands the returned PendingIntent to the activity under its request code.
 */
package com.ixrovel.themelibrary

import android.app.*
import android.content.*
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The system media provider, as far as these requests need it. */
class FakeMediaProvider : ContentProvider() {
    /**
     * Maps a path to a row id, so a query finds a file only if its path is a key here.
     */
    val indexed = mutableMapOf<String, Int>()
    val requests = mutableListOf<Pair<String, List<String>>>()
    override fun onCreate() = true
    /**
     * Takes the first selection argument as the path, and an unindexed path gives an empty cursor.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("_id")).apply { indexed[a!![0]]?.let { addRow(arrayOf(it)) } }
    /**
     * Every insert gets row 99, which lets the test tell an inserted file from an indexed one.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "99")
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val clip = extras!!.getParcelable<ClipData>("clip_data")!!
        requests += method to (0 until clip.itemCount).map { clip.getItemAt(it).uri.toString() }
        // The PendingIntent stored under result is what the helper passes on as an intent-sender
        // request.
        return Bundle().apply { putParcelable("result", PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)) }
    }
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class AndroidRTest {
    @Test
    fun mediaStoreRequestsCarryTheFilesUrisAndComeBackUnderTheirCodes() {
        val media = Robolectric.setupContentProvider(FakeMediaProvider::class.java, "media")
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        media.indexed["/m/a.jpg"] = 7; media.indexed["/m/b.mp4"] = 8
        val images = "content://media/external/images/media"
        fun lastCode() = shadowOf(act).lastIntentSenderRequest.requestCode

        "/m/a.jpg".deleteSingleItemFromPathRImage(act)
        assertEquals(DELETE_SINGLE_REQ_CODE_IN_R, lastCode())
        assertEquals("create_delete_request" to listOf("$images/7"), media.requests.last())

        // fresh exists on disk but is not indexed, so its URI comes from insert: images/99.
        val fresh = File(act.filesDir, "new.png").apply { writeText("x") }   // on disk, not indexed yet
        arrayListOf(fresh, File("/m/b.mp4")).deleteMultipleItemsFromFileR(act)
        assertEquals(DELETE_MULTIPLE_REQ_CODE_IN_R, lastCode())
        assertEquals(listOf("$images/99", "content://media/external/video/media/8"), media.requests.last().second)

        "/m/a.jpg".renameFileImage(act)
        assertEquals(RENAME_SINGLE_REQ_CODE_IN_R, lastCode())
        assertEquals("create_write_request", media.requests.last().first)
        assertNull(getImageContentUri(act, File("/m/gone.jpg")))   // neither indexed nor on disk
        val last = shadowOf(act).lastIntentSenderRequest
        "/m/a.jpg".deleteSingleItemFromPathRImage(act.application)   // no activity to ask: swallowed
        assertSame(last, shadowOf(act).lastIntentSenderRequest)
    }
}
