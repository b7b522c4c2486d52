// Stand-in for the native ad templates' style: only the member the app sets.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.Drawable;

public class NativeTemplateStyle {
    // The template's background.
    public Drawable mainBackgroundColor;
}
