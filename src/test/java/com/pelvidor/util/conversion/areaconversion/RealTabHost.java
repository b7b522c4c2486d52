/*
 * Robolectric uses this shadow only where a @Config or robolectric.properties lists it. It
 * declares no @Implementation methods of its own, so TabHost's methods run as framework code.
 */
package com.pelvidor.util.conversion.areaconversion;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** An empty shadow over Robolectric's, so that the real TabHost runs in the tests. */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
