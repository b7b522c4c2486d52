// Stand-in for the native ad templates' view: a plain view that holds the ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.b.b.a.a.a_2;
import b.b.b.b.a.r.j;

public class TemplateView extends View {
    public j nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
        setBackground(styles.e);
    }

    public void setNativeAd(j ad) {
        nativeAd = ad;
    }
}
