/*
 * Binds cross-promoted app entries to grid items that show a name and a Glide-loaded icon. Tapping
 * an item launches the app through its package's launch intent. If that throws, the item opens the
 * app's URL through openPlayStore, which also logs a click event.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse

class HotAppRecyclerAdapter (val activity: Activity?, var list : ArrayList<AppDataResponse.AppInfoData>?) : RecyclerView.Adapter<HotAppRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun updateAndNoitfy(list: ArrayList<AppDataResponse.AppInfoData>?) {
        // Stores the caller's list reference and redraws all items at once.
        this.list = list
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The views are looked up on every bind, because ViewHolder fills its fields only in
        // bindItems.
        holder.bindItems()
        if (list != null && list?.size!! > 0) {
            val data = list!![position]
            holder.mAppName?.text = data.appName
            // Shows the fallback drawable when the icon fails to load; the icon is skipped when
            // there is no activity.
            if (activity != null && holder.mAppIcon != null) Glide.with(activity).load(data.iconUrl).error(R.drawable.ic_app_pc).into(holder.mAppIcon!!)
            holder.itemView.setOnClickListener {
                // Any exception while resolving or starting the launch intent falls back to
                // opening the app's URL. This includes a null package name hitting the !!
                // operator.
                try{
                    val launchIntent = activity?.packageManager?.getLaunchIntentForPackage(data.packageName!!)
                    activity?.startActivity(launchIntent)
                }catch (e : Exception){
                    openPlayStore(data)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.hot_app_item_view, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mAppIcon : ImageView? = null
        var mAppName : TextView? = null

        @SuppressLint("SetTextI18n")
        fun bindItems() {
            mAppIcon =itemView.findViewById(R.id.app_icon)
            mAppName = itemView.findViewById(R.id.app_name)
        }

    }

    private fun openPlayStore(appInfoData: AppDataResponse.AppInfoData) {
        try {
            activity?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(appInfoData.appUrl)
                )
            )
            // The click event is logged only after the view intent starts without throwing;
            // failures are ignored.
            FirebaseAnalyticsUtils.sendEvent(activity,appInfoData.appName, RetrofitUtils.HOME_AD_CLICK)
        } catch (ignore: Exception) {

        }
    }
}
