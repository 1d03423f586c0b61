/*
 * Runs a chat screen that lists stored chat messages from the last 30 days, sends typed text
 * through ChatViewModel, and shows banner and interstitial ads to users who are not premium.
 * onCreate inflates the layout, wires MessageAdapter and starts observing the database; each
 * emitted list goes to updateMessages, which either redraws the chat or, when nothing is stored,
 * sends a greeting or shows an offline sheet. A busy flag, set and cleared through
 * onProgressVisibilityChanged, is read by text watchers on the input to choose between the send
 * and cancel buttons. A network callback registered in onCreate and removed in onDestroy clears
 * the busy state and notifies the view model whenever a network becomes available.
 */
package com.pelnoren

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ChatMessage
import app.chat.ChatStore
import app.chat.MessageAdapter
import app.chat.ProgressVisibilityListener
import app.chat.R
import app.chat.databinding.ActivityChatBinding
import app.chat.databinding.BsOfflineStatusChatbotBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.loadInterstitialAd
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Log tag shared by the debug lines written when the busy state changes.
 */
const val TAG_LOADER_VISIBILITY = "getloadervisibility"

/**
 * The activity is its own ProgressVisibilityListener, and the same instance is also handed to
 * MessageAdapter.
 */
class ChatBotActivity : AppCompatActivity(), ProgressVisibilityListener {

    /**
     * Lazy, so inflation happens on first access, which is setContentView in onCreate, after the
     * activity has a layoutInflater.
     */
    private val binding by lazy { ActivityChatBinding.inflate(layoutInflater) }
    private val viewModelFactory by lazy { GenerativeViewModelFactory(application) }

    /**
     * Scoped to this activity, so the provider returns the same ChatViewModel after a
     * configuration change; it is created on first use, either in sendMessage or the network
     * callback.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChatViewModel::class.java]
    }

    /**
     * Holds the trimmed input text as it stood right after the layout was set.
     */
    private lateinit var initialText: String

    /**
     * This same list instance is given to MessageAdapter; later history arrives through
     * setMessages rather than by changing this field.
     */
    private var messages: MutableList<ChatMessage> = ArrayList()
    private var chatAdapter: MessageAdapter? = null

