/*
 * Reads a cached Google sign-in account from a private SharedPreferences file. A process-wide
 * singleton, created lazily under a static lock from the application context, owns the prefs.
 * getSignInAccount reads the default-account token, builds the per-account key with combineKey,
 * and parses the JSON stored under that key. Every read goes through readString, which serialises
 * access with a per-instance lock.
 */
package auth.signin.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

import com.google.android.gms.common.internal.Preconditions;

public class SignInPrefs {

    private static final String PREFS_NAME = "com.google.android.gms.signin";
    private static final String KEY_DEFAULT_ACCOUNT = "defaultGoogleSignInAccount";

    private static final String KEY_GOOGLE_ACCOUNT_PREFIX = "googleSignInAccount";

    /**
     * Guards only the creation of instance. Preference reads use prefsLock instead.
     */
    public static final java.util.concurrent.locks.Lock instanceLock =
            new ReentrantLock();

    public static SignInPrefs instance;


    public final Lock prefsLock = new ReentrantLock();

    public final SharedPreferences prefs;

    public SignInPrefs(final Context context) {

        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SignInPrefs getInstance(final Context context) {

        Preconditions.checkNotNull(context);

        instanceLock.lock();

        try {

            if (instance == null) {
                // Storing the application context keeps the singleton from holding whichever
                // Activity or other context was passed in.
                instance = new SignInPrefs(context.getApplicationContext());
            }

            return instance;

        } finally {
            instanceLock.unlock();
        }
    }

    public GoogleSignInAccount getSignInAccount() {

        final String token = readString(KEY_DEFAULT_ACCOUNT);

        // A null or empty token means no default account, so null is returned without a second
        // read.
        if (TextUtils.isEmpty(token)) {
            return null;
        }

        // For example, the token abc reads the key googleSignInAccount:abc.
        final String json = readString(combineKey(KEY_GOOGLE_ACCOUNT_PREFIX, token));

        if (json != null) {
            try {

                // A JSONException from parsing is swallowed, and control falls through to return
                // null.
                return GoogleSignInAccount.zab(json);

            } catch (JSONException ignored) {
            }
        }

        return null;
    }

    public static final String combineKey(final String prefix, final String key) {
        return prefix + ":" + key;
    }

    public final String readString(String key) {
        prefsLock.lock();
        try {
            // A missing key yields null because of the null default.
            return prefs.getString(key, null);
        } finally {
            prefsLock.unlock();
        }
    }

}
