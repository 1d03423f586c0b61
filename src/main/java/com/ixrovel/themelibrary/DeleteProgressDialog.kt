package com.ixrovel.themelibrary

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

// horizontal progress dialog shown while deleting
class DeleteProgressDialog(val context: Context?) {

    private var progress: ProgressDialog? = null

    @Volatile var progressStatus = 1
    @Volatile var progressMax= 100
    @Volatile var totalProgressTime= 100
    var thread:Thread?=null

    fun dismiss() {
        // Stops the worker too when the delete ended before pos reached size.
        thread?.interrupt()
        // Dismissal waits 100 ms on the main thread, so the last progress value can show before
        // the dialog closes.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (progress?.isShowing == true) {
                    progress?.dismiss()
                }
            } catch (ex: Exception) {
                // The reference is dropped only when dismiss throws, for example on a dead window.
                progress =null
            }
        }, 100)
    }


    /**
     * The caller supplies the current position and total; the worker thread stops once pos reaches
     * size, or on dismiss.
     */
    fun setValues(pos: Int,size: Int){
        progressStatus= pos
        totalProgressTime= size
        progressMax= size
    }

    fun startDeleting() {
        // The dialog is only created inside nightMode's callback. When context is null, progress
        // stays null and the calls below do nothing.
        context?.nightMode {
            progress =  if (it)
                ProgressDialog(context,R.style.AppCompatAlertDialogStyleDark)
            else
                ProgressDialog(context,R.style.AppCompatAlertDialogStyle)

        }
        progress?.setMessage("Deleting...")
        progress?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progress?.setProgress(0)
        progress?.show()

        thread = object : Thread() {
            override fun run() {
                // The fields are volatile, so updates from setValues reach this thread.
                while (progressStatus < totalProgressTime) {
                    try {
                        sleep(100)
                        progress?.max = progressMax
                        progress?.progress = progressStatus
                        // The labels are swapped: "max" prints progressStatus and "progress"
                        // prints totalProgressTime.
                        Log.d("@delete", "max:"+progressStatus + "-->progress:"+totalProgressTime)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                        break
                    }
                }
            }
        }.apply {
            start()
        }

    }
}
