/*
 * Single-method callback interface; callers invoke onUpDateUi on implementers.
 */
package com.ixrovel.themelibrary.tracker

interface OnUpDateUi {
    fun onUpDateUi()
}
