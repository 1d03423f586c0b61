/*
 * Lets the app read a directory under Android/media through the storage access framework.
 * openDirectoryWhatsapp launches the system folder picker at DEVICE_DIR while no tree URI is
 * saved. getPermission takes a persistable read grant on the returned URI and saves its string in
 * private shared preferences, where getWhatsappNewPath reads it back. chekPersistPermissionFolder
 * checks whether a URI's path ends in DEVICE_DIR.
 */
package com.ixrovel.themelibrary.androidr

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.text.TextUtils

import com.ixrovel.themelibrary.isR

import kotlin.jvm.JvmStatic

object StorageHelper {

    const val DOT_LINKS = ".Links"
    const val DOT_STATUSES = ".Statuses"
    const val DEVICE_DIR_STATUS = "com.whatsapp/WhatsApp/Media/$DOT_STATUSES"
    const val DEVICE_DIR_STATUS_BUSINESS = "com.whatsapp.w4b/WhatsApp Business/Media/$DOT_STATUSES"
    const val DEVICE_DIR_LINKS = "com.whatsapp/WhatsApp/Media/$DOT_LINKS"
    const val OPEN_DIRECTORY_REQUEST_CODE = 61726
    private const val DEVICE_DIR = "Android/media"
    private const val SAVE_ACTION_OPEN_DOCUMENT_TREE_PATH_WHATS_APP = "SAVE_ACTION_OPEN_DOCUMENT_TREE_PATH"

    /* Check if Whatsapp Permission is Persist or Not */
    @JvmStatic
    fun chekPersistPermissionFolder(uri: Uri?): Boolean {

        if (uri != null && !TextUtils.isEmpty(uri.path)) {
            try {
                var path = uri.path

                val content = DEVICE_DIR

                // Keeps only the last 13 characters, DEVICE_DIR's length, so contains acts as an
                // ends-with test: /tree/primary:Android/media yields true,
                // /tree/primary:Android/media/x yields false, and shorter paths are tested whole.
                if (path!!.length >= content.length)
                    path = path.substring(path.length - content.length)

                return path.contains(content)
            } catch (e: Exception) {
                return false
            }

        }
        return false
    }

    /* Get Document Path of Whatsapp */
    @TargetApi(Build.VERSION_CODES.R)
    @JvmStatic
    fun getDocumentPath(context: Context, startDir: String): Uri {
        // Percent-encoding the slashes keeps the whole path inside one document id, so
        // Android/media becomes Android%2Fmedia.
        val formattedPath = startDir.replace("/", "%2F")

        val sm = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val intent: Intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
        val uri = intent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI)
        // Swaps /root/ for /document/ and appends an encoded colon plus the path, so a URI ending
        // in /root/primary comes to end in /document/primary%3AAndroid%2Fmedia.
        return Uri.parse(
            uri.toString().replace("/root/", "/document/") + "%3A" + formattedPath
        )
    }

    /* Get WhatsApp Permission when Whatsapp Status Opens Document Tree Intend*/
    @TargetApi(Build.VERSION_CODES.R)
    @JvmStatic
    fun getPermission(context: Context, data: Uri?) {
        if (data != null) {
            // The grant is taken before the URI string is saved, so an exception thrown here
            // leaves nothing stored.
            context.contentResolver?.takePersistableUriPermission(
                data,
                (Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
            // A cancelled picker stores nothing, so openDirectoryWhatsapp prompts again.
            saveWhatsappNewPath(data.toString(), context)
        }
    }

    private const val SPF_NAME_THEMER = "com.music.rockes"

    /* SharedPreference String Value get */
    private fun getSharedPrefStringValue(
        context: Context,
        key: String,
        defaultValue: String
    ): String? {
        // Absent keys yield defaultValue; getWhatsappNewPath passes an empty string, which
        // TextUtils.isEmpty treats the same as null.
        return context.getSharedPreferences(SPF_NAME_THEMER, Context.MODE_PRIVATE)
            ?.getString(key, defaultValue)
    }

    /* Get path of Whatsapp URI */
    @JvmStatic
    fun getWhatsappNewPath(context: Context): String?=getSharedPrefStringValue(
        context,
        SAVE_ACTION_OPEN_DOCUMENT_TREE_PATH_WHATS_APP,
        ""
    )

    /* Open Document Tree Intent for Whatsapp Status Saver */
    @JvmStatic
    @TargetApi(Build.VERSION_CODES.R)
    fun openDirectoryWhatsapp(context: Activity) {
        // Returns without launching unless isR() is true and no URI has been saved, so once
        // getPermission stores one the picker is not shown again.
        if (isR() && TextUtils.isEmpty(getWhatsappNewPath(context))) {
            try {
                val sm = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
                // Sets the starting location to DEVICE_DIR's document URI so the picker opens in
                // that directory.
                intent.putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    getDocumentPath(context, DEVICE_DIR)
                )
                context.startActivityForResult(
                    intent,
                    OPEN_DIRECTORY_REQUEST_CODE
                )
            } catch (e: Exception) {
            }
        }
    }

    /* SharedPref Value of Whatsapp (String) Save */
    private fun saveWhatsappNewPath(path: String?, context: Context) {
        // putString with a null value removes the key, so getWhatsappNewPath then returns its
        // empty default.
        setSharedPrefStringValue(context, SAVE_ACTION_OPEN_DOCUMENT_TREE_PATH_WHATS_APP, path)
    }

    /* SharePref String Value Set Function */
    private fun setSharedPrefStringValue(
        context: Context,
        key: String,
        value: String?
    ) {
        val editor = context.getSharedPreferences(SPF_NAME_THEMER, Context.MODE_PRIVATE).edit()
        editor!!.putString(key, value)
        editor.apply()
        editor.commit()
    }
}
