// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK): an ad request; carries
// nothing here.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
