/*
 * A base RecyclerView adapter that places one ad slot per 250 positions among the rows a subclass
 * supplies. Depending on remote config and premium status, the constructors may fetch
 * cross-promotion app data and request one native ad. A slot shows the cross-promotion row while
 * only that data exists, and the native ad once one has loaded. When the ad arrives, addLoaded is
 * set and insertAdInDataList lets the subclass adjust its data. Other rows go to the subclass's
 * create and bind methods; getItemPosition maps adapter positions back to data positions, and
 * numberOfColumCount picks both row type and ad layout.
 */
package com.ixrovel.themelibrary.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.R;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.crosspromotion.HomeAdHolder;
import com.ixrovel.themelibrary.crosspromotion.RetrofitUtils;
import com.ixrovel.themelibrary.crosspromotion.UtilsKt;
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse;

import java.util.ArrayList;

public abstract class BaseRecylerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: LIST_ITEM or GRID_ITEM for content rows, AD_TYPE for a native ad row, CP_AD_TYPE
     * for a cross-promotion row.
     */
    public static final int LIST_ITEM = 0;
    public static final int GRID_ITEM = 1;
    public static final int AD_TYPE = 2;
    public static final int CP_AD_TYPE = 3;
    /**
     * Each block of 250 adapter positions holds one ad slot, at offset AD_POSITION.
     */
    protected static final int AD_DISPLAY_FREQUENCY = 250;

    protected Context mContext;
    /**
     * Holds loaded NativeAd objects; binding only ever reads the one at index 0.
     */
    protected ArrayList mAdItems;
    /**
     * Turns true once a native ad is ready, and switches every slot from the cross-promotion row
     * to the native ad row.
     */
    protected boolean addLoaded = false;
    /**
     * A value above 1 gives grid rows and 1 gives list rows; it also picks the ad layout in
     * onCreateViewHolder.
     */
    protected int numberOfColumCount = 2;
    /**
     * With the default 0, the slots are positions 0, 250, 500 and so on.
     */
    protected int AD_POSITION = 0;

    private boolean nativeAdsEnabled;
    /**
     * Cross-promotion data; while it is non-null, slots exist even before a native ad has loaded.
     */
    protected AppDataResponse.AppInfoData appInfoData;


    /**
     * If native ads are off in remote config or the user is premium, no app data is fetched and no
     * ad is requested, so the adapter shows no slots.
     */
    public BaseRecylerViewAdapter(Context context)
    {
        mContext=context;
        mAdItems = new ArrayList<Object>();
        nativeAdsEnabled = RemotConfigUtils.getGoogleNativeAdsEnableValue(mContext);
        if (nativeAdsEnabled)
        {
            if (ThemeUtils.isNotPremiumUser())
            {
                appInfoData = RetrofitUtils.Companion.getAppItem();
                if (nativeAdsEnabled)
                {
                    loadNativeAds();
                }
            }


        }
    }

    /**
     * With showAds false, nothing is fetched and there are no slots. With showAds true, app data
     * is always fetched, so the cross-promotion row can appear even when native ads are not
     * requested.
     */
    public BaseRecylerViewAdapter(Context context, boolean showAds)
    {
        mContext=context;
        mAdItems = new ArrayList<Object>();
        if (showAds)
        {
            appInfoData = RetrofitUtils.Companion.getAppItem();
            nativeAdsEnabled = RemotConfigUtils.getGoogleNativeAdsEnableValue(mContext);
            if (nativeAdsEnabled && ThemeUtils.isNotPremiumUser())
            {
                loadNativeAds();
            }
        }
    }

    /**
     * Requests a single native ad with the unit id from resources; an exception while building or
     * loading is logged, and there are then no native ad rows.
     */
    private void loadNativeAds() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(mContext, mContext.getString(R.string.native_ad_unit_id));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            AdLoader adLoader = builder.forNativeAd((NativeAd unifiedNativeAd) -> {
                // A delay in milliseconds from remote config. If promotion data exists, the ad
                // goes in at once when the delay is under 100, otherwise after that many
                // milliseconds. For example, 3000 keeps the promotion row for about three seconds.
                long time=RemotConfigUtils.getHomeAdDisplayTime(mContext);
                if (appInfoData != null) {
                    mAdItems.add(unifiedNativeAd);
                    // The ad takes the promotion row's place only when it is inserted.
                    if (time<100) {
                        addLoaded=true;
                        insertAdInDataList();
                    } else {
                        // The no-argument Handler posts to the looper of the thread running this
                        // callback.
                        new Handler().postDelayed(() -> {
                            addLoaded=true;
                            insertAdInDataList();
                        }, time);
                    }
                } else {

                    // Without promotion data there is no placeholder row to hold back, so
                    // addLoaded is set and the insert is posted straight to the UI thread.
                    mAdItems.add(unifiedNativeAd);
                    addLoaded = true;
                    ContextKt.executeOnUiThread(() -> {
                        insertAdInDataList();
                        return null;
                    });

                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            }).build();
            adLoader.loadAds(adRequest,1);
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(e);
        }
    }

    /**
     * Called each time a native ad becomes ready, with addLoaded already true, so that the
     * subclass can update its data for the new ad row.
     */
    public abstract void insertAdInDataList();


    // Maps an adapter position to a data position, skipping inserted ad rows.
    public int getItemPosition(int position) {

        // Without a loaded ad and without promotion data there are no slots, so adapter and data
        // positions are the same.
        if (!addLoaded && appInfoData == null)
        {
            return position;
        }

        // Subtracts the slot at 0 and one more for each full 250-block. Position 5 gives 4,
        // position 251 gives 249, and the slot at 0 gives -1, which is clamped to 0 below.
        position = position - ((position/AD_DISPLAY_FREQUENCY)) - 1;


       return position<0?0:position;
    }

    @Override
    public int getItemViewType(int position) {
        // The native ad check comes first, so once addLoaded is true the promotion row is no
        // longer used.
        if (addLoaded && position % AD_DISPLAY_FREQUENCY == AD_POSITION) {
            return AD_TYPE;
        }
        else if (!addLoaded  && appInfoData!= null && position % AD_DISPLAY_FREQUENCY == AD_POSITION) {
            return CP_AD_TYPE;
        }
        else if (numberOfColumCount > 1) {
            return BaseRecylerViewAdapter.GRID_ITEM;
        }else
        {
            return BaseRecylerViewAdapter.LIST_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof HomeAdHolder)
        {
            UtilsKt.setHomeAdHolder(viewHolder.itemView.getContext(), appInfoData, (HomeAdHolder) viewHolder, false);

         }
        else if (viewHolder instanceof AdHolder) {
            // Every ad row binds the first loaded ad, so all slots show the same ad.
            NativeAd nativeAd = null;
            if (mAdItems.size() >0)
            {
                nativeAd = (NativeAd) mAdItems.get(0);
            }
            final AdHolder holder = (AdHolder) viewHolder;
            if (nativeAd != null) {
                // Set the text.
                holder.tvAdTitle.setText(nativeAd.getHeadline());
                holder.unifiedNativeAdView.setHeadlineView(holder.tvAdTitle);
                holder.btnAdCallToAction.setText(nativeAd.getCallToAction());
                holder.unifiedNativeAdView.setCallToActionView(holder.btnAdCallToAction);
                holder.unifiedNativeAdView.setStoreView(holder.tvAdSocialContext);
                holder.unifiedNativeAdView.setIconView(holder.iconImageView);

                // Errors in the media and icon setup are ignored, and the ad is still attached
                // below.
                try {
                    holder.unifiedNativeAdView.setIconView(holder.iconImageView);


                    if (holder.mvAdMedia != null)
                    {
                        holder.unifiedNativeAdView.setMediaView(holder.mvAdMedia);
                        holder.mvAdMedia.setVisibility(View.VISIBLE);
                    }


                    // The icon view is hidden when the ad has no icon drawable.
                    if (nativeAd.getIcon() != null && nativeAd.getIcon().getDrawable() != null) {
                        ImageView iv = (ImageView) holder.unifiedNativeAdView.getIconView();
                        iv.setImageDrawable(nativeAd.getIcon().getDrawable());
                        holder.unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
                    } else {
                        holder.unifiedNativeAdView.getIconView().setVisibility(View.GONE);
                    }
                }catch (Exception err){
                }
                // Called after the asset views are assigned, so the ad view registers them with
                // this ad.
                holder.unifiedNativeAdView.setNativeAd(nativeAd);
            }
        }
        else
        {
            // Errors from the subclass bind are printed and not rethrown, so one bad row does not
            // stop the list.
            try {
                onBindItemViewHolder(viewHolder,position);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 2 or 4 columns use the photo grid ad layout, 3 the icon ad layout, and any other count,
        // such as 1, the video list layout.
        if (viewType == AD_TYPE)
        {
            View itemView=null;
            if (numberOfColumCount==2 || numberOfColumCount==4){
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.native_ad_layout_photo_grid, parent, false);
            }else if (numberOfColumCount==3){
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.native_ad_icon_ad, parent, false);
            }
            else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.native_ad_layout_videolist, parent, false);
            }
            return new AdHolder(itemView);
        }
        else if (viewType==CP_AD_TYPE)
        {
            // 2, 3 or 4 columns use the grid promotion layout, and any other count uses the list
            // layout.
            View itemView=null;
            if (numberOfColumCount==2 || numberOfColumCount==4){
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.grid_home_ad_layout, parent, false);
            }else if (numberOfColumCount==3){
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.grid_home_ad_layout, parent, false);
            }
            else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_home_ad_layout, parent, false);
            }
            return new HomeAdHolder(itemView);

        }
        else
        {
          // Every view type other than the two ad types is created by the subclass.
          return    onCreateItenViewHolder(parent,viewType);
        }
    }

    public abstract RecyclerView.ViewHolder onCreateItenViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);


    /**
     * Looks up the native ad views once per row; an id missing from the inflated layout leaves its
     * field null, which is why the media view is checked before use.
     */
    public static class AdHolder extends RecyclerView.ViewHolder {

        NativeAdView unifiedNativeAdView;
        MediaView mvAdMedia;
        TextView tvAdTitle;
        TextView tvAdSocialContext;
        TextView tvAdSponsoredLabel;
        TextView tvAdBody;
        Button btnAdCallToAction;
        ImageView iconImageView;

        public AdHolder(View itemView) {
            super(itemView);
            unifiedNativeAdView = itemView.findViewById(R.id.ad_view);

            mvAdMedia =  itemView.findViewById(R.id.native_ad_media);
            tvAdTitle = itemView.findViewById(R.id.native_ad_title);
            tvAdBody = itemView.findViewById(R.id.native_ad_body);
            tvAdSocialContext = itemView.findViewById(R.id.native_ad_social_context);
            tvAdSponsoredLabel = itemView.findViewById(R.id.native_ad_sponsored_label);
            btnAdCallToAction = itemView.findViewById(R.id.native_ad_call_to_action);
            iconImageView=unifiedNativeAdView.findViewById(R.id.ad_app_icon);
            // The call-to-action, body, advertiser and icon views are registered here once;
            // headline, store and media views are set at bind time.
            unifiedNativeAdView.setCallToActionView(btnAdCallToAction);
            unifiedNativeAdView.setBodyView(tvAdBody);
            unifiedNativeAdView.setAdvertiserView(tvAdSponsoredLabel);
            unifiedNativeAdView.setIconView( unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        }
    }
}
