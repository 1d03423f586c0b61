/*
 * Supplies a two-tab pager whose pages are HotAppFragment instances, the first for apps and the
 * second for games.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

private val TAB_TITLES = arrayOf(
    "APP",
    "GAME",
)
class HotAppPagerAdapter (private val context: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return 2
    }


    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager drop and recreate every page whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE
    }


    // Any position other than 0 or 1 falls back to the app tab.
    override fun getItem(position: Int): Fragment {
            return when(position)
            {
                0-> HotAppFragment.newInstance(true)
                1-> HotAppFragment.newInstance(false)
                else-> HotAppFragment.newInstance(true)
            }
    }

    // Only positions 0 and 1 are valid, because TAB_TITLES has exactly two entries.
    override fun getPageTitle(position: Int): CharSequence {
        // Generate title based on item position
        return TAB_TITLES[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
        return super.instantiateItem(container, position) as Fragment
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try{
            // Any exception thrown while restoring saved pager state is swallowed.
            super.restoreState(state, loader)
        }catch (e : java.lang.Exception){

        }
    }
}
