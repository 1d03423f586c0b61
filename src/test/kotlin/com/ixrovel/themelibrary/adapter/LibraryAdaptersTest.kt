package com.ixrovel.themelibrary.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.CarouselModel
import com.ixrovel.themelibrary.OLD_USER
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.TagClickListener
import com.ixrovel.themelibrary.TagModel
import com.ixrovel.themelibrary.adapter.FullScreenType.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryAdaptersTest {
    private val act: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun lay(a: RecyclerView.Adapter<*>) = RecyclerView(act).apply {
        layoutManager = LinearLayoutManager(act); adapter = a; relayout()
    }
    private fun RecyclerView.relayout() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
    private fun RecyclerView.row(p: Int) = findViewHolderForAdapterPosition(p)!!.itemView
    private fun color(id: Int) = ContextCompat.getColor(act, id)
    private fun types(private: Boolean, android: Boolean, image: Boolean) =
        FullScreenButtonAdapter(act, private, android, image) { it }.list.map { it.type }

    @Test
    fun fullScreenButtonListPerViewerType() {
        assertEquals(listOf(EDIT, CROP, SLIDESHOW, RENAME, SET_AS, LOCK, SHARE, DELETE, COPY, MOVE, RESIZE, DETAIL), types(false, false, true))
        assertEquals(listOf(SHARE, DELETE, DETAIL), types(false, true, true))
        assertEquals(listOf(RENAME, LOCK, SHARE, DELETE, OPEN_WITH, TRIM_VIDEO, COPY, MOVE, DETAIL), types(false, false, false))
        assertEquals(listOf(SHARE, DELETE, OPEN_WITH, DETAIL), types(false, true, false))
        assertEquals(listOf(EDIT, CROP, SET_AS, DELETE, UNLOCK, DETAIL), types(true, true, true))
        assertEquals(listOf(RENAME, UNLOCK, OPEN_WITH, DELETE, DETAIL), types(true, false, false))
        // a new user on Android 11+ gets the scoped-storage lists
        AppThemePrefrences.SetBooleanSharedPreference(act, OLD_USER, false)
        assertEquals(listOf(EDIT, CROP, SLIDESHOW, SET_AS, SHARE, DELETE, RESIZE, DETAIL), types(false, false, true))
        assertEquals(listOf(SHARE, DELETE, OPEN_WITH, TRIM_VIDEO, DETAIL), types(false, false, false))
        assertEquals(listOf(SHARE, DELETE, DETAIL), types(true, false, true))
    }

    @Test
    fun fullScreenButtonsBindAndReportTaps_privateVideoRenameIsInert() {
        val taps = mutableListOf<FullScreenType>()
        val rv = lay(FullScreenButtonAdapter(act, true, false, false) { taps += it; it })
        val rename = rv.row(0)
        assertEquals(act.getString(R.string.rename), rename.findViewById<TextView>(R.id.buttonName).text)
        assertEquals(0.3f, rename.findViewById<ImageView>(R.id.buttonSrc).alpha)
        assertEquals(color(R.color.material_gray_600), rename.findViewById<TextView>(R.id.buttonName).currentTextColor)
        assertEquals(1f, rv.row(1).findViewById<ImageView>(R.id.buttonSrc).alpha)
        rename.performClick(); rv.row(1).performClick()
        assertEquals(listOf(UNLOCK), taps)
        val image = lay(FullScreenButtonAdapter(act, false, false, true) { taps += it; it })
        image.row(3).performClick()
        assertEquals(listOf(UNLOCK, RENAME), taps)
    }

    @Test
    fun tagStripSelectsOneTagAtATime() {
        val tags = List(60) { i -> TagModel().apply { title = "tag$i" } }
        val picked = mutableListOf<TagModel>()
        val a = MultipleTagItemAdapter(act, TagClickListener { picked += it }, tags, true)
        assertEquals(MultipleTagItemAdapter.MAX_ITEMS_TO_SHOW, a.itemCount)
        val rv = lay(a)
        fun title(p: Int) = rv.row(p) as TextView
        assertEquals("tag2", title(2).text)
        assertEquals(color(R.color.white), title(0).currentTextColor)
        assertEquals(color(R.color.material_gray_500), title(2).currentTextColor)
        title(2).performClick(); rv.relayout()
        assertEquals(listOf(tags[2]), picked)
        assertEquals(color(R.color.white), title(2).currentTextColor)
        assertEquals(color(R.color.material_gray_500), title(0).currentTextColor)
        title(2).performClick()
        assertEquals(1, picked.size)
    }

    @Test
    fun carouselShowsBannersAndHandsBackTheTappedModel() {
        val items = listOf(CarouselModel(null), CarouselModel(null))
        var tapped: CarouselModel? = null
        val rv = lay(CarouselScrollAdapter(items) { tapped = it })
        assertNotNull((rv.row(1) as ImageView).drawable)
        rv.row(1).performClick()
        assertSame(items[1], tapped)
    }
}
