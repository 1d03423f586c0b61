/*
 * Holds an app entry; update, declared in the body, is excluded from equals and copy.
 */
package com.ixrovel.themelibrary.crosspromotion

data class MoreData(
    var name: String? = null, val drawable: Int, var description: String?, val packageName: String?,
    val versionCode: Int) {
    var update = false
}
