package com.pelnoren

import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatMessage
import app.chat.MessageAdapter
import app.chat.MessageList
import app.chat.ProgressVisibilityListener
import app.chat.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ChatBotActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = ChatDatabase.getInstance(app)
    private var ctl: ActivityController<ChatBotActivity>? = null

    private fun <T> bg(block: () -> T): T { var r: T? = null; thread { r = block() }.join(); @Suppress("UNCHECKED_CAST") return r as T }
    private fun stored() = bg { db.chatDao().getMessages().orEmpty().filterNotNull() }
    private fun seed(text: String, who: Participant, ageDays: Long = 0) = runBlocking {
        db.chatDao().saveMessage(ChatMessage(text = text, participant = who, isPending = false,
            createdAt = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays)))
    }
    private fun tick(ms: Int = 10) = repeat(ms / 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5) }
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(1500) { if (cond()) return; tick() }
        assertTrue(what, cond())
    }
    private fun open(): ChatBotActivity = Robolectric.buildActivity(ChatBotActivity::class.java).also { ctl = it }.setup().get()
    private fun ChatBotActivity.list() = findViewById<RecyclerView>(R.id.chat_list)
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString())
    // exact text, or a prefix for the model's answers
    private fun ChatBotActivity.shows(s: String, prefix: Boolean = false) = texts(list()!!).any { it == s || prefix && it.startsWith(s) }
    private fun ChatBotActivity.input() = findViewById<EditText>(R.id.message_input)
    private fun goOffline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))

    @Before fun clean() = bg { db.clearAllTables() }
    @After fun close() { ctl?.pause()?.stop()?.destroy() }

    @Test
    fun openingOnlineWithNoHistorySendsHello() {
        val a = open()
        waitFor("Hello shown") { a.shows("Hello") }
        waitFor("answer shown") { a.shows("You said \"Hello\"", true) }
        waitFor("both stored") { stored().size == 2 }
        val rows = stored()
        assertEquals(listOf(Participant.USER, Participant.MODEL), rows.map { it.participant })
        assertEquals("Hello", rows[0].text)
        assertTrue(rows[1].text!!.startsWith("You said \"Hello\""))
        assertFalse("pending cleared", rows.any { it.isPending })
    }

    @Test
    fun sendShowsClearsAnswersAndStores_blankSendsNothing() {
        seed("Welcome back", Participant.MODEL)
        val a = open()
        waitFor("history shown") { a.shows("Welcome back") }
        a.input().setText("   ")
        a.findViewById<View>(R.id.send_button).performClick()
        tick(500)
        assertEquals(1, stored().size)

        a.input().setText("What is two plus two?")
        a.findViewById<View>(R.id.send_button).performClick()
        assertEquals("", a.input().text.toString())
        waitFor("message shown") { a.shows("What is two plus two?") }
        waitFor("answer shown") { a.shows("You said \"What is two plus two?\"", true) }
        waitFor("both stored") { stored().size == 3 }
        assertEquals(listOf("Welcome back", "What is two plus two?"), stored().take(2).map { it.text })
        assertTrue(stored()[2].text!!.startsWith("You said \"What is two plus two?\""))
    }

    @Test
    fun offlineOpeningAndSendShowTheSheet_nothingSentTextKept_buttonsClose() {
        goOffline()
        val a = open()
        waitFor("sheet on opening") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        for (button in listOf(R.id.bs_cancel, R.id.ok)) {
            a.input().setText("Are you there?")
            a.findViewById<View>(R.id.send_button).performClick()
            tick(500)
            val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
            assertTrue(sheet.isShowing)
            assertEquals("Are you there?", a.input().text.toString())
            assertTrue(stored().isEmpty())
            sheet.findViewById<View>(button)!!.performClick()
            tick(50)
            assertFalse(sheet.isShowing)
        }
    }

    @Test
    fun reopeningShowsTheLast30DaysOnly() {
        seed("From long ago", Participant.USER, ageDays = 31)
        seed("Recent question", Participant.USER, ageDays = 2)
        seed("Recent answer", Participant.MODEL, ageDays = 1)
        val a = open()
        waitFor("recent shown") { a.shows("Recent question") && a.shows("Recent answer") }
        assertEquals(2, a.list().adapter!!.itemCount)
        assertFalse(a.shows("From long ago"))
    }

    @Test
    fun longPressCopiesTheMessageText() {
        seed("Copy my question", Participant.USER)
        seed("Copy my answer", Participant.MODEL)
        val a = open()
        waitFor("shown") { a.shows("Copy my answer") }
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        for (id in listOf(R.id.text_gchat_message_me, R.id.text_gchat_message_other)) {
            val view = (0 until a.list().childCount).map { a.list().getChildAt(it).findViewById<TextView>(id) }.first { it != null }
            assertTrue(view.performLongClick())
            assertEquals(view.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        }
        assertEquals("Copy my answer", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun closingTheScreenUnregistersItsNetworkListener() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        open()
        assertEquals(1, connectivity.networkCallbacks.size)
        ctl!!.pause().stop().destroy(); ctl = null
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }

    @Test
    fun newMessagesReachTheListsThatShowThem() {
        fun message(text: String) = ChatMessage(text = text, participant = Participant.MODEL, isPending = false, createdAt = 1)
        val list = MessageList()
        var seen: List<ChatMessage>? = null
        val reply = message("Hi")
        list.append(reply) { seen = list.currentMessages }
        assertEquals(listOf(reply), seen)
        assertEquals(listOf(reply), list.currentMessages)

        val adapter = MessageAdapter(app, ArrayList(), object : ProgressVisibilityListener {
            override fun onProgressVisibilityChanged(isVisible: Boolean) {}
        })
        val rv = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        for (texts in listOf(listOf("one"), listOf("two", "three"))) {
            adapter.setMessages(texts.map { message(it) })
            rv.measure(spec, spec); rv.layout(0, 0, 1080, 1080)
            assertEquals(texts, (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.text_gchat_message_other).text.toString() })
        }
    }
}
