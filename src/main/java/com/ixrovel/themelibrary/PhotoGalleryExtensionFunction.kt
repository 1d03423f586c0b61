/*
 * Gallery helpers, written mostly as top-level and Context extension functions. Four dialogs cover
 * an already-existing file, file details, a resize form and a slideshow interval picker, and each
 * one inflates its layout into a transparent-background Dialog; all but the details dialog report
 * through the listener interfaces in PhotoGalleryExtensionFunction. Around them sit size math (dp
 * to px, aspect-preserving height and width), Crashlytics logging wrappers, a letter-shift
 * encode/decode pair that the details dialog applies to private entries, MediaStore row deletion
 * and an app-specific Movies directory. The resize and interval dialogs rely on InputFilterMinMax
 * to keep typed numbers within limits.
 */
package com.ixrovel.themelibrary

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.ixrovel.themelibrary.coroutines.CoRoutine
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.loadBitmap

import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date

import kotlin.math.roundToInt

/**
 * Only a holder for the three listener interfaces used by the dialogs below.
 */
class PhotoGalleryExtensionFunction {

     /**
      * showResizeDialog passes height first, then width, both positive.
      */
     interface OnResizeListener {
        fun onClickOk(h: Int, w: Int)
        fun onClickCancel()
    }

     /**
      * countTime arrives in milliseconds, because the slideshow dialog multiplies the chosen
      * seconds by 1000.
      */
     interface OnCounterListener {
        fun onClickOk(countTime: Long)
        fun onClickCancel()
    }


    /**
     * The dialog's buttons don't dismiss it themselves; onOk receives the Dialog so the listener
     * can, and radio choices are reported as soon as they change.
     */
    interface OnClickAlreadyExistFile {
        fun onCancel()
        fun onOk(dialog: Dialog)

        fun onCover()
        fun onKeepBoth()
        fun onSkip()
    }
}

/**
 * Entries are lower-case, so they only match extensions that are already lower-cased.
 */
val imageacceptedExtensions = mutableListOf("jpg", "jpeg", "png")


/**
 * Scales by the display density and rounds to the nearest pixel: 16 at density 2.75 gives 44. A
 * null context makes scale null and the !! throw.
 */
fun Int.dpToPx(mContext: Context?): Int {
    val scale = mContext?.resources?.displayMetrics?.density
    return (this.toFloat() * scale!!).roundToInt()
}


/**
 * Keeps the aspect ratio with integer division, which truncates: height 1080, width 1920 and new
 * width 1000 give 1000 * 1080 / 1920 = 562. An originalWidth of 0 throws ArithmeticException.
 */
fun getMaintainHeight(originalHeight: Int, originalWidth: Int, adjustWidth: Int): Int {
    return adjustWidth * originalHeight / originalWidth
}

/**
 * Mirror of getMaintainHeight: height 1080, width 1920 and new height 540 give 540 * 1920 / 1080 =
 * 960; an originalHeight of 0 throws.
 */
fun getMaintainWidth(originalHeight: Int, originalWidth: Int, adjustHeight: Int): Int {
    return adjustHeight * originalWidth / originalHeight
}

/**
 * Records the string as the message of a new Throwable, so it shows up in Crashlytics as a
 * non-fatal report.
 */
fun String?.log() {
    FirebaseCrashlytics.getInstance()?.recordException(Throwable(this))
}

/**
 * A null receiver records nothing.
 */
fun Throwable?.logException() {
    this?.let {
        FirebaseCrashlytics.getInstance()?.recordException(it)
    }
}

/**
 * Records a new Throwable carrying the message, with this as its cause; a null receiver still
 * records one, without a cause.
 */
fun Throwable?.logException(string: String?) {
    FirebaseCrashlytics.getInstance()?.recordException(Throwable(string, this))
}

/**
 * Text after the last dot of the path's final name, or empty when there is none: "a/b.tar.gz"
 * gives "gz".
 */
