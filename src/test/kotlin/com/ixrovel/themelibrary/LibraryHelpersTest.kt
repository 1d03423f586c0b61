package com.ixrovel.themelibrary

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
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
    private val act: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val main = shadowOf(Looper.getMainLooper())

    @Test
    fun contextHelpers() {
        assertTrue(act.isAppInstalled(act.packageName))
        assertFalse(act.isAppInstalled("no.such.app"))
        assertTrue((null as Context?).isAppInstalled("no.such.app"))
        assertTrue(act.isNetworkConnected())
        shadowOf(act.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertFalse(act.isNetworkConnected())
        assertEquals("", act.getRealPathFromMediaData(null))

        act.gotoPlayStore("com.example.x")
        assertEquals("https://play.google.com/store/apps/details?id=com.example.x", shadowOf(act).nextStartedActivity.dataString)
        act.getLaunchIntentForPackage("no.such.app")               // nothing to launch: logged, not thrown
        assertNull(shadowOf(act).nextStartedActivity)

        val ran = mutableListOf<String>()
        executeOnUiThread { ran += "ui:" + (Looper.myLooper() == Looper.getMainLooper()) }
        executeOnUiThreadWidthDelay(500) { ran += "late" }
        assertTrue(ran.isEmpty())
        main.idle()
        assertEquals(listOf("ui:true"), ran)
        main.idleFor(Duration.ofMillis(500))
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
        et.append("1"); et.append("0")
        assertEquals("10", et.text.toString())
        et.append("0")                                           // 100 is out of range
        et.append("x")                                           // not a number: refused silently
        assertEquals("10", et.text.toString())
        assertEquals(listOf(100), rejected)
        val byText = InputFilterMinMax("0", "5")
        assertNull(byText.filter("5", 0, 1, android.text.SpannedString(""), 0, 0))
        assertEquals("", byText.filter("6", 0, 1, android.text.SpannedString(""), 0, 0))
    }

    @Test
    fun editModelParsesHashSeparatedFields() {
        assertEquals(EditModel("a", "b", "c", "d"), EditModel.setModelLendingValue("a#b#c#d#e"))
        assertNull(EditModel.setModelLendingValue("a#b#c"))
        assertNull(EditModel.setModelLendingValue(""))
        assertNull(EditModel.setModelLendingValue(null))
    }
}
