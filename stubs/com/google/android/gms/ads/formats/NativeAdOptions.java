// Stand-in for the ad SDK: only the members the app calls, no ad service.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/** Native ad options of a request. */
public class NativeAdOptions {
    public static class Builder {
        public VideoOptions videoOptions;

        public NativeAdOptions build() {
            // Drops videoOptions, unlike the SDK's builder.
            return new NativeAdOptions();
        }
    }
}
