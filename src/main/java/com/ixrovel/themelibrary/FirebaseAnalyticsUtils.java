/*
 * Static helpers that log events and screen views to Firebase Analytics, each doing nothing when
 * its context or activity is null. The variants differ in how the parameters are built: fixed
 * keys, one caller-named key, a caller-supplied Bundle, or a key-value pair. All but sendEvent
 * swallow any exception thrown while logging.
 */
package com.ixrovel.themelibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsUtils {

    /**
     * The same contentID goes under both the click_event and select_item keys, while type becomes
     * the event name.
     */
    public static void sendEvent(Context context,String contentID, String type) {
        if(context != null) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("click_event", contentID);
            bundle.putString("select_item", contentID);
            instance.logEvent(type, bundle);
        }
    }


    public static void sendEventWithParameter(Context context,String payloadId, String keyName,String event) {
        try {
            if (context == null)
                return;
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(keyName, payloadId);
            instance.logEvent(event, bundle);
        }catch (Exception e){}
    }

    public static void sendEventUsingBundle(Context context, String content, Bundle bundle) {
        try {
            if (context == null)
                return;
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            instance.logEvent(content, bundle);
        }catch (Exception e){}
    }


    public static void sendScreen(Activity activity, String screenName) {
        try {
            // Null or empty screen names are skipped, and the class override argument is passed as
            // null.
            if (activity != null  && !TextUtils.isEmpty(screenName)) {
                FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, null);
            }
        } catch (Exception e) {
        }
    }

    public static void sendEventWithValue(Context context, String eventName, String key, String value) {

        try {
            if (context == null)
                return;
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            instance.logEvent(eventName, bundle);
        }catch (Exception e){}

    }
}
