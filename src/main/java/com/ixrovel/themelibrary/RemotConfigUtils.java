/*
 * Reads feature flags, ad switches, time thresholds, URLs and JSON payloads from Firebase Remote
 * Config and turns them into typed values with fallbacks. setFirebaseRemoteConfig installs
 * defaults from an XML resource and, one second later, fetchFirebaseRemoteConfig fetches server
 * values and activates them on success; until then every getter sees the previously activated
 * values or the XML defaults. Most getters call FirebaseApp.initializeApp before
 * FirebaseRemoteConfig.getInstance and wrap the read in a try block that returns a fixed fallback
 * when anything throws. Most boolean flags are string compares: a case-insensitive "true" turns on
 * a flag that is off by default, and "false" turns off one that is on by default. The
 * first-impression threshold methods also share the first-launch splash time stored in
 * AppThemePrefrences.
 */
package com.ixrovel.themelibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse;
import com.ixrovel.themelibrary.paid.billingrepo.ConfirmPackDataClass;
import com.ixrovel.themelibrary.paid.billingrepo.PremiumConfirmingDataHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.json.JSONObject;

import com.google.firebase.FirebaseApp;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Every member is static, and the only fields are key names and fallback constants. All values are
 * read on demand from the shared Firebase singleton, so two calls can return different results if
 * an activation happens between them.
 */
public class RemotConfigUtils {


    /**
     * Remote Config key names. Each string must match a parameter name on the server and in the
     * remote_config_default XML, or the getter reads an unset key and falls back.
     */
    private static final String ENABLE_FOLDER_QUERY = "enable_folder_query";
    private static final String STICKER_ACTIVITY_KEY = "sticker_enabled";
    private static final String CAROUSEL_DATA_KEY = "carousel_data_key";
    private static final String CAROUSEL_DATA_KEY_NEW = "carousel_data_key_new";
    private static final String SHOP_DATA_KEY_NEW = "shop_home_data_key_new";
    private static final String KEYWORD_STRING = "keyword_string";
    private static final String GAME_BANNER_URL_KEY = "game_banner_image_url_key";
    private static final String GAME_URL_KEY_HAMBURGER = "game_ham_url_key";
    private static final String GAME_URL_KEY_LOTTIE = "game_lottie_url_key";
    private static final String GAME_URL_KEY_BANNER = "game_banner_url_key";
    /**
     * Keys for the hours that must pass after the first launch before an ad type may show. The
     * banner method reads its key but ignores the value.
     */
    private static String first_imp_for_app_open_threshold = "first_imp_for_app_open_threshold";
    private static String first_imp_for_banner_threshold = "first_imp_for_banner_threshold";
    private static String first_imp_for__threshold = "first_imp_for_banner_threshold";
    private static String first_imp_for_intr_threshold = "first_imp_for_intr_threshold";

    private static String FPS_enabled_for_new_user = "fps_enabled_for_new_user";


