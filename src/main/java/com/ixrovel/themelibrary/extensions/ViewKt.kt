package com.ixrovel.themelibrary.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.tabs.TabLayout
import com.ixrovel.themelibrary.R

/**
 * To turn off the visibility of the view.
 */
fun View?.beGone() {
    this?.visibility = View.GONE
}

/**
 * To make the view invisible.
 */
fun View?.beInvisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * To turn on the visibility of the view.
 */
fun View?.beVisible() {
    this?.visibility = View.VISIBLE
}

/**
 * Loads the SourceSansPro [Typeface] from the assets.
 */
val Context?.typeFaceSourcePro: Typeface?
    get() {
        // Throws if the context is null or the asset path is missing.
        return Typeface.createFromAsset(
            this?.assets,
            this?.getString(R.string.source_sans_pro_b_path)
        )
    }

/**
 * An extension property for the [TextView] which sets the font as SourceSansPro with [Typeface].
 */
val TextView?.sourceSansPro: Unit
    get() {
        this?.typeface = this?.context?.typeFaceSourcePro
    }

/**
 * An extension property of the [Context] which loads the roboto medium font as [Typeface].
 */
val Context?.typeFaceRoboto: Typeface?
    get() {
        return Typeface.createFromAsset(
            this?.assets,
            this?.getString(R.string.roboto_medium)
        )
    }


/**
 * An extension property for the [TextView] which sets the font as RobotoMedium with [Typeface].
 */
val TextView?.robotoMedium: Unit
    get() {
        this?.typeface = this?.context?.typeFaceRoboto
    }


/**
 * An extension function for the [View] to convert a dp value to pixels.
 *
 * @param value is the size in dp
 * @return the size in pixels
 */
fun View.setDimension(value: Float): Int {
    // Result is truncated toward zero, so 1.5 px becomes 1.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        resources.displayMetrics
    ).toInt()
}


/**
 * An extension function to set only the drawer gravity of the layout.
 *
 * @param gravity the gravity to apply.
 */
fun View.setDrawerLayoutGravity(gravity: Int) {
    // Throws ClassCastException unless the parent is a DrawerLayout.
    val params = this.layoutParams as DrawerLayout.LayoutParams
    params.gravity = gravity
    // Layout params changed in place take effect only after a new layout pass.
    this.requestLayout()
}


/**
 * An extension function to set only the linear layout gravity of the layout.
 *
 * @param gravity the gravity to apply.
 */
fun View.setLinearLayoutGravity(gravity: Int) {
    // Throws ClassCastException unless the parent is a LinearLayout.
    val params = this.layoutParams as LinearLayout.LayoutParams
    params.gravity = gravity
    this.requestLayout()
}

/*extension function to show the multiple views at a time using vararg parameter*/
fun Context?.visible(vararg view: View) {
    // The receiver is unused and may be null.
    view.forEach { it.beVisible() }
}


/*extension function to hide the multiple views at a time using vararg parameter*/
fun Context?.gone(vararg view: View) {
    view.forEach { it.beGone() }
}


/**
 * To set the onClickListener with drawable on the text field.
 *
 * @param callbacks The callback when EditText's Right drawable is clicked.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.setOnClickRightDrawable(callbacks: () -> Unit) {
    this.setOnTouchListener { _, motionEvent ->
        return@setOnTouchListener if (motionEvent.action == MotionEvent.ACTION_UP) {
            // Both x and width are relative to this view, wherever it sits on the screen.
            if (motionEvent.x >= (this.width - this.totalPaddingRight)) {
                callbacks()
            }
            // Returning false lets the EditText still handle the touch normally, such as focus and
            // cursor placement.
            false
        } else false
    }
}

/**
 * To change the tab layout of typeface as RobotoMedium.
 *
 * @receiver
 */
fun TabLayout.setTabLayoutTypeFaceRobotoMedium() {
    for (i in 0 until this.tabCount) {
        val tab: TabLayout.Tab = this.getTabAt(i)!!
        if (tab != null) {
            val tabText = TextView(this.context)
            // Setting the custom view first lets the tab supply layout params; before that they
            // are null and the size lines do nothing.
            tab.customView = tabText
            tabText.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            tabText.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            tabText.text = tab.text
            // Reading the property applies the font as a side effect.
            tabText.robotoMedium
        }

    }
}
