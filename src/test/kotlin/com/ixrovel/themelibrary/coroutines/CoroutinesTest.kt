package com.ixrovel.themelibrary.coroutines

import android.os.Looper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.time.Duration
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class CoroutinesTest {
    private val mainThread = Thread.currentThread()
    private fun runUntil(ms: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5)
        }
    }
    private fun where() = if (Thread.currentThread() === mainThread) "main" else "bg"

    @Test
    fun ioThenMainWorksOffTheMainThreadAndAnswersOnIt_aFailureSkipsTheCallback() {
        val log = Collections.synchronizedList(mutableListOf<String>())
        CoRoutine.ioThenMain({ log += "work@" + where(); 42 }) { log += "got $it@" + where() }
        runUntil(3000) { log.size == 2 }
        assertEquals(listOf("work@bg", "got 42@main"), log)
        var called = false
        CoRoutine.ioThenMain<Int>({ throw IOException("disk") }) { called = true }
        CoRoutine.io { log += "io@" + where() }
        runUntil(3000) { log.size == 3 }
        runUntil(100) { false }
        assertEquals("io@bg", log[2])
        assertFalse(called)
    }

    @Test
    fun presenterRunsPreBackgroundPostInOrder_cancelStopsThePost() {
        val log = Collections.synchronizedList(mutableListOf<String>())
        fun presenter(tag: String) = Presenter(object : Presenter.OnCoroutineScope {
            override fun onPreExeCute() { log += "$tag pre@" + where() }
            override fun doInBackground() { log += "$tag bg@" + where() }
            override fun onPostExeCute() { log += "$tag post@" + where() }
        })
        presenter("a").startTask()
        runUntil(4000) { log.size == 3 }
        assertEquals(listOf("a pre@main", "a bg@bg", "a post@main"), log)
        val b = presenter("b")
        b.startTask()
        runUntil(2000) { log.size == 5 }
        b.cancel()
        runUntil(1500) { false }
        assertEquals(listOf("b pre@main", "b bg@bg"), log.drop(3))
    }
}
