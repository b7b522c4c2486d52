package app.area.converter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import b.b.b.b.a.r.j;

import com.google.android.ads.nativetemplates.TemplateView;
import com.pelvidor.util.conversion.areaconversion.MainActivity;
import com.pelvidor.util.conversion.areaconversion.R;

/**
 * Puts a loaded native ad into the express_ad_template view and makes that view visible.
 */
public class NativeAdListener implements j.a_2 {
  public final MainActivity activity;

  public NativeAdListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(j nativeAd) {
    // Show the ad.
    activity.nativeAd = nativeAd;
    b.b.b.a.a.a_2 styles = new b.b.b.a.a.a_2();
    // An alpha of 0x00 makes this drawable fully transparent.
    styles.e = new ColorDrawable(0x00FFFFFF);
    TemplateView template = activity.findViewById(R.id.express_ad_template);
    template.setVisibility(View.VISIBLE);
    template.setStyles(styles);
    template.setNativeAd(nativeAd);
  }
}
