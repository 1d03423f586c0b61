/*
 * Covers the library's Kotlin extension functions using the Robolectric application context: digit
 * and letter checks, asset fonts, file copy, resized image files, a click on an EditText's right
 * drawable, size and duration text, and centring a RecyclerView item and inflating bindings. Each
 * test creates its own files under filesDir or its own views.
 */
package com.ixrovel.themelibrary.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
        // The empty string does not count as digits only.
        assertTrue("0123".areDigitsOnly() && !"12a".areDigitsOnly() && !"".areDigitsOnly())
        assertTrue("abZ".areLettersOnly() && !"ab1".areLettersOnly())
        assertNotNull(ctx.typeFaceSourcePro); assertNotNull(ctx.typeFaceRoboto)   // fonts named by strings are in assets
        // A 70000-byte file with a repeating byte pattern, so any dropped or shifted block would
        // fail the byte comparison.
        val src = File(ctx.filesDir, "s.bin").apply { writeBytes(ByteArray(70000) { it.toByte() }) }
        val dst = File(ctx.filesDir, "d.bin")
        assertTrue(src.path.copyThisPath(dst.path))
        assertArrayEquals(src.readBytes(), dst.readBytes())
        // copyThisPath returns false both for a missing source and for a directory as the source.
        assertFalse(File(ctx.filesDir, "none").path.copyThisPath(dst.path) || ctx.filesDir.path.copyThisPath(dst.path))
    }

    @Test
    fun resizedCopyIsWritten_orNullWhenItCannotBe() {
        val src = File(ctx.filesDir, "p.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The arguments 10 and 30 produce a 30 by 10 image, so the first number is the height and
        // the second the width.
        val resized = src.path.createResizeFile(File(ctx.filesDir, "r.png").path, 10, 30)!!
        BitmapFactory.decodeFile(resized.path).let { assertEquals(30 to 10, it.width to it.height) }
        // The target's parent directory does not exist, so null comes back instead of a file.
        assertNull(src.path.createResizeFile(File(ctx.filesDir, "missing/r.png").path, 10, 30))
    }

    @Test
    fun rightDrawableTapIsTakenInTheFieldsOwnCoordinates() {
        var taps = 0
        // With 50 px right padding on a 500 px wide field, the test expects x 480 to hit the
        // drawable and x 200 to miss it.
        val field = EditText(ctx).apply { setPadding(0, 0, 50, 0); setOnClickRightDrawable { taps++ } }
        field.layout(0, 0, 500, 100)
        // the field sits 300 px from the screen's left edge
        fun tapAt(x: Float) = field.dispatchTouchEvent(
            MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + 300, 10f, 0).apply { offsetLocation(-300f, 0f) })
        // The local x is 200 but the screen x is 500, past the 450 px edge of the drawable region,
        // so this tap is ignored only if local coordinates are used.
        tapAt(200f)
        assertEquals(0, taps)
        tapAt(480f)
        assertEquals(1, taps)
    }

    @Test
    fun sizesAndDurationsRead() {
        // Units step by 1024: 512 bytes reads as 0.50 KB and 1536 KiB as 1.50 MB, while 2 to the
        // 40 gives an empty string, so nothing above GB is formatted.
        assertEquals(listOf("0.50 KB", "1.50 MB", "3.00 GB", ""),
            listOf(512L, 1536L * 1024, 3L shl 30, 1L shl 40).map { it.getStringSizeLengthFile() })
        // Under an hour the format is m:ss, and from an hour on it is h:mm:ss. 59999 ms truncates
        // to 0:59, and both 500 ms and 0 give an empty string.
        assertEquals(listOf("0:07", "0:59", "12:34", "1:01:01", "2:10:45", "", ""),
            listOf(7_000L, 59_999L, 754_000L, 3_661_000L, 7_845_000L, 500L, 0L).map { it.getFileDurationDetail() })
    }

    @Test
    fun recyclerScrollsTheItemToTheMiddleWithinRange_andInflatesBindings() {
        val rv = RecyclerView(ctx).apply {
            layoutManager = LinearLayoutManager(ctx)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 100
                override fun onCreateViewHolder(p: ViewGroup, t: Int) =
                    object : RecyclerView.ViewHolder(View(ctx).apply { layoutParams = RecyclerView.LayoutParams(300, 30) }) {}
                override fun onBindViewHolder(h: RecyclerView.ViewHolder, p: Int) {}
            }
        }
        fun scroll(p: Int): Pair<Int?, Int?> {
            // The scroll request is made before the layout pass, which then applies it.
            rv.setScrollPositionOfRecyclerView(p)
            MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY).let { rv.measure(it, it) }
            rv.layout(0, 0, 300, 300)
            return rv.firstVisibleItemPosition to rv.lastVisibleItemPosition
        }
        // Position 50 lands centred at 45 to 54. Position 98 cannot be centred, so it clamps to
        // the last page, 90 to 99. Position 2 clamps to the top, 0 to 9.
        assertEquals(listOf(0 to 9, 45 to 54, 90 to 99, 0 to 9), listOf(0, 50, 98, 2).map { scroll(it) })
        // toBinding inflates the layout without attaching its root to the RecyclerView.
        assertNull(rv.toBinding<CarouselItemBinding>().root.parent)
    }
}
