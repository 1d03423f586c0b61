/*
 * Checks the library's list adapters by attaching each to a real RecyclerView inside a Robolectric
 * activity and reading the rows that layout produces. lay attaches an adapter and forces a measure
 * and layout pass at a fixed 1080 by 1920 size, so view holders exist before row() looks them up.
 * After a click changes state, relayout must run again before rows are read. Writing OLD_USER
 * partway through the first test changes the lists FullScreenButtonAdapter builds, so every
 * assertion after that write depends on it.
 */
package com.ixrovel.themelibrary.adapter

import android.app.Activity
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.*
import com.ixrovel.themelibrary.adapter.FullScreenType.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryAdaptersTest {
    private val act: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The explicit layout pass is what binds the visible rows, so findViewHolderForAdapterPosition
     * can return them without the view being attached to a window.
     */
    private fun lay(a: RecyclerView.Adapter<*>) = RecyclerView(act).apply { layoutManager = LinearLayoutManager(act); adapter = a; relayout() }
    private fun RecyclerView.relayout() {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
    /**
     * Throws if the position was not laid out, for example a row beyond the 1920 px visible
     * height.
     */
    private fun RecyclerView.row(p: Int) = findViewHolderForAdapterPosition(p)!!.itemView
    private fun color(id: Int) = ContextCompat.getColor(act, id)
    /**
     * Builds the adapter with an identity callback and keeps only the button kinds, in list order;
     * the three flags are passed by position as private, android and image.
     */
    private fun types(private: Boolean, android: Boolean, image: Boolean) =
        FullScreenButtonAdapter(act, private, android, image) { it }.list.map { it.type }

    @Test
    fun fullScreenButtonListPerViewerType() {
        // With OLD_USER not yet written, the lists are at their longest. The pairs below show that
        // the android flag trims an image list to SHARE, DELETE and DETAIL, and that the private
        // flag puts UNLOCK where LOCK would be.
        assertEquals(listOf(EDIT, CROP, SLIDESHOW, RENAME, SET_AS, LOCK, SHARE, DELETE, COPY, MOVE, RESIZE, DETAIL), types(false, false, true))
        assertEquals(listOf(SHARE, DELETE, DETAIL), types(false, true, true))
        assertEquals(listOf(RENAME, LOCK, SHARE, DELETE, OPEN_WITH, TRIM_VIDEO, COPY, MOVE, DETAIL), types(false, false, false))
        assertEquals(listOf(SHARE, DELETE, OPEN_WITH, DETAIL), types(false, true, false))
        assertEquals(listOf(EDIT, CROP, SET_AS, DELETE, UNLOCK, DETAIL), types(true, true, true))
        assertEquals(listOf(RENAME, UNLOCK, OPEN_WITH, DELETE, DETAIL), types(true, false, false))
        AppThemePrefrences.SetBooleanSharedPreference(act, OLD_USER, false)   // new user on Android 11+
        // After the write, both non-private lists lose RENAME, LOCK, COPY and MOVE, and a private
        // image keeps only SHARE, DELETE and DETAIL.
        assertEquals(listOf(EDIT, CROP, SLIDESHOW, SET_AS, SHARE, DELETE, RESIZE, DETAIL), types(false, false, true))
        assertEquals(listOf(SHARE, DELETE, OPEN_WITH, TRIM_VIDEO, DETAIL), types(false, false, false))
        assertEquals(listOf(SHARE, DELETE, DETAIL), types(true, false, true))
    }

    @Test
    fun fullScreenButtonsReportTaps_privateVideoRenameIsDimmedAndInert() {
        val taps = mutableListOf<FullScreenType>()
        // A private video gives RENAME, UNLOCK, OPEN_WITH, DELETE, DETAIL, so row 0 is RENAME and
        // row 1 is UNLOCK.
        val rv = lay(FullScreenButtonAdapter(act, true, false, false) { taps += it; it })
        val rename = rv.row(0).findViewById<TextView>(R.id.buttonName)
        assertEquals(act.getString(R.string.rename) to color(R.color.material_gray_600), rename.text to rename.currentTextColor)
        // The RENAME icon is at 0.3 alpha and the UNLOCK icon at full alpha.
        assertEquals(listOf(0.3f, 1f), (0..1).map { rv.row(it).findViewById<ImageView>(R.id.buttonSrc).alpha })
        // Both rows are tapped, but only UNLOCK reaches taps, so the dimmed RENAME row passes
        // nothing to the callback.
        rv.row(0).performClick(); rv.row(1).performClick()
        // In a non-private image list row 3 is RENAME, and this tap is recorded, so an ordinary
        // RENAME does reach the callback.
        lay(FullScreenButtonAdapter(act, false, false, true) { taps += it; it }).row(3).performClick()
        assertEquals(listOf(UNLOCK, RENAME), taps)
    }

    @Test
    fun tagStripSelectsOneTagAtATime() {
        // Sixty tags are passed in, but itemCount is capped at MAX_ITEMS_TO_SHOW.
        val tags = List(60) { i -> TagModel().apply { title = "tag$i" } }
        val picked = mutableListOf<TagModel>()
        val a = MultipleTagItemAdapter(act, TagClickListener { picked += it }, tags, true)
        assertEquals(MultipleTagItemAdapter.MAX_ITEMS_TO_SHOW, a.itemCount)
        val rv = lay(a)
        fun tag(p: Int) = rv.row(p) as TextView
        assertEquals("tag2", tag(2).text)
        // Position 0 starts selected with white text, and the other tags are gray.
        assertEquals(listOf(color(R.color.white), color(R.color.material_gray_500)), listOf(tag(0), tag(2)).map { it.currentTextColor })
        // relayout rebinds the rows so the new colours can be read.
        tag(2).performClick(); rv.relayout()
        assertEquals(listOf(color(R.color.material_gray_500), color(R.color.white)), listOf(tag(0), tag(2)).map { it.currentTextColor })
        tag(2).performClick()
        // Two taps on the same tag leave exactly one entry in picked.
        assertEquals(listOf(tags[2]), picked)
    }

    @Test
    fun carouselShowsBannersAndHandsBackTheTappedModel() {
        val items = listOf(CarouselModel(null), CarouselModel(null))
        var tapped: CarouselModel? = null
        // Both models have a null banner, and the second row is the one tapped.
        lay(CarouselScrollAdapter(items) { tapped = it }).row(1).apply { performClick() }
            .let { assertNotNull((it as ImageView).drawable) }   // no banner: the error art
        // The callback receives the same model instance that was passed in.
        assertSame(items[1], tapped)
    }
}
