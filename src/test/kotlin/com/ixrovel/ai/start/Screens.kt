package com.ixrovel.ai.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.WindowManagerGlobal
import java.io.File

/**
 * Screenshot of everything on the (simulated) screen: every window root (activity, dialogs,
 * popups) drawn in z-order at its place. Same idea as Robolectric's UiAutomation.takeScreenshot,
 * which on JDK 17 throws NoSuchMethodError List.getFirst() when exactly one window is visible
 * (Robolectric 4.18.1 is built against JDK 21). Needs @GraphicsMode(NATIVE) to draw real pixels.
 */
object Screens {
    fun rootViews(): List<View> {
        val wmg = WindowManagerGlobal.getInstance()
        // Hidden roots are dropped. A zero width would make createBitmap in capture throw.
        return wmg.viewRootNames.mapNotNull { wmg.getRootView(it) }.filter { it.isShown && it.width > 0 }
    }

    fun capture(background: Int = Color.BLACK): Bitmap {
        val size = Point()
        @Suppress("DEPRECATION")
        org.robolectric.shadows.ShadowDisplay.getDefaultDisplay().getRealSize(size)
        // Full display size, so windows placed away from 0,0 still land inside the bitmap.
        val bmp = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // Areas no window covers keep this colour.
        canvas.drawColor(background)
        val loc = IntArray(2)
        for (root in rootViews()) {
            // Screen position in pixels. Layers are drawn at it in the order rootViews returns.
            root.getLocationOnScreen(loc)
            val layer = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            drawRoot(root, layer)
            canvas.drawBitmap(layer, loc[0].toFloat(), loc[1].toFloat(), null)
            // Freed right away rather than leaving one full-size layer per window until
            // collection.
            layer.recycle()
        }
        return bmp
    }

    // Robolectric's own renderer (HardwareRenderer -> elevation shadows, as UiAutomation uses);
    // package-private in 4.18.1, so reached by reflection; plain software View.draw as fallback.
    private val hrs = runCatching { Class.forName("org.robolectric.shadows.HardwareRenderingScreenshot") }.getOrNull()
    /**
     * Null only when the class is missing. A missing method makes getDeclaredMethod throw while
     * Screens is first used.
     */
    private val canTake = hrs?.getDeclaredMethod("canTakeScreenshot", View::class.java)?.apply { isAccessible = true }
    private val take = hrs?.getDeclaredMethod("takeScreenshot", View::class.java, Bitmap::class.java)?.apply { isAccessible = true }

    private fun drawRoot(root: View, into: Bitmap) {
        // The hardware path is used only for roots it reports it can draw; everything else goes
        // through View.draw.
        if (canTake != null && take != null && canTake.invoke(null, root) == true) take.invoke(null, root, into)
        else root.draw(Canvas(into))
    }

    fun save(bmp: Bitmap, name: String): File {
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        val f = File(dir, "$name.png")
        // check turns a false from compress into an IllegalStateException instead of a silent
        // failure.
        f.outputStream().use { check(bmp.compress(Bitmap.CompressFormat.PNG, 100, it)) { "compress failed" } }
        return f
    }

    /** number of distinct pixel colours: 1 means blank */
    fun distinctColours(bmp: Bitmap): Int {
        val px = IntArray(bmp.width * bmp.height)
        bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        // For example, a 2x2 bitmap of black, black, white and red gives 3.
        return px.toHashSet().size
    }
}
