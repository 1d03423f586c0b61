package com.ixrovel.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.OutPutSingleton
import imageservice.ImageServiceStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** A prompt generates the image computed from it; save stores it, share sends it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultActivityTest {
    private lateinit var service: ImageServiceStandIn

    @Before fun before() {
        resetHistory()
        service = startImageService()
    }

    @After fun after() {
        runCatching { service.stop() }
        resetHistory()
    }

    private fun expectedColour(prompt: String): Int {
        val sent = OutPutSingleton.bodyHandler!!
        return ImageServiceStandIn.colourOf("$prompt|${sent.modelId.orEmpty()}|${sent.loraModel.orEmpty()}")
    }

    @Test
    fun promptGeneratesTheImageComputedFromItAndAnEmptyPromptShowsTheError() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val prompts = home.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as TextToImageFragment
        prompts.mBinding.btnMoreGenerate.performClick()
        assertEquals(View.VISIBLE, prompts.mBinding.error.visibility)
        assertNull(shadowOf(home).nextStartedActivity)

        val result = generateFromHome(home, "a green square")
        val image = result.findViewById<RecyclerView>(R.id.output_view)!!
        lateinit var shown: android.graphics.Bitmap
        waitFor("the image shown") {
            val d = image.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.thumbnail)?.drawable
            (d as? BitmapDrawable)?.bitmap?.also { shown = it } != null && service.lastRequest != null
        }
        assertEquals(View.GONE, prompts.mBinding.error.visibility)
        assertEquals(expectedColour("a green square"), shown.getPixel(shown.width / 2, shown.height / 2) and 0xFFFFFF)
    }

    @Test
    fun saveStoresTheImageAndShareSendsIt() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val result = generateFromHome(home, "a blue sea")
        val resolver = shadowOf(result.contentResolver)
        @Suppress("DEPRECATION") resolver.setNextDatabaseIdForInserts(0)
        val stored = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        val saved = ByteArrayOutputStream()
        resolver.registerOutputStream(stored, saved)

        result.findViewById<View>(R.id.save)!!.performClick()
        waitFor("the saved toast") { ShadowToast.getTextOfLatestToast() == result.getString(R.string.uilogic_saved) }
        val png = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(expectedColour("a blue sea"), png.getPixel(0, 0) and 0xFFFFFF)

        result.findViewById<View>(R.id.share)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val chooser = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        assertEquals(stored, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun aFailedGenerationShowsTheErrorStoresNothingAndAllowsRetry() {
        service.stop()
        OutPutSingleton.bodyHandler = com.ixrovel.BodyDataHandler().apply { positivePrompt = "no service" }
        val result = Robolectric.buildActivity(ResultActivity::class.java).setup().get()
        waitFor("the failure toast") { ShadowToast.getTextOfLatestToast() == result.getString(R.string.uilogic_generate_failed) }
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.result_loader)!!.visibility)
        assertEquals(true, result.findViewById<View>(R.id.btn_try)!!.isEnabled)
        var stored = -1
        Thread { stored = Historydb.getDatabase(result).itemDao().getAll().size }.apply { start(); join() }
        assertEquals(0, stored)
    }
}
