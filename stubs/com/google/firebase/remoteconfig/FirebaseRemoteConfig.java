// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig).
// There is no server: it serves the app's defaults file res/xml/remote_config_default.xml (the
// <defaultsMap><entry><key/><value/></entry>... format), and fetch() completes with nothing new.
// The defaults file is loaded when the instance is made (standing for the defaults the real client
// keeps from an earlier run) and again by setDefaults(int); setDefaultsAsync(Map) replaces them (tests).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";
    private static final String DEFAULTS_XML_NAME = "remote_config_default";
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        int resId = context.getResources().getIdentifier(DEFAULTS_XML_NAME, "xml", context.getPackageName());
        if (resId != 0) {
            setDefaults(resId);
        }
    }

    /** Needs FirebaseApp.initializeApp first, like the real one. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** The value, or "" when the key has none. */
    public synchronized String getString(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }

    /** True for 1/true/t/yes/y/on (any case); anything else, or no value, gives false. */
    public synchronized boolean getBoolean(String key) {
        String value = values.get(key);
        return value != null && TRUE_REGEX.matcher(value.trim()).matches();
    }

    /** The value as a long, or 0 when the key has none or it is not a number. */
    public synchronized long getLong(String key) {
        String value = values.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Loads the defaults from an XML resource in the defaults-map format. */
    public synchronized void setDefaults(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getXml(resourceId);
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        parsed.put(key, value != null ? value : "");
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
                event = parser.next();
            }
            values.clear();
            values.putAll(parsed);
        } catch (Exception e) {
            Log.e(TAG, "Could not read the defaults XML", e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    /** Replaces the defaults with the given map (each value as its text); completes at once. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.clear();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            // A byte[] value gives array text here; the real client reads its bytes as a string.
            values.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** There is no server: completes at once, with nothing new fetched. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval is ignored; the real client skips the network while its last fetch is newer
        // than it.
        return Tasks.forResult(null);
    }

    /** Nothing was fetched, so nothing new is activated (the task's result is false). */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
