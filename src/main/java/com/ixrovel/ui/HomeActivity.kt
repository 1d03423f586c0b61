package com.ixrovel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.ui.databinding.ActivityHomeBinding
import com.pelnoren.ChatBotActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * Home of the AI screens: the prompt screen is shown in fragment_container_view, the history
 * replaces it on top of the back stack, the chatbot opens its own activity.
 */
class HomeActivity : AppCompatActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }

    // Shared by the fragments shown here (activityViewModels); owned by this activity.
    private val aiUiViewModel: AiUiViewModel by viewModels()

    // The default font AiApp installs through ViewPump applies only to a wrapped context.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.loader.beGone()
        // The image-to-image and generative-fill flows are not part of the app yet.
        binding.imgToImg.beGone()
        binding.gtFill.beGone()

        // Only on first creation; after recreation the fragment manager restores the shown
        // fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainerView.id, TextToImageFragment())
                .commit()
        }

        binding.chatbot.setOnClickListener {
            startActivity(Intent(this, ChatBotActivity::class.java))
        }
        binding.txtToTxt.setOnClickListener {
            showPromptScreen()
        }
        binding.history.setOnClickListener {
            // Skipped when history is already shown, so repeated taps never stack copies.
            if (supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) !is HistoryFrag) {
                supportFragmentManager.beginTransaction()
                    .replace(binding.fragmentContainerView.id, HistoryFrag.getInstance())
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    private fun showPromptScreen() {
        // One pop is enough: history is the only thing added to the back stack here.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
    }
}
