package com.ixrovel.themelibrary

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * True when the app may read the device's photos and videos: the media read permissions from
 * API 33 on, the external storage read permission before.
 */
fun checkPermission(context: Context): Boolean {
    // From API 33 the storage read permission no longer grants media access, so the media
    // permission set is checked instead.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE_33
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
    // Every permission in the set must be granted; a single denied one gives false.
    return permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
