// Stand-in for the ad SDK: only the members the app calls, no ad service.
package com.google.android.gms.ads;

/** The video controller of an ad; the stand-in's ads have no video. */
public class VideoController {
    public boolean hasVideoContent() {
        // Fixed false here, unlike the SDK, which checks the ad.
        return false;
    }

    public boolean isCustomControlsEnabled() {
        return false;
    }

    public void a(Object videoController) {
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public static abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
