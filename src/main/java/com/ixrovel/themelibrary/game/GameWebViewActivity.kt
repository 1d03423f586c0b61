/*
 * Hosts a full-screen WebView that loads the URL passed in the intent extra "url" and reports how
 * long the screen stayed open. The companion extension goToGame checks connectivity and rejects a
 * null or empty URL, then starts this activity with that extra; with no connection it calls
 * showNetworkSheet instead. onCreate sets up the window, the WebView clients and the load, then
 * records startTime. onDestroy sends the elapsed minutes as an analytics event and destroys the
 * WebView. Back presses step through the WebView history before closing the activity.
 */
package com.ixrovel.themelibrary.game

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.isNetworkConnected
import com.ixrovel.themelibrary.logException
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.themelibrary.databinding.GameWebviewActivityBinding

class GameWebViewActivity : AppCompatActivity() {

    /**
     * Inflated on first access, so onCreate, onBackPressed and onDestroy all work on the same
     * binding and WebView.
     */
    val mBinding by lazy {
        GameWebviewActivityBinding.inflate(layoutInflater)
    }

    /**
     * Millisecond timestamps whose difference onDestroy reports as whole minutes.
     */
    var startTime : Long=0
    var endTime : Long=0

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * runCatching is inline, so the elvis return leaves this method when there is no controller,
     * and any exception is dropped without stopping onCreate.
     */
    private fun hideSystemBars() {
        runCatching {
            val windowInsetsController =
                ViewCompat.getWindowInsetsController(window.decorView) ?: return
            // Configure the behavior of the hidden system bars
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            // Hide both the status bar and the navigation bar
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        }
    }
    private fun setFullScreen() {
        // Lets content lay out behind the status bar; the translucent-status flag is cleared
        // because the transparent statusBarColor only takes effect when that flag is not set.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }
    /**
     * Changes only the given bits, for example flags 0b0110 with bits 0b0100 and on=false gives
     * 0b0010; assigning the attributes back applies the change.
     */
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        hideSystemBars()
        // A failure here leaves the activity open and is swallowed, and it is logged only when its
        // message contains "webview" in any case.
        runCatching {
            setContentView(mBinding.root)

        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                //show progress to activity
                (this@GameWebViewActivity).setProgress(progress * 1000)
            }
        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
                // The error is only shown as a toast; the activity stays open on the failed page.
                Toast.makeText(this@GameWebViewActivity, "Oh no! $description", Toast.LENGTH_SHORT).show()

            }
        }
        // With no "url" extra nothing is loaded and the WebView stays blank.
        intent?.let {
            it.getStringExtra("url")?.let { url ->
                mBinding.webView.loadUrl(url)
            }
        }
            // Taken once the load has been requested, not when the page finishes.
            startTime = System.currentTimeMillis()
        }.exceptionOrNull()?.let { e ->
            // Only WebView-related failures are reported
            if (e.message?.contains("webview", ignoreCase = true) == true) {
                Throwable("Error in Web view", e).logException()
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            endTime = System.currentTimeMillis()
            // Integer division truncates, so 150000 ms is sent as "2" and any stay under 60000 ms
            // is sent as "0".
            FirebaseAnalyticsUtils.sendEventWithValue(this, "game_action", "stay_time", "${(endTime-startTime)/(60*1000)}")
            mBinding.webView.destroy()
        }
    }
    companion object{

        /**
         * The receiver may be null, and connectivity is checked before the URL, so an empty URL
         * with no network still calls showNetworkSheet.
         */
        fun Activity?.goToGame(url: String?){
            runCatching {
                if (this.isNetworkConnected()) {
                    if(url == null || url.isEmpty())
                        // Returns from goToGame itself, because runCatching is inline, and no
                        // activity is started.
                        return
                    this?.let {
                        val intent = Intent(it, GameWebViewActivity::class.java)
                        intent.putExtra("url", url)
                        it.startActivity(intent)
                    }
                } else {
                    this?.showNetworkSheet()
                }
            }
        }
    }

}
