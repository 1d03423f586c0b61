/*
 * Checks goToGame and GameWebViewActivity. With a network, the call starts the game activity,
 * which loads the URL in a WebView with JavaScript on. Back presses walk the WebView history
 * before the activity finishes. Without a network, no activity starts and a dialog with an ok
 * button is shown. The same host activity is reused, so the offline check relies on the earlier
 * started intent having already been taken from the queue.
 */
package com.ixrovel.themelibrary.game

import android.net.ConnectivityManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.game.GameWebViewActivity.Companion.goToGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameTest {
    @Test
    fun goToGameLoadsTheGameOnline_backWalksHistory_offlineShowsTheSheet() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val url = "http://127.0.0.1:8765/game/index.html"
        host.goToGame(url)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GameWebViewActivity::class.java.name, intent.component!!.className)

        // The captured intent is replayed, so the game activity gets the URL that goToGame put
        // into it.
        val game = Robolectric.buildActivity(GameWebViewActivity::class.java, intent).setup().get()
        val web = game.mBinding.webView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // the page loaded, then the player moved on inside the game
        shadowOf(web).pushEntryToHistory(url)
        shadowOf(web).pushEntryToHistory("$url?level=2")
        // With a page behind it, back returns to the previous URL and keeps the activity open.
        game.onBackPressed()
        assertEquals(url, web.url)
        assertFalse(game.isFinishing)
        // No history is left, so back finishes the activity.
        game.onBackPressed()
        assertTrue(game.isFinishing)

        // A null active network makes goToGame treat the device as offline.
        shadowOf(host.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        host.goToGame(url)
        assertNull(shadowOf(host).nextStartedActivity)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<Button>(R.id.ok))
    }
}
