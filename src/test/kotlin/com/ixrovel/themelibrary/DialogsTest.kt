/*
 * Checks the rating dialog, the volume dialog and the delete progress dialog against Android
 * services under Robolectric. Star picks are fed through touch(), and the test then reads the
 * label and the intent the rate button starts. The volume test moves the seek bar and reads
 * AudioManager back. The progress tests wait on the worker thread that DeleteProgressDialog
 * exposes.
 */
package com.ixrovel.themelibrary

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixrovel.themelibrary.volume.VolumeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val activity: Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Only ACTION_DOWN is sent, with no UP, so the star views must react on the down event for the
     * label to change.
     */
    private fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    }

    @Test
    fun rateDialogMailsLowRatingsAndOpensTheStoreForFive() {
        val dialog = DialogActivity(activity).apply { show() }
        val rate = dialog.findViewById<View>(R.id.rate)
        rate.performClick() // no star yet: nothing
        assertNull(shadowOf(activity).nextStartedActivity)

        touch(dialog.findViewById(R.id.rate_2))
        assertEquals("Hated it", dialog.findViewById<TextView>(R.id.text_1).text.toString())
        rate.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // A low rating goes out as a chooser wrapping an ACTION_SENDTO mail to the single feedback
        // address.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(ThemeUtils.FEEDBACK_EMAIL, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        touch(dialog.findViewById(R.id.rate_5))
        assertEquals("Loved it", dialog.findViewById<TextView>(R.id.text_1).text.toString())
        rate.performClick()
        val store = shadowOf(activity).nextStartedActivity
        // Five stars open the store listing for this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, store.dataString)

        dialog.findViewById<View>(R.id.close).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun volumeDialogSetsTheMusicVolume() {
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val heard = mutableListOf<Int>()
        VolumeDialog.createVolumeDialog(activity, { heard += it }, 15)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val bar = dialog.findViewById<SeekBar>(R.id.media_volume_progress)
        // The bar's maximum comes from the music stream's max volume.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.max)
        // Setting progress goes through the change listener, so the stream volume, the callback
        // and the label all show 4.
        bar.progress = 4
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(listOf(4), heard)
        assertEquals("4", dialog.findViewById<TextView>(R.id.volume).text.toString())
    }

    @Test
    fun deleteProgressShowsUntilTheLastItemAndDismisses() {
        val progress = DeleteProgressDialog(activity)
        progress.startDeleting()
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(dialog.isShowing)
        // Reporting 7 of 7 lets the worker finish. join waits up to 2 s, and the thread must be
        // done by then.
        progress.setValues(7, 7)
        progress.thread!!.join(2000)
        assertFalse(progress.thread!!.isAlive)
        progress.dismiss()
        // Advancing the looper 150 ms lets the dismiss run, even if it is posted, before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertFalse(dialog.isShowing)

        // a delete that stops early: dismiss ends the worker too
        val failed = DeleteProgressDialog(activity)
        failed.startDeleting()
        failed.setValues(2, 7)
        failed.dismiss()
        // The bounded join makes a worker that never ends fail the test instead of hanging it.
        failed.thread!!.join(2000)
        assertFalse(failed.thread!!.isAlive)
    }
}
