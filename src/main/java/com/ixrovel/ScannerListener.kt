/*
 * Declares callbacks for each finished path with its Uri, and for all paths at completion.
 */
package com.ixrovel

import android.net.Uri

interface ScannerListener {
    fun allComplete(filePaths: Array<String>?)
    fun oneComplete(path: String?, uri: Uri?)
}