val String.extension: String
    get() = File(this).extension

/**
 * Shows the conflict prompt for filePath and forwards each button press and radio choice to the
 * listener. A null filePath makes the File constructor throw.
 */
fun Context?.showAlreadyExistFileDialog(
    filePath: String?,
    onClickAlreadyExistFile: PhotoGalleryExtensionFunction.OnClickAlreadyExistFile
) {
    val sourcePath = File(filePath)
    val dialogView: View? = LayoutInflater.from(this)
        .inflate(com.ixrovel.themelibrary.R.layout.alrady_exist_file, null)
    val dialog = if (this != null) Dialog(this) else null
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.setContentView(dialogView)
    dialog?.show()

    // The message names the file only when it exists; otherwise the layout's own text stays.
    if (sourcePath.exists()) {
        val fileNameView: TextView? = dialogView?.findViewById(R.id.tvFilename)
        fileNameView?.text = "The file ${sourcePath.name} already exists"
    }
    dialogView?.findViewById<TextView>(R.id.ok)?.setOnClickListener {
        dialog?.let { onClickAlreadyExistFile.onOk(it) }
    }
    dialogView?.findViewById<TextView>(R.id.dismiss)?.setOnClickListener {
        onClickAlreadyExistFile.onCancel()
    }
    // Each change of selection calls the matching listener method right away, before OK or dismiss
    // is pressed; an id that matches none of the three buttons is ignored.
    dialogView?.findViewById<RadioGroup>(R.id.radioGroup)?.setOnCheckedChangeListener { _, checkeId ->
        if (checkeId == dialogView.findViewById<RadioButton>(R.id.skip)?.id) {
            onClickAlreadyExistFile.onSkip()
        } else if (checkeId == dialogView.findViewById<RadioButton>(R.id.cover).id) {
            onClickAlreadyExistFile.onCover()
        } else if (checkeId == dialogView.findViewById<RadioButton>(R.id.keepBoth).id) {
            onClickAlreadyExistFile.onKeepBoth()
        }

    }
}

/**
 * Shifts each letter by offset within the alphabet of its case and copies other characters. offset
 * % 26 + 26 lies between 1 and 51 for any Int, so negative offsets wrap too: encode("Ab-1", 3)
 * gives "De-1". A null enc makes !! throw.
 */
fun encode(enc: String?, offset: Int): String? {
    val offset = offset % 26 + 26
    val encoded = StringBuilder()
    for (c in enc!!.toCharArray()) {
        if (Character.isLetter(c)) {
            if (Character.isUpperCase(c)) {
                encoded.append(('A' + (c - 'A' + offset) % 26))
            } else {
                encoded.append(('a' + (c - 'a' + offset) % 26))
            }
        } else {
            encoded.append(c)
        }
    }
    return encoded.toString()
}

/**
 * Shifts the other way by encoding with 26 - offset: decode("De", 3) encodes with 23 and gives
 * "Ab", undoing encode for A–Z and a–z.
 */
fun decode(enc: String?, offset: Int): String? {
    return encode(
        enc,
        26 - offset
    )
}

/**
 * Deletes the rows under uri whose _data column equals path; any exception is swallowed and the
 * deleted-row count is discarded.
 */
fun Context.deleteFromMediaStore(path: String, uri: Uri) {
    try {
        val cr = contentResolver
        val selection = "_data = ?"
        val selectionArgs = arrayOf(path)
        cr.delete(uri, selection, selectionArgs)
    } catch (ex: Exception) {
    }
}


/**
 * File.mkdirs also returns false when the directory already exists, so the error line is logged on
 * every call after the first, and the File is returned either way.
 */
fun getDeprecatedPrivateAlbumStorageDir(context: Context): File {
    // App-specific Movies directory that holds the private album videos.
    val file =
        File(
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
            "gallery_vault_videos"
        )
    if (!file.mkdirs()) {
        Log.e("@STORAGE", "Directory not created")
    }
    return file
}

