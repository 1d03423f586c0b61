/*
 * Reads the request from OutPutSingleton.bodyHandler in onCreate and finishes at once if there is
 * none; otherwise it starts a generation. generate calls AiApiService on the IO dispatcher,
 * publishes the output to OutPutSingleton, writes the decoded images as PNGs under filesDir and
 * records one history row. It then shows the image paths in a horizontal list that snaps to one
 * image per page. selectedImage follows the page in view, and savedImageUri caches that image's
 * copy in Pictures, so repeated save or share taps reuse one copy. isGenerating stops a second
 * request from starting while one runs.
 */
package com.ixrovel.ui

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.BodyDataHandler
import com.ixrovel.OutPutSingleton
import com.ixrovel.convertBitmap
import com.ixrovel.model.ApiOutput
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beInvisible
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.ui.databinding.ActivityResultAiBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Generates images for OutPutSingleton.bodyHandler, shows them, stores the generation in the
 * history and lets the user save, share or regenerate from an edited prompt.
 */
class ResultActivity : AppCompatActivity() {

    companion object {
        fun goToAiResultActivity(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            // Launching through the caller's launcher sends the RESULT_OK set in onCreate back to
            // whoever registered it.
            launcher.launch(Intent(activity, ResultActivity::class.java))
        }
    }

    private val binding by lazy { ActivityResultAiBinding.inflate(layoutInflater) }

    /**
     * Set in onCreate before any listener or generation uses it.
     */
    private lateinit var bodyHandler: BodyDataHandler
    private lateinit var outputsAdapter: OutputsAdapter
    /**
     * Path of the image in view; it stays null until a generation succeeds, and save and share do
     * nothing while it is null.
     */
    private var selectedImage: String? = null
    /**
     * MediaStore uri of selectedImage's copy in Pictures; it is cleared whenever a different image
     * is selected.
     */
    private var savedImageUri: Uri? = null
    private var isGenerating = false
    /**
     * Remembers whether the save waiting on the permission answer should also share.
     */
    private var shareAfterSave = false

