// Stand-in for Play Services Ads' AdRequest, which no package registry here serves: a plain
// request for one ad, made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
