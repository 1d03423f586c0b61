package com.ixrovel.ui

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.ixrovel.OutPutSingleton
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.ui.databinding.TextToImageFragmentBinding

/**
 * The prompt screen: an empty prompt shows the error, otherwise generate hands the request to
 * ResultActivity through OutPutSingleton.
 */
class TextToImageFragment : AiBaseFragment<TextToImageFragmentBinding>() {

    override val mBinding: TextToImageFragmentBinding by lazy { TextToImageFragmentBinding.inflate(layoutInflater) }

    private val aiUiViewModel: AiUiViewModel by activityViewModels()

    override fun onReadyView(view: View, savedInstanceState: Bundle?) {
        mBinding.error.beGone()
        mBinding.loader.beGone()
        mBinding.uploadedImgGp.beGone()
        // No rewarded ad is asked for before generating.
        mBinding.ads.beGone()
        mBinding.watchAnAd.beGone()
        mBinding.positivePrompt.doAfterTextChanged {
            if (!it.isNullOrBlank()) mBinding.error.beGone()
        }
        mBinding.btnMoreGenerate.setOnClickListener { generate() }
    }

    private fun generate() {
        val prompt = mBinding.positivePrompt.text?.toString()?.trim().orEmpty()
        if (prompt.isEmpty()) {
            mBinding.error.beVisible()
            return
        }
        mBinding.error.beGone()
        if (!ThemeUtils.isDeviceOnline(requireContext())) {
            requireContext().showNetworkSheet()
            return
        }
        aiUiViewModel.bodyDataHandler.positivePrompt = prompt
        OutPutSingleton.bodyHandler = aiUiViewModel.bodyDataHandler
        ResultActivity.goToAiResultActivity(requireActivity(), activityLauncher)
    }
}