    // The default font AiApp installs through ViewPump applies only to a wrapped context.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    // Below Android 10 writing to the shared Pictures folder needs the storage permission.
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) saveImage(shareAfterSave)
            else Toast.makeText(this, R.string.uilogic_save_failed, Toast.LENGTH_SHORT).show()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val handler = OutPutSingleton.bodyHandler
        if (handler == null) {
            // Closes before any view is wired, since there is no request to generate from.
            finish()
            return
        }
        bodyHandler = handler
        // The caller (HistoryFrag) reloads the history on any result.
        setResult(RESULT_OK)

        binding.positivePrompt.setText(bodyHandler.positivePrompt)
        binding.progressSaveImge.beGone()
        // No rewarded ad is asked for before regenerating.
        binding.ads.beGone()
        binding.watchAnAd.beGone()
        outputsAdapter = OutputsAdapter { image -> selectImage(image) }
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.outputView.layoutManager = layoutManager
        binding.outputView.adapter = outputsAdapter
        // One image per page; save and share act on the image in view.
        PagerSnapHelper().attachToRecyclerView(binding.outputView)
        binding.outputView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Only a settled scroll changes the selection. Position -1, when no item is fully
                // visible, fails the range check and keeps the old selection.
                if (position in 0 until outputsAdapter.itemCount) selectImage(outputsAdapter.currentList[position])
            }
        })

        binding.mBackPress.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnTry.setOnClickListener { regenerate() }
        binding.save.setOnClickListener { saveImage(false) }
        binding.share.setOnClickListener { saveImage(true) }
        binding.history.setOnClickListener { openHistory() }

        generate()
    }

    private fun regenerate() {
        val prompt = binding.positivePrompt.text?.toString()?.trim().orEmpty()
        // Blank or whitespace-only text is refused before any request is made.
        if (prompt.isEmpty()) {
            Toast.makeText(this, R.string.uilogic_empty_prompt, Toast.LENGTH_SHORT).show()
            return
        }
        bodyHandler.positivePrompt = prompt
        // Points the singleton at this handler, which now carries the edited prompt.
        OutPutSingleton.bodyHandler = bodyHandler
        generate()
    }

    private fun generate() {
        // A tap during a running generation is ignored rather than queued.
        if (isGenerating) return
        if (!ThemeUtils.isDeviceOnline(this)) {
            showNetworkSheet()
            // Offline, the sheet is shown and isGenerating stays false, so a later tap can try
            // again.
            return
        }
        isGenerating = true
        // The placeholder stands in for the images while they are generated.
        binding.resultLoader.beVisible()
        binding.outputView.beGone()
        binding.btnTry.isEnabled = false
        lifecycleScope.launch {
            val images = try {
                val output = withContext(Dispatchers.IO) {
                    // A new service is built on every call, so the base URL is read from remote
                    // config each time.
                    AiApiService.create(applicationContext).generate(bodyHandler)
                }
                OutPutSingleton.setOutput(output)
                // The list of written paths becomes images, so an output whose images all fail to
                // decode counts as a failure.
                withContext(Dispatchers.IO) { storeOutput(output) }
            } catch (e: CancellationException) {
                // Rethrowing lets the coroutine stop when the screen's lifecycle ends, instead of
                // turning cancellation into an empty result.
                throw e
            } catch (e: Throwable) {
                // Any other failure, whether network, HTTP, parsing or file writing, gives an
                // empty list.
                emptyList()
            }
            isGenerating = false
            binding.btnTry.isEnabled = true
            if (images.isEmpty()) {
                // After a failure the earlier images come back if there are any; otherwise the
                // placeholder stays visible.
                if (outputsAdapter.itemCount > 0) {
                    binding.resultLoader.beInvisible()
                    binding.outputView.beVisible()
                }
                Toast.makeText(this@ResultActivity, R.string.uilogic_generate_failed, Toast.LENGTH_SHORT).show()
                return@launch
            }
            binding.resultLoader.beInvisible()
            binding.outputView.beVisible()
            outputsAdapter.submitList(images)
            binding.outputView.scrollToPosition(0)
            // The first new image is selected directly rather than by waiting for a scroll to
            // settle.
            selectImage(images.first())
        }
    }

    /**
     * Writes the decoded images to app storage and records the generation in the history; returns
     * the image paths.
     */
    private fun storeOutput(output: ApiOutput): List<String> {
        val dir = File(filesDir, "ai_outputs").apply { mkdirs() }
        val time = System.currentTimeMillis()
        // Entries that fail to decode are dropped while the others keep their index, so the file
        // indexes can have gaps.
        val paths = output.images.orEmpty().mapIndexedNotNull { index, base64 ->
            val bitmap = base64.convertBitmap() ?: return@mapIndexedNotNull null
            // Images of one generation share the time part and differ only in the index.
            val file = File(dir, "ai_${time}_$index.png")
            // The quality value does not affect PNG; use closes the stream even if compress
            // throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        }
        if (paths.isNotEmpty()) {
            runCatching {
                // A single history row per generation, with the first image as its image;
                // runCatching swallows a failed insert, so the paths are still returned.
                Historydb.getDatabase(applicationContext).itemDao().insert(
                    Item(
                        itemName = bodyHandler.positivePrompt,
                        imageUri = paths.first(),
                        modelId = bodyHandler.modelId,
                        loraModel = bodyHandler.loraModel,
                        value4 = bodyHandler.isAddImage.toString(),
                        value7 = bodyHandler.uploadImage?.imagePath,
                        creationDate = time
                    )
                )
            }
        }
        return paths
    }

    private fun selectImage(image: String) {
        // Selecting the same image again keeps its saved uri, so it is not written to Pictures
        // twice.
        if (image == selectedImage) return
        selectedImage = image
        savedImageUri = null
    }

    /**
     * Saves the shown image to the shared Pictures folder once; with share, sends the saved image.
     */
    private fun saveImage(share: Boolean) {
        val image = selectedImage ?: return
        // An image already saved is not written again: share sends the existing copy, and save
        // only confirms.
        savedImageUri?.let {
            if (share) shareImage(it) else Toast.makeText(this, R.string.uilogic_saved, Toast.LENGTH_SHORT).show()
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            shareAfterSave = share
            // If the permission is granted, the callback runs saveImage again with the remembered
            // share flag.
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        binding.progressSaveImge.beVisible()
        lifecycleScope.launch {
            // runCatching turns any write exception into a null uri, which is handled like
            // writeToPictures returning null.
            val uri = withContext(Dispatchers.IO) { runCatching { writeToPictures(image) }.getOrNull() }
            binding.progressSaveImge.beGone()
            if (uri == null) {
                Toast.makeText(this@ResultActivity, R.string.uilogic_save_failed, Toast.LENGTH_SHORT).show()
                return@launch
            }
            // The cache is set only if the same image is still selected, so savedImageUri never
            // belongs to another image.
            if (image == selectedImage) savedImageUri = uri
            if (share) shareImage(uri) else Toast.makeText(this@ResultActivity, R.string.uilogic_saved, Toast.LENGTH_SHORT).show()
        }
    }

    private fun writeToPictures(imagePath: String): Uri? {
        val file = File(imagePath)
        // A path that is no longer a file gives null, which is reported as a failed save.
        if (!file.isFile) return null
        val name = file.name
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 the folder is given as a path relative to shared storage; before
                // that, the absolute DATA path in the public Pictures folder is given, with the
                // file keeping its app-storage name.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
                @Suppress("DEPRECATION")
                put(MediaStore.Images.Media.DATA, File(dir, name).absolutePath)
            }
        }
        // A null insert means no gallery entry was created, which is reported as a failed save.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // The stored file is already a PNG: its bytes are copied as they are.
        val written = contentResolver.openOutputStream(uri)?.use { out ->
            file.inputStream().use { it.copyTo(out) }
            true
        } ?: false
        if (!written) {
            // If no output stream could be opened, the entry just inserted is removed so that no
            // blank image stays in the gallery.
            contentResolver.delete(uri, null, null)
            return null
        }
        return uri
    }

    private fun shareImage(uri: Uri) {
        // Any exception from starting the chooser is ignored.
        runCatching {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                // The read grant lets the receiving app open the content uri.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(intent, null))
        }
    }

    private fun openHistory() {
        // A tap while the history is already shown adds no second back-stack entry.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) is HistoryFrag) return
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, HistoryFrag.getInstance())
            .addToBackStack(null)
            .commit()
    }
}
