package com.ixrovel.ai

import android.content.Intent
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixrovel.ui.HomeActivity
import com.pelnoren.ChatBotActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app starts at the splash, which opens Home, or the chatbot when show_bottom_view is "false". */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun nextAfterSplash(remote: Map<String, Any>?): Intent? {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The manifest's launcher has to be the splash; otherwise this test would start somewhere
        // else.
        assertEquals(AiSplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(AiSplashActivity::class.java, launch).setup().get()
        // set after onPostResume, which reloads the defaults file
        remote?.let { FirebaseRemoteConfig.getInstance().setDefaultsAsync(it) }
        // no ad fills, so the splash moves on after its five second wait
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(splash.isFinishing)
        // Read from this splash's shadow, so each call sees only the start made by this splash.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun splashOpensHomeOrTheChatBotAsRemoteConfigSays() {
        assertTrue(app is AiApp)
        // With null, the defaults file stays in force, and it opens Home.
        assertEquals(HomeActivity::class.java.name, nextAfterSplash(null)?.component?.className)
        try {
            assertEquals(ChatBotActivity::class.java.name,
                nextAfterSplash(mapOf("show_bottom_view" to "false"))?.component?.className)
        } finally {
            // Runs even if the assertion failed, so later tests start again from the defaults
            // file.
            FirebaseApp.initializeApp(app)
            FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config_default)
        }
    }
}