    /**
     * Returns hours from the api_hit_time_in_hours key. The fallback of 24 applies only if the
     * lookup throws; an unset key gives the library's long default of 0 instead.
     */
    public static long getApiDataUpdateTime(Context context) {
        long time = API_HIT_TIME;
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            time= mFirebaseRemoteConfig.getLong(API_HIT_TIME_IN_HOURS);
        }
        catch (Exception ignored) {
        }
        return time;
    }


    private static final boolean DEBUG_FLAG = true;

    /**
     * Fallback refresh interval in hours, returned by getApiDataUpdateTime only when reading the
     * remote value fails.
     */
    private static final long API_HIT_TIME = 24;
    private static final String API_HIT_TIME_IN_HOURS = "api_hit_time_in_hours";

    private static final String APP_VERSION_CODE_KEY = "app_version";
    private static final String APP_SYNC_USER_PIN = "sync_user_pin";
    private static final String APP_AD_LINK = "app_ad_link";
    private static final String APP_RATEUS = "rateus_interval_new";
    private static final String APP_RATEUS_MSG = "rateus_msg";
    private static final String C_P_DATA_KEY = "cp_data";
    private static final String ENABL_ADS_CONFIG_KEY = "enable_ads_config";
    private static final String ENABL_Google_NATIVE_ADS_CONFIG_KEY = "google_native_enable";
    private static final String ENABLE_MUSIC_NATIVE_ADS_CONFIG_KEY = "music_native_enable";
    private static String ENABLE_BROWSER_INTERSTITIAL_CONFIG_KEY = "gallery_browser_inter_enabled";
    private static String ENABLE_FULL_SCREEN_INTERSTITIAL_CONFIG_KEY = "gallery_photo_full_screen_inters_enabled";
    private static String ENABLE_DOWNLOADER_INTERSTITIAL_CONFIG_KEY = "gallery_downloader_inters_enabled";
    private static String ENABL_ENTRY_interstitial_CONFIG_KEY = "entry_inst_enabled";
    private static String EDIT_THEME_VALUE = "edit_theme_value";
    private static String API_DOMAIN_URL = "api_domain_url";
    private static String merry_chrismas_splash_enabled = "merry_chrismas_splash_enabled";
    private static String FIRST_OPEN_DARK_THEME_ENABLED = "first_open_dark_theme_enabled";
    private static String INTERS_AT_EDIT_ENABLED = "inters_at_edit_enabled";
    private static String INTERS_AT_SELECT_IMAGE_CLICK_ENABLED = "inters_at_select_image_click_enabled";
    private static final String ENABLE_CUSTOM_COLOR_NOTIFICATION= "enable_custom_color_notification_new";
    private static final String SHOW_EDITOR_AS_LAUNCHER= "show_editor_as_launcher";

    private static final String SHOW_COLLAGE_BG_ENABLED = "show_collage_bg_enabled";
    private static final String SHOW_STICKER_ENABLED = "show_sticker_enabled";
    private static final String native_ab_for_media = "native_ab_for_media";
    private static final String cursor_enabled = "cursor_enabled";

    private static String common_banner_ad_unitid= "common_banner_ad_unitid";
    public static String PHOTOS_SCREEN_UI= "photos_screen_ui";

    private static final String DISBALE_RESTORE_STATE= "disable_restore_state_new";
    private static final String in_app_review_enable= "in_app_review_enable";
    private static final  String LANGUAGE_SUPPORT_ENABLE= "language_support_enable";
    private static final  String RECENT_PHOTOS_THRESHOLD_KEY= "recent_photos_threshold";
    private static String ENABLE_NEW_LIGHT_THEME ="enable_new_light_theme_key";



    private static final String SPLASH_COUNTRY_NAME = "splash_tag";
    private static final String SPLASH_COVER_IMAGE= "splash_cover_image";

    private static final String SPLASH_COVER_IMAGE_TEST= "splash_cover_image_test";

    private static final String PREMIUM_PACK_DATA_KEY= "premium_pack_data";
    private static final String PREMIUM_MAPPING_PACKS= "premium_mapping_packs";
    private static final String PRIVACY_POLICY_LINK= "privacy_policy_link";

    private static final String SHOW_BOTTOM_VIEW_OPTIONS= "show_bottom_view";
    private static final String MODEL_LIST_DATA_AI = "model_list_data_ai";

    private static final String TOPIC_CONFIG_KEY="topic";

    private static final String START_SCREEN_FLOW_KEY="start_screen_flow_key";

    private static  final  String HOME_PAGE_HEADER_BAR="home_page_header_key";
    private static  final  String HOME_PAGE_ONBOARDING_ENABLED="home_page_onboarding_enabled";
    private static  final  String WHAT_IS_NEW_PAGE_ENABLED="what_is_new_page_enabled";


    /**
     * Off unless the remote string equals "true", ignoring case, but the system dark-mode check
     * can force it on first.
     */
    public static boolean getDisableSaveInstanceFlag(Context context)
    {
        boolean isEnable = false;
        try
        {
            // Dark mode returns true before Firebase is touched, so the remote key has no effect
            // in dark mode.
            if(ThemeUtils.isSystemDarkModeEnable(context))
            {
                return true;
            }
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String configValue= mFirebaseRemoteConfig.getString(DISBALE_RESTORE_STATE);
            if (configValue != null && configValue.equalsIgnoreCase("true")) {
                isEnable= true;
            }}
        catch (Exception ignored)
        { }

        return isEnable;
    }

    private static final  String HOME_PAGE_AD_TYPE="home_page_ad_type";
    private static final  String HOME_AD_DISPLAY_TIME="home_ad_display_time";
    /**
     * Fallback for getHomeAdDisplayTime, used only when the config read throws.
     */
    public static final long homeAdDisplayTime = 40L;

    /**
     * Default-on flag: only a case-insensitive "false" disables it. An empty, missing or other
     * value, or an exception, leaves it enabled.
     */
    public static boolean getGoogleNativeAdsEnableValue(Context context)
    {
       boolean isEnable=true;

        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
             String enableAdsConfigValue= mFirebaseRemoteConfig.getString(ENABL_Google_NATIVE_ADS_CONFIG_KEY);
            if (enableAdsConfigValue != null && enableAdsConfigValue.equalsIgnoreCase("false")) {
                isEnable= false;
            }}
        catch (Exception ignored)
        { }
      return isEnable;
    }


    /**
     * Must run on a thread with a Looper, because the no-argument Handler constructor binds to the
     * calling thread's Looper. Defaults are installed at once, and the fetch is posted to that
     * thread one second later.
     */
    public static void setFirebaseRemoteConfig()
    {

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Builder defaults are applied here; fetchFirebaseRemoteConfig replaces these settings
        // with a two-hour minimum fetch interval.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        // Installs the XML defaults, which getters see for any key the server has not sent or
        // before the first activation.
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_default);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchFirebaseRemoteConfig();
            }
        }, 1000);

    }



    /**
     * Fetched values only reach the getters after activate() runs in the success callback. If the
     * fetch fails, nothing is activated and the getters keep the old values.
     */
    public static void fetchFirebaseRemoteConfig() {
        long cacheExpiration = 7200  ;
          final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // 7200 seconds is two hours, so a repeated fetch within that time is answered from the
        // cache instead of the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(cacheExpiration).build();
        if (mFirebaseRemoteConfig != null && configSettings != null) {
            mFirebaseRemoteConfig.setConfigSettings(configSettings);
            mFirebaseRemoteConfig.fetch(cacheExpiration).addOnSuccessListener(new OnSuccessListener<Void>() {

                @Override
                public void onSuccess(Void unused) {
                    // Makes the fetched values visible to all later getString, getBoolean and
                    // getLong calls in this class.
                    mFirebaseRemoteConfig.activate();
                }
            });
        }
    }

    /**
     * Master ad switch, on by default. It turns off only when the enable_ads_config value is
     * "false", ignoring case.
     */
    public static boolean getAdsEnableValue(Context context)
    {
        boolean isEnable=true;

        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String enableAdsConfigValue= mFirebaseRemoteConfig.getString(ENABL_ADS_CONFIG_KEY);
            if (enableAdsConfigValue != null && enableAdsConfigValue.equalsIgnoreCase("false")) {
                isEnable= false;
            }}
        catch (Exception ignored)
        { }
     return isEnable;

    }

    /**
     * Returns the raw carousel string from the newer key. It is null only if the read threw;
     * otherwise it may be empty, and callers must handle both.
     */
    public static String getCarouselData(Context context)
    {
        String carouselString= null;
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig= FirebaseRemoteConfig.getInstance();
            carouselString=  mFirebaseRemoteConfig.getString(CAROUSEL_DATA_KEY_NEW);
        }
        catch (Exception ignored)
        {}
        return carouselString;
    }


    /**
     * Returns the raw shop home JSON string, or null if the read threw. The debug log runs on
     * every call.
     */
    public static String getShopData(Context context)
    {
        Log.d("getshotdata","getshotdata 18 ");
        String shopJsonData= null;
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig= FirebaseRemoteConfig.getInstance();
            shopJsonData=  mFirebaseRemoteConfig.getString(SHOP_DATA_KEY_NEW);
        }
        catch (Exception ignored)
        {}
        return shopJsonData;
    }

    /**
     * Null context returns null before Firebase is touched. Otherwise it reads a key literal
     * written inline here rather than as a constant.
     */
    public static String getShopUpdateData(Context context)
    {
        if(context==null)
            return null;
        String shopJsonData= null;
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig= FirebaseRemoteConfig.getInstance();
            shopJsonData=  mFirebaseRemoteConfig.getString("shop_new_update_key");
        }
        catch (Exception ignored)
        {}
        return shopJsonData;
    }

    /**
     * Returns an empty string, not null, when the read throws, so TextUtils.isEmpty covers both
     * failure and an unset key.
     */
    public static String getGameUrlForLottie(Context context)
    {
        String url= "";
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            url= mFirebaseRemoteConfig.getString(GAME_URL_KEY_LOTTIE);

        }
        catch (Exception ignored)
        {}

        return url;
    }


    public static String getGameUrlForBanner(Context context)
    {
        String url= "";
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            url= mFirebaseRemoteConfig.getString(GAME_URL_KEY_BANNER);

        }
        catch (Exception ignored)
        {}

        return url;
    }

    public static String getGameUrlForHamburger(Context context)
    {

        String url= "";
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            url= mFirebaseRemoteConfig.getString(GAME_URL_KEY_HAMBURGER);

        }
        catch (Exception ignored)
        {}
        return url;

    }

    public static String getGameBannerUrl(Context context)
    {
        String url= "";
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            url= mFirebaseRemoteConfig.getString(GAME_BANNER_URL_KEY);

        }
        catch (Exception ignored)
        {}

        return url;

    }

    /**
     * Maps index 0 to the Lottie URL, 1 to the banner URL and 2 to the hamburger URL. Any other
     * index leaves the empty string, so the result is false. For example, index 1 with a non-empty
     * banner URL returns true.
     */
    public static boolean getGameUrlIsNotEmpty(Context context,int index)
    {
        String url= "";
        if(index==0)
        {
            url=  getGameUrlForLottie(context);
        }
       else if(index==1)
        {
            url=  getGameUrlForBanner(context);
        }
       else if(index==2)
        {
            url=  getGameUrlForHamburger(context);
        }

        return !TextUtils.isEmpty(url);
    }

    /**
     * Returns the keyword string, or an empty string if the read throws.
     */
    public static String getKeyWordData(Context context)
    {
        String keywordString="";
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            keywordString= mFirebaseRemoteConfig.getString(KEYWORD_STRING);
        }
        catch (Exception ignored)
        {}

        return keywordString;
    }


    /**
     * Off by default; only a case-insensitive "true" enables the sticker feature.
     */
    public static boolean getStickerFlagSyncFlag( Activity mContext)
    {
        boolean isEnable = false;
        try
        {
            FirebaseApp.initializeApp(mContext.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String configValue= mFirebaseRemoteConfig.getString(STICKER_ACTIVITY_KEY);
            if (configValue != null && configValue.equalsIgnoreCase("true")) {
                isEnable= true;
            }}
        catch (Exception ignored)
        { }

        return isEnable;
    }


    /**
     * Off by default; only a case-insensitive "true" turns on user PIN syncing.
     */
    public static boolean getUserPinSyncFlag( Activity mContext)
    {
        boolean isSyncFlag = false;
        try
        {
            FirebaseApp.initializeApp(mContext.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String configSyncPinFlag= mFirebaseRemoteConfig.getString(APP_SYNC_USER_PIN);
            if (configSyncPinFlag != null && configSyncPinFlag.equalsIgnoreCase("true")) {
                isSyncFlag= true;
            }}
        catch (Exception ignored)
        { }
    return isSyncFlag;
    }


    /**
     * A normal read enables the mode only for "true", ignoring case, but a thrown exception
     * enables it.
     */
    public static boolean getCusrsorModeEnableValue(Context context)
    {
        boolean isEnable=false;

        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String configValue= mFirebaseRemoteConfig.getString(cursor_enabled);
            if (configValue != null && configValue.equalsIgnoreCase("true")) {
                isEnable= true;
            }
        }
        catch (Exception ignored)
        {
            // The failure path returns true, the opposite of the default for an unset or other
            // value.
            isEnable= true;
        }

        return isEnable;
    }


    // Always enabled; the remote value is read but does not change the result.
    public static boolean getEnableFetchVideoViaFolder(Context context)
    {
        boolean isEnable=true;

        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String configValue= mFirebaseRemoteConfig.getString(ENABLE_FOLDER_QUERY);
            if (configValue != null && configValue.equalsIgnoreCase("true")) {
                isEnable= true;
            }}
        catch (Exception ignored)
        { }
        return isEnable;
    }

    /**
     * Parses the remote app_version as an int. It returns 0 when the value is empty, and also when
     * parsing throws, for example on "12a".
     */
    public static int getRemoteConfigAppVersionCode(Activity mContext)
    {
        int value = 0;
        try
        {
            FirebaseApp.initializeApp(mContext.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig= FirebaseRemoteConfig.getInstance();
            String stringValue= mFirebaseRemoteConfig.getString(APP_VERSION_CODE_KEY);
               if(!TextUtils.isEmpty(stringValue))
            {
                // A value of "120" yields 120; whitespace or a decimal such as "1.2" throws and
                // leaves 0.
                value= Integer.parseInt(stringValue);
            }
        }
        catch (Exception ignored)
        {
         }
        return value;
    }

    /**
     * Reads photos_screen_ui with getBoolean, so the library's boolean parsing applies; it returns
     * false on an exception or an unset key.
     */
    public static boolean getPhotosScreenUi(Context context){
        try {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            return mFirebaseRemoteConfig.getBoolean(PHOTOS_SCREEN_UI);
        } catch (Exception e) {
        }
    return false;
    }
    /**
     * Reads the same edit_new_ui key as getEditUI but through getBoolean, while getEditUI parses
     * it as an integer, so the two can disagree for the same stored value.
     */
    public static boolean getNewUi(Context context){
        try {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            return mFirebaseRemoteConfig.getBoolean(EDIT_NEW_UI);
        } catch (Exception e) {
        }
      return false;
    }
    public static  String EXIT_AD_NEW_UI_KEY = "exit_nayive_ab";
    /**
     * True only when exit_nayive_ab parses to exactly 2. "1" gives false, and a non-numeric value
     * throws inside the try and gives false.
     */
    public static boolean getExitAdNewUiValue(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String enableAdValue = mFirebaseRemoteConfig.getString(EXIT_AD_NEW_UI_KEY);
            if (!TextUtils.isEmpty(enableAdValue)) {
                if (Integer.parseInt(enableAdValue) == 2) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static  String EDIT_NEW_UI = "edit_new_ui";
    /**
     * True only when edit_new_ui parses to exactly 2; an empty, other numeric or unparsable value
     * returns false.
     */
    public static boolean getEditUI(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String enableAdValue = mFirebaseRemoteConfig.getString(EDIT_NEW_UI);
            if (!TextUtils.isEmpty(enableAdValue)) {
                if (Integer.parseInt(enableAdValue) == 2) {
                  return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }


    /**
     * Parses a comma-separated list of integers. For example, "3,7,15" becomes {3, 7, 15}. If any
     * element fails to parse, such as an empty value or "3, 7" with a space, the whole result
     * falls back to Constants.RATE_US_SHOWING_INDEXS.
     */
    public static Integer[] getRateUsValue(Activity mContext)
    {
        try
        {
            FirebaseApp.initializeApp(mContext.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig= FirebaseRemoteConfig.getInstance();
            String stringValue= mFirebaseRemoteConfig.getString(APP_RATEUS);
            if(stringValue!=null)
            {
                // Arrays.asList never returns null, so the following null check always passes; an
                // empty string splits into one empty element, which then fails to parse.
                List<String> myList = Arrays.asList(stringValue.split(","));
                if(myList!=null)
                {
                    Integer[] rateusValuesArray= new Integer[myList.size()];
                    for (int i = 0; i < myList.size(); i++)
                    {rateusValuesArray[i]= Integer.parseInt(myList.get(i));}
                   return rateusValuesArray;
                }
            }
        }
        catch (Exception e)
        {
        }
        // Reached after any parse or read exception; the constant array is returned itself, not a
        // copy.
        return Constants.RATE_US_SHOWING_INDEXS;
    }

    /**
     * Always returns an empty string and reads no config.
     */
    public static String getRateUsPositiveButtonMessage(Activity activity) {
        return "";
    }


    /**
     * Returns the remote rate-us message, or the rate_msg_tille string resource when that value is
     * empty or anything throws. ThemeUtils.setLanguage runs before the lookup, so the fallback
     * resource is resolved after that call.
     */
    public static String getRateUsMessage(Activity mContext)
    {

        try {
            FirebaseApp.initializeApp(mContext.getApplicationContext());
            ThemeUtils.setLanguage(mContext);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String rateusMessage = mFirebaseRemoteConfig.getString(APP_RATEUS_MSG);
            if (TextUtils.isEmpty(rateusMessage)) {
                rateusMessage = mContext.getResources().getString(R.string.rate_msg_tille);
                return rateusMessage;
            } else {
                return rateusMessage;
            }
        } catch (Exception e) {
            return mContext.getResources().getString(R.string.rate_msg_tille);
        }
    }



        /**
         * Reads the flag with getBoolean, so it is false when the key is unset or the read throws.
         */
        public static boolean getEnableColorNotification(Context context)
    {
        boolean isEnable=false;

        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            isEnable= mFirebaseRemoteConfig.getBoolean(ENABLE_CUSTOM_COLOR_NOTIFICATION);
        }
        catch (Exception ignored)
        { }

        return isEnable;
    }

    /**
     * Boolean flag read with getBoolean; false on exception or an unset key.
     */
    public static boolean getEditorAsLauncherEnable(Context context)
    {
        boolean isEnable=false;

        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            isEnable= mFirebaseRemoteConfig.getBoolean(SHOW_EDITOR_AS_LAUNCHER);
        }
        catch (Exception ignored)
        { }

        return isEnable;
    }

    /**
     * Off unless the remote string equals "true", ignoring case.
     */
    public static boolean showCollageBackgroundConfig(Context context)
    {
        boolean isEnable=false;

        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String configValue= mFirebaseRemoteConfig.getString(SHOW_COLLAGE_BG_ENABLED);
            if (configValue != null && configValue.equalsIgnoreCase("true")) {
                isEnable= true;
            }}
        catch (Exception ignored)
        { }

        return isEnable;
    }


    /**
     * Off unless show_sticker_enabled equals "true", ignoring case.
     */
    public static boolean showStickerFromFireBaseConfig(Context context)
    {
        boolean isEnable=false;

        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String configValue= mFirebaseRemoteConfig.getString(SHOW_STICKER_ENABLED);
            if (configValue != null && configValue.equalsIgnoreCase("true")) {
                isEnable= true;
            }}
        catch (Exception ignored)
        { }

        return isEnable;
    }

    /**
     * Catches Throwable rather than Exception, so errors during the read also yield false.
     */
    public static boolean disableAiBanner(Activity mContext) {
        try
        {
            FirebaseApp.initializeApp(mContext.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            return mFirebaseRemoteConfig.getBoolean("disable_ai_banner_key");
        }
        catch (Throwable ignored)
        { }
        return false;
    }

    /**
     * Default-on: a null context or a failed read returns true, and only a non-empty value exactly
     * equal to "false" disables the ad.
     */
    public static boolean enableRewardedAdForAi(Context context)
    {
        if(context==null)
            return true;
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String rewardedAdValue= mFirebaseRemoteConfig.getString("enable_rewarded_ad_ai_key");
            // Uses case-sensitive equals, unlike the other flags, so "FALSE" or "False" leaves the
            // rewarded ad enabled.
            if (!TextUtils.isEmpty(rewardedAdValue) && rewardedAdValue.equals("false")) {
                return false;
            }
        }
        catch (Exception ignored)
        { }
        return true;
    }


    /**
     * Needs two conditions. The entry flag must be "true", ignoring case, and the interstitial
     * first-impression threshold must have passed. For example, with the flag on and a threshold
     * of 2 hours, it stays false until 2 hours after the stored first launch.
     */
    public static boolean getInterstitialEntryAdsEnableValue(Activity activity)
    {
        boolean isEnable = false;
        if(activity==null)
            return false;

        try
        {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if(mFirebaseRemoteConfig!=null) {
                String enableAdsConfigValue= mFirebaseRemoteConfig.getString(ENABL_ENTRY_interstitial_CONFIG_KEY);
                if (enableAdsConfigValue != null && enableAdsConfigValue.equalsIgnoreCase("true")) {
                    // Delegates to the time check, which itself returns true on an empty threshold
                    // or any failure.
                    isEnable= getFirstImpressionThresholdForInterstitial(activity);
                }
            }
        }
        catch (Exception ignored)
        { }

        return isEnable;
    }



    /**
     * A null activity or any failure returns false; otherwise the downloader flag must equal
     * "true", ignoring case.
     */
    public static boolean getInterstitialDownloaderAdsEnableValue(Activity activity)
    {
        boolean isEnable = false;
        if(activity==null)
            return false;

        try
        {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if(mFirebaseRemoteConfig!=null) {
                String enableAdsConfigValue= mFirebaseRemoteConfig.getString(ENABLE_DOWNLOADER_INTERSTITIAL_CONFIG_KEY);
                if (enableAdsConfigValue != null && enableAdsConfigValue.equalsIgnoreCase("true")) {
                    isEnable= true;
                }
            }
        }
        catch (Exception ignored)
        { }

        return isEnable;
    }
    /**
     * Has no try block, so an exception from Firebase initialisation or the read reaches the
     * caller instead of returning false.
     */
    public static boolean getInterstitialEditAdEnabledValue(Context context)
    {
        boolean isEnable = false;

        FirebaseApp.initializeApp(context);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String enableAdsConfigValue= mFirebaseRemoteConfig.getString(INTERS_AT_EDIT_ENABLED);
        if (enableAdsConfigValue != null && enableAdsConfigValue.equalsIgnoreCase("true")) {
            isEnable= true;
        }

        return isEnable;
    }



    /**
     * Off unless fps_enabled_for_new_user equals "true", ignoring case.
     */
    public static boolean getFPSEnabledValue(Context context)
    {
        boolean isEnable = false;

        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String configValue= mFirebaseRemoteConfig.getString(FPS_enabled_for_new_user);
            if (configValue != null && configValue.equalsIgnoreCase("true")) {
                isEnable= true;
            }
        }
        catch (Exception ignored)
        { }

        return isEnable;
    }
    /**
     * Reads inters_at_select_image_click_enabled without a try block; exceptions propagate to the
     * caller.
     */
    public static boolean getNotificationEditShowOnClickValue(Context context)
    {
        boolean isEnable = false;

        FirebaseApp.initializeApp(context);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String enableAdsConfigValue= mFirebaseRemoteConfig.getString(INTERS_AT_SELECT_IMAGE_CLICK_ENABLED);
        if (enableAdsConfigValue != null && enableAdsConfigValue.equalsIgnoreCase("true")) {
            isEnable= true;
        }

        return isEnable;
    }


    /**
     * A null activity returns false early; otherwise the full-screen interstitial flag must equal
     * "true", ignoring case.
     */
    public static boolean getInterstitialFullScreenAdsEnableValue(Activity activity)
    {
        boolean isEnable = false;
        if(activity==null)
            return false;

        try
        {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if(mFirebaseRemoteConfig!=null) {
                String enableAdsConfigValue= mFirebaseRemoteConfig.getString(ENABLE_FULL_SCREEN_INTERSTITIAL_CONFIG_KEY);
                if (enableAdsConfigValue != null && enableAdsConfigValue.equalsIgnoreCase("true")) {
                    isEnable= true;
                }
            }
        }
        catch (Exception ignored)
        { }

        return isEnable;
    }


    /**
     * Same pattern as the other interstitial flags, for the browser key; false on null, on failure
     * or on any value other than "true".
     */
    public static boolean getInterstitialBrowserAdsEnableValue(Activity activity)
    {
        boolean isEnable = false;
        if(activity==null)
            return false;

        try
        {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if(mFirebaseRemoteConfig!=null) {
                String enableAdsConfigValue= mFirebaseRemoteConfig.getString(ENABLE_BROWSER_INTERSTITIAL_CONFIG_KEY);
                if (enableAdsConfigValue != null && enableAdsConfigValue.equalsIgnoreCase("true")) {
                    isEnable= true;
                }
            }
        }
        catch (Exception ignored)
        { }

        return isEnable;
    }

    /**
     * Returns the edit theme number from getLong, or 0 when the read throws or the key is unset.
     */
    public static long getEditThemeType(Context context)
    {
        long themeType=0;
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig= FirebaseRemoteConfig.getInstance();
            themeType=  mFirebaseRemoteConfig.getLong(EDIT_THEME_VALUE);

        }
        catch (Exception e)
        {
        }
        return themeType;
    }



    /**
     * Default-off: only a case-insensitive "true" enables the music native ads.
     */
    public static boolean getMusicNativeAdsEnableValue(Context context)
    {
        boolean isEnable=false;

        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig= FirebaseRemoteConfig.getInstance();
            String enableAdsConfigValue= mFirebaseRemoteConfig.getString(ENABLE_MUSIC_NATIVE_ADS_CONFIG_KEY);
            if (enableAdsConfigValue != null && enableAdsConfigValue.equalsIgnoreCase("true")) {
                isEnable= true;
            }}
        catch (Exception ignored)
        { }

        return isEnable;
    }



    /**
     * Returns the ad link string; null only when the read throws, otherwise possibly empty.
     */
    public static String getAppAdLink(Activity activity)
    {
        String appAdLink= null;
        try
        {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            appAdLink= mFirebaseRemoteConfig.getString(APP_AD_LINK);

        }
        catch (Exception ignored)
        {}

        return appAdLink;
    }

    /**
     * True only when the ad link is non-null and non-empty, so both an unset key and a failed read
     * hide the button.
     */
    public static boolean enableAdButton(Activity activity)
    {
        return !TextUtils.isEmpty(getAppAdLink(activity));

    }

    /**
     * A null context returns null without touching Firebase. Otherwise it returns the raw string
     * under ai_lora_models_key, which can be empty.
     */
    public static String getAiLoraModels(Context context)
    {
        String url= null;
        if(context==null)
            return url;
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            url=  mFirebaseRemoteConfig.getString("ai_lora_models_key");

        }
        catch (Exception ignored)
        {}
        return url;
    }

    /**
     * Returns the raw string under ai_models_key; null for a null context or a failed read.
     */
    public static String getAiModels(Context context)
    {
        String url= null;
        if(context==null)
            return url;
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            url=  mFirebaseRemoteConfig.getString("ai_models_key");

        }
        catch (Exception ignored)
        {}
        return url;
    }

    /**
     * Returns the raw ai_inspiration_key payload; null for a null context or a failed read.
     */
    public static String getAiInspirationData(Context context)
    {
        String data= null;
        if(context==null)
            return null;
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            data=  mFirebaseRemoteConfig.getString("ai_inspiration_key");
        }
        catch (Exception ignored)
        {}
        return data;
    }

    /**
     * Returns the raw premium_category_new payload; null for a null context or a failed read.
     */
    public static String getPremiumCategory(Context context)
    {
        String data= null;
        if(context==null)
            return null;
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            data=  mFirebaseRemoteConfig.getString("premium_category_new");
        }
        catch (Exception ignored)
        {}
        return data;
    }

    /**
     * Returns the model_list_data_ai payload. A null context or an exception gives null, and an
     * unset key gives whatever getString returns.
     */
    public static String getRemoteConfigJson(Context context)
    {

        if(context==null)
            return null;
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            return mFirebaseRemoteConfig.getString(MODEL_LIST_DATA_AI);
        }
        catch (Exception ignored)
        {}
        return null;

    }

    /**
     * Builds the premium pack list from a JSON object whose "data" member holds the array, such as
     * {"data":[{...}]}. The remote value is used when non-empty; otherwise the same shape is
     * loaded from assets through mContext. context is used only for Firebase initialisation. Any
     * failure returns null.
     */
    public static List<PremiumDataClass> getPremiumPackJsonData(Context context,Activity mContext) {
        List<PremiumDataClass> premiumData = null;
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String premiumPackDataJson = mFirebaseRemoteConfig.getString(PREMIUM_PACK_DATA_KEY);
            if (premiumPackDataJson != null && !TextUtils.isEmpty(premiumPackDataJson)) {
                if (premiumPackDataJson != null) {
                    Log.d("@a",premiumPackDataJson);
                    JSONObject jsonStatusObject = new JSONObject(premiumPackDataJson);
                    // get("data") throws when the member is missing, which ends the method with
                    // null and skips the asset fallback.
                    Object dataObject = jsonStatusObject.get("data");
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<PremiumDataClass>>() {
                    }.getType();

                    premiumData = (List<PremiumDataClass>) gson.fromJson(dataObject.toString(), listType);
                }
            } else {
                Log.d("@a","hardcoded");
              // The asset path is taken only when the remote value is empty, not when remote
              // parsing fails.
              String data  =  ThemeUtils.loadJSONFromAsset(mContext );
                if (data != null && !TextUtils.isEmpty(data))
                {
                    if (data != null) {
                        JSONObject jsonStatusObject = new JSONObject(data);
                        Object dataObject = jsonStatusObject.get("data");
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<PremiumDataClass>>() {
                        }.getType();

                        premiumData = (List<PremiumDataClass>) gson.fromJson(dataObject.toString(), listType);
                    }
                }
            }
        } catch (Exception ignored) {
            // Logs the exception message and returns whatever premiumData held, which is null here
            // because the assignment is the last step.
            Log.d("exception",ignored.getMessage());
        }

        return premiumData;
    }

    /**
     * Returns nothing; it fills PremiumConfirmingDataHolder. It uses the remote
     * premium_mapping_packs "data" array when that is present and parseable, and the built-in pack
     * map from ThemeUtils when the value is empty or any step throws.
     */
    public static void getConfirmJsonPackDetails(Context context) {
        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
             String confirmPackJsonData= mFirebaseRemoteConfig.getString(PREMIUM_MAPPING_PACKS);
             if (confirmPackJsonData != null && !TextUtils.isEmpty(confirmPackJsonData))
             {
               JSONObject jsonStatusObject = new JSONObject(confirmPackJsonData);
               Object dataObject = jsonStatusObject.get("data");
               Gson gson = new Gson();
               Type listType = new TypeToken<List<ConfirmPackDataClass>>(){}.getType();
               // Gson materialises a List target type as an ArrayList by default, so the cast
               // holds for parsed input.
               ArrayList<ConfirmPackDataClass>  confirmPackDataClassList = (ArrayList<ConfirmPackDataClass>) gson.fromJson(dataObject.toString(), listType);
               PremiumConfirmingDataHolder.Companion.setFinalDataList(confirmPackDataClassList);
           }
             else {
                 // The empty-value branch and the exception branch both install the same built-in
                 // map, so the holder is set on every path that does not throw outside this try.
                 PremiumConfirmingDataHolder.Companion.setFinalDataList(ThemeUtils.getPackHashmap());

             }
        }

        catch (Exception ignored)
        {
            PremiumConfirmingDataHolder.Companion.setFinalDataList(ThemeUtils.getPackHashmap());
        }
    }

    /**
     * Starts with a built-in link and replaces it only with a non-empty remote value, so the
     * result is never null.
     */
    public static String getPrivacyPolicyUrl(Context context)
    {
        String privacyPolicyLink= "https://www.mediaapp.example/privacy-policy";
        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String url= mFirebaseRemoteConfig.getString(PRIVACY_POLICY_LINK);
            if(!TextUtils.isEmpty(url))
            {
                privacyPolicyLink= url;
            }
        }

        catch (Exception ignored)
        {}
        return privacyPolicyLink;
    }


    /**
     * Returns the caller's apiUrl unless api_domain_url is non-empty. OutOfMemoryError is caught
     * together with Exception and also leaves apiUrl. For example, a remote value of "" returns
     * the passed URL unchanged.
     */
    public static String getApiDomainUrl(Context context,String apiUrl)
    {
        String url=apiUrl;
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String domainUrl= mFirebaseRemoteConfig.getString(API_DOMAIN_URL);
            if(!TextUtils.isEmpty(domainUrl))
            {
                url= domainUrl;
            }
        }

        catch (Exception | OutOfMemoryError ignored)

        {}
        return url;
    }



    /**
     * Parses the cp_data string into a JSONObject first, so malformed JSON or a top-level array
     * throws and returns null. Gson then maps the whole object onto AppDataResponse. An empty
     * value also returns null.
     */
    public static AppDataResponse getCrossPromotionData(Activity activity)
    {
        AppDataResponse appDataResponse= null;
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String  crossPromotionData = mFirebaseRemoteConfig.getString(C_P_DATA_KEY);

            if (crossPromotionData != null && !TextUtils.isEmpty(crossPromotionData)) {
                if (crossPromotionData != null) {
                    Log.d("@a",crossPromotionData);
                    JSONObject jsonStatusObject = new JSONObject(crossPromotionData);
                    Gson gson = new Gson();
                    Type type = new TypeToken<AppDataResponse>() {
                    }.getType();
                    appDataResponse = gson.fromJson(jsonStatusObject.toString(), type);
                }
            }
        }
        catch (Exception ignored)
        { }

        return appDataResponse;
    }

    /**
     * The stored PNIGHT_MODE preference takes priority: when it is true, the light theme is off
     * regardless of the remote flag.
     */
    public static boolean getLightThemeValue(Context context)
    {
        boolean isNightMode= com.ixrovel.themelibrary.AppThemePrefrences.GetBooleanSharedPreference(context,"PNIGHT_MODE");
        if(isNightMode)
        {
            return false;
        }
      else
        {
            return  getLightTheme(context);
        }

    }

    /**
     * Has no try block. It returns true only for a case-insensitive "true" and lets Firebase
     * exceptions reach the caller.
     */
    public static boolean getLightTheme(Context context)
    {
        FirebaseApp.initializeApp(context);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String isAllowConfig = mFirebaseRemoteConfig.getString(ENABLE_NEW_LIGHT_THEME);
        if (isAllowConfig != null && isAllowConfig.equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }

     /**
      * Off unless merry_chrismas_splash_enabled equals "true", ignoring case.
      */
     public static boolean getMerryChrismasEnabledValue(Context context)
    {
        boolean isEnable=false;

        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String configValue= mFirebaseRemoteConfig.getString(merry_chrismas_splash_enabled);
                 if (configValue != null && configValue.equalsIgnoreCase("true"))
                  {
                isEnable= true;
              }
        }
        catch (Exception ignored)
        { }

        return isEnable;
    }


    /**
     * Reads the banner threshold key but always uses a zero threshold, so the result is true
     * whenever the stored first-launch time is not later than now. It also returns true if
     * anything throws.
     */
    public static boolean getFirstImpressionThresholdForBanner(Context context) {
        long thresholdValue=0;
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            mFirebaseRemoteConfig.getString(first_imp_for_banner_threshold);
            // The remote value is read but banners always use a zero-hour threshold.
            String stringValue= "0";
            if(!TextUtils.isEmpty(stringValue))
            {
                // Evaluates to 0 ms, which keeps the comparison below at timeDiff >= 0.
                thresholdValue=  Integer.parseInt("0")*60*60*1000;
            }
            else {
                return true;
            }

            // Uses the two-argument preference read, whose default applies when no first-launch
            // time has been saved.
            long splashTime= AppThemePrefrences.GetLongSharedPreference(context,"SPLASH_OPENED_TIME_AT_FIRST_LAUNCH");
            long timeDiff = System.currentTimeMillis()-splashTime;

            // Ties count as passed, so equal times also return true.
            if(timeDiff>=thresholdValue)
            {
                return true;
            }
            else {
                return false;
            }

        }
        catch (Exception ignored)
        {
            return true;
        }
    }


    /**
     * True when at least the configured number of hours has passed since the first-launch splash
     * time, when the key is empty, or when anything throws, such as a non-numeric value.
     */
    public static boolean getFirstImpressionThresholdForAppOpen(Context context) {
        long thresholdValue=0;

        try {

            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String stringValue= mFirebaseRemoteConfig.getString(first_imp_for_app_open_threshold);
            if(!TextUtils.isEmpty(stringValue))
                {
                  // Hours are converted to milliseconds. For example, "2" gives 2*60*60*1000 =
                  // 7,200,000 ms, and a splash time 3 hours ago (10,800,000 ms) passes the check.
                  thresholdValue=  Integer.parseInt(stringValue)*60*60*1000L;
            }
            else {
                return true;
            }

            // Defaults to the current time, so before any first launch is stored the elapsed time
            // is about 0 and any threshold above 0 returns false.
            long splashTime= AppThemePrefrences.GetLongSharedPreference(context,"SPLASH_OPENED_TIME_AT_FIRST_LAUNCH",System.currentTimeMillis());

            long timeDiff = System.currentTimeMillis()-splashTime;

            Log.d("adscheck",splashTime + " time "+ timeDiff+ " " +System.currentTimeMillis());

            // A threshold of "0" always passes, because timeDiff is at least 0 when the stored
            // time is not in the future.
            if(timeDiff>=thresholdValue)
             {

                return true;
            }
            else {
                return false;
            }
        }

        catch (Exception ignored)
        {
            // A failure allows the ad rather than blocking it.
            return true;
        }

    }

    /**
     * Same elapsed-time check as the app-open method, using the interstitial key. An empty value
     * or any exception returns true; otherwise the elapsed milliseconds must reach the hours value
     * times 3,600,000.
     */
    public static boolean getFirstImpressionThresholdForInterstitial(Context context) {
        long thresholdValue=0;
        try {

            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String stringValue= mFirebaseRemoteConfig.getString(first_imp_for_intr_threshold);
            if(!TextUtils.isEmpty(stringValue))
            {
                thresholdValue=  Integer.parseInt(stringValue)*60*60*1000L;
            }
            else
                {
                return true;
            }

            // With no stored first-launch time, the current-time default makes the elapsed time
            // about 0, so a positive threshold blocks interstitials until the time is saved and
            // the hours pass.
            long splashTime= AppThemePrefrences.GetLongSharedPreference(context,"SPLASH_OPENED_TIME_AT_FIRST_LAUNCH",System.currentTimeMillis());

            long timeDiff = System.currentTimeMillis()-splashTime;

            Log.d("adscheck",splashTime + " time "+ timeDiff+ " " +System.currentTimeMillis());

            if(timeDiff>=thresholdValue)
            {

                return true;
            }
            else
            {
                return false;
            }

        }

        catch (Exception ignored)
        {
            return true;
        }

    }

    /**
     * True only when native_ab_for_media equals "true", ignoring case; false on any other value or
     * on failure.
     */
    public static boolean getNativeAdABForMediaView(Context activity)
    {
        try
        {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String isAllowConfig = mFirebaseRemoteConfig.getString(native_ab_for_media);

            if (isAllowConfig != null && isAllowConfig.equalsIgnoreCase("true"))
            {
                return true;
            }
          else
                {
                return false;
            }

        }
        catch (Exception ignored)
        {}

        return false;

    }


    /**
     * Boolean flag read with getBoolean; false when unset or when the read throws.
     */
    public static boolean getInAppReviewEnable(Context context)
    {
        boolean inAppReview= false;
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance();
             inAppReview= mFirebaseRemoteConfig.getBoolean(in_app_review_enable);

        }
        catch (Exception ignored)
        {}
    return inAppReview;
    }


    /**
     * Despite the name, this only reads and sets nothing. It is on by default and turns off only
     * for a case-insensitive "false".
     */
    public static boolean setLanguageSupportEnable( Activity mContext)
    {

        boolean isEnable = true;
        try
        {
            FirebaseApp.initializeApp(mContext.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String configValue= mFirebaseRemoteConfig.getString(LANGUAGE_SUPPORT_ENABLE);
            if (configValue != null && configValue.equalsIgnoreCase("false")) {
                isEnable= false;
            }}
        catch (Exception ignored)
        { }

        return isEnable;
    }


    /**
     * Parses recent_photos_threshold as an int with a fallback of 4. For example, "6" gives 6,
     * while an empty or non-numeric value throws NumberFormatException and keeps 4.
     */
    public static int getRecentPhotosThreshold(Context context)
    {
        int threshold = 4;

        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance();
            String criteria= mFirebaseRemoteConfig.getString(RECENT_PHOTOS_THRESHOLD_KEY);
           // getString is checked for null only, so the empty case is handled by the parse failure
           // rather than by this check.
           if(criteria!=null)
           {
              threshold= Integer.parseInt(criteria);
           }

         }
        catch (Exception e)
        {}
     return threshold;
    }




    /**
     * Returns the splash tag only when it is non-empty; an empty value or failure gives null, so
     * callers need only a null check.
     */
    public static String getSplashCountry(Context context)
    {
        String countryName = null;
        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance();
             countryName= mFirebaseRemoteConfig.getString(SPLASH_COUNTRY_NAME);
             if(!TextUtils.isEmpty(countryName))
             {
                 return countryName;
             }
         }
        catch (Exception e)
        {}
      return null;
    }


    /**
     * Returns the splash cover image value when non-empty, otherwise null.
     */
    public static String getSplashCoverImage(Context context)
    {
        String coverImage = null;
        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance();
            coverImage= mFirebaseRemoteConfig.getString(SPLASH_COVER_IMAGE);
            if(!TextUtils.isEmpty(coverImage))
            {
                return coverImage;
            }
        }
        catch (Exception e)
        {}
    return null;
    }



    /**
     * Default-on: the bottom view options hide only when show_bottom_view equals "false", ignoring
     * case.
     */
    public static boolean showBottomViewOptions(Context context)
    {
        boolean isEnable=true;
        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance();
            String remoteValue= mFirebaseRemoteConfig.getString(SHOW_BOTTOM_VIEW_OPTIONS);
            if(remoteValue!=null && remoteValue.equalsIgnoreCase("false"))
            {
                isEnable= false;
            }
        }
        catch (Exception e)
        {
        }
        return isEnable;
    }

    /**
     * Returns the start screen flow number from getLong; 0 when the key is unset or the read
     * throws.
     */
    public static long startScreenFlow(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            return mFirebaseRemoteConfig.getLong(START_SCREEN_FLOW_KEY);
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * The fallback of 40 applies only when the read throws; an unset key returns the library's
     * zero long instead.
     */
    public static long getHomeAdDisplayTime(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            return mFirebaseRemoteConfig.getLong(HOME_AD_DISPLAY_TIME);
        } catch (Exception ignored) {
            return homeAdDisplayTime;
        }
    }

    // 1 = banner and native, 2 = banner only, 3 = native only
    public static int getHomePageAdIntValue(Context context)
    {
        // Has no try block: an empty value returns 2, but a non-numeric value throws
        // NumberFormatException to the caller, and so do the two methods that call this one.
        FirebaseApp.initializeApp(context.getApplicationContext());
        FirebaseRemoteConfig mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance();
        String adType= mFirebaseRemoteConfig.getString(HOME_PAGE_AD_TYPE);
        if(!TextUtils.isEmpty(adType))
        {
            return Integer.parseInt(adType);
        }
        return 2;
    }

    /**
     * True for ad type 1 or 2. For example, a remote value of "3" hides the home banner.
     */
    public static boolean getHomePageEnableHomeBannerAd(Context context)
    {
        int homePageAdIntValue = getHomePageAdIntValue(context);
        if(homePageAdIntValue==1)
        {
            return true;
        }
        return homePageAdIntValue==2;
    }

    /**
     * True for ad type 1 or 3. With the empty-value default of 2, the native ad is hidden.
     */
    public static boolean getHomePageEnableHomeNativeAd(Context context)
    {
        int homePageAdIntValue = getHomePageAdIntValue(context);
        if(homePageAdIntValue==1)
        {
            return true;
        }
        return homePageAdIntValue==3;
    }

    /**
     * Boolean flag via getBoolean; false when unset or when the read throws.
     */
    public static boolean getHomePageHeaderBarValue(Context context)
    {
        try
        {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance();
            return mFirebaseRemoteConfig.getBoolean(HOME_PAGE_HEADER_BAR);
        }
        catch (Exception ignored)
        {
            return false;
        }
    }

    /**
     * True only when home_page_onboarding_enabled equals "true", ignoring case; any exception,
     * including from a null activity, returns false.
     */
    public static boolean getHomePageQuery(Activity activity)
    {
        try
        {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance();
            return mFirebaseRemoteConfig.getString(HOME_PAGE_ONBOARDING_ENABLED).equalsIgnoreCase("true");
        }
        catch (Exception ignored)
        {
            return false;
        }
    }

    /**
     * True only when what_is_new_page_enabled equals "true", ignoring case; false otherwise or on
     * failure.
     */
    public static boolean getWhatIsNewPageEnable(Activity activity)
    {
        try
        {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance();
            return mFirebaseRemoteConfig.getString(WHAT_IS_NEW_PAGE_ENABLED).equalsIgnoreCase("true");
        }
        catch (Exception ignored)
        {
            return false;
        }
    }

    /**
     * Never returns null: both a failed read and an empty value give an empty string, otherwise
     * the topic string is returned as is.
     */
    public static String getTopicValue(Context context)
    {
        String topic;
        try
        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance();
            topic= mFirebaseRemoteConfig.getString(TOPIC_CONFIG_KEY);
        }
        catch (Exception ignored)
        {
            return "";
        }
        if(TextUtils.isEmpty(topic))
        {
            return "";
        }
        return topic;
    }

    /**
     * Has no try block. It returns true only for a case-insensitive "true", and a Firebase
     * exception propagates to the caller.
     */
    public static boolean getAppOpenAdsEnableValueForResume(Application context)
    {
        FirebaseApp.initializeApp(context.getApplicationContext());
        FirebaseRemoteConfig mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance();
        String remoteValue= mFirebaseRemoteConfig.getString(APP_OPEN_AD_ENABLED);
        if(remoteValue!=null && remoteValue.equalsIgnoreCase("true"))
        {
            return true;
        }
        else {
            return false;
        }
    }

   /**
    * Declared after its use above; as a static field it is initialised when the class loads,
    * before any method can read it.
    */
   private static String APP_OPEN_AD_ENABLED= "app_open_ad_enabled";

    /**
     * Picks the banner ad unit in priority order: a non-empty remote value, then the non-empty
     * banner_ad_unit_id string resource, then a built-in fallback. An exception at any step
     * returns the built-in fallback.
     */
    public static String getCommonBannerAdUnit(Context context)
    {
        String commmonBannerAdValue ;

        String defaultBannerAd= "ca-app-pub-0000000000000000/0000000000";

        try

        {
            FirebaseApp.initializeApp(context.getApplicationContext());
            FirebaseRemoteConfig mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance();
            commmonBannerAdValue= mFirebaseRemoteConfig.getString(common_banner_ad_unitid);
            if(!TextUtils.isEmpty(commmonBannerAdValue))
            {
                return commmonBannerAdValue;
            }
            else
            {
                // Reached only when the remote value is empty; an empty resource string falls
                // through to the built-in value at the end.
                String value = context.getResources().getString(R.string.banner_ad_unit_id);
                if(!TextUtils.isEmpty(value))
                {
                  return value;
                }
             }

        }
        catch (Exception e)
        {
            // Covers both a failed Firebase read and a failed resource lookup.
            return defaultBannerAd;
        }

    return defaultBannerAd;
    }

}
