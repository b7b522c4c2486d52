/*
 * Robolectric tests of the ad flow in MainActivity. The AdLoader they run against answers each
 * request on the main looper, either with a blank UnifiedNativeAd or with no fill when the static
 * AdLoader.noFill is set. The tests cover the express template, the overlay that back opens when
 * an ad is loaded, the double-back exit when there is no ad, and the release of both ads on
 * destroy.
 */
package com.pelvidor.util.conversion.areaconversion;

import static com.pelvidor.util.conversion.areaconversion.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.pelvidor.android.ads.nativeadvancedtemplates.NativeAdTemplateView;


import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void fillAgain() {
        // noFill is static and outlives a test, so it is reset after each one to keep a no-fill
        // test from starving the next.
        AdLoader.noFill = false;
    }

    static void back(MainActivity activity) {
        // Only a key-down event is sent, so these tests rely on MainActivity acting on key down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void expressAdFillsItsTemplate() {
        MainActivity activity = start();

        TemplateView template = activity.findViewById(R.id.express_ad_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertSame(activity.nativeAd, template.nativeAd);
    }

    @Test
    public void noFillIsLoggedAndTheTemplateStaysHidden() {
        AdLoader.noFill = true;
        MainActivity activity = start();

        assertEquals(View.GONE, activity.findViewById(R.id.express_ad_template).getVisibility());
        // The message ends with the error code in brackets, 3 being AdLoader.ERROR_CODE_NO_FILL.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
            .anyMatch(log -> log.msg.equals("native express ad load fails[3]")));
    }

    @Test
    public void backWithAnAdShowsTheOverlayAndOkFinishes() {
        MainActivity activity = start();

        back(activity);

        // When an ad is at hand, the first back opens the overlay instead of finishing.
        assertEquals(View.VISIBLE, activity.dimMask.getVisibility());
        assertEquals(View.VISIBLE, activity.adAreaContainer.getVisibility());
        NativeAdTemplateView template = activity.findViewById(R.id.native_ad_template);
        assertSame(activity.unifiedNativeAd, template.nativeAd);
        activity.okButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelHidesTheOverlayAndRequestsANewAd() {
        MainActivity activity = start();
        UnifiedNativeAd firstAd = activity.unifiedNativeAd;
        back(activity);

        activity.cancelButton.performClick();
        // This runs the reload that AdLoader posted to the main looper, so the new ad is in place
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.dimMask.getVisibility());
        assertEquals(View.GONE, activity.adAreaContainer.getVisibility());
        assertNotSame(firstAd, activity.unifiedNativeAd);
        // The dismissed ad is destroyed when it is replaced.
        assertTrue(firstAd.destroyed);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAnAdBackTwiceWithinThreeSecondsQuits() {
        AdLoader.noFill = true;
        MainActivity activity = start();

        back(activity);
        assertEquals("Press back again to quit.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // 2500 ms is under the three seconds in the test's name, so the second back still counts
        // as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS);
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onDestroyReleasesBothAds() {
        // The activity is built without the launch intent that start() passes, and the controller
        // is kept so that destroy() can be driven.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        UnifiedNativeAd nativeAd = controller.get().nativeAd;
        UnifiedNativeAd unifiedNativeAd = controller.get().unifiedNativeAd;

        controller.destroy();

        assertTrue(nativeAd.destroyed);
        assertTrue(unifiedNativeAd.destroyed);
    }
}