/**
 * Works out resolution in one of three ways, then shows showFileDetailsDialog. Images with
 * androidType are read from a Uri, other images are decoded from the file path inside
 * CoRoutine.ioThenMain, and videos go through MediaMetadataRetriever. Width × height / 1,024,000
 * gives the MP figure: 4000x3000 is 11.71875, which "#.#" formats as "4000x3000 (11.7MP)". An
 * image path that doesn't exist shows no dialog at all.
 */
fun Context.showFileDetails(
    filePath: String?,
    duration: String?,
    name: String?,
    time: Long?,
    size: String?,
    image: Boolean,
    isPrivate: Boolean,
    androidType: Boolean
) {
    Log.d("detailshiderx", "$filePath  \n $name")
    val mmr = MediaMetadataRetriever()
    var resolution: String? = null
    val df = DecimalFormat("#.#")
    // File(filePath) throws for a null filePath before any branch runs.
    val selectedFile = File(filePath)

    if (image) {
        if (androidType) {
            Log.d("detailshiderx", "298")
            this.loadBitmap(Uri.parse(filePath)) {
                val mMegaPixels = (it.width.toFloat() * it.height / 1_024_000f)
                resolution = "${it.width}x${it.height} (${df.format(mMegaPixels)}MP)"
                Log.d("detailshiderx", "304")
                showFileDetailsDialog(
                    isPrivate,
                    androidType,
                    name,
                    selectedFile,
                    size,
                    image,
                    duration,
                    resolution,
                    time
                )
            }
        } else {
            Log.d("detailshiderx", "309")
            if (selectedFile.exists()) {
                Log.d("detailshiderx", "318")
                // resolution is written in the first block and read in the second, so the dialog
                // relies on ioThenMain running them in that order.
                CoRoutine.ioThenMain({
                    val bitmap: Bitmap? = try {
                        BitmapFactory.decodeFile(
                            filePath
                        )
                    } catch (e: OutOfMemoryError) {
                        // On OutOfMemoryError this asks for a collection and retries once; a
                        // second failure leaves bitmap null and resolution "", which hides the
                        // resolution row.
                        System.gc()
                        Log.d("detailshiderx", "313")
                        try {
                            BitmapFactory.decodeFile(
                                filePath
                            )
                        } catch (e2: OutOfMemoryError) {
                            Log.d("detailshiderx", "317")
                            null
                        }
                    }
                    resolution = if (bitmap != null) {
                        val mMegaPixels = (bitmap.width.toFloat() * bitmap.height / 1_024_000f)
                        "${bitmap.width}x${bitmap.height} (${df.format(mMegaPixels)}MP)"
                    } else {
                        ""
                    }
                }, {
                    // Posting to the main looper puts the dialog on the UI thread, whichever
                    // thread runs this block.
                    Handler(Looper.getMainLooper()).post {
                        Log.d("detailshiderx", "330")
                        showFileDetailsDialog(
                            isPrivate,
                            androidType,
                            name,
                            selectedFile,
                            size,
                            image,
                            duration,
                            resolution,
                            time
                        )
                    }
                })
            } else {
                Log.d("detailshiderx", "347")
            }
        }
    } else {

        CoRoutine.ioThenMain({
            try {
                // Missing width or height metadata makes Integer.valueOf throw; the catch keeps
                // resolution null, so the dialog hides that row.
                mmr.setDataSource(filePath)
                val width = Integer.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
                val height = Integer.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
                // Rounds up for videos, so 1920x1080 (2.025 MP) shows as 2.1MP, while images keep
                // DecimalFormat's default half-even rounding.
                df.roundingMode = RoundingMode.CEILING
                val mMegaPixels = width.toFloat() * height / 1_024_000f
                resolution = "${width}x$height (${df.format(mMegaPixels)}MP)"
                mmr.release()
            } catch (e: Exception) {
                Log.d("detailshiderx", "286")
                e.logException()
            }
        }, {
            Handler(Looper.getMainLooper()).post {
                Log.d("detailshiderx", "291")
                showFileDetailsDialog(
                    isPrivate,
                    androidType,
                    name,
                    selectedFile,
                    size,
                    image,
                    duration,
                    resolution,
                    time
                )
            }
        })
    }
}

