/*
 * Reads one boolean remote config flag on an IO coroutine and hands it to a callback on the main
 * thread. The object is its own main-thread coroutine scope, so launched work belongs to no
 * screen's lifecycle. A missing context or a thrown error yields false instead of the flag.
 */
package com.ixrovel.themelibrary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.FirebaseApp

object RcAsync : CoroutineScope by MainScope() {

    private const val OLD_HOME_TAB = "old_home_tab_enable"

    fun isOldHomeTab(callback : ((Boolean) -> Unit)){
        try {
            // With no context, the callback runs at once on the calling thread.
            GlobalContextWrapper.context?: kotlin.run {
              callback(false) ; return
            }
            // Read the remote config flag off the main thread, then report back on the main thread
            launch(Dispatchers.IO) {
                try {
                    FirebaseApp.initializeApp(GlobalContextWrapper.context!!)
                    val rc = FirebaseRemoteConfig.getInstance()
                    val oldHomeTab = rc.getBoolean(OLD_HOME_TAB)
                    launch(Dispatchers.Main) {
                        callback(oldHomeTab)
                    }
                } catch (e: Throwable) {
                    launch(Dispatchers.Main) {
                        callback(false)
                    }
                }
            }
        }catch (e : Throwable) {
            callback(false)
        }
    }
}
