/*
 * Drives the library's bottom sheets and dialogs on a Robolectric-built AppCompatActivity by
 * tapping views by id and checking text, visibility, callbacks and started intents. Each check
 * follows the same path: a show call, then sheet() to fetch the newest dialog, then click() to tap
 * a view and drain the main looper, then assertions on the dialog's state. sheet() always takes
 * the latest dialog and requires it to be showing, so each assertion block must come right after
 * its own show call.
 */
package com.ixrovel.themelibrary

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BottomSheetsTest {
    /**
     * JUnit builds a new instance of the class for each test, so each test gets a fresh activity.
     * setup() takes it through create, start and resume so dialogs can attach to it.
     */
    private val activity: Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The cast fails with ClassCastException if the newest dialog is a plain Dialog rather than a
     * bottom sheet. The isShowing check fails before any view is read if the sheet never opened.
     */
    private fun sheet(): Dialog = (ShadowDialog.getLatestDialog() as BottomSheetDialog).also { assertTrue(it.isShowing) }
    private fun click(d: Dialog, id: Int) {
        d.findViewById<View>(id).performClick()
        // Idling the main looper runs work the click posted, such as a dismiss or a listener call,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun text(d: Dialog, id: Int) = d.findViewById<TextView>(id).text.toString()

    @Test
    fun messageSheetsShowTheirTextAndCloseOnTheirButtons() {
        activity.showNetworkSheet()
        sheet().let { click(it, R.id.ok); assertFalse(it.isShowing) }

        ThemeUtils.showMessageBottomSheet(activity, "You're offline", "Check the connection")
        sheet().let {
            assertEquals("You're offline", text(it, R.id.txtHeading))
            assertEquals("Check the connection", text(it, R.id.message))
            click(it, R.id.bs_cancel); assertFalse(it.isShowing)
        }
        ThemeUtils.showConnectionBottomSheet(activity)
        sheet().let { click(it, R.id.ok); assertFalse(it.isShowing) }

        var cleared = 0
        // The lambda counts confirmations, and the block below expects exactly one call after the
        // ok tap.
        activity.showDialogConfirmBottomSheet { cleared++ }
        sheet().let {
            assertEquals(activity.getString(R.string.clear_history), text(it, R.id.txtHeading))
            assertEquals(activity.getString(R.string.delete_your_search_hostory), text(it, R.id.message))
            click(it, R.id.ok); assertFalse(it.isShowing); assertEquals(1, cleared)
        }

        var asked = 0
        activity.showNotificationBottomSheet { asked++ }
        sheet().let {
            // The note must be a Spanned. A plain String would fail this cast and the span checks.
            val note = it.findViewById<TextView>(R.id.note).text as Spanned
            assertTrue(note.startsWith("NOTE: If you deny"))
            val bold = note.getSpans(0, note.length, StyleSpan::class.java).single()
            assertEquals(Typeface.BOLD, bold.style)
            // The single bold span ends at index 6, which covers the six characters of "NOTE: " at
            // the start of the text.
            assertEquals(6, note.getSpanEnd(bold))
            click(it, R.id.m_go_to_permission); assertFalse(it.isShowing); assertEquals(1, asked)
        }
    }

    @Test
    fun optionSheetsReportTheRowTapped() {
        val got = mutableListOf<Any>()
        activity.showVideoQualityBottomSheet(object : BottomSheetUtils.OnVideoFormatMimeTypeListener {
            override fun onClickMimeType(type: Int) { got += type }
        })
        sheet().let { click(it, R.id.tvAvc); assertFalse(it.isShowing) }
        // Tapping the tvAvc row must report SD_720_P and nothing else.
        assertEquals(listOf<Any>(SD_720_P), got)

        val options = object : BottomSheetUtils.OnMoreOptionListener {
            override fun onClickTrimVideo() { got += "trim" }
            override fun onClickLock() { got += "lock" }
            override fun onClickCopyTo() { got += "copy" }
            override fun onClickDetails() { got += "details" }
            override fun onclickMoveTo() { got += "move" }
            override fun onClickReSize() { got += "resize" }
            override fun onClickRename() { got += "rename" }
            override fun onClickSlidShow() { got += "slideshow" }
        }
        // got is reused here, so clearing it leaves the final list with only the more-option taps.
        got.clear()
        activity.showVideoMoreOption("clip.mp4", options)
        sheet().let {
            assertEquals("clip.mp4", text(it, R.id.fileName))
            // The final list shows that this Open with row reaches the listener through
            // onClickLock.
            click(it, R.id.tvOpenWith); assertFalse(it.isShowing)
        }
        // A real file is written to the cache dir so the image sheet gets a path on disk. The
        // heading shows only the file name.
        val photo = File(activity.cacheDir, "photo.jpg").apply { writeText("x") }
        activity.showImageMoreOptions(photo.path, options)
        sheet().let {
            assertEquals("photo.jpg", text(it, R.id.filename))
            click(it, R.id.tvRename); assertFalse(it.isShowing)
        }
        // The image sheet is opened again because the rename tap closed the previous one.
        activity.showImageMoreOptions(photo.path, options)
        click(sheet(), R.id.tvSlideShow)
        // The entries follow the tap order: open with on the video sheet, then rename, then slide
        // show.
        assertEquals(listOf<Any>("lock", "rename", "slideshow"), got)
    }

    @Test
    fun sortSheetStartsAtTheSavedSortAndAppliesOnlyATappedRow() {
        // Seeds the saved sort by enum name in the preferences file the sheet reads. commit()
        // writes synchronously, so the sheet sees it on open.
        activity.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE).edit()
            .putString(SAVE_SORT_TYPE, Sort.FILE_NAME_Z_TO_A.name).commit()
        val sorts = mutableListOf<Sort>()
        val listener = object : BottomSheetUtils.OnSortByListener {
            override fun onSortList(sort: Sort) { sorts += sort }
        }
        // With true the by-name row is hidden, yet the saved choice still ticks its box.
        activity.showSortByBottomSheet(listener, true)
        sheet().let {
            assertTrue(it.findViewById<CheckBox>(R.id.checkbox_name_z_to_a).isChecked)
            assertEquals(View.GONE, it.findViewById<View>(R.id.byname).visibility)
            // A row tap only moves the tick, from the saved box to date oldest. Nothing reaches
            // the listener until apply.
            click(it, R.id.bydateoldest)
            assertTrue(it.findViewById<CheckBox>(R.id.checkbox_dateoldest).isChecked)
            assertFalse(it.findViewById<CheckBox>(R.id.checkbox_name_z_to_a).isChecked)
            click(it, R.id.applyfilter); assertFalse(it.isShowing)
        }
        assertEquals(listOf(Sort.DATE_OLDEST_FIRST), sorts)
        // Apply resets the shared selectedSort to null, so a pick does not carry into the next
        // sheet.
        assertNull(selectedSort)

        activity.showSortByBottomSheet(listener, false)
        sheet().let {
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.byname).visibility)
            // Applying without tapping a row sends nothing, so the list stays at one entry.
            click(it, R.id.applyfilter); assertFalse(it.isShowing)
        }
        assertEquals(1, sorts.size)

        // a row tapped in a sheet closed without apply is not sent by the next sheet
        activity.showSortByBottomSheet(listener, false)
        // cancel() closes the sheet without going through apply.
        sheet().let { click(it, R.id.byname); it.cancel() }
        activity.showSortByBottomSheet(listener, false)
        click(sheet(), R.id.applyfilter)
        assertEquals(1, sorts.size)
    }

    @Test
    fun exitSheetCancelsOrFinishes() {
        exitNativeAdBottomSheet(activity, null)
        sheet().let { click(it, R.id.cancel); assertFalse(it.isShowing) }
        assertFalse(activity.isFinishing)
        exitNativeAdBottomSheet(activity, null)
        sheet().let {
            // A volume key is dispatched to the sheet but neither closes it nor finishes the
            // activity.
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
            assertTrue(it.isShowing)
            assertFalse(activity.isFinishing)
            // The sheet is dismissed by hand so the next show starts from a closed sheet.
            it.dismiss()
        }
        exitNativeAdBottomSheet(activity, null)
        sheet().let { click(it, R.id.exit); assertFalse(it.isShowing) }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun themeUtilsDialogsDoWhatTheirButtonsSay() {
        // With false, the try-again tap only dismisses the dialog and starts no activity.
        ThemeUtils.showTryAgainDialog(activity, false)
        val tryAgain = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.selected_folder), text(tryAgain, R.id.m_try_again_permission))
        click(tryAgain, R.id.try_again)
        assertFalse(tryAgain.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        ThemeUtils.showVideoToMp3AppInstallDialog(activity, "app", false, false)
        val install = ShadowDialog.getLatestDialog()
        click(install, R.id.download_app_2)
        assertFalse(install.isShowing)
        val store = shadowOf(activity).nextStartedActivity
        // While online, the install button opens the store listing with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=mp3converter.videotomp3.ringtonemaker", store.dataString)

        // Clearing the active network makes the same tap show the offline message sheet instead of
        // starting anything.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        ThemeUtils.showVideoToMp3AppInstallDialog(activity, "app", false, false)
        click(ShadowDialog.getLatestDialog(), R.id.download_app_2)
        assertEquals("You're offline", text(sheet(), R.id.txtHeading))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
