package com.ixrovel.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.pelnoren.ChatBotActivity
import imageservice.ImageServiceStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

internal fun waitFor(what: String, done: () -> Boolean) {
    repeat(1500) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
    fail("timed out waiting for $what")
}

/** The remote-config default points at port 8765: wait while another test run on this machine holds it. */
internal fun startImageService(): ImageServiceStandIn {
    repeat(300) {
        try { return ImageServiceStandIn.start(ImageServiceStandIn.DEFAULT_PORT) } catch (e: java.net.BindException) { Thread.sleep(200) }
    }
    return ImageServiceStandIn.start(ImageServiceStandIn.DEFAULT_PORT)
}

/** Historydb keeps one static instance: drop it so each test starts with an empty history. */
internal fun resetHistory() {
    val field = Historydb::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as Historydb?)?.close()
    field.set(null, null)
}

/** The prompt screen generates (as the user does) and the result screen finishes generating. */
internal fun generateFromHome(home: HomeActivity, prompt: String): ResultActivity {
    val prompts = home.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as TextToImageFragment
    prompts.mBinding.positivePrompt.setText(prompt)
    prompts.mBinding.btnMoreGenerate.performClick()
    val intent = shadowOf(home).nextStartedActivity
    assertEquals(ResultActivity::class.java.name, intent?.component?.className)
    val result = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
    val outputs = result.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.output_view)!!
    waitFor("generated images") { outputs.adapter!!.itemCount > 0 }
    return result
}

/** Home's buttons, the history list, and a history row's regenerate and share. */
@RunWith(RobolectricTestRunner::class)
class HomeAndHistoryTest {
    @Before fun before() = resetHistory()
    @After fun after() = resetHistory()

    private fun shown(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.fragment_container_view)

    private fun openHistory(home: HomeActivity): HistoryFrag {
        home.findViewById<View>(R.id.history)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shown(home) as HistoryFrag
    }

    @Test
    fun homeButtonsOpenTheirScreens() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(shown(home) is TextToImageFragment)
        openHistory(home)
        home.findViewById<View>(R.id.txt_to_txt)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(home) is TextToImageFragment)
        home.findViewById<View>(R.id.chatbot)!!.performClick()
        assertEquals(ChatBotActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun generationsAppearInTheHistoryNewestFirst() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val empty = openHistory(home).mBinding
        waitFor("the empty placeholder") { empty.zrp.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.recyclerhistry.visibility)
        home.findViewById<View>(R.id.txt_to_txt)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val service = startImageService()
        try {
            generateFromHome(home, "an old tree")
            generateFromHome(home, "a new moon")
        } finally {
            service.stop()
        }
        val history = openHistory(home).mBinding
        waitFor("two rows") { history.recyclerhistry.adapter!!.itemCount == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, history.zrp.visibility)
        assertEquals(listOf("a new moon", "an old tree"), history.recyclerhistry.let { rv ->
            (0..1).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.prompt_text)!!.text.toString() }
        })
    }

    @Test
    fun historyRowRegeneratesItsPromptAndModelAndSharesItsImage() {
        val app = RuntimeEnvironment.getApplication()
        Thread { Historydb.getDatabase(app).itemDao().insert(Item(itemName = "a red fox", imageUri = "/x/fox.png", modelId = "m7", loraModel = "l3")) }
            .apply { start(); join() }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val rows = openHistory(home).mBinding.recyclerhistry
        waitFor("the row") { rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView

        row.findViewById<View>(R.id.share)!!.performClick()
        val share = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("/x/fox.png", share.getStringExtra(Intent.EXTRA_TEXT))

        row.findViewById<View>(R.id.regenerate)!!.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, intent?.component?.className)
        val service = startImageService()
        try {
            val result = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
            assertEquals("a red fox", result.findViewById<TextView>(R.id.positive_prompt)!!.text.toString())
            waitFor("the image") { result.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.output_view)!!.adapter!!.itemCount > 0 }
            val sent = JsonParser.parseString(service.lastRequest).asJsonObject
            assertEquals(listOf("a red fox", "m7", "l3"), listOf("positive_prompt", "model_id", "lora_model").map { sent[it].asString })
        } finally {
            service.stop()
        }
    }
}
