/*
 * Covers small context helpers, the min/max input filter and the parsing of hash-separated model
 * text. UI-thread posts are checked by draining the main looper in steps: the plain post runs on
 * idle(), and the delayed one runs only after its 500 ms have passed.
 */
package com.ixrovel.themelibrary

import android.app.Activity
import android.os.Looper
import android.text.SpannedString
import android.widget.EditText
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LibraryHelpersTest {
    private val act = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun contextHelpers() {
        // The app's own package counts as installed, and an unknown package does not.
        assertTrue(act.isAppInstalled(act.packageName) && !act.isAppInstalled("no.such.app"))
        act.gotoPlayStore("com.example.x")
        assertEquals("https://play.google.com/store/apps/details?id=com.example.x", shadowOf(act).nextStartedActivity.dataString)

        val ran = mutableListOf<String>()
        executeOnUiThread { ran += "ui:" + (Looper.myLooper() == Looper.getMainLooper()) }
        executeOnUiThreadWidthDelay(500) { ran += "late" }
        // Both blocks are only queued until the main looper is drained.
        assertTrue(ran.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ui:true"), ran)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("ui:true", "late"), ran)

        act.shoCustomToast("saved")
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inputFilterKeepsTheNumberInRangeAndReportsWhatItRejects() {
        val rejected = mutableListOf<Int>()
        val et = EditText(act)
        et.filters = arrayOf(InputFilterMinMax(10, 1, object : InputFilterMinMax.OnSetTextFilterTime {
            override fun onCheckFilterValue(input: Int) { rejected += input }
        }))
        listOf("1", "0", "0", "x").forEach { et.append(it) }      // 100 is out of range, x no number
        assertEquals("10", et.text.toString())
        // Only the out-of-range number reaches the callback. The non-number x is dropped without a
        // report.
        assertEquals(listOf(100), rejected)
        val byText = InputFilterMinMax("0", "5")
        // With string bounds, filter returns null to keep the typed 5 and an empty string to
        // reject 6.
        assertNull(byText.filter("5", 0, 1, SpannedString(""), 0, 0))
        assertEquals("", byText.filter("6", 0, 1, SpannedString(""), 0, 0))
    }

    @Test
    fun editModelParsesHashSeparatedFields() {
        // Only the first four fields are used, and the fifth is ignored.
        assertEquals(EditModel("a", "b", "c", "d"), EditModel.setModelLendingValue("a#b#c#d#e"))
        // Fewer than four fields, empty input and null input all give null.
        assertEquals(listOf(null, null, null), listOf("a#b#c", "", null).map { EditModel.setModelLendingValue(it) })
    }
}
