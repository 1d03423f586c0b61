/*
 * Runs a function once after a fixed delay by posting itself to a Handler on the constructing
 * thread's Looper; stop cancels it if still pending.
 */
package com.ixrovel.themelibrary.tracker

import android.os.Handler

class SafeTimer(
    private val millisecond: Long,
    private val function: () -> Unit
) : Runnable {

    private val handler: Handler = Handler()

    override fun run() {
          function.invoke()
    }

    fun start() {
        handler.postDelayed(this,millisecond)
    }

    fun stop(){
        handler.removeCallbacks(this)
    }


}