/**
 * Private entries show "Private" as the path and run name and extension through decode with shift
 * 17; other entries show the parent folder, the name and the extension as given.
 */
private fun Context.showFileDetailsDialog(
    isPrivateFolder: Boolean,
    isAndroidDate: Boolean,
    name: String?,
    selectedFile: File,
    size: String?,
    isImage: Boolean,
    duration: String?,
    resolution: String?,
    time: Long?
) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.file_details, null)
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(dialogView)
    dialog.show()
    if (isPrivateFolder) {
        if (isAndroidDate) {
            dialogView.findViewById<TextView>(R.id.tvPath).text = "Private"
            dialogView.findViewById<TextView>(R.id.tvName).text = decode(name, 17)
            dialogView.findViewById<TextView>(R.id.tvFormat).text =
                decode(
                    selectedFile.extension,
                    17
                )
        } else {
            dialogView.findViewById<TextView>(R.id.tvPath).text = "Private"
            dialogView.findViewById<TextView>(R.id.tvName).text = decode(name, 17)
            dialogView.findViewById<TextView>(R.id.tvFormat).text =
                decode(selectedFile.extension, 17)
        }

    } else {
        dialogView.findViewById<TextView>(R.id.tvPath).text = selectedFile.parent
        dialogView.findViewById<TextView>(R.id.tvName).text = name
        dialogView.findViewById<TextView>(R.id.tvFormat).text =
            selectedFile.extension
    }
    dialogView.findViewById<TextView>(R.id.tvSize).text = size
    // The duration row shows only for non-images with a non-empty duration; the resolution row
    // hides when resolution is null or empty.
    if (!isImage) {
        if (!TextUtils.isEmpty(duration)) {
            dialogView.findViewById<LinearLayout>(R.id.llDuration).beVisible()
        } else {
            dialogView.findViewById<LinearLayout>(R.id.llDuration).beGone()
        }
    } else {
        dialogView.findViewById<LinearLayout>(R.id.llDuration).beGone()
    }
    if (TextUtils.isEmpty(resolution)) {
        dialogView.findViewById<LinearLayout>(R.id.llresu).beGone()
    } else {
        dialogView.findViewById<LinearLayout>(R.id.llresu).beVisible()
    }
    dialogView.findViewById<TextView>(R.id.tvResolution).text = resolution

    // Formatted by Date.toString in the default time zone.
    dialogView.findViewById<TextView>(R.id.tvLastModified).text =
        time?.let { Date(it) }.toString()
    dialogView.findViewById<TextView>(R.id.tvduration).text = duration
    dialogView.findViewById<TextView>(R.id.tvOk).setOnClickListener {
        dialog.dismiss()
    }
}

/**
 * Edits a target height and width for bitmap, each capped at the bitmap's own size by
 * InputFilterMinMax, and keeps the aspect ratio while the check box is ticked. bitmap must be
 * non-null, since the !! at the filters throws otherwise. OK reports through onClickOk(height,
 * width) and closes only when both fields hold positive numbers; cancel reports and closes.
 */
