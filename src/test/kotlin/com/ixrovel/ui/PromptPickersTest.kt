package com.ixrovel.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import imageservice.ImageServiceStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The prompt screen's pickers, in HomeActivity as the app hosts it, up to the image service's request. */
@RunWith(RobolectricTestRunner::class)
class PromptPickersTest {
    private lateinit var service: ImageServiceStandIn
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        resetHistory()
        service = startImageService()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
    }

    @After
    fun tearDown() {
        service.stop()
        resetHistory()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun open(id: Int): View {
        click(home.findViewById(id))
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the list row (RecyclerView child) showing the text. */
    private fun tapRow(root: View, text: String) {
        var row = root.withText(text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        click(row)
    }

    private val handler get() = ViewModelProvider(home)[AiUiViewModel::class.java].bodyDataHandler

    /** Generates from the prompt screen (HomeAndHistoryTest's helper): the request the image service received. */
    private fun generate(): JsonObject {
        generateFromHome(home, "a lighthouse")
        return JsonParser.parseString(service.lastRequest!!).asJsonObject
    }

    @Test
    fun pickedKeywordsGoWithThePromptAndRemoveTakesOneOut() {
        val picker = open(R.id.keyword)
        // A keyword picked twice is listed once.
        listOf("Watercolor", "Neon", "Calm", "Neon").forEach { click(picker.withText(it)!!) }
        ShadowDialog.getLatestDialog().dismiss()
        val selected = home.findViewById<RecyclerView>(R.id.keyselected)
        idle()
        assertEquals(3, selected.adapter!!.itemCount)
        click((selected.withText("Calm")!!.parent as View).findViewById(R.id.removekeyword))
        assertEquals(2, selected.adapter!!.itemCount)
        assertEquals("a lighthouse, Watercolor, Neon", generate()["positive_prompt"].asString)
    }

    @Test
    fun pickedModelAndStyleAreShownAndSent() {
        tapRow(open(R.id.m_model_tv), "Anime")
        tapRow(open(R.id.m_style_tv), "Pixel Art")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Anime", home.findViewById<TextView>(R.id.model_text).text.toString())
        assertEquals("Pixel Art", home.findViewById<TextView>(R.id.model_style).text.toString())
        val request = generate()
        assertEquals("anime-v1", request["model_id"].asString)
        assertEquals("pixel-lora", request["lora_model"].asString)
        // The sheet shows the current style on top; the "no style" row takes the style off.
        val styles = open(R.id.m_style_tv)
        assertEquals("Retro 8-bit look", (styles.withText("Pixel Art")!!.parent as View).findViewById<TextView>(R.id.description).text.toString())
        tapRow(styles, home.getString(R.string.p2p_no_style))
        assertNull(handler.loraModel)
        assertEquals("anime-v1", handler.modelId)
    }

    @Test
    fun pickedAspectRatioSetsTheImageSize() {
        tapRow(home.findViewById(R.id.aspect_ratio_rv), "16/9")
        val request = generate()
        assertEquals(910, request["width"].asInt)
        assertEquals(512, request["height"].asInt)
    }

    @Test
    fun settingsChosenInTheSheetReachTheRequest() {
        val sheet = open(R.id.advance_choose)
        sheet.findViewById<EditText>(R.id.negative_prompt).setText("blurry")
        sheet.findViewById<SeekBar>(R.id.cfg_seekbar).progress = 11
        sheet.findViewById<SeekBar>(R.id.steps_seekbar).progress = 40
        assertEquals("12", sheet.findViewById<TextView>(R.id.cgf_count).text.toString())
        // A typed seed counts only once Random is unchecked.
        sheet.findViewById<EditText>(R.id.seed_text).setText("1234")
        assertEquals(-1L, handler.seed)
        click(sheet.findViewById<CheckBox>(R.id.checkBox))
        tapRow(sheet.findViewById(R.id.aspect_ratio_rv_stng), "3/4")
        ShadowDialog.getLatestDialog().dismiss()
        val request = generate()
        assertEquals("blurry", request["negative_prompt"].asString)
        assertEquals(12, request["cfg_scale"].asInt)
        assertEquals(50, request["steps"].asInt)
        assertEquals(1234L, request["seed"].asLong)
        assertEquals(384, request["width"].asInt)
        assertEquals(512, request["height"].asInt)
    }
}
