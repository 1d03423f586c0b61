/*
 * Adds extension functions that set adapters, layout managers, visibility, enabled state, text,
 * images and fragments on views. Every one of them except roundConner accepts a nullable receiver
 * and does nothing when it is null. Image loading goes through Glide in roundConner, and through
 * loadUriCenterFit in the loadWithPlaceHolder overloads.
 */
package com.ixrovel.themelibrary.binds

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.getAppCompatActivity
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.loadUriCenterFit
import com.ixrovel.themelibrary.view.CircularProgressView

fun ViewPager?.setAdapter(fragmentStatePagerAdapter: FragmentStatePagerAdapter) {
    if (this != null) {
        this.adapter=fragmentStatePagerAdapter
    }
}

fun RecyclerView?.setGridLayout(gridLayoutManager: GridLayoutManager) {
    if (this != null) {
        layoutManager=gridLayoutManager
    }
}
fun SwipeRefreshLayout?.setOnRefreshListener(onRefreshListener: SwipeRefreshLayout.OnRefreshListener) {
    if (this != null) {
        // Member functions win over extensions, so this calls SwipeRefreshLayout's own
        // setOnRefreshListener rather than recursing into this extension.
        setOnRefreshListener(onRefreshListener)
    }
}

/**
 * GridLayoutManager extends LinearLayoutManager, so a grid argument resolves to the other
 * overload; both simply assign layoutManager.
 */
fun RecyclerView?.setGridLayout(linearLayoutManager: LinearLayoutManager) {
    if (this != null) {
        layoutManager=linearLayoutManager
    }
}

fun SwipeRefreshLayout?.refresh(refresh: Boolean) {
    if (this != null) {
        isRefreshing=refresh
    }
}

fun ViewPager?.setAdapter(onPageChangeListener: ViewPager.OnPageChangeListener) {
    if (this != null) {
        // Listeners are added rather than replaced, so each call registers one more alongside any
        // earlier ones.
        this.addOnPageChangeListener(onPageChangeListener)
    }
}

fun View?.setVisibility(visible: Boolean) {
    if (visible) {
        if (this != null) {
            beVisible()
        }
    } else {
        if (this != null) {
            beGone()
        }
    }
}
/**
 * Disabled views are also dimmed to 30% opacity, and enabling restores full opacity.
 */
fun View?.setEnable(enable: Boolean) {
    if (enable) {
       this?.isEnabled=true
       this?.alpha=1.0f
    } else {
        this?.isEnabled=false
        this?.alpha=0.3f
    }
}

fun TextView?.setVisibility(percentage: Int) {
    if (this != null) {
        // Shows the number with a percent sign, so 42 becomes 42%.
        this.text="$percentage%"
    }
}

fun CircularProgressView?.progressAnimated(percentage: Int) {
    if (this != null) {
        this.setProgress(percentage, true)
    }
}

fun ImageView?.loadWithPlaceHolder(path: String?, placeholder: Int) {
    this?.loadUriCenterFit(path,placeholder)
}

fun View?.setBackgroundResource(resId: Int) {
    if (this != null) {
        // Resolves to View's member setBackgroundResource, not to this extension, so there is no
        // recursion.
        this.setBackgroundResource(resId)
    }
}

fun ViewPager?.currentItem(currentItem: Int) {
    if (this != null) {
        this.setCurrentItem(currentItem)
    }
}

fun ImageView?.setBitmap(bitmap: Bitmap?, resId: Int) {
   // A null bitmap falls back to showing the drawable resId.
   if(bitmap!=null){
        if (this != null) {
            setImageBitmap(bitmap)
        }
    }else{
        if (this != null) {
            setImageResource(resId)
        }
    }
}
fun View?.onClick(callback: (View) -> Unit) {
    this?.setOnClickListener {
        callback.invoke(it)
    }
}

fun ImageView?.loadWithPlaceHolder(path: Uri?, placeholder: Int) {
    this?.loadUriCenterFit(path,placeholder)
}

fun ImageView?.loadWithConner(uri: Any?, srcId: Int, radius: Int) {
    // Reorders the arguments into roundConner's radius-then-resource order.
    this?.roundConner(uri, radius, srcId)
}
fun ImageView.roundConner(path: Any?, roundedCorners: Int, srcId: Int = R.drawable.transparent_bg) {
    try {

        // Loads a thumbnail at 4% of full size first, rounds the corners by roundedCorners pixels
        // and shows srcId if the load fails; an exception thrown by Glide itself falls back to
        // setting srcId directly.
        Glide.with(this).asBitmap().load(path).thumbnail(0.04f)
            .transform(RoundedCorners(roundedCorners)).error(
                srcId
            ).into(this)
    } catch (e: Exception) {
        setImageResource(srcId)
    }

}
fun ImageView?.setDrawable(resId: Int) {
    if (this != null) {
        this.setImageResource(resId)
    }
}

fun View?.setFragment(fragment: Fragment?) {
    // A null fragment returns before any transaction is begun.
    if(fragment==null){
        return
    }
    val supportFragmentManager = this?.context?.getAppCompatActivity()?.supportFragmentManager
    var fragmentTransaction: FragmentTransaction? = null

    if (supportFragmentManager != null) {
        fragmentTransaction=supportFragmentManager .beginTransaction()
    }
    if (this != null) {
        // The view's own id names the container, and fragment.tag is reused as the transaction
        // tag.
        fragmentTransaction?.replace(this.id, fragment,fragment.tag)
    }
    // commit() schedules the transaction to run later rather than executing it immediately.
    fragmentTransaction?.commit()
}

fun RecyclerView?.setAdapter(adapter :RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    if (this != null) {
        this.adapter=adapter
    }
}
