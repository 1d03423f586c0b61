/*
 * Walks StorageHelper through the document tree permission flow using one Robolectric activity. A
 * primary emulated volume is registered first; getDocumentPath then builds the document URI for
 * Android/media. The OLD_USER preference decides whether openDirectoryWhatsapp launches the tree
 * picker. getPermission with a tree persists it, so later calls stop asking. All steps share the
 * activity's queue of started activities, so their order matters.
 */
package com.ixrovel.themelibrary.androidr

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import com.ixrovel.themelibrary.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageHelperTest {
    @Test
    fun documentTreeIsAskedOnceThenKeptWithReadPermission() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The volume id "primary" matches the prefix of the document ids in the expected URIs
        // below.
        shadowOf(act.getSystemService(StorageManager::class.java)).addStorageVolume(StorageVolumeBuilder("primary",
            File("/sdcard"), "Internal", Process.myUserHandle(), "mounted").setIsPrimary(true).setIsEmulated(true).build())
        val start = "content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia"
        assertEquals(start, StorageHelper.getDocumentPath(act, "Android/media").toString())
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia")
        assertTrue(StorageHelper.chekPersistPermissionFolder(tree))
        // Only the exact tree URI is accepted: a child path under it is rejected, and so is null.
        assertFalse(StorageHelper.chekPersistPermissionFolder(Uri.parse("$tree%2Fcom.whatsapp")))
        assertFalse(StorageHelper.chekPersistPermissionFolder(null))

        StorageHelper.openDirectoryWhatsapp(act)          // old user: the pre-Android-11 path, no picker
        assertNull(shadowOf(act).nextStartedActivityForResult)
        AppThemePrefrences.SetBooleanSharedPreference(act, OLD_USER, false)
        StorageHelper.openDirectoryWhatsapp(act)
        // nextStartedActivityForResult removes the launch it returns, so each check sees only
        // launches made since the one before.
        val asked = shadowOf(act).nextStartedActivityForResult
        assertEquals(StorageHelper.OPEN_DIRECTORY_REQUEST_CODE, asked.requestCode)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.action)
        // The picker starts at the same document URI that getDocumentPath produced.
        assertEquals(start, asked.intent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI).toString())
        // A null result counts as a cancelled picker, so the next call launches it again.
        StorageHelper.getPermission(act, null)            // picker cancelled: asked again
        StorageHelper.openDirectoryWhatsapp(act)
        assertEquals(StorageHelper.OPEN_DIRECTORY_REQUEST_CODE, shadowOf(act).nextStartedActivityForResult.requestCode)

        StorageHelper.getPermission(act, tree)
        // Exactly one persisted grant exists, on the tree, with read access.
        assertTrue(act.contentResolver.persistedUriPermissions.single().run { uri == tree && isReadPermission })
        // The stored path is the tree URI as a string.
        assertEquals(tree.toString(), StorageHelper.getWhatsappNewPath(act))
        StorageHelper.openDirectoryWhatsapp(act)          // a tree is kept: not asked again
        assertNull(shadowOf(act).nextStartedActivityForResult)
    }
}
