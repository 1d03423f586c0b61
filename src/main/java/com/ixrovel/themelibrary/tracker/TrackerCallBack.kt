/*
 * Declares three callbacks without arguments: start, stop and upDateUi.
 */
package com.ixrovel.themelibrary.tracker

interface TrackerCallBack {
    fun start()
    fun stop()
    fun upDateUi()
}
