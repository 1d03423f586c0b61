/*
 * Declares one no-argument callback, onGenerator, for implementers to handle.
 */
package com.ixrovel

interface OnGeneratorListener {
    fun onGenerator()
}
