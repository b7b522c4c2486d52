// Stand-in for the ad SDK: only the members the app calls, no ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.b.b.b.e.a.k92;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Loads ads for the listeners of its builder. */
public class AdLoader {
    public static final int ERROR_CODE_NO_FILL = 3;
    // Set by a test alone: requests then get no fill instead of a blank ad.
    public static boolean noFill;

    public final k92 builder;

    public AdLoader(Context context, k92 builder) {
        this.builder = builder;
    }

    /** Sends the request; the answer comes later on the main thread. */
    public void loadAd(AdRequest request) {
        // Unlike the SDK, this makes no network request; it posts a no-fill error or a blank ad.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (noFill) {
                    builder.adListener.a.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                } else {
                    builder.loadedListener.a.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
                }
            }
        });
    }
}
