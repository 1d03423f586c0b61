/*
 * Shows a three-column grid of cross-promoted entries, either the app list or the game list,
 * chosen by the boolean that newInstance puts into the arguments. onCreate reads that flag, and
 * onCreateView inflates the layout and takes the cached data from RetrofitUtils.app. When nothing
 * is cached, onCreateView first fetches the data in the background. loadUi then splits the data
 * list into games and apps and hands the chosen list to a HotAppRecyclerAdapter.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse
import com.ixrovel.themelibrary.crosspromotion.retrofit.FetchAppDataResponse

class HotAppFragment : Fragment() {
    private var mView : View? = null
    private var mRecyclerView : RecyclerView? = null
    private var mCpData: AppDataResponse? = null
    private var appList: ArrayList<AppDataResponse.AppInfoData>? =null
    private var gameList: ArrayList<AppDataResponse.AppInfoData>? =null
    private var mHotAppRecyclerAdapter : HotAppRecyclerAdapter?  = null
    /**
     * Defaults to the app tab when no argument is supplied; onCreate overwrites it from the
     * arguments.
     */
    private var isForApp = true

    companion object{
        val IS_FOR_APP = "IS_FOR_APP"
        fun newInstance(isForApp :Boolean): HotAppFragment {
            val bundle = Bundle()
            val fragment = HotAppFragment()
            bundle.putBoolean(IS_FOR_APP, isForApp)
            fragment.arguments  = bundle
            return fragment
        }
    }

    // Drops the game entry and the gallery app from the app tab
    private fun getAppList(appList: ArrayList<AppDataResponse.AppInfoData>?): ArrayList<AppDataResponse.AppInfoData>? {
        // Works on the caller's list in place, so the removed entries also disappear from the
        // cached data list. Each loop removes only the first match, and breaking right after
        // remove keeps the loop from iterating a list it has just changed.
        val list = appList
        return try {
            if (list != null) {
                for (item in list) {
                    if (item.packageName == "games.find.diff.gamma") {
                        list.remove(item)
                        break
                    }
                }
                for (item in list) {
                    if (item.packageName == "com.ixrovel.photosgallery") {
                        list.remove(item)
                        break
                    }
                }
            }
            list
        }catch (e : Exception)
        {
            list
        }
    }

    private fun getGameList(appList: ArrayList<AppDataResponse.AppInfoData>?): ArrayList<AppDataResponse.AppInfoData>? {

        // Always returns a new list, empty when the input is null or has no matching entry.
        val list = ArrayList<AppDataResponse.AppInfoData>()
        return try {
            appList?.forEach {
                if(it.packageName == "games.find.diff.gamma")
                {
                    list.add(it)
                }
            }
            list
        }catch (e : Exception)
        {
            list
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isForApp = it.getBoolean(IS_FOR_APP,true)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mView = inflater.inflate(R.layout.hot_app_fragment, container, false)
        mCpData = RetrofitUtils.app
        if (mCpData == null)
        {
            // The callback re-reads the cached data and builds the grid only if the activity is
            // still alive and the fragment still added, since the fetch can finish after either is
            // gone.
            FetchAppDataResponse(requireActivity()){
                mCpData = RetrofitUtils.app
                if(ThemeUtils.getActivityIsAlive(activity) && isAdded)
                    loadUi()
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        }else{
            loadUi()
        }


        return mView
    }

    private fun loadUi() {
        // Starting with empty lists means a null or empty data list yields an empty grid.
        appList = ArrayList()
        gameList = ArrayList()
        if (mCpData?.appDataList != null && mCpData?.appDataList?.size!! > 0) {
            // The game list must be built before getAppList runs, because getAppList removes the
            // game entry from this same list in place.
            gameList = getGameList(mCpData?.appDataList as ArrayList<AppDataResponse.AppInfoData>?)
            appList = getAppList(mCpData?.appDataList as ArrayList<AppDataResponse.AppInfoData>?)

        }
        mRecyclerView = mView?.findViewById(R.id.recylerview)
        mRecyclerView?.layoutManager =
            GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
        val adapter = HotAppRecyclerAdapter(activity, ArrayList())
        mRecyclerView?.adapter = adapter
        mHotAppRecyclerAdapter = adapter
        if(isForApp)
        {
            adapter.updateAndNoitfy(appList)
        }else{
            adapter.updateAndNoitfy(gameList)
        }


    }

}
