/*
 * Advances the paused main looper by exact amounts of time to check when SafeTimer and
 * TrackSeekPosition run.
 */
package com.ixrovel.themelibrary.tracker

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimersTest {
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun safeTimerFiresOnceAfterItsDelayUnlessStopped_trackerRepeatsUntilStopped() {
        var fired = 0
        val timer = SafeTimer(500) { fired++ }
        // At 499 ms the 500 ms delay has not yet passed.
        timer.start(); pass(499)
        assertEquals(0, fired)
        // The 500th millisecond fires it, and the next 1000 ms add nothing, so it runs once.
        pass(1); pass(1000)
        assertEquals(1, fired)
        // Calling stop right after start cancels the pending run.
        timer.start(); timer.stop(); pass(1000)
        assertEquals(1, fired)

        var ticks = 0
        val tracker = TrackSeekPosition(100, object : OnUpDateUi { override fun onUpDateUi() { ticks++ } })
        tracker.start(); pass(350)
        // Ticking every 100 ms over 350 ms gives three ticks, at 100, 200 and 300, so the first
        // tick does not come at start.
        assertEquals(3, ticks)
        tracker.stop(); pass(500)
        assertEquals(3, ticks)
    }
}
