package com.ixrovel.themelibrary.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads an image path or url into this view, fitted to the view, with [placeholder] shown while
 * loading and on error.
 */
fun ImageView.loadUriCenterFit(path: String?, placeholder: Int) {
    // The placeholder doubles as the error image, so a failed load leaves the placeholder showing.
    // fitCenter keeps the aspect ratio inside the view.
    Glide.with(this).load(path).placeholder(placeholder).error(placeholder).fitCenter().into(this)
}

fun ImageView.loadUriCenterFit(uri: Uri?, placeholder: Int) {
    Glide.with(this).load(uri).placeholder(placeholder).error(placeholder).fitCenter().into(this)
}

/**
 * Decodes [uri] off the main thread and hands the bitmap to [callback] on the main thread.
 * Nothing is called back when the image cannot be loaded.
 */
fun Context.loadBitmap(uri: Uri, callback: (Bitmap) -> Unit) {
    // A CustomTarget built without a size asks Glide for the image at its original size.
    Glide.with(this).asBitmap().load(uri).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback(resource)
        }

        // There is nothing to release, because this target holds no view to clear.
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}

/**
 * Returns a copy of this bitmap scaled to [targetW] x [targetH].
 */
fun Bitmap.getResizedBitmap(targetH: Int, targetW: Int): Bitmap? {
    // Width goes first here, although targetH is the first parameter. For example,
    // getResizedBitmap(200, 100) gives a bitmap 100 wide and 200 high. The true argument turns on
    // filtering while scaling.
    return Bitmap.createScaledBitmap(this, targetW, targetH, true)
}
