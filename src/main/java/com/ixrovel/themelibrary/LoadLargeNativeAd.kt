/*
 * Loads one AdMob native ad per request, keeps every loaded ad in a list and binds the newest into
 * a large native-ad layout found in the activity or in a given view. lodNativeAd looks up the
 * views first. On success it appends the ad, hands it to NativeAdSingleton and binds it through
 * setNativeAdId when the activity is alive and showing is allowed; on failure it hides the
 * container. loadExitAd switches off showing and routes later loads to the exit slot, and
 * callbacksAd hears about every successful load.
 */
package com.ixrovel.themelibrary

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.ixrovel.themelibrary.ad.NativeAdSingleton
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible

class LoadLargeNativeAd(val activity: Activity?) {

    /**
     * Holds every ad received by this instance or passed to loadAdSingleton and is never cleared
     * here; setNativeAdId reads only its last item, cast to NativeAd.
     */
    private var mAdItems: ArrayList<Any>? = ArrayList()
    private var mAdView: com.google.android.gms.ads.nativead.NativeAdView? = null
    private var nativeAdTitle: TextView? = null
    private var mNativeAdMedia: com.google.android.gms.ads.nativead.MediaView? = null
    private var nativeAdCallToAction: Button? = null
    private var mNativeAdBody: TextView? = null
    private var nativeAdIcon: ImageView? = null
    private var mNativeAdSponsoredLabel: TextView? = null
    var nativeAdSocialContext: TextView? = null
    private var nativeAds: View? = null
    /**
     * Last ad bound by setNativeAdId, overwritten only when mAdItems has items.
     */
    var ad: NativeAd? = null
    private var loadExitAd : Boolean = false
    /**
     * Set true on each successful load and false on each failure, so it reflects only the latest
     * request.
     */
    var adIsLoad : Boolean = false
    /**
     * When true, lodNativeAd skips the view lookup, and the load and failure callbacks leave the
     * views alone.
     */
    var notShowAd = false
    /**
     * Invoked after every successful load, exit loads included, once the ad is stored and routed.
     */
    var callbacksAd : ((NativeAd) -> Unit)? = null

    /**
     * Looks up the ad views in the activity's layout; a field stays null when its id isn't found
     * or activity is null.
     */
    fun intiView() {
        mAdView = activity?.findViewById(R.id.ad_view)
        mNativeAdMedia = activity?.findViewById(R.id.native_ad_media)
        mNativeAdBody = activity?.findViewById(R.id.native_ad_body)
        mNativeAdSponsoredLabel = activity?.findViewById(R.id.native_ad_sponsored_label)
        nativeAdCallToAction = activity?.findViewById(R.id.native_ad_call_to_action)
        nativeAdSocialContext = activity?.findViewById(R.id.native_ad_social_context)
        nativeAdIcon = activity?.findViewById(R.id.native_ad_icon)
        nativeAdTitle = activity?.findViewById(R.id.native_ad_title)
        nativeAds = activity?.findViewById(R.id.native_ads)
    }


    /**
     * Queues an ad obtained elsewhere so the next setNativeAdId(true) binds it.
     */
    fun loadAdSingleton(unifiedNativeAd: NativeAd){
        mAdItems?.let {
            it.add(unifiedNativeAd)
        }
    }

    /**
     * Both flags are set before loading, so the success callback stores the ad as the exit ad and
     * never binds it to views.
     */
    fun loadExitAd(){
        notShowAd = true
        loadExitAd = true
        lodNativeAd()
    }


