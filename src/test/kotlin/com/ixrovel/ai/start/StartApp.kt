package com.ixrovel.ai.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import imageservice.ImageServiceStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * "Start" the app in its host (Robolectric): launcher activity from the manifest, the main looper
 * run for some seconds of simulated time (6: the splash waits 5 s when no entry ad fills), every
 * activity it starts followed, a PNG of each screen.
 * The image-service stand-in runs meanwhile on 127.0.0.1 (the remote-config default points there).
 *
 *   mvn -B test -Dtest=StartApp                      (or: mvn -B test -Pstart)
 *   -Dstart.seconds=6  -Dstart.qualifiers=w411dp-h891dp-xxhdpi  -Dstart.maxScreens=5
 *
 * The class name does not match Surefire's default includes (*Test, Test*, *Tests, *TestCase),
 * so a plain `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Parsed when the instance is built, so a non-numeric property fails before start() runs.
     */
    private val seconds = System.getProperty("start.seconds", "6").toLong()
    private val maxScreens = System.getProperty("start.maxScreens", "5").toInt()

    @Test
    fun start() {
        // Stopped in finally, so the port is free for the next run even after a failure.
        val service = ImageServiceStandIn.start(ImageServiceStandIn.DEFAULT_PORT)
        try {
            run()
        } finally {
            service.stop()
        }
    }

    private fun run() {
        // Set before any activity is built, so every screen uses these qualifiers. A blank value
        // keeps the defaults.
        System.getProperty("start.qualifiers")?.takeIf { it.isNotBlank() }?.let { RuntimeEnvironment.setQualifiers(it) }
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        var previous: ActivityController<out Activity>? = null
        var n = 0
        // Ends at the first screen that starts nothing, or after maxScreens, so a cycle of
        // activities cannot run forever.
        while (intent != null && n < maxScreens) {
            n++
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // same order as on a device: old.onPause, new.onCreate/onStart/onResume, old.onStop(/onDestroy)
            previous?.pause()
            val controller = Robolectric.buildActivity(cls, intent).setup()
            val activity = controller.get()
            previous?.stop()
            // Only a finishing activity is destroyed. Others stay stopped, as they would on a back
            // stack.
            if (previous?.get()?.isFinishing == true) previous.destroy()   // removes its window
            println("START [$n] ${cls.name}  (${intent})")

            // run the app for `seconds` of simulated time; short real sleeps let background
            // threads (Room, coroutines on Dispatchers.IO, OkHttp) post their results back
            var next: Intent? = null
            // For example, 6 seconds gives 60 steps of 100 ms each.
            val steps = seconds * 10
            for (i in 0 until steps) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
                // A start may be recorded on the activity or on the application, so both are
                // checked. The first one found ends the wait early.
                next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                if (next != null) break
            }
            // Runs any task already due, so the screenshot shows this screen's settled state.
            shadowOf(Looper.getMainLooper()).idle()

            val shot = Screens.capture()
            // For example, start-01-AiSplashActivity. The two-digit number keeps the files in
            // start order.
            val file = Screens.save(shot, "start-%02d-%s".format(n, cls.simpleName))
            println("START [$n] screenshot ${file.absolutePath} ${shot.width}x${shot.height}, " +
                "${Screens.distinctColours(shot)} colours, windows=${Screens.rootViews().size}, finishing=${activity.isFinishing}")
            println("START [$n] texts: " + texts(activity.window.decorView).joinToString(" | "))
            previous = controller
            intent = next
        }
        println("START done: $n screen(s)")
    }

    private fun texts(v: View): List<String> = when {
        // isShown also checks ancestors, so the texts of hidden subtrees are skipped.
        !v.isShown -> emptyList()
        // Blank texts are dropped.
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
