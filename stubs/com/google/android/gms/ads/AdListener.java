// Stand-in for the ad SDK: only the members the app calls, no ad service.
package com.google.android.gms.ads;

/** Listens for ad events; onAdFailedToLoad(int) is told the error code of a request that got no ad. */
public class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
