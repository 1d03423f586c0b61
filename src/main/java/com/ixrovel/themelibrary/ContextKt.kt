/*
 * Extension and top-level helpers for Android contexts, activities and views, each mostly
 * standalone: casting a context to an activity, network and package checks, opening store pages or
 * launch intents, pixel and dip conversion, system bar colours, starting a service, running
 * callbacks on coroutine dispatchers or the main looper, app folders, a styled toast and theme
 * colour lookup. The only shared pieces are the preferences name used by getSharedPrefs,
 * isOreoPlus used by sendIntent, and the View form of getActivity, which hands off to the Context
 * cast.
 */
@file:JvmName("ContextKt")

package com.ixrovel.themelibrary

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Name of the single preferences file opened by getSharedPrefs in private mode.
 */
const val PREFS_KEY = "Prefs"

fun Context.getActivity(): Activity {
    return this as Activity
}

fun Activity.getActivityIsAlive(): Boolean {
    return !this.isDestroyed
}

fun Context?.isNetworkConnected(): Boolean {
    val connectivityManager = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    return activeNetwork?.isConnected == true
}

fun Context.getSharedPrefs(): SharedPreferences {
    return this.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)
}

fun Context.getRealPathFromMediaData(dataUri: Uri?): String? {
    // A null uri yields an empty string, while a query that returns no cursor yields null, because
    // the safe call skips getString and its argument.
    if (dataUri == null) return ""
    var cursor: Cursor? = null
    try {
        cursor = this.contentResolver?.query(dataUri, arrayOf(MediaStore.Images.Media.DATA),
            null,
            null,
            null)
        val col = cursor?.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        cursor?.moveToFirst()
        return cursor?.getString(col!!)
    } finally {
        // The finally block closes the cursor whether the lookup returns or throws.
        cursor?.close()
    }
}

fun Context?.gotoPlayStore(myPackage: String?) {
    if (this != null) {
        try {
            // Any exception from starting the view intent is logged rather than thrown.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$myPackage")))

        } catch (e: Exception) {
            e.logException()
        }
    }
}

// A null context is reported as installed
fun Context?.isAppInstalled(packageName: String): Boolean {
    if (this == null) return true
    return try {
        // A missing package makes getApplicationInfo throw NameNotFoundException, which becomes
        // false; a null packageManager still gives true.
        this.packageManager?.getApplicationInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context?.getLaunchIntentForPackage(packageName: String?) {
    if (this != null)
    try {
        // A null package name leaves the intent null; any exception from startActivity is logged.
        val intent = packageName?.let { this.packageManager?.getLaunchIntentForPackage(it) }
        this.startActivity(intent)
    } catch (e: Exception) {
        e.logException()
    }
}

fun Context?.pxToDp(pxValue: Int): Int {
    // Divides by screen density and truncates, e.g. 301 px at density 2.0 gives 150.5 and then
    // 150.
    return (pxValue / this?.resources?.displayMetrics?.density!!).toInt()
}

fun AppCompatActivity.setNavigationOrStatusBarColor() {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Both bars get the same colour resource.
    window.navigationBarColor = ContextCompat.getColor(this, R.color.edit_bototm_bg)
    window.statusBarColor = ContextCompat.getColor(this, R.color.edit_bototm_bg)
}

// transparent navigation and status bar
fun AppCompatActivity.setNavigationOrStatusBarTransParent() {
    window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window?.navigationBarColor = Color.TRANSPARENT; // Navigation Bar
    window?.statusBarColor = Color.TRANSPARENT; // Status Bar
}

@SuppressLint("NewApi")
fun Context.sendIntent(activity: Class<*>) {
    val startIntent = Intent(this, activity)
    try {
        if (isOreoPlus()) {
            // From API 26 the class is started as a foreground service, below that with
            // startService; failures are logged.
            this.startForegroundService(startIntent)
        } else {
            this.startService(startIntent)
        }
    } catch (e: Exception) {
        e.logException()
    }
}

fun isOreoPlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

fun executeOnBackGroundThread(callBack: () -> Unit) {
    // Each call builds a new scope on the IO dispatcher.
    CoroutineScope(Dispatchers.IO).launch {
        // failures of the callback are ignored
        try {
            callBack()
        } catch (e: Throwable) {
        }
    }
}

fun launch(dispatcher: CoroutineDispatcher, callBack: () -> Unit) {
    CoroutineScope(dispatcher).launch {
        // Unlike executeOnBackGroundThread, an exception from the callback is not caught here.
        callBack()
    }
}

fun executeOnUiThread(callBack: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        callBack()
    }
}

fun executeOnUiThreadWidthDelay(delayMillis: Long, callBack: () -> Unit) {
    // The callback runs on the main looper after delayMillis milliseconds.
    Handler(Looper.getMainLooper()).postDelayed({ callBack() }, delayMillis)
}

fun Float.toDips(context: Context): Int {
    // Scales dips by display density and truncates, e.g. 10f at density 2.75 gives 27.5 and then
    // 27.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()
}

fun Context.getCheckFingerPrint(): Boolean? {
    return this.packageManager?.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)

}

fun Context?.getCacheDirPath(): String {
    // The folder lives under the app's internal files directory and is created on first use.
    val f = File(this?.filesDir, ".VideoEditor")
    if (!f.exists()) {
        f.mkdirs()
    }
    return f.absolutePath
}

fun Context?.getSaveDirPath(): String {
    val f = File(Environment.getExternalStorageDirectory(), "RocksVideoEditor")
    if (!f.exists()) {
        f.mkdirs()
    }
    return f.absolutePath
}

fun Context.shoCustomToast(message: String?){
    val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
    val view = toast.view
    // Background, size, centring and bold apply only when the toast has a view.
    view?.setBackgroundResource(R.drawable.toast_background);
    // From Android 11 a text toast has no view of its own: it is then shown plain.
    val text: TextView? =  view?.findViewById<TextView>(android.R.id.message);
    text?.textSize = 12f
    text?.gravity = Gravity.CENTER;
    text?.setTypeface(Typeface.DEFAULT_BOLD);
    toast.show()

}

inline fun View?.getActivity(): Activity? {
    // Returns null only when the view or its context is null; otherwise the cast in
    // Context.getActivity applies.
    return this?.context?.getActivity()
}

inline fun Context.apiLevelAbove21(): Boolean { // android lollipop and above

        return true

}

fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // With resolveRefs true, references are followed to the final value, so data holds the colour;
    // a caller can pass its own TypedValue to reuse it.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}


inline fun Context.getAppCompatActivity(): AppCompatActivity {
    return this as AppCompatActivity
}
