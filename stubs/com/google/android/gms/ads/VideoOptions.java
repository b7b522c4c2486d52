// Stand-in for the ad SDK: only the members the app calls, no ad service.
package com.google.android.gms.ads;

/** Video options of a request. */
public class VideoOptions {
    public VideoOptions(Builder builder, Object unused) {
    }

    public static class Builder {
        public boolean startMuted;
    }
}
