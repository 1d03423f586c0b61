/*
 * Checks CoRoutine.ioThenMain and Presenter by logging each callback together with the thread it
 * ran on. runUntil advances the paused Robolectric main looper in 10 ms steps while the background
 * threads work, because results posted to the main thread only arrive when that looper is idled.
 */
package com.ixrovel.themelibrary.coroutines

import android.os.Looper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class CoroutinesTest {
    private val main = Thread.currentThread()
    private val log = Collections.synchronizedList(mutableListOf<String>())
    private fun note(s: String) { log += s + if (Thread.currentThread() === main) "@main" else "@bg" }
    private fun runUntil(ms: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5) }
    }

    @Test
    fun ioThenMainWorksOffMainAndAnswersOnIt_aFailureSkipsTheCallback() {
        CoRoutine.ioThenMain({ note("work"); 42 }) { note("got $it") }
        CoRoutine.ioThenMain<Int>({ throw IllegalStateException("disk") }) { note("failed work answered") }
        // Once two entries exist, another 100 ms pass so that a late entry from the failing job
        // would still show up.
        runUntil(3000) { log.size == 2 }; runUntil(100)
        // The failing job produces neither a work entry nor its callback.
        assertEquals(listOf("work@bg", "got 42@main"), log)
    }

    @Test
    fun presenterRunsPreBackgroundPostInOrder_cancelStopsThePost() {
        fun presenter(tag: String) = Presenter(object : Presenter.OnCoroutineScope {
            override fun onPreExeCute() = note("$tag pre")
            override fun doInBackground() = note("$tag bg")
            override fun onPostExeCute() = note("$tag post")
        })
        presenter("a").startTask()
        runUntil(4000) { log.size == 3 }
        val b = presenter("b").apply { startTask() }
        runUntil(2000) { log.size == 5 }
        // b is cancelled after its background step, and the extra 1500 ms show that b post never
        // arrives.
        b.cancel(); runUntil(1500)
        assertEquals(listOf("a pre@main", "a bg@bg", "a post@main", "b pre@main", "b bg@bg"), log)
    }
}
