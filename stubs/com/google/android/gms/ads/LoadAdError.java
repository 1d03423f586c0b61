// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK): the error of a failed
// ad load. The stand-in loaders always answer with code 3 ("no fill").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
