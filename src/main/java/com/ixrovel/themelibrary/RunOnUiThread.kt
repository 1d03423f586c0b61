/*
 * Posts a block to a held activity's UI thread, logging and swallowing any Exception it throws;
 * with a null activity the block is silently dropped.
 */
package com.ixrovel.themelibrary

import android.app.Activity
import android.util.Log

class RunOnUiThread(var context: Activity?) {

    fun safely(doThis: () -> Unit) {
        if (context != null) {
            context!!.runOnUiThread {
                try {
                    doThis.invoke()
                }
                catch (e : Exception) {
                    Log.e("runOnUi - "+context!!::class.java.canonicalName, e.toString())
                    e.printStackTrace()
                }
            }
        }
    }
}
