// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK, not served by any registry):
// the error handed to ad callbacks. Only what the app's code and the other stand-ins use.
package com.google.android.gms.ads;

/**
 * This stub has no getters, unlike the SDK's getCode, getMessage and getDomain.
 */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
