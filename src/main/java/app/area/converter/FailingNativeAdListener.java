/*
 * Logs each native ad load failure with its numeric error code under the "Ads" tag, and does
 * nothing else with the activity it holds.
 */
package app.area.converter;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.pelvidor.util.conversion.areaconversion.MainActivity;

public class FailingNativeAdListener extends AdListener {
  public final MainActivity activity;

  public FailingNativeAdListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(int error) {
    Log.e("Ads", "native express ad load fails[" + error + "]");
  }
}
