// Stand-in for the ad template view: a plain view that holds the ad it is given.
package com.pelvidor.android.ads.nativeadvancedtemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdTemplateView extends View {
    public UnifiedNativeAd nativeAd;

    public NativeAdTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        nativeAd = ad;
    }
}
