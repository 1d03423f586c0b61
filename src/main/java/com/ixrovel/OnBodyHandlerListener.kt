/*
 * Declares a callback through which an implementer supplies a BodyDataHandler.
 */
package com.ixrovel

interface OnBodyHandlerListener {
    fun getHandlerBody(): BodyDataHandler
}