    /**
     * Calls intiView() first unless notShowAd is set, which replaces any views found earlier
     * through intiView(view).
     */
    fun lodNativeAd(adId : Int = R.string.native_ad_unit_id){
        if (!notShowAd){
            intiView()
        }
        activity?.let {
           try {
               // Errors while building or starting the loader are swallowed by the catch below,
               // leaving adIsLoad unchanged and nothing shown.
               val builder =  AdLoader.Builder(activity, activity.getString(adId))
               val adOptions = NativeAdOptions.Builder().setAdChoicesPlacement(com.google.android.gms.ads.nativead.NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
               // Options are set before build(), so they reach this loader.
               builder.withNativeAdOptions(adOptions)
               // Every loaded ad is appended, and binding uses the newest item in the list.
               val adLoader = builder.forNativeAd { unifiedNativeAd ->
                   mAdItems?.add(unifiedNativeAd)
                   adIsLoad = true

                   if (loadExitAd){
                       NativeAdSingleton.setNativeAdExit(unifiedNativeAd)
                   }else{
                       // Binding touches views, so it happens only while the activity is alive and
                       // notShowAd is false; in both branches the ad goes to NativeAdSingleton.
                       if (ThemeUtils.getActivityIsAlive(activity) && !notShowAd){
                           setNativeAdId(true)
                           NativeAdSingleton.setNativeAd(unifiedNativeAd)
                       }
                       else{
                           NativeAdSingleton.setNativeAd(unifiedNativeAd)
                       }
                   }
                   callbacksAd?.invoke(unifiedNativeAd)
               }.withAdListener(object : AdListener() {
                   // Hides the container on failure, under the same activity-alive and notShowAd
                   // guard as the success path.
                   override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                       adIsLoad = false
                       if (ThemeUtils.getActivityIsAlive(activity) && !notShowAd){
                           setNativeAdId(false)
                       }
                   }
               }).build()

               // Asks for a single ad; the callbacks above arrive after this call returns.
               adLoader.loadAds(com.google.android.gms.ads.AdRequest.Builder().build(),1)
           }catch (
              throwable : Throwable
           ){
           }
        }
    }

   /**
    * Binds the newest queued ad into the views, or hides the container when false is passed or
    * nothing is queued; errors are logged, not thrown.
    */
   fun setNativeAdId(addLoaded : Boolean) {
        try {
            nativeAdCallToAction?.typeface = Typeface.DEFAULT_BOLD

            mAdView?.bodyView = mNativeAdBody
            mAdView?.advertiserView = mNativeAdSponsoredLabel
            mAdView?.callToActionView = nativeAdCallToAction

            if (addLoaded) {
                // A null mAdItems makes !! throw, which the catch below logs; an empty list leaves
                // ad as it was.
                if (mAdItems?.size!! > 0) {
                    ad = mAdItems?.last() as NativeAd?
                }
                if (ad != null) {
                    nativeAds?.visibility = View.VISIBLE
                    mNativeAdBody?.text = ad?.body
                    nativeAdSocialContext?.text = ad?.store
                    nativeAdCallToAction?.text = ad?.callToAction

                    mAdView?.storeView = nativeAdSocialContext
                    mAdView?.mediaView = mNativeAdMedia
                    mAdView?.iconView = nativeAdIcon
                    nativeAdTitle?.text = ad?.headline
                    mAdView?.headlineView = nativeAdTitle

                    if (ad?.icon != null ) {
                        (mAdView?.iconView as? ImageView)?.setImageDrawable(ad?.icon?.drawable)
                        mAdView?.iconView?.visibility = View.VISIBLE
                    }else{
                        mAdView?.iconView?.visibility = View.GONE
                    }
                    // Called after all asset views are assigned, so the NativeAdView registers
                    // them with this ad.
                    mAdView?.setNativeAd(ad!!)


                    // The sponsored label is hidden only when its current text is empty; this code
                    // never writes to that label, so the text it already holds decides.
                    var notShow = false
                    mNativeAdSponsoredLabel?.apply {
                        notShow = text != null && text.isEmpty()
                    }
                    if (notShow){
                        mNativeAdSponsoredLabel?.beGone()
                    }else{
                        mNativeAdSponsoredLabel?.beVisible()
                    }
                } else {
                    nativeAds?.visibility = View.GONE
                }
            } else {
                nativeAds?.visibility = View.GONE
            }
        }catch (e : Throwable){
            e.logException("LoadLargeNativeAd issue")
        }
    }



   /**
    * Same lookups inside the given view; a null view leaves every field null.
    */
   fun intiView(view: View?) {
        mAdView = view?.findViewById(R.id.ad_view)
        mNativeAdMedia = view?.findViewById(R.id.native_ad_media)
        mNativeAdBody = view?.findViewById(R.id.native_ad_body)
        mNativeAdSponsoredLabel = view?.findViewById(R.id.native_ad_sponsored_label)
        nativeAdCallToAction = view?.findViewById(R.id.native_ad_call_to_action)
        nativeAdSocialContext = view?.findViewById(R.id.native_ad_social_context)
        nativeAdIcon = view?.findViewById(R.id.native_ad_icon)
        nativeAdTitle = view?.findViewById(R.id.native_ad_title)
        nativeAds = view?.findViewById(R.id.native_ads)
    }
}
