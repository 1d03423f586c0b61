/*
 * Builds and shows Material bottom sheets for picking video quality, confirming history clearing,
 * asking for notification permission, exiting with a native ad, per-file options, sort order and a
 * network notice. Each top-level function inflates a layout, sets it on a BottomSheetDialog, wires
 * click listeners by view id and shows the sheet. Choices go back through the listener interfaces
 * nested in BottomSheetUtils or through a plain lambda, and option rows dismiss the sheet after
 * reporting. The sort sheet shares the top-level selectedSort between its row listeners and its
 * apply button. Lookups marked with !! throw NullPointerException if the inflated layout lacks
 * that id.
 */
package com.ixrovel.themelibrary

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.databinding.NotificationBottomSheetBinding
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.google.android.gms.ads.nativead.NativeAd
import java.io.File

/**
 * Integer codes handed to OnVideoFormatMimeTypeListener.onClickMimeType by the quality sheet; the
 * four values 0 to 3 are distinct, so a receiver can switch on them.
 */
var AUTO = 0
var HD_1080_P: Int = 1
var SD_720_P: Int = 2
var _640_P: Int = 3

/**
 * Each of the four rows reports its own code and then closes the sheet, so the listener fires at
 * most once per row tap and never on outside dismissal.
 */
fun Context.showVideoQualityBottomSheet(
    onVideoFormatMimeTypeListener: BottomSheetUtils.OnVideoFormatMimeTypeListener
) {
    val view = LayoutInflater.from(this).inflate(R.layout.quality_option, null)
    val dialog = BottomSheetDialog(this, R.style.moreOptionTheme)
    dialog.setContentView(view)
    // The dialog is shown before the lookups; findViewById on the dialog already works once
    // setContentView has run.
    dialog.show()
    dialog.findViewById<TextView>(R.id.tvAuto)!!.setOnClickListener {
        onVideoFormatMimeTypeListener.onClickMimeType(AUTO)
        dialog.dismiss()
    }
    // The tvHcv row reports HD_1080_P, tvAvc reports SD_720_P and tvMPEG4 reports _640_P.
    dialog.findViewById<TextView>(R.id.tvHcv)!!.setOnClickListener {
        onVideoFormatMimeTypeListener.onClickMimeType(HD_1080_P )
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id.tvAvc)!!.setOnClickListener {
        onVideoFormatMimeTypeListener.onClickMimeType(SD_720_P )
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id.tvMPEG4)!!.setOnClickListener {
        onVideoFormatMimeTypeListener.onClickMimeType(_640_P )
        dialog.dismiss()
    }

}

@SuppressLint("SetTextI18n")
fun Activity.showDialogConfirmBottomSheet(callbacks: () -> Unit) {
    val view = layoutInflater.inflate(R.layout.bs_offlinestatus,null)
    val dialog = createBottomSheet(this)
    dialog.setContentView(view)
    dialog.show()
    dialog.setCanceledOnTouchOutside(true)
    // The close icon and OK button are required by the !! below, while the two text views are set
    // only if present.
    val bs_cancelBtn: ImageView? = dialog.findViewById(R.id.bs_cancel)
    bs_cancelBtn!!.setOnClickListener {
        dialog.dismiss()
    }
    val okBtn=dialog.findViewById<Button>(R.id.ok)
    dialog.findViewById<TextView>(R.id.txtHeading)?.text =
        resources.getString(R.string.clear_history)
    dialog.findViewById<TextView>(R.id.message)?.text =
        resources.getString(R.string.delete_your_search_hostory)
    okBtn!!.setOnClickListener {
        dialog.dismiss()
        callbacks()
    }
}

/**
 * Shows a note whose first word is bold grey and whose sentence is plain; callback runs only from
 * the go-to-permission button, after the dismiss.
 */
