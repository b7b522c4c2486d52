// Stand-in for the ad SDK: only the members the app calls, no ad service.
package com.google.android.gms.ads.formats;

import android.os.RemoteException;

import b.b.b.b.e.a.vb2;

/** A blank native ad. */
public class UnifiedNativeAd {
    // Set by destroy(), which releases the ad.
    public boolean destroyed;

    public void destroy() {
        // This only sets the flag; the SDK's destroy releases the ad's resources.
        destroyed = true;
    }

    public Object f() {
        return new vb2(this);
    }

    /** The stand-in's ads have no video, so there is no controller. */
    public Object getVideoController() throws RemoteException {
        return null;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
