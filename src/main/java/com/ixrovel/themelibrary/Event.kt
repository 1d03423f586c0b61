/*
 * Event payload types: an optional sticker-update name, or a nullable Bitmap.
 */
package com.ixrovel.themelibrary

import android.graphics.Bitmap

class Event {
    class StickerUpdate(val eventName : String? = null)
    class Sticker(val bitmap: Bitmap?)
    class Neons(val bitmap: Bitmap?)
}