fun Context.showResizeDialog(bitmap: Bitmap?, onResizeListener: PhotoGalleryExtensionFunction.OnResizeListener?) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.resize_dialog, null)
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(dialogView)
    dialog.show()
    var isHeightChangeListener: Boolean = false
    var isWidthChangetListener: Boolean = false
    // Touching the width field lets the width watcher drive height, and touching height does the
    // reverse; clearing the other flag stops the watcher's own setText from bouncing back.
    dialogView?.findViewById<EditText>(R.id.widthtextedit)?.setOnTouchListener { _, event ->
        isHeightChangeListener = true
        isWidthChangetListener = false
        false
    }
    dialogView?.findViewById<EditText>(R.id.highttextedit)?.setOnTouchListener { _, event ->
        isHeightChangeListener = false
        isWidthChangetListener = true
        false
    }

    val inputFilterMinMax: InputFilterMinMax =
        InputFilterMinMax(0, bitmap?.height!!, object : InputFilterMinMax.OnSetTextFilterTime {
            // A typed height above bitmap.height is refused and the field is reset to the full
            // height; the width filter below works the same way.
            override fun onCheckFilterValue(input: Int) {
                dialogView?.findViewById<EditText>(R.id.highttextedit)?.setText(bitmap.height.toString())
            }
        })
    val inputFilterMinMaxWidth =
        InputFilterMinMax(0, bitmap?.width!!, object : InputFilterMinMax.OnSetTextFilterTime {
            override fun onCheckFilterValue(input: Int) {
                dialogView?.findViewById<EditText>(R.id.widthtextedit)?.setText(bitmap.width.toString())
            }

        })
    dialogView?.findViewById<EditText>(R.id.highttextedit)?.filters = arrayOf(inputFilterMinMax)
    dialogView?.findViewById<EditText>(R.id.widthtextedit)?.filters =
        arrayOf(inputFilterMinMaxWidth)
    dialogView?.findViewById<EditText>(R.id.widthtextedit)
        ?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // With the box ticked, a bitmap 2000 wide and 1000 high with width 500 gives height
            // 500 * 1000 / 2000 = 250, and emptying width empties height. runCatching swallows any
            // parse or lookup error.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                kotlin.runCatching {
                    var isChecked = dialogView?.findViewById<CheckBox>(R.id.checkBox)?.isChecked()
                    isChecked = if (isChecked != null && isChecked == true) true else false
                    if (isChecked && isHeightChangeListener) {
                        if (!TextUtils.isEmpty(s)) {
                            val maintainHeight = getMaintainHeight(
                                bitmap?.height!!,
                                bitmap.width,
                                Integer.parseInt(s.toString())
                            )
                            dialogView?.findViewById<EditText>(R.id.highttextedit)
                                ?.setText(maintainHeight.toString())

                        } else {
                            dialogView?.findViewById<EditText>(R.id.highttextedit)?.setText("")
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}


        })


    dialogView.findViewById<EditText>(R.id.highttextedit)
        .addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reverse of the width watcher: with the same bitmap, height 250 gives width 250 *
                // 2000 / 1000 = 500.
                if (dialogView.findViewById<CheckBox>(R.id.checkBox).isChecked && isWidthChangetListener) {
                    if (!TextUtils.isEmpty(s)) {
                        val maintainWidth = getMaintainWidth(
                            bitmap?.height!!,
                            bitmap.width,
                            Integer.parseInt(s.toString())
                        )

                        dialogView.findViewById<EditText>(R.id.widthtextedit)
                            .setText(maintainWidth.toString())
                    } else {
                        dialogView.findViewById<EditText>(R.id.widthtextedit).setText("")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    // Initial values are set after the filters and watchers are in place; both touch flags are
    // still false, so neither watcher rewrites the other field.
    dialogView.findViewById<EditText>(R.id.highttextedit)?.setText(bitmap?.height.toString())
    dialogView.findViewById<EditText>(R.id.widthtextedit)?.setText(bitmap?.width.toString())
    dialogView.findViewById<TextView>(R.id.okTextView)?.setOnClickListener {
        if (!TextUtils.isEmpty(dialogView.findViewById<EditText>(R.id.highttextedit).text.toString()) && !TextUtils.isEmpty(
                dialogView.findViewById<EditText>(R.id.widthtextedit).text.toString()
            )
        ) {
            val targetHeight =
                dialogView.findViewById<EditText>(R.id.highttextedit)?.text?.toString()
                    ?.toInt()
            val targetWidth =
                dialogView.findViewById<EditText>(R.id.widthtextedit)?.text?.toString()?.toInt()
            // 0 passes the filter, whose minimum is 0, but is refused here, and the dialog stays
            // open.
            if (targetHeight!! > 0 && targetWidth!! > 0) {
                onResizeListener?.onClickOk(targetHeight, targetWidth)
                dialog.dismiss()
            }
        }
    }


    dialogView.findViewById<TextView>(R.id.cancelTextView).setOnClickListener {
        onResizeListener?.onClickCancel()
        dialog.dismiss()
    }


}

/**
 * Picks a slideshow interval in seconds, 1 to 10, through the +/- buttons or by typing, and
 * reports it in milliseconds. counter follows only the buttons; typed text changes the field but
 * not counter.
 */
fun Context.showSlideShowSpeederDialog(interval: Int, onCounterListener: PhotoGalleryExtensionFunction.OnCounterListener) {
    var counter = interval
    val dialogView = LayoutInflater.from(this).inflate(R.layout.timer_view, null)
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(dialogView)
    dialog.show()
    // The filter is attached at the end, so this starting value isn't checked against 1..10.
    dialogView?.findViewById<EditText>(R.id.edtCountTextShow)?.setText("" + counter)
    // Selects the digits (both of them when the value is 10) so the next key replaces the number;
    // empty or non-numeric text is ignored.
    dialogView?.findViewById<EditText>(R.id.edtCountTextShow)?.setOnClickListener {
        try {
            if (Integer.parseInt("${dialogView.findViewById<EditText>(R.id.edtCountTextShow)?.text}") == 10) {
                dialogView.findViewById<EditText>(R.id.edtCountTextShow)?.setSelection(0, 2)
            } else {
                dialogView.findViewById<EditText>(R.id.edtCountTextShow)?.setSelection(0, 1)
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    // Sends the field's value times 1000 ("5" becomes 5000), but only while counter is above 0. A
    // parse failure skips the callback, and the dialog closes in every case.
    dialogView.findViewById<TextView>(R.id.ok).setOnClickListener {
        if (counter > 0) {
            try {
                onCounterListener.onClickOk(
                    (1000 * dialogView.findViewById<EditText>(R.id.edtCountTextShow)?.text.toString()
                        .toLong()))
            } catch (ignored: java.lang.Exception) {
            }
        }
        dialog.dismiss()
    }
    dialogView.findViewById<TextView>(R.id.cancel).setOnClickListener {
        onCounterListener.onClickCancel()
        dialog.dismiss()
    }

    // The buttons step counter within 1..10 and write it to the field.
    dialogView.findViewById<ImageView>(R.id.ivDecrease).setOnClickListener {
        if (counter > 1) {
            dialogView.findViewById<EditText>(R.id.edtCountTextShow).setText("" + --counter)
        }
    }
    dialogView.findViewById<ImageView>(R.id.ivIncrease).setOnClickListener {
        if (counter < 10) {
            dialogView.findViewById<EditText>(R.id.edtCountTextShow).setText("" + ++counter)
        }
    }
    dialogView.findViewById<EditText>(R.id.edtCountTextShow)?.setFilters(
        arrayOf(
            InputFilterMinMax(
                1,
                10,
                object : InputFilterMinMax.OnSetTextFilterTime {
                    // 0 becomes "1", and any other refused number, such as 15, becomes "10".
                    override fun onCheckFilterValue(input: Int) {
                        if (input == 0) {
                            dialogView.findViewById<EditText>(R.id.edtCountTextShow)
                                .setText("1")
                        } else {
                            dialogView.findViewById<EditText>(R.id.edtCountTextShow)
                                .setText("10")
                        }
                    }
                })
        )
    )

}
