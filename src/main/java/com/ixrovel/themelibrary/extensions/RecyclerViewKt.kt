package com.ixrovel.themelibrary.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.ui.GridSpacingItemDecoration

/**
 * Computes the position to scroll to so that [pos] ends up around the middle of the visible items.
 */
private fun computePositionOffset(pos: Int, mRecyclerView: RecyclerView): Int {
    // With no children the first and last positions come out as NO_POSITION (-1).
    val recyclerViewChild = mRecyclerView.getChildAt(0)
    val firstRecyclerPosition = mRecyclerView.getChildLayoutPosition(recyclerViewChild)


    val lastRecyclerPosition =
        mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
    // Throws when no adapter is attached.
    val lastPossibleItemPosition = mRecyclerView.adapter?.itemCount!! - 1
    // Half the visible span, e.g. children at 10..20 give 5, so pos 30 scrolls to 35.
    val clippingRange = (lastRecyclerPosition - firstRecyclerPosition) / 2

    val offset: Int = if (firstRecyclerPosition > pos) {
        //item is above the visible range
        pos - clippingRange

    } else if (lastRecyclerPosition < pos) {
        //item is below the visible range
        pos + clippingRange
    } else {
        if (lastRecyclerPosition - pos > pos - firstRecyclerPosition) {
            //it's nearer to top
            pos - clippingRange
        } else {
            //it's nearer to bottom
            pos + clippingRange
        }
    }
    // Clamping keeps scrollToPosition within 0..itemCount-1.
    return when {
        //keep the offset within the adapter's range
        offset <= 0 -> {
            0
        }
        offset > lastPossibleItemPosition -> {
            lastPossibleItemPosition
        }
        else -> {
            offset
        }
    }
}


/**
 * A [RecyclerView.ViewHolder] extension which returns the [Context] of its item view.
 *
 * @return the [Context], or null if there is no holder
 */
fun RecyclerView.ViewHolder?.getContext(): Context? {
    return this?.itemView?.context
}


/**
 * An extension property for [RecyclerView] object to get the first visible item position.
 */
val RecyclerView?.firstVisibleItemPosition: Int?
    get() = (this?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()


/**
 * An extension property for [RecyclerView] object to get the first completely visible item position.
 */
val RecyclerView?.firstCompletelyVisibleItemPosition: Int?
    get() = (this?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()


/**
 * An extension property for [RecyclerView] object to get the last visible item position.
 */
val RecyclerView?.lastVisibleItemPosition: Int?
    get() = (this?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()

/**
 * Null when the layout manager is not a LinearLayoutManager or the view is null.
 */
val RecyclerView?.lastCompletelyVisibleItemPosition: Int?
    get() = (this?.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()


/**
 * To reduce the space between the items of the [RecyclerView] in grid layout.
 *
 * @param spacingInPixels The spacing between the items to reduce.
 */
fun RecyclerView.gridSpacing(
    spacingInPixels: Int
) {

    // The column count is fixed at 3, so this only suits a three-column grid.
    addItemDecoration(GridSpacingItemDecoration(3, spacingInPixels, false))
    setHasFixedSize(true)

}


/**
 * To set the recyclerView scroll position.
 *
 * @param position The position to scroll to.
 */
fun RecyclerView?.setScrollPositionOfRecyclerView(position: Int) {
    this?.scrollToPosition(computePositionOffset(position, this))
}

/**
 * An extension function for the [ViewGroup] to set the binding through this function using [<V>].
 *
 * @return a binding [<V>]
 */
inline fun <reified V : ViewDataBinding> ViewGroup.toBinding(): V {
    // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) by reflection;
    // attachToParent is false, so the caller adds the root view.
    return V::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
    ).invoke(null, LayoutInflater.from(context), this, false) as V
}
