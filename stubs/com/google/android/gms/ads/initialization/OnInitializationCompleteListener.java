// Stand-in for the ad SDK: only the members the app calls, no ad service.
package com.google.android.gms.ads.initialization;

/** Listens for the end of initialization. */
public interface OnInitializationCompleteListener {
}
