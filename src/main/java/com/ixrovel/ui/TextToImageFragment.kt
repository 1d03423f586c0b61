package com.ixrovel.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixrovel.AspectRatio
import com.ixrovel.InspirationData
import com.ixrovel.OutPutSingleton
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.ui.databinding.BtmSheetSelectmodelBinding
import com.ixrovel.ui.databinding.ChooseSettingBtmsheetBinding
import com.ixrovel.ui.databinding.TextToImageFragmentBinding

/**
 * The prompt screen: an empty prompt shows the error, otherwise generate hands the request to
 * ResultActivity through OutPutSingleton. Its pickers fill the request: keywords (added to the
 * prompt), model and style, aspect ratio (the size) and the settings sheet.
 */
class TextToImageFragment : AiBaseFragment<TextToImageFragmentBinding>(), OnAddClickListener {

    override val mBinding: TextToImageFragmentBinding by lazy { TextToImageFragmentBinding.inflate(layoutInflater) }

    /**
     * Scoped to the activity, so the request built here outlives this fragment. The keyword
     * selection below is scoped to this fragment only.
     */
    private val aiUiViewModel: AiUiViewModel by activityViewModels()

    private val keyWordViewModel: KeyWordViewModel by viewModels()

    /**
     * The selected-keyword row is filled only by the observer in onReadyView; this callback just
     * changes the view model.
     */
    private val keyWordSelectedAdapter = KeyWordSelectedAdapter { keyWordViewModel.removeSelectedSubcategory(it) }

    /**
     * The adapter starts with the first ratio (1:1) marked; the request's width and height change
     * only through pickRatio.
     */
    private val ratioAdapter = AspectRatioAdapter(RATIOS, RATIOS.first()) { pickRatio(it) }

    private var chosenModel: InspirationData? = null
    private var chosenStyle: InspirationData? = null

    override fun onReadyView(view: View, savedInstanceState: Bundle?) {
        mBinding.error.beGone()
        mBinding.loader.beGone()
        mBinding.uploadedImgGp.beGone()
        // No rewarded ad is asked for before generating.
        mBinding.ads.beGone()
        mBinding.watchAnAd.beGone()
        // Blank text leaves the error as it is; only non-blank text hides it.
        mBinding.positivePrompt.doAfterTextChanged {
            if (!it.isNullOrBlank()) mBinding.error.beGone()
        }
        mBinding.btnMoreGenerate.setOnClickListener { generate() }

        mBinding.keyselected.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.keyselected.adapter = keyWordSelectedAdapter
        keyWordViewModel.selectedSubcategories.observe(viewLifecycleOwner) { keyWordSelectedAdapter.submitList(it) }
        mBinding.keyword.setOnClickListener { openKeywords() }
        mBinding.mModelTv.setOnClickListener { openModels(false) }
        mBinding.mStyleTv.setOnClickListener { openModels(true) }
        mBinding.aspectRatioRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.aspectRatioRv.adapter = ratioAdapter
        mBinding.advanceChoose.setOnClickListener { openSettings() }
    }

    /**
     * A keyword that is already selected is not added a second time.
     */
    override fun onAddClick(subcategoryName: String) {
        if (!keyWordViewModel.isSelected(subcategoryName)) keyWordViewModel.addSelectedSubcategory(subcategoryName)
    }

    /** The keyword categories of remote config (KeyWordCategoryModel JSON), one chip per keyword. */
    private fun openKeywords() {
        val json = RemotConfigUtils.getKeyWordData(requireContext())
        // Malformed JSON or a null result gives an empty sheet instead of a crash. A missing id
        // becomes 0 and a missing name becomes empty.
        val categories = runCatching { Gson().fromJson(json, Array<KeyWordCategoryModel>::class.java) }.getOrNull().orEmpty()
            .map { category ->
                KeywordModelData(category.categoryId ?: 0, category.categoryName.orEmpty(),
                    category.subcategories.orEmpty().map { SubcategoryModel(it.subcategoryId, it.subcategoryName) })
            }
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // This fragment is the OnAddClickListener, so tapping add on a chip calls onAddClick.
        list.adapter = CategoryPagerAdapter(requireContext(), categories, {}, this)
        BottomSheetDialog(requireContext()).apply { setContentView(list) }.show()
    }

    /** The models (or, with style, the styles) of remote config; the one picked fills the request. */
    private fun openModels(style: Boolean) {
        val json = if (style) RemotConfigUtils.getAiLoraModels(requireContext()) else RemotConfigUtils.getAiModels(requireContext())
        // Malformed or empty JSON gives an empty list.
        val entries = runCatching { Gson().fromJson(json, Array<InspirationData>::class.java) }.getOrNull().orEmpty().toList()
        val sheet = BottomSheetDialog(requireContext())
        val binding = BtmSheetSelectmodelBinding.inflate(layoutInflater)
        binding.textView.setText(if (style) R.string.uib_add_style else R.string.uib_select_model)
        binding.progress.beGone()
        binding.modelRv.layoutManager = LinearLayoutManager(requireContext())
        // The current choice is passed in so the sheet can mark it.
        binding.modelRv.adapter = AiModelAdapter(if (style) chosenStyle else chosenModel) { item ->
            // The "no style" entry has an empty id: no lora model is sent.
            val id = item.modelId?.takeIf { it.isNotEmpty() }
            if (style) {
                chosenStyle = item
                aiUiViewModel.bodyDataHandler.loraModel = id
                showChoice(item, mBinding.modelStyle, mBinding.mStyleTv)
            } else {
                chosenModel = item
                aiUiViewModel.bodyDataHandler.modelId = id
                showChoice(item, mBinding.modelText, mBinding.mModelTv)
            }
            sheet.dismiss()
        }.apply { submitEntries(entries) }
        sheet.setContentView(binding.root)
        sheet.show()
    }

