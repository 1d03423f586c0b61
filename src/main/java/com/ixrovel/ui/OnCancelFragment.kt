/*
 * A functional interface, so callers can pass a no-argument lambda wherever this cancel callback
 * is expected.
 */
package com.ixrovel.ui

fun interface OnCancelFragment {
    fun onCancel()
}
