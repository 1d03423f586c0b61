/*
 * Shows stored history items in a list and lets the user share one or run it again. The fragment
 * observes the history view model's items, reverses them on the IO dispatcher, then switches
 * between the list and the empty-state view on the main thread. A regenerate click copies the
 * item's prompt, model and image settings into the activity-scoped view model's body handler,
 * hands that handler to OutPutSingleton and launches the result activity. When that activity
 * returns, all history is fetched again.
 */
package com.ixrovel.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovel.OutPutSingleton
import com.ixrovel.model.UploadImage
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.ui.databinding.HistoryFragBinding
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryFrag:AiBaseFragment<HistoryFragBinding>(), OnCancelFragment {

    companion object {
        /**
         * Puts the Args in the bundle under "args", the same key the lazy args property reads
         * back.
         */
        fun getInstance(
            args: Args = Args()
        ): HistoryFrag {
            val fragment = HistoryFrag()
            val bundle = Bundle()
            bundle.putParcelable("args", args)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var historyAdapter: HistAdap
    override val mBinding: HistoryFragBinding by lazy { HistoryFragBinding.inflate(layoutInflater) }
    /**
     * Falls back to an empty Args when the fragment has no arguments or no "args" entry.
     */
    private val args: Args by lazy {
        arguments?.getParcelable("args") ?: Args()
    }

    private val historyViewModel: HistoryViewModel by viewModels()
        private val aiUiViewModel: AiUiViewModel by activityViewModels()

    /**
     * Any result from the launched activity reloads every history item, whatever its result code.
     */
    override fun onRegisterForActivityResult(activityResult: ActivityResult) {
        historyViewModel.fetchAll()
    }

    override fun onReadyCreateView(savedInstanceState: Bundle?) {

    }

    override fun onReadyView(view: View, savedInstanceState: Bundle?) {
        mBinding.recyclerhistry.layoutManager = LinearLayoutManager(context)

         historyAdapter = HistAdap().apply {
          onRegenerateClick = {
            openResultActivity(it)
          }
            onShareClick = { imagePath ->
                shareImagePath(imagePath)
            }
        }
        mBinding.recyclerhistry.adapter =historyAdapter

      // Each emission is shown in reverse order, so a list [a, b, c] appears as c, b, a.
      historyViewModel.allItems.observe(viewLifecycleOwner) { historyItems ->
          lifecycleScope.launch(Dispatchers.IO) {
              // reverse the list on the IO dispatcher
              val reversedList = historyItems.reversed()

              // switch back to the Main dispatcher to update the adapter
              withContext(Dispatchers.Main) {
                  if (reversedList.isNotEmpty()) {
                      mBinding.zrp.beGone()
                      mBinding.recyclerhistry.beVisible()
                      // Guards the submit in case the observer runs before the adapter property
                      // has been assigned.
                      if (::historyAdapter.isInitialized) {
                          historyAdapter.submitList(reversedList)
                      }
                  } else {
                      mBinding.zrp.beVisible()
                      mBinding.recyclerhistry.beGone()
                  }
              }
          }
      }
    }


    private fun shareImagePath(imagePath: String) {

        // runCatching swallows any failure to start the share, such as no app handling
        // ACTION_SEND, so the fragment keeps running.
        runCatching {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, imagePath)
            startActivity(shareIntent)
        }

    }

    private fun openResultActivity(item: Item?) {
        runCatching {
            // When offline, only the network sheet is shown and the body handler stays unchanged.
            if (!ThemeUtils.isDeviceOnline(requireContext())) {
                context?.showNetworkSheet()
                return@runCatching
            }

            val prompt = item?.itemName
            // A null item or an empty item name does nothing.
            if (item != null && !prompt.isNullOrEmpty()) {
                aiUiViewModel.bodyDataHandler.positivePrompt = prompt
                aiUiViewModel.bodyDataHandler.modelId = item.modelId
                aiUiViewModel.bodyDataHandler.loraModel = item.loraModel

                runCatching {
                    // toBoolean is true only for "true" in any letter case, so "yes" clears
                    // uploadImage; an empty value4 leaves the previous image settings in place.
                    if(!item.value4.isNullOrEmpty()){
                        aiUiViewModel.bodyDataHandler.isAddImage = item.value4.toBoolean()
                        if(aiUiViewModel.bodyDataHandler.isAddImage)
                        aiUiViewModel.bodyDataHandler.uploadImage = UploadImage(item.value7?:"","",0,"")
                        else
                        aiUiViewModel.bodyDataHandler.uploadImage = null
                    }

                }

                // Assigned before the launch call, so the singleton already holds these settings
                // when the result activity is started.
                OutPutSingleton.bodyHandler = aiUiViewModel.bodyDataHandler
                ResultActivity.goToAiResultActivity(
                    requireActivity(), activityLauncher)

            }
        }

    }

    override fun onCancel() {

    }

    data class Args(
        val text: String? = null,
        val uri: Uri? = null
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * Write order must match createFromParcel: text first, then uri; changing one side means
         * changing the other.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeParcelable(uri, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
                override fun createFromParcel(source: Parcel) = Args(
                    source.readString(),
                    source.readParcelable(Args::class.java.classLoader)
                )
            }
        }
    }
}