    private fun showChoice(item: InspirationData, name: TextView, thumbnail: ImageView) {
        name.text = item.name
        // Tied to this fragment's lifecycle; a failed load shows uib_image.
        Glide.with(this).load(item.imageUrl).centerCrop().error(R.drawable.uib_image).into(thumbnail)
    }

    private fun pickRatio(ratio: AspectRatio) {
        // The settings sheet also calls this, so a pick there moves the main row's selection as
        // well.
        ratioAdapter.selected = ratio
        aiUiViewModel.bodyDataHandler.width = ratio.size.width
        aiUiViewModel.bodyDataHandler.height = ratio.size.height
    }

    /** Negative prompt, aspect ratio, cfg scale, steps and seed; each change goes to the request. */
    private fun openSettings() {
        // Each edit writes straight to the shared handler; dismissing the sheet keeps what was
        // changed.
        val handler = aiUiViewModel.bodyDataHandler
        val binding = ChooseSettingBtmsheetBinding.inflate(layoutInflater)
        binding.negativePrompt.setText(handler.negativePrompt)
        // Clearing the field stores an empty string, not null.
        binding.negativePrompt.doAfterTextChanged { handler.negativePrompt = it?.toString() }
        binding.aspectRatioRvStng.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Starts from the main row's current choice.
        binding.aspectRatioRvStng.adapter = AspectRatioAdapter(RATIOS, ratioAdapter.selected) { pickRatio(it) }
        // cfg scale runs 1 to 20 and steps run 10 to 50.
        binding.seek1.cfgSeekbar.follow(1, 20, handler.cfgScale, binding.seek1.cgfCount) { handler.cfgScale = it }
        binding.seek2.stepsSeekbar.follow(10, 50, handler.steps, binding.seek2.stepsCount) { handler.steps = it }
        // Random (checked) sends -1; unchecked, the number typed in seedText.
        val seed = binding.seedsLayout
        // A negative seed means random.
        seed.checkBox.isChecked = handler.seed < 0
        if (handler.seed >= 0) seed.seedText.text = handler.seed.toString()
        val readSeed = {
            handler.seed = if (seed.checkBox.isChecked) -1 else seed.seedText.text.toString().toLongOrNull() ?: -1
        }
        // Both listeners recompute the seed from both controls, so the order of the edits does not
        // matter.
        seed.checkBox.setOnCheckedChangeListener { _, _ -> readSeed() }
        seed.seedText.doAfterTextChanged { readSeed() }
        BottomSheetDialog(requireContext()).apply { setContentView(binding.root) }.show()
    }

    /** The seekbar runs from min to max; value is shown in count and handed to set on every change. */
    private fun SeekBar.follow(min: Int, max: Int, value: Int, count: TextView, set: (Int) -> Unit) {
        // Progress is offset by min. For steps 10..50, max is 40 and a value of 30 sits at
        // progress 20. Max is set first, because SeekBar clamps progress to the current max.
        this.max = max - min
        progress = value - min
        count.text = value.toString()
        // The listener is attached after the initial progress, so setting up the bar does not call
        // set.
        setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for programmatic changes too, since fromUser is ignored.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                count.text = (progress + min).toString()
                set(progress + min)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun generate() {
        // A prompt of only whitespace counts as empty.
        val prompt = mBinding.positivePrompt.text?.toString()?.trim().orEmpty()
        if (prompt.isEmpty()) {
            mBinding.error.beVisible()
            return
        }
        mBinding.error.beGone()
        // Checked after the prompt, so an empty prompt shows the error even when offline.
        if (!ThemeUtils.isDeviceOnline(requireContext())) {
            requireContext().showNetworkSheet()
            return
        }
        // The chosen keywords go with the prompt.
        aiUiViewModel.bodyDataHandler.positivePrompt = (listOf(prompt) + keyWordViewModel.selectedSubcategoryItems()).joinToString(", ")
        // Set before the launch, so the request is in place when ResultActivity starts.
        OutPutSingleton.bodyHandler = aiUiViewModel.bodyDataHandler
        ResultActivity.goToAiResultActivity(requireActivity(), activityLauncher)
    }

    companion object {
        private val RATIOS = listOf(
            AspectRatio(512, 1, 1), AspectRatio(512, 4, 3), AspectRatio(512, 3, 4),
            AspectRatio(512, 16, 9), AspectRatio(512, 9, 16)
        )
    }
}
