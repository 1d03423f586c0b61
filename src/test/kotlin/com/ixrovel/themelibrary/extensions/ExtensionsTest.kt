package com.ixrovel.themelibrary.extensions

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.RoundRectCornerImageView
import com.ixrovel.themelibrary.databinding.CarouselItemBinding
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun stringRulesAndFileCopy() {
        assertTrue("0123".areDigitsOnly()); assertFalse("12a".areDigitsOnly()); assertFalse("".areDigitsOnly())
        assertTrue("abZ".areLettersOnly()); assertFalse("ab1".areLettersOnly())
        val src = File(ctx.filesDir, "s.bin").apply { writeBytes(ByteArray(70000) { it.toByte() }) }
        val dst = File(ctx.filesDir, "d.bin")
        assertTrue(src.path.copyThisPath(dst.path))
        assertArrayEquals(src.readBytes(), dst.readBytes())
        assertFalse(File(ctx.filesDir, "none").path.copyThisPath(dst.path))
        assertFalse(ctx.filesDir.path.copyThisPath(dst.path))
    }

    @Test
    fun sizesAndDurationsRead() {
        assertEquals("0.50 KB", 512L.getStringSizeLengthFile())
        assertEquals("1.50 MB", (1536L * 1024).getStringSizeLengthFile())
        assertEquals("3.00 GB", (3L shl 30).getStringSizeLengthFile())
        assertEquals("", (1L shl 40).getStringSizeLengthFile())
        assertEquals("0:07", 7_000L.getFileDurationDetail())
        assertEquals("0:59", 59_999L.getFileDurationDetail())
        assertEquals("1:05", 65_000L.getFileDurationDetail())
        assertEquals("12:34", 754_000L.getFileDurationDetail())
        assertEquals("1:01:01", 3_661_000L.getFileDurationDetail())
        assertEquals("2:10:45", 7_845_000L.getFileDurationDetail())
        assertEquals("", 500L.getFileDurationDetail())
        assertEquals("", 0L.getFileDurationDetail())
    }

    @Test
    fun recyclerScrollsTheItemToTheMiddleWithinRange_andInflatesBindings() {
        val rv = RecyclerView(ctx).apply {
            layoutManager = LinearLayoutManager(ctx)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 100
                override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(
                    View(ctx).apply { layoutParams = RecyclerView.LayoutParams(300, 30) }) {}
                override fun onBindViewHolder(h: RecyclerView.ViewHolder, p: Int) {}
            }
        }
        fun scroll(p: Int): Pair<Int?, Int?> {
            rv.setScrollPositionOfRecyclerView(p)
            rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 300, 300)
            return rv.firstVisibleItemPosition to rv.lastVisibleItemPosition
        }
        assertEquals(0 to 9, scroll(0))
        assertEquals(45 to 54, scroll(50))
        assertEquals(90 to 99, scroll(98))
        assertEquals(0 to 9, scroll(2))
        (null as RecyclerView?).setScrollPositionOfRecyclerView(3)
        val binding = rv.toBinding<CarouselItemBinding>()
        assertTrue(binding.root is RoundRectCornerImageView)
        assertNull(binding.root.parent)
    }

    @Test
    fun viewHelpers() {
        val row = LinearLayout(ctx)
        val a = View(ctx).also { row.addView(it, LinearLayout.LayoutParams(10, 10)) }
        val b = View(ctx)
        ctx.gone(a, b); assertEquals(View.GONE, b.visibility)
        ctx.visible(a); assertEquals(View.VISIBLE, a.visibility)
        a.beInvisible(); assertEquals(View.INVISIBLE, a.visibility)
        (null as View?).beGone()
        a.setLinearLayoutGravity(android.view.Gravity.END)
        assertEquals(android.view.Gravity.END, (a.layoutParams as LinearLayout.LayoutParams).gravity)
        assertEquals((24 * ctx.resources.displayMetrics.density).toInt(), a.setDimension(24f))
        assertNotNull(ctx.typeFaceSourcePro); assertNotNull(ctx.typeFaceRoboto)

        var clicks = 0
        val et = EditText(ctx).apply { setPadding(0, 0, 40, 0); layout(0, 0, 200, 50); setOnClickRightDrawable { clicks++ } }
        fun touch(action: Int, x: Float) = et.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        touch(MotionEvent.ACTION_UP, 50f); touch(MotionEvent.ACTION_DOWN, 190f)
        assertEquals(0, clicks)
        touch(MotionEvent.ACTION_UP, 190f)
        assertEquals(1, clicks)
    }
}