fun Activity.showNotificationBottomSheet(callback: () -> Unit) {
    val binding: NotificationBottomSheetBinding =
        NotificationBottomSheetBinding.inflate(this.layoutInflater)
    val bottomSheetDialog = createBottomSheet(this)
    bottomSheetDialog.setContentView(binding.root)

    val notes: SpannableStringBuilder = SpannableStringBuilder()
    val colorCode = "#777777"
    val color = Color.parseColor(colorCode)
    val foregroundColorSpan = ForegroundColorSpan(color)
    // Both start indices are 0 because notes is still empty here.
    val startIndexOfLink = notes.length
    val boldText = StyleSpan(android.graphics.Typeface.BOLD)
    val boldIndexOfLink = notes.length
    notes.append("NOTE: ")
    // After appending "NOTE: " the length is 6, so the bold and grey spans both cover [0, 6).
    notes.setSpan(
        boldText,
        boldIndexOfLink,
        notes.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    notes.setSpan(
        foregroundColorSpan,
        startIndexOfLink,
        notes.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // SPAN_INCLUSIVE_EXCLUSIVE does not grow a span for text added at its end, so this sentence,
    // appended at index 6, keeps the default style.
    notes.append("If you deny notifications You will need to go to your settings.")
    binding.note.text = notes
    binding.mGoToPermission.setOnClickListener {
        bottomSheetDialog.dismiss()
        callback()
    }
    // Shown last, after the text and listener are in place.
    bottomSheetDialog.show()

}


/**
 * All sheets built here share CustomBottomSheetDialogTheme; a null activity throws
 * NullPointerException from the !! before any dialog exists.
 */
fun createBottomSheet(activity: Activity?): BottomSheetDialog {
    return BottomSheetDialog(activity!!, R.style.CustomBottomSheetDialogTheme)
}

/**
 * The remote-config flag picks one of two exit layouts; the ad is bound only when unifiedNativeAd
 * is non-null, and the sheet is shown either way.
 */
fun exitNativeAdBottomSheet(activity: Activity?, unifiedNativeAd: NativeAd?) {
    val view = if (RemotConfigUtils.getExitAdNewUiValue(activity)) {
        activity?.layoutInflater?.inflate(R.layout.exit_native_ad_screen_second, null)
    } else {
        activity?.layoutInflater?.inflate(R.layout.exit_native_ad_screen, null)
    }
    val dialog = createBottomSheet(activity)
    // The view is null only when activity is null.
    if (view != null) {
        dialog.setContentView(view)
    }
    dialog.show()
    if (unifiedNativeAd != null) {
        // Binds the given ad into the inflated view: intiView first, then loadAdSingleton, then
        // setNativeAdId(true).
        val loadLargeNativeAd = LoadLargeNativeAd(activity)
        loadLargeNativeAd.intiView(view)
        loadLargeNativeAd.loadAdSingleton(unifiedNativeAd)
        loadLargeNativeAd.setNativeAdId(true)

    }

    // Each id is null-checked because either exit layout may hold only some of these four buttons.
    if (dialog.findViewById<TextView>(R.id.tvTapExit) != null) {
        dialog.findViewById<TextView>(R.id.tvTapExit)?.setOnClickListener {
            dialog.dismiss()
            activity?.let {
                // Only this exit path sends an analytics event before finishing the activity; the
                // exit button below finishes without one.
                FirebaseAnalyticsUtils.sendEvent(it,"TAP_TO_EXIT_CLICK","TAP_TO_EXIT")
                it.finish()
            }
        }
    }

    if (dialog.findViewById<TextView>(R.id.notnowExit) != null) {
        dialog.findViewById<TextView>(R.id.notnowExit)?.setOnClickListener {
            dialog.dismiss()
        }
    }

    if (dialog.findViewById<TextView>(R.id.exit) != null) {
        dialog.findViewById<TextView>(R.id.exit)?.onClick {
            dialog.dismiss()
            activity?.finish()
        }
    }

    if (dialog.findViewById<TextView>(R.id.cancel) != null) {
        dialog.findViewById<TextView>(R.id.cancel)?.onClick {
            dialog.dismiss()
        }
    }
    // The back key closes the sheet and finishes the activity
    dialog.setOnKeyListener { _, keyCode, _ ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss()
            activity?.finish()
        }
        // Returning false leaves the key event unconsumed, so the dialog's own back handling still
        // runs after this listener.
        return@setOnKeyListener false
    }

}


/**
 * fileName is shown as given, including null; each row sends an analytics event under
 * MORE_FULL_SCREEN_VIDEO, calls the listener if one was passed and closes the sheet.
 */
fun Context.showVideoMoreOption(fileName: String?, onMoreOptionListener: BottomSheetUtils.OnMoreOptionListener?) {
    val view =
        LayoutInflater.from(this).inflate(R.layout.more_option_sheet_for_video, null)
    val dialog = BottomSheetDialog(this, R.style.moreOptionTheme)
    dialog.setContentView(view)
    dialog.show()
    view?.findViewById<TextView>(R.id.fileName)?.text = fileName

    // The trim row is made visible only when this check passes; otherwise it keeps the visibility
    // set in the layout.
    if (ThemeUtils.isGreaterThanEqualsLollipop()) {
        view?.findViewById<LinearLayout>(R.id.tvTrimVideo)?.beVisible()
    }


    view?.findViewById<LinearLayout>(R.id.tvTrimVideo)?.setOnClickListener {
        FirebaseAnalyticsUtils.sendEvent(view?.context,"MORE_FULL_SCREEN_VIDEO","TRIM VIDEO")
        onMoreOptionListener?.onClickTrimVideo()
        dialog.dismiss()
    }


    view?.findViewById<TextView>(R.id.tvOpenWith)?.setOnClickListener {
        FirebaseAnalyticsUtils.sendEvent(view?.context,"MORE_FULL_SCREEN_VIDEO","OPEN_WITH")
        onMoreOptionListener?.onClickLock()
        dialog.dismiss()
    }


    // From here the lookups use plain view.findViewById with no null check, so these three ids
    // must exist in the layout.
    view.findViewById<TextView>(R.id.tvCopyTo).setOnClickListener {
        FirebaseAnalyticsUtils.sendEvent(view?.context,"MORE_FULL_SCREEN_VIDEO","COPY_TO")
        onMoreOptionListener?.onClickCopyTo()
        dialog.dismiss()
    }

    view.findViewById<TextView>(R.id.tvDetail).setOnClickListener {
        FirebaseAnalyticsUtils.sendEvent(view?.context,"MORE_FULL_SCREEN_VIDEO","DETAIL")
        onMoreOptionListener?.onClickDetails()
        dialog.dismiss()
    }

    view.findViewById<TextView>(R.id.tvMoveTo).setOnClickListener {
        FirebaseAnalyticsUtils.sendEvent(view?.context,"MORE_FULL_SCREEN_VIDEO","MOVE_TO")
        onMoreOptionListener?.onclickMoveTo()
        dialog.dismiss()
    }

}

/**
 * File(path) throws NullPointerException when path is null; the name is shown only if the file
 * exists, otherwise the layout's own text stays.
 */
fun Context.showImageMoreOptions(path: String?, onMoreOptionListener: BottomSheetUtils.OnMoreOptionListener?) {
    val view =
        LayoutInflater.from(this).inflate(R.layout.more_option_sheet_for_image, null)
    val dialog = BottomSheetDialog(this, R.style.moreOptionTheme)
    val folder = File(path)
    dialog.setContentView(view)
    dialog.show()
    if (folder.exists()) {
        view?.findViewById<TextView>(R.id.filename)?.text = folder.name
    }
    // Seven rows follow, each sending an analytics event under MORE_FULL_SCREEN_IMAGE, calling the
    // listener if one was passed, then closing the sheet.
    view.findViewById<TextView>(R.id.tvLock).setOnClickListener {
        FirebaseAnalyticsUtils.sendEvent(view?.context,"MORE_FULL_SCREEN_IMAGE","LOCK")
        onMoreOptionListener?.onClickLock()
        dialog.dismiss()
    }

    view.findViewById<TextView>(R.id.tvResize).setOnClickListener {
        FirebaseAnalyticsUtils.sendEvent(view?.context,"MORE_FULL_SCREEN_IMAGE","RESIZE")
        onMoreOptionListener?.onClickReSize()
        dialog.dismiss()
    }

    view.findViewById<TextView>(R.id.tvCopyTo).setOnClickListener {
        FirebaseAnalyticsUtils.sendEvent(view?.context,"MORE_FULL_SCREEN_IMAGE","COPY_TO")
        onMoreOptionListener?.onClickCopyTo()
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.tvDetail).setOnClickListener {
        FirebaseAnalyticsUtils.sendEvent(view?.context,"MORE_FULL_SCREEN_IMAGE","DETAIL")
        onMoreOptionListener?.onClickDetails()
        dialog.dismiss()
    }


    view.findViewById<TextView>(R.id.tvMoveTo).setOnClickListener {
        FirebaseAnalyticsUtils.sendEvent(view?.context,"MORE_FULL_SCREEN_IMAGE","MOVE_TO")
        onMoreOptionListener?.onclickMoveTo()
        dialog.dismiss()
    }

    view.findViewById<TextView>(R.id.tvRename).setOnClickListener {
        FirebaseAnalyticsUtils.sendEvent(view?.context,"MORE_FULL_SCREEN_IMAGE","RENAME")
        onMoreOptionListener?.onClickRename()
        dialog.dismiss()
    }


    // The slide-show row is optional in the layout, unlike the rows above.
    view.findViewById<TextView>(R.id.tvSlideShow)?.setOnClickListener {
        FirebaseAnalyticsUtils.sendEvent(view?.context,"MORE_FULL_SCREEN_IMAGE","SLIDE_SHOW")
        onMoreOptionListener?.onClickSlidShow()
        dialog.dismiss()
    }
}

// Sort picked in the sheet, handed to the listener when the filter is applied
var selectedSort: Sort? = null
/**
 * Shared-preference key under which a Sort constant's name is read for the initial check mark.
 */
const val SAVE_SORT_TYPE = "sort type"
/**
 * isShowDateOder true shows only the two date rows and hides the name rows and their divider;
 * false shows all four. The listener gets a Sort only from the apply button.
 */
fun Context.showSortByBottomSheet(
    onSortByListener: BottomSheetUtils.OnSortByListener, isShowDateOder: Boolean
) {
    // A pick from an earlier sheet that was closed without apply is dropped.
    selectedSort = null
    val view = LayoutInflater.from(this)?.inflate(R.layout.short_video_folder_bottom, null)
    val dialog = BottomSheetDialog(this, R.style.sort_by_theme)
    if (view != null) {
        dialog.setContentView(view)
    }
    dialog.show()

    if (isShowDateOder) {
        dialog.findViewById<RelativeLayout>(R.id.bydate)?.beVisible()
        dialog.findViewById<RelativeLayout>(R.id.bydateoldest)?.beVisible()
        dialog.findViewById<RelativeLayout>(R.id.byname)?.beGone()
        dialog.findViewById<TextView>(R.id.textalpha)?.beGone()
        dialog.findViewById<View>(R.id.view)?.beGone()
        dialog.findViewById<RelativeLayout>(R.id.byname_z_to_a)?.beGone()

    } else {
        dialog.findViewById<RelativeLayout>(R.id.bydate)?.beVisible()
        dialog.findViewById<RelativeLayout>(R.id.bydateoldest)?.beVisible()
        dialog.findViewById<RelativeLayout>(R.id.byname)?.beVisible()
        dialog.findViewById<RelativeLayout>(R.id.byname_z_to_a)?.beVisible()
        dialog.findViewById<TextView>(R.id.textalpha)?.beVisible()
        dialog.findViewById<View>(R.id.view)?.beVisible()

    }
    // Falls back to DATE_NEWEST_FIRST's name when nothing is stored; Sort.valueOf throws
    // IllegalArgumentException if the stored string is not a Sort constant name.
    val defaultSortValue: String = AppThemePrefrences.GetSharedPreference(
        this,
        SAVE_SORT_TYPE,
        Sort.DATE_NEWEST_FIRST.name
    )
    // Only the box for the saved sort is checked here, and selectedSort stays null, so the check
    // mark alone does not count as a choice.
    when (Sort.valueOf(defaultSortValue)) {
        Sort.DATE_NEWEST_FIRST -> {
            dialog.findViewById<CheckBox>(R.id.checkbox_date)!!.isChecked = true
        }
        Sort.DATE_OLDEST_FIRST -> {
            dialog.findViewById<CheckBox>(R.id.checkbox_dateoldest)!!.isChecked = true
        }
        Sort.FILE_NAME_A_TO_Z -> {
            dialog.findViewById<CheckBox>(R.id.checkbox_name)!!.isChecked = true
        }
        Sort.FILE_NAME_Z_TO_A -> {
            dialog.findViewById<CheckBox>(R.id.checkbox_name_z_to_a)!!.isChecked = true
        }
        else -> {
            dialog.findViewById<CheckBox>(R.id.checkbox_date)!!.isChecked = true

        }
    }
    // Each row sets selectedSort and checks its own box while clearing the other three, so at most
    // one box stays checked after any tap; rows never dismiss the sheet.
    dialog.findViewById<RelativeLayout>(R.id.bydate)!!.setOnClickListener {
        selectedSort = Sort.DATE_NEWEST_FIRST
        dialog.findViewById<CheckBox>(R.id.checkbox_date)!!.isChecked = true
        dialog.findViewById<CheckBox>(R.id.checkbox_dateoldest)!!.isChecked = false
        dialog.findViewById<CheckBox>(R.id.checkbox_name)!!.isChecked = false
        dialog.findViewById<CheckBox>(R.id.checkbox_name_z_to_a)!!.isChecked = false

    }

    dialog.findViewById<RelativeLayout>(R.id.bydateoldest)!!.setOnClickListener {
        selectedSort = Sort.DATE_OLDEST_FIRST
        dialog.findViewById<CheckBox>(R.id.checkbox_dateoldest)!!.isChecked = true
        dialog.findViewById<CheckBox>(R.id.checkbox_date)!!.isChecked = false
        dialog.findViewById<CheckBox>(R.id.checkbox_name)!!.isChecked = false
        dialog.findViewById<CheckBox>(R.id.checkbox_name_z_to_a)!!.isChecked = false


    }

    dialog.findViewById<RelativeLayout>(R.id.byname)!!.setOnClickListener {
        selectedSort = Sort.FILE_NAME_A_TO_Z
        dialog.findViewById<CheckBox>(R.id.checkbox_name)!!.isChecked = true
        dialog.findViewById<CheckBox>(R.id.checkbox_dateoldest)!!.isChecked = false
        dialog.findViewById<CheckBox>(R.id.checkbox_date)!!.isChecked = false
        dialog.findViewById<CheckBox>(R.id.checkbox_name_z_to_a)!!.isChecked = false

    }


    dialog.findViewById<RelativeLayout>(R.id.byname_z_to_a)!!.setOnClickListener {
        selectedSort = Sort.FILE_NAME_Z_TO_A
        dialog.findViewById<CheckBox>(R.id.checkbox_name_z_to_a)!!.isChecked = true
        dialog.findViewById<CheckBox>(R.id.checkbox_dateoldest)!!.isChecked = false
        dialog.findViewById<CheckBox>(R.id.checkbox_name)!!.isChecked = false
        dialog.findViewById<CheckBox>(R.id.checkbox_date)!!.isChecked = false

    }

    // Applying with no tapped row only dismisses; the saved preference is not written here.
    dialog.findViewById<Button>(R.id.applyfilter)!!.setOnClickListener {
        // selectedSort is top-level, so it outlives the dialog. Applying without tapping a row
        // sends nothing. It is cleared on apply and when a sheet opens, so a pick left in a sheet
        // dismissed any other way is not sent by the next sheet's apply.
        if (selectedSort != null) {
            onSortByListener.onSortList(selectedSort!!)
            selectedSort = null
        }
        dialog.dismiss()
    }


}

/**
 * Shows a sheet whose only action, the OK button if present, dismisses it.
 */
fun Context.showNetworkSheet() {
    val view = LayoutInflater.from(this).inflate(R.layout.network_sheet, null)
    val dialog = BottomSheetDialog(this, R.style.moreOptionTheme)
    dialog.setContentView(view)
    dialog.show()
    view?.findViewById<Button>(R.id.ok)?.setOnClickListener {
        dialog.dismiss()
    }
}

/**
 * Holds only the callback interfaces; the sheet functions that call them are top-level in this
 * file.
 */
class BottomSheetUtils {

    /**
     * Receives one of AUTO, HD_1080_P, SD_720_P or _640_P.
     */
    interface OnVideoFormatMimeTypeListener {
        fun onClickMimeType(type: Int)
    }

    /**
     * One callback per option row: the video sheet calls five of them and the image sheet seven,
     * so onClickTrimVideo comes only from the video sheet and onClickReSize, onClickRename and
     * onClickSlidShow only from the image sheet.
     */
    interface OnMoreOptionListener {
        fun onClickTrimVideo()
        fun onClickLock()
        fun onClickCopyTo()
        fun onClickDetails()
        fun onclickMoveTo()
        fun onClickReSize()
        fun onClickRename()
        fun onClickSlidShow()
    }

    /**
     * Called once per apply, and only when a row was tapped since the sheet opened.
     */
    interface OnSortByListener {
        fun onSortList(sort: Sort)
    }
}
