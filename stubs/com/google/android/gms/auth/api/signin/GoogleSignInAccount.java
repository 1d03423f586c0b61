// Stand-in for Google Play services sign-in's GoogleSignInAccount (play-services-auth, not served
// here): only what the code calls, restoring a saved account from its stored JSON form.
package com.google.android.gms.auth.api.signin;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {

    private final JSONObject json;

    private GoogleSignInAccount(JSONObject json) {
        this.json = json;
    }

    /** Restores an account from the JSON kept in the sign-in prefs; null for an empty string. */
    public static GoogleSignInAccount zab(String encoded) throws JSONException {
        if (TextUtils.isEmpty(encoded)) {
            return null;
        }
        return new GoogleSignInAccount(new JSONObject(encoded));
    }
}
