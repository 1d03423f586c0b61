package com.ixrovel.themelibrary

import android.app.Dialog

class PhotoGalleryExtensionFunction {

     interface OnResizeListener {
        /**
         * Receives height first, then width.
         */
        fun onClickOk(h: Int, w: Int)
        fun onClickCancel()
    }

     interface OnCounterListener {
        fun onClickOk(countTime: Long)
        fun onClickCancel()
    }


    /**
     * Choices when a target file exists; onOk gets the dialog so the caller can dismiss it.
     */
    interface OnClickAlreadyExistFile {
        fun onCancel()
        fun onOk(dialog: Dialog)

        fun onCover()
        fun onKeepBoth()
        fun onSkip()
    }
}
