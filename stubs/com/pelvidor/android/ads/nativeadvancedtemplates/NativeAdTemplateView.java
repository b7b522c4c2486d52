// Stand-in for the ad template view: a plain view that holds the ad it is given.
package com.pelvidor.android.ads.nativeadvancedtemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.b.b.b.a.r.j;

public class NativeAdTemplateView extends View {
    public j nativeAd;

    public NativeAdTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(j ad) {
        nativeAd = ad;
    }
}
