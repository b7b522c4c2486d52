/*
 * When a unified native ad finishes loading, stores it in the activity's nativeAd field and shows
 * it in the express_ad_template view, which is made visible and styled before the ad is attached.
 */
package app.area.converter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.pelvidor.util.conversion.areaconversion.MainActivity;
import com.pelvidor.util.conversion.areaconversion.R;

public class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  public final MainActivity activity;

  public NativeAdListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
    // Show the ad.
    activity.nativeAd = nativeAd;
    NativeTemplateStyle styles = new NativeTemplateStyle();
    // The alpha byte is zero, so the template's main background is fully transparent and the
    // layout behind it shows through.
    styles.mainBackgroundColor = new ColorDrawable(0x00FFFFFF);
    TemplateView template = activity.findViewById(R.id.express_ad_template);
    template.setVisibility(View.VISIBLE);
    template.setStyles(styles);
    template.setNativeAd(nativeAd);
  }
}
