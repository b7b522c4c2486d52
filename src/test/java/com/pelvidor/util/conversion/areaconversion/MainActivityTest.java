/*
 * Robolectric tests of MainActivity's converter screen. They launch it as the launcher would,
 * drive it with taps, key-by-key typing and list completions, then read the two fields, the
 * per-unit lines and the word readings. The static helpers start, touch and type are shared with
 * AdsTest. The unit a value was typed in shows it exactly, and every other unit is rounded to 10
 * significant digits as Util.format does.
 */
package com.pelvidor.util.conversion.areaconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity the way the launcher does, from the manifest's launcher entry. */
    static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher activity, and it gives null
        // when there is no launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at (0, 0) with the same time make a tap as the view's touch handling
        // sees it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // A View posts its click after ACTION_UP, so idling the looper is what delivers the click
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the field, then types the text a key at a time at the cursor. */
    static void type(EditText field, String text) {
        touch(field);
        // requestFocus makes sure the field has focus even if the tap did not give it.
        field.requestFocus();
        for (char key : text.toCharArray()) {
            // One character at a time runs the field's text watchers after every key, and each key
            // lands at the cursor wherever the field's reformatting left it.
            field.getText().insert(field.getSelectionEnd(), String.valueOf(key));
        }
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startsWithBothTabsTheFirstStyled() {
        MainActivity activity = start();

        assertEquals(2, activity.tabHost.getTabWidget().getTabCount());
        assertEquals(Color.parseColor("#3B5998"),
            ((ColorDrawable) activity.tabHost.getTabWidget().getChildAt(0).getBackground()).getColor());
        // The default units are square meter in and ft2 out, as the keys show.
        assertEquals("square meter", activity.unitEntry.getText().toString());
        assertEquals("m2", activity.entryUnitView.getText().toString());
        assertEquals("ft2", activity.resultUnitView.getText().toString());
        // There are seven units outside Korean and eleven with the ko qualifier below.
        assertEquals(7, activity.unitAdapter.getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ko_unit).getVisibility());
        assertEquals(View.GONE, activity.resultLabel10.getVisibility());
    }

    @Test
    public void typingIntoTheEntryConvertsEveryUnit() {
        MainActivity activity = start();

        type(activity.areaEntry, "1234");

        assertEquals("1,234", activity.areaEntry.getText().toString());
        // 1234 m2 converted to ft2, rounded to 10 significant digits and grouped.
        assertEquals("13,282.67117", activity.areaResult.getText().toString());
        assertEquals("1,234", text(activity, R.id.text0));
        // text1 is are: 1234 m2 is 12.34 a, just as 2 a gives 200 m2 below.
        assertEquals("12.34", text(activity, R.id.text1));
        assertEquals("0.3049322922", text(activity, R.id.text6));
        // Readings are in English because no ko qualifier is set.
        assertEquals("one thousand two hundred thirty-four", text(activity, R.id.entry_hangul));
        assertEquals("thirteen thousand two hundred eighty-two point six seven one one seven",
            text(activity, R.id.result_hangul));
    }

    @Test
    public void typingIntoTheResultConvertsBack() {
        MainActivity activity = start();

        type(activity.areaResult, "10");

        // 10 ft2 converted back to m2; the ft2 line keeps the typed value exactly.
        assertEquals("0.92903", activity.areaEntry.getText().toString());
        assertEquals("10", text(activity, R.id.text4));
    }

    @Test
    public void choosingUnitsShowsTheirKeysAndRecomputes() {
        MainActivity activity = start();
        type(activity.areaEntry, "2");

        touch(activity.unitEntry);
        // setListSelection followed by performCompletion picks the second entry as a tap would.
        activity.unitEntry.setListSelection(1);
        activity.unitEntry.performCompletion();

        assertEquals("are", activity.unitEntry.getText().toString());
        assertEquals("a", activity.entryUnitView.getText().toString());
        assertEquals("200", text(activity, R.id.text0));
        assertEquals("2,152.78301", activity.areaResult.getText().toString());

        touch(activity.unitResult);
        activity.unitResult.setListSelection(0);
        activity.unitResult.performCompletion();

        assertEquals("m2", activity.resultUnitView.getText().toString());
        // With m2 on both sides, the result equals the m2 value, 200.
        assertEquals("200", activity.areaResult.getText().toString());
    }

    @Test
    public void inputOverTheLimitsIsPutBackAndAnEmptyFieldClears() {
        MainActivity activity = start();

        type(activity.areaEntry, "123456789012345678901");
        // The 21st digit is refused, and the field keeps the first 20 digits, regrouped.
        assertEquals("Up to 20 digits can be entered.", ShadowToast.getTextOfLatestToast());
        assertEquals("12,345,678,901,234,567,890", activity.areaEntry.getText().toString());

        activity.areaEntry.setText("");
        // The last key turns 1E30 into 1E301, which is refused as too big and put back.
        type(activity.areaEntry, "1E301");
        assertEquals("The number is too big.", ShadowToast.getTextOfLatestToast());
        assertEquals("1E30", activity.areaEntry.getText().toString());
        // 1E30 has 31 digits in plain form, so the m2 line uses E form.
        assertEquals("1E+30", text(activity, R.id.text0));

        activity.areaEntry.setText("");
        type(activity.areaEntry, "1E-301");
        assertEquals("The number is too small.", ShadowToast.getTextOfLatestToast());
        assertEquals("1E-30", activity.areaEntry.getText().toString());

        // clear() empties the Editable in place rather than through setText, and every dependent
        // view must still clear.
        activity.areaEntry.getText().clear();
        assertEquals("", activity.areaResult.getText().toString());
        assertEquals("", text(activity, R.id.text0));
        assertEquals("", text(activity, R.id.entry_hangul));
        assertEquals("", text(activity, R.id.result_hangul));
    }

    @Test
    @Config(qualifiers = "ko")
    public void koreanHasElevenUnitsAndReadsInHangul() {
        MainActivity activity = start();

        type(activity.areaResult, "1");

        assertEquals(11, activity.unitAdapter.getCount());
        assertEquals("3.3058", activity.areaEntry.getText().toString());
        assertEquals("1", text(activity, R.id.text7));
        // 3.3058 is read in Hangul, with the fraction read digit by digit.
        assertEquals("삼 점 삼영오팔", text(activity, R.id.entry_hangul));
        assertEquals("일", text(activity, R.id.result_hangul));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ko_unit).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.unit10).getVisibility());
    }

    @Test
    public void resetClearsAndIconsAndTabsHideTheKeyboard() {
        MainActivity activity = start();
        InputMethodManager imm = activity.imm;
        type(activity.areaEntry, "5");
        // The keyboard is shown first so that hiding it can be observed.
        imm.showSoftInput(activity.areaEntry, 0);

        touch(activity.resetIcon);

        assertEquals("", activity.areaEntry.getText().toString());
        assertEquals("", activity.areaResult.getText().toString());
        assertEquals("", text(activity, R.id.text0));
        assertFalse(shadowOf(imm).isSoftInputVisible());

        type(activity.areaResult, "5");
        imm.showSoftInput(activity.areaResult, 0);
        touch(activity.hideKeyboardIcon);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // The hide icon also takes focus away from the field.
        assertFalse(activity.areaResult.isFocused());

        activity.tabHost.setCurrentTab(1);
        // Switching tabs moves the highlight: the new tab takes #3B5998 and the old one turns
        // transparent.
        assertEquals(Color.parseColor("#3B5998"),
            ((ColorDrawable) activity.tabHost.getTabWidget().getChildAt(1).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT,
            ((ColorDrawable) activity.tabHost.getTabWidget().getChildAt(0).getBackground()).getColor());
        assertTrue(activity.tab2View.isShown());
    }
}
