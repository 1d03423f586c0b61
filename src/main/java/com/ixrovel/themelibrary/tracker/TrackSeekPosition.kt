/*
 * Calls the OnUpDateUi callback every DISCONNECT_TIMEOUT milliseconds in a loop: start posts this
 * runnable, each run calls the callback and reposts, and stop removes the pending post.
 */
package com.ixrovel.themelibrary.tracker

import android.os.Handler
import android.os.Message

class TrackSeekPosition(var DISCONNECT_TIMEOUT: Long, var onUpDateUi: OnUpDateUi) :
    Runnable, TrackerCallBack {

    /**
     * Posted runnables bypass this Callback; it only consumes plain messages by returning true.
     */
    private val disconnectHandler: Handler = Handler(Handler.Callback { msg: Message -> true })

    override fun run() {
        upDateUi()
    }

    override fun start() {
        disconnectHandler.postDelayed(this, DISCONNECT_TIMEOUT)
    }

    override fun stop() {
        disconnectHandler.removeCallbacks(this)
    }

    override fun upDateUi() {
        onUpDateUi.onUpDateUi()
        // Reschedule so the UI keeps updating periodically
        start()
    }


}
