/*
 * Stand-in for the ad service's AdRequest (com.google.android.gms.ads), which this build cannot
 * have: a request that carries nothing, built the way the screens build it.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            // An empty request, as the real AdRequest.Builder gives only when nothing is added.
            return new AdRequest();
        }
    }
}