    // A null context is treated as connected.
    private fun isNetworkAvailable(context: Context?): Boolean {
        var networkAvailable = true
        if (context != null) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or one that is not connected, makes the method return false.
            val network = connectivityManager.activeNetworkInfo
            if (network == null || !network.isConnected) {
                networkAvailable = false
            }
        }
        return networkAvailable
    }

    /**
     * Assigned inside onCreate's try block; the database coroutine only starts after this
     * assignment succeeds.
     */
    private lateinit var chatMessageDao: ChatStore

    /**
     * runCatching is inline, so the premium return exits this whole method; otherwise the unit id
     * comes from the string resource and the loaded ad is stored in EntryInterstitialSingletone
     * for onBackPressed to show. Any exception is swallowed.
     */
    fun loadInterstitialAdEditAd(stResourceId: Int) {
        runCatching {
            if (ThemeUtils.isPremiumUser()) {
                return
            }

            val stUnitId = getString(stResourceId)

            loadInterstitialAd(
                this,
                stUnitId
            ) { interstitialAd ->
                EntryInterstitialSingletone.getInstance().setInterstitial(interstitialAd)
            }
        }

    }

    private var isBusyFlag = false
    var isBusy: Boolean
        get() = isBusyFlag
        /**
         * The JVM name keeps this private setter from clashing with the public setBusy(Boolean)
         * method below, which would otherwise have the same signature.
         */
        @JvmName("updateBusy") private set(value) {
            isBusyFlag = value
        }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Banner loading starts first but runs in a coroutine, so the container lookup happens
        // later on the main thread.
        loadBannerAds(binding.adViewContainer.id)

        initialText = binding.messageInput.text.toString().trim()

        // An exception anywhere in this block abandons the rest of the setup silently; the send,
        // back and network listeners below are still installed.
        try {
            // The cutoff is the current time moved back 30 calendar days, about 2,592,000,000 ms,
            // give or take a daylight-saving shift.
            val calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                add(Calendar.DATE, -30)
            }
            val thirtyDaysAgo = calendar.timeInMillis

            loadInterstitialAdEditAd(R.string.interstitial_ad_unit_id_for_notification)

            chatMessageDao = ChatDatabase.getInstance(applicationContext).chatDao()
            chatAdapter = MessageAdapter(this@ChatBotActivity, messages, this)
            binding.chatList.layoutManager = LinearLayoutManager(this@ChatBotActivity)
            binding.chatList.adapter = chatAdapter

            runCatching {
                // First watcher: non-blank text shows send, blank text shows cancel.
                binding.messageInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (!s.isNullOrBlank()) {
                            binding.cancel.visibility = View.GONE
                            binding.sendButton.visibility = View.VISIBLE
                        } else {
                            binding.cancel.visibility = View.VISIBLE
                            binding.sendButton.visibility = View.GONE
                        }
                    }
                })
            }

            // The query runs on IO, but observers must be registered on the main thread, hence the
            // nested launch on Main.
            lifecycleScope.launch(Dispatchers.IO) {
                runCatching {
                    val recentMessages = chatMessageDao.messagesSince(thirtyDaysAgo)
                    lifecycleScope.launch(Dispatchers.Main) {
                        runCatching {
                            // Tied to the activity's lifecycle, so updates stop after destruction;
                            // every emission, including the first, goes to updateMessages.
                            recentMessages.observe(this@ChatBotActivity, Observer { newMessages ->
                                updateMessages(newMessages)
                            })
                        }.onFailure { error ->
                            Toast.makeText(this@ChatBotActivity, "Error", Toast.LENGTH_LONG).show()
                            Log.e("ObserverRegistration", "Failed to observe LiveData", error)
                        }
                    }
                }.onFailure { error ->
                    Log.e("DatabaseQuery", "Failed to query chat history", error)
                }

            }
        } catch (e: Exception) {

        }

        // Set outside the try block so sending works even if the setup above failed.
        binding.sendButton.setOnClickListener {
            onSendClicked(it)
        }

        registerNetworkListener()
        binding.back.setOnClickListener {
            onBackClicked(it)
        }
    }

    /**
     * A null or empty list means nothing was stored in the 30-day window: online, the screen is
     * marked busy and "Hello" is sent; offline, the offline sheet appears.
     */
    private fun updateMessages(list: List<ChatMessage>?) {
        if (list.isNullOrEmpty()) {
            if (isNetworkAvailable(this@ChatBotActivity)) {
                onProgressVisibilityChanged(false)
                sendMessage("Hello")
            } else {
                showBottomSheet(this)
            }
        } else {
            chatAdapter?.setMessages(list)
            chatAdapter?.notifyDataSetChanged()
            // The list is non-empty here, so the index is valid; for example, 5 messages scroll to
            // position 4.
            binding.chatList.scrollToPosition(list.size - 1)
        }
    }

    /**
     * true clears the busy flag and false sets it. Each call adds another watcher to messageInput
     * without removing earlier ones, so every edit runs all of them in the order added, and the
     * last one decides the final visibility.
     */
    override fun onProgressVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            // Cleared synchronously, before the coroutine runs.
            isBusy = false
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    runCatching {
                        binding.messageInput.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                if (s.isNullOrBlank()) {
                                    binding.cancel.visibility = View.VISIBLE
                                    binding.sendButton.visibility = View.GONE
                                } else {

                                    binding.cancel.visibility = View.GONE
                                    binding.sendButton.visibility = View.VISIBLE
                                }
                            }
                        })
                    }
                    Log.d(TAG_LOADER_VISIBILITY," get loader visivility visible ")
                }
            }

        } else {
            lifecycleScope.launch {
                // lifecycleScope uses an immediate main dispatcher, so a call from the main thread
                // sets busy at once, while a call from another thread waits until the coroutine is
                // posted and run.
                setBusy(true)
                withContext(Dispatchers.Main) {
                    Log.d(TAG_LOADER_VISIBILITY," get loader visivility gone ")
                    runCatching {
                        binding.messageInput.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                // isBusy is read at each edit, not when the watcher is added; with
                                // text "hi" while busy, cancel stays visible and send stays
                                // hidden.
                                val sendButton = (!s.isNullOrBlank() && !isBusy)
                                if (isBusy || !sendButton) {
                                    binding.cancel.visibility = View.VISIBLE
                                    binding.sendButton.visibility = View.GONE
                                } else {
                                    binding.cancel.visibility = View.GONE
                                    binding.sendButton.visibility = View.VISIBLE
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Kept so onDestroy can unregister the same instance that was registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private fun registerNetworkListener() {
        runCatching {
            val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The callback is registered on the application context and unregistered in
            // onDestroy, so it does not outlive this activity.
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                object : ConnectivityManager.NetworkCallback() {
                    // Runs on a connectivity thread, not the main thread, and fires for each
                    // network that becomes available.
                    override fun onAvailable(network: Network) {
                        onProgressVisibilityChanged(true)
                        viewModel.onAvailableNetwork()
                    }

                    override fun onLost(network: Network) {

                    }
                }.also { networkCallback = it })
        }

    }

    /**
     * Unregistering happens before super.onDestroy; if the callback was never registered, the
     * field is null and nothing happens.
     */
    override fun onDestroy() {
        runCatching {
            networkCallback?.let {
                (applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .unregisterNetworkCallback(it)
            }
        }
        super.onDestroy()
    }

    private fun sendMessage(message: String) {
        // The completion lambda clears the busy state and re-enables sending through
        // onProgressVisibilityChanged(true).
        viewModel.sendMessage(message) {
            onProgressVisibilityChanged(true)
        }
    }

    /**
     * Public way to set the busy flag, since isBusy's own setter is private.
     */
    fun setBusy(value: Boolean) {
        isBusy = value
    }

    /**
     * The dialog is shown only while the activity is not finishing; the listeners attached after
     * show still take effect. Both buttons, and a tap outside the sheet, only dismiss it.
     */
    private fun showBottomSheet(activity: Activity) {
        runCatching {
            val bsb = BsOfflineStatusChatbotBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme)

            dialog.setContentView(bsb.root)
            if (activity.isFinishing.not()) {
                dialog.show()
            }

            bsb.bsCancel.setOnClickListener {
                onSheetCancelClicked(dialog, it)
            }
            dialog.setCanceledOnTouchOutside(true)

            bsb.okContainer.setOnClickListener {
                onSheetOkClicked(dialog, it)
            }
        }


    }

    private fun onSheetCancelClicked(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    private fun onSheetOkClicked(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }


    /**
     * Both stay null unless loadBannerAds passes the premium and remote-config checks, so the safe
     * calls in loadBannerAdView then do nothing.
     */
    private var bannerAdView: AdView? = null
    private var adContainer: FrameLayout? = null

    /**
     * Called once before the ad loads and again from onAdLoaded; removeAllViews detaches the
     * AdView first, because adding a view that already has a parent throws.
     */
    fun loadBannerAdView() {
        adContainer?.visibility = View.VISIBLE
        adContainer?.removeAllViews()
        adContainer?.addView(bannerAdView)
    }

    /**
     * The remote-config value is read on IO before the premium check. View creation switches to
     * Main, and the unit id and size are set before loadAd, which the AdView needs in order to
     * load.
     */
    fun loadBannerAds(containerId: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val adsEnableValue = RemotConfigUtils.getAdsEnableValue(this@ChatBotActivity)

            if (ThemeUtils.isPremiumUser()) return@launch
            if (adsEnableValue) {
                withContext(Dispatchers.Main) {
                    runCatching {
                        adContainer = this@ChatBotActivity.findViewById(containerId)
                        bannerAdView = AdView(this@ChatBotActivity)
                        val adRequest = AdRequest.Builder().build()
                        bannerAdView?.setAdUnitId(this@ChatBotActivity.getString(R.string.banner_ad_unit_id))
                        loadBannerAdView()
                        computeAdSize(this@ChatBotActivity)?.let { bannerAdView?.setAdSize(it) }
                        bannerAdView?.loadAd(adRequest)
                        bannerAdView?.setAdListener(object : AdListener() {
                            override fun onAdLoaded() {
                                loadBannerAdView()
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            }

                            override fun onAdOpened() {
                            }

                            override fun onAdClosed() {
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * The width in dp is pixels divided by density; for example, 1080 px at 2.75 gives 392 after
     * truncation. Any exception falls back to the fixed BANNER size, so both paths return a size.
     */
    private fun computeAdSize(activity: Activity): AdSize? {
        return try {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            val adWidth = (widthPixels / density).toInt()
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.applicationContext, adWidth)
        } catch (e: java.lang.Exception) {
            AdSize.BANNER
        }
    }

    /**
     * The stored interstitial is requested only after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EntryInterstitialSingletone.showInterstitialAd(this)
    }

    /**
     * Blank input is ignored. Otherwise the screen is marked busy before the network check.
     * Offline, the sheet is shown and the text is kept; online, the trimmed text is sent and the
     * input is cleared, which triggers the watchers with blank text.
     */
    private fun onSendClicked(view: View) {
        val inputText = binding.messageInput.text?.toString()?.trim() ?: ""
        if (inputText.isEmpty()) {
            return
        }
        onProgressVisibilityChanged(false)
        if (!isNetworkAvailable(this@ChatBotActivity)) {
            showBottomSheet(this)
        } else {
            sendMessage(inputText)
            binding.messageInput.setText("")
        }
    }

    /**
     * The on-screen back view goes through onBackPressed, so it also triggers the interstitial.
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }
}
