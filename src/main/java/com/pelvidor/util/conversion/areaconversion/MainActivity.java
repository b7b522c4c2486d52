/*
 * Drives a two-way area unit converter screen and its native ads. Each number field has a
 * TextWatcher that checks the typed value, asks AreaConverter for a map of results keyed by unit
 * code, writes the matching value into the opposite field and all result rows, then rewrites its
 * own text in grouped form. The flags firstCalculate and secondCalculate, set by touch listeners,
 * choose which field drives a conversion, and they tell the calculating pass apart from the
 * reformatting pass that follows it. A stored cursor position carries the caret across each
 * rewrite. Back presses show an ad overlay once an ad has loaded, or else need a second press
 * within three seconds to quit.
 */
package com.pelvidor.util.conversion.areaconversion;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import app.area.converter.EnglishNumberToWords;
import app.area.converter.AreaConverter;
import app.area.converter.FailingNativeAdListener;
import app.area.converter.NativeAdListener;
import app.area.converter.Util;

import b.b.b.b.e.a.d92;
import b.b.b.b.e.a.e1;
import b.b.b.b.e.a.e82;
import b.b.b.b.e.a.k92;
import b.b.b.b.e.a.lb2;
import b.b.b.b.e.a.s82;
import b.b.b.b.e.a.t9;
import b.b.b.b.e.a.v3;
import b.b.b.b.e.a.vb2;
import b.b.b.b.e.a.z82;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelvidor.android.ads.nativeadvancedtemplates.NativeAdTemplateView;

import java.util.HashMap;

/**
 * Handles clicks from the overlay's two buttons itself. All other input goes through anonymous
 * listeners that are registered in onCreate.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Only read in onDestroy, where it has destroy() called on it when it is non-null.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Set only by loadNativeAd's load callback, which destroys the previous instance before
     * replacing it.
     */
    public UnifiedNativeAd unifiedNativeAd;
    /**
     * Together these form the quit overlay: the back key makes them visible while an ad is loaded,
     * and the cancel button hides them again.
     */
    public LinearLayout dimMask, adAreaContainer;
    public Button okButton , cancelButton;
    /**
     * isAdLoaded changes what the back key does. isPossibleRefreshAd lets cancel request a fresh
     * ad, and it becomes true only after a non-video ad loads or a video ad finishes.
     */
    public boolean isAdLoaded, isPossibleRefreshAd;
    /**
     * Time in milliseconds of the last back press that showed the quit toast. It starts at zero,
     * so the first press always shows the toast.
     */
    public long lastBackPressTime;
    public String quitMessage;
    public AutoCompleteTextView unitEntry, unitResult;
    /**
     * The two name adapters fill the unit drop-downs, and unitAdapter holds the unit codes that
     * key the converter's result map. All three look units up by position, so both resource arrays
     * must list the units in the same order.
     */
    public ArrayAdapter<String> entryUnitAdapter, resultUnitAdapter, unitAdapter;
    public TabHost tabHost;
    public EditText entryUnitView, resultUnitView, areaEntry, areaResult;
    public TextView entryHangul, resultHangul, resultLabel0, resultLabel1, resultLabel2, resultLabel3, resultLabel4,
            resultLabel5, resultLabel6, resultLabel7, resultLabel8, resultLabel9, resultLabel10;
    public View rootView, tab1View, tab2View, firstLine, secondLine;
    public AreaConverter converter;
    public InputMethodManager imm;
    public ImageView hideKeyboardIcon, resetIcon;
    /**
     * Per field: the raw text, the last text seen by onTextChanged (used to detect repeats and to
     * revert rejected input), and the grouped form that afterTextChanged writes back.
     */
    public String firstValue, secondValue, previousFirstValue, previousSecondValue, firstConverted, secondConverted;
    /**
     * Toast texts filled in onCreate. The max-digits text already has Util.MAX_DIGITS substituted
     * into it.
     */
    public String bigNumberMessage, smallNumberMessage, maxDigitsMessage;
    // 0 for Korean, 1 for any other language
    public int languageIndex = 0;
    /**
     * A calculate flag that is true means the next change to its field is user input to convert.
     * False means the change comes from the watcher rewriting the field. The isSame flags record
     * that the last onTextChanged saw text equal to the previous value.
     */
    public boolean firstCalculate, secondCalculate, isSameFirstValue, isSameSecondValue;
    /**
     * Caret offsets restored after each grouped rewrite. They are kept non-negative.
     */
    public int firstCursorPos, secondCursorPos;
    /**
     * Watcher for areaEntry. A user edit passes through it twice: once to convert and once more,
     * re-entered by setText, to restore the caret in the grouped text.
     */
    public TextWatcher firstTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable editable) {
            Log.d("FTC", "=================================== FIRST AFTERTEXT =================================================");
            Log.d("FTC", editable.toString());
            // Commas are stripped before counting, so "1,234,567" counts as 7 digits.
            // onTextChanged has already warned about and reverted an over-long value, so this pass
            // only stops quietly.
            if (editable.toString().replaceAll(",", "").length() > Util.MAX_DIGITS) {
                Log.d("FTC", "MAX DIGIT return");
                Log.d("FTC", "=================================== FIRST AFTERTEXT END =================================================");
                return;
            }
            // These bounds mirror onTextChanged. Only exponents of two or more characters are
            // parsed, so "1E5" passes untested, "1E301" stops here as too large, and "1E-301"
            // stops here as too small.
            if(areaEntry.isFocused() && editable.toString().contains("E")) { // exponential entered
                String[] split = editable.toString().split("E");
                if (split.length > 1) {
                    if (split[1].length() > 1 && Double.valueOf(split[1]) > 300) {
                        Log.d("FTC", "너무 큰 수 입니다.");
                        Log.d("FTC", "=================================== FIRST AFTERTEXT END ================================================");
                        return;
                    }
                    if (split[1].length() > 1 && Double.valueOf(split[1]) < -300) {
                        Log.d("FTC", "너무 작은 수 입니다.");
                        Log.d("FTC", "=================================== FIRST AFTERTEXT END ================================================");
                        return;
                    }
                }
            }
            // The value is read back from the field, not from the editable. If Util.group throws,
            // the pass ends before any conversion or rewrite.
            firstValue = areaEntry.getText().toString();
            try {
                firstConverted = Util.group(firstValue);
            } catch (Exception e) {
                Log.e("FTC", e.getLocalizedMessage());
                return;
            }

            // Only a focused field whose calculate flag is set converts. Rewrites made by this
            // watcher, and text pushed in by the other watcher, skip this block.
            if(firstCalculate && areaEntry.isFocused()) {
                // Emptying the field clears the opposite field, both word labels and every result
                // row.
                if ("".contentEquals(editable)) {
                    areaResult.setText("");
                    entryHangul.setText("");
                    resultHangul.setText("");
                    showResults(MainActivity.this, null);

                    Log.d("FTC", "=================================== FIRST AFTERTEXT END =============================================");

                    return;
                }

                try {
                    // The unit index comes from the position of the drop-down's shown name in the
                    // name adapter. The resulting map is keyed by the unit codes in unitAdapter.
                    HashMap<String, String> resultMap = converter.convert(entryUnitAdapter.getPosition(unitEntry.getText().toString()), editable.toString());

                    Log.d("FTC", "secondUnit[" + resultUnitView.getText().toString() + "]");
                    // The result unit label holds the unit code, shown with HTML markup whose
                    // plain text is still the code (for example "km2"), so it can key the result
                    // map directly.
                    areaResult.setText(resultMap.get(resultUnitView.getText().toString()));

                    showResults(MainActivity.this, resultMap);
                } catch(NumberFormatException e) {
                    Log.e("FTC(NF)", e.getLocalizedMessage());
                    areaResult.setText("");
                    resultHangul.setText("");
                    showResults(MainActivity.this, null);
                } catch (NullPointerException e) {
                    Log.e("FTC(NN)", e.getLocalizedMessage());
                    areaResult.setText("");
                    resultHangul.setText("");
                    showResults(MainActivity.this, null);
                }catch (IllegalStateException e) {
                    Log.e("FTC(IL)", e.getLocalizedMessage());
                }

                // The flag is cleared before setText because setText re-enters this watcher at
                // once. That nested pass then skips conversion, sets the flag back to true and
                // restores the caret. Example: typing "1234" gives "1,234", and the caret moves
                // from 4 to 5.
                firstCalculate = false;
                areaEntry.setText(firstConverted);
            }

            // This runs in the nested pass started by the setText above. By the time the outer
            // pass reaches this line, the flag is already true again.
            if(!firstCalculate) {
                firstCalculate = true;
                if(areaEntry.isFocused()) {

                    Log.d("FTC", "first result pos:" + firstCursorPos);
                    try {
                        // setSelection throws if the stored offset is beyond the text length. The
                        // catch falls back to the start of the field.
                        areaEntry.setSelection(firstCursorPos);
                    } catch (Exception e) {
                        areaEntry.setSelection(0);
                    }
                }
            }

            // When the field is filled by the other watcher, it gets its grouped form unless the
            // text already matches it or the last onTextChanged saw a repeat. The caret is then
            // parked at offset 0.
            if(!areaEntry.isFocused()) {
                if(!editable.toString().equals(firstConverted) && !isSameFirstValue) {
                    areaEntry.setText(firstConverted);
                    isSameFirstValue = false;
                }

                areaEntry.setSelection(0);
                Log.d("FTC", "first result pos:0");
            }

            try {
                // Any failure in EnglishNumberToWords.convert is logged, and the previous label
                // text stays.
                entryHangul.setText(EnglishNumberToWords.convert(areaEntry.getText().toString(), languageIndex));
            } catch (Exception e) {
                Log.e("FTC", e.getLocalizedMessage());
            }


            Log.d("FTC", "=================================== FIRST AFTERTEXT END =============================================");
        }

        // This only makes sure firstValue is not null. It does not record any state about the
        // coming change.
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.d("FTC", "=================================== FIRST BEFORETEXT ================================================");

            if (firstValue == null) {
                firstValue = "";
                Log.i("FTC", "beforeFirstValue is null set to null String");
            }

            Log.d("FTC", "=================================== FIRST BEFORETEXT END ============================================");
        }

        // This runs before afterTextChanged. It rejects invalid input by restoring the previous
        // text and tracks the caret through reformatting.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d("FTC", "=================================== FIRST ONTEXT ====================================================");
            Log.d("FTC", s.toString() + " : [start:" + start + ", before:" + before + ", count:"  + count + "]");

            // Text equal to the last seen value, such as a grouped rewrite that adds no comma,
            // returns here without moving the stored caret. It marks isSameFirstValue for
            // afterTextChanged.
            if(s.toString().equals(previousFirstValue)) {
                Log.d("FTC", "[preFirstValue[" + previousFirstValue + "] , FirstValue["  + s.toString() +"] return");
                Log.d("FTC", "=================================== FIRST ONTEXT END ================================================");
                isSameFirstValue = true;
                return;
            }

            if (areaEntry.isFocused()) {
                // The previous text is put back with setText, which re-enters this watcher. That
                // nested call matches previousFirstValue and returns at once, so the rejection
                // causes no further change.
                if(s.toString().replaceAll(",", "").length() > Util.MAX_DIGITS) {
                    showToast(MainActivity.this, maxDigitsMessage);

                    Log.d("FTC", "set firstValue:" + firstValue);
                    Log.d("FTC", "=================================== FIRST ONTEXT END ================================================");
                    areaEntry.setText(previousFirstValue);
                    return;
                }
                // Same exponent bounds as afterTextChanged, but here the user gets a toast and the
                // input is reverted.
                if(s.toString().contains("E")) {
                    String[] split = s.toString().split("E");
                    if (split.length > 1) {
                        if (split[1].length() > 1 && Double.valueOf(split[1]) > 300) {
                            showToast(MainActivity.this, bigNumberMessage);
                            Log.d("FTC", "=================================== FIRST ONTEXT END ================================================");
                            areaEntry.setText(previousFirstValue);
                            return;
                        }
                        if (split[1].length() > 1 && Double.valueOf(split[1]) < -300) {
                            showToast(MainActivity.this, smallNumberMessage);
                            Log.d("FTC", "=================================== FIRST ONTEXT END ================================================");
                            areaEntry.setText(previousFirstValue);
                            return;
                        }
                    }
                }
            }

            Log.d("FTC", "cursor position:" + areaEntry.getSelectionEnd());
            // In a calculating pass the real caret position is recorded. In a reformatting pass,
            // setText replaces the whole text, so before and count are the old and new lengths,
            // and the offset moves one step toward the change: "1234" to "1,234" gives 4 to 5.
            if(areaEntry.isFocused()) {
                if (firstCalculate) {
                    firstCursorPos = areaEntry.getSelectionEnd();
                } else {
                    if (before > count) {
                        -- firstCursorPos;
                    } else if (before < count) {
                        ++firstCursorPos;
                    }
                }
            } else {
                // A field updated from the other side while unfocused keeps its caret at the
                // start.
                areaEntry.setSelection(0);
            }

            if(firstCursorPos < 0) {
                firstCursorPos = 0;
            }

            Log.d("FTC", "pos:" + firstCursorPos);

            // This is stored after all checks pass, so it always holds the last accepted text.
            // Rejections revert to it.
            previousFirstValue = s.toString();
            Log.d("FTC", "set preFirstValue:" + previousFirstValue);
            Log.d("FTC", "=================================== FIRST ONTEXT END ================================================");
        }
    };
    /**
     * Mirror of the first watcher for areaResult. It converts from the result unit and writes into
     * areaEntry, using the second set of flags, values and caret offset.
     */
    public TextWatcher secondTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable editable) {
            Log.d("STC", "=================================== Second AFTERTEXT =================================================");
            Log.d("STC", editable.toString());
            // Unlike the first watcher, this quiet return does not log a closing marker. The
            // effect is the same, because onTextChanged has already handled the excess.
            if (editable.toString().replaceAll(",", "").length() > Util.MAX_DIGITS) {
                return;
            }
            if(areaResult.isFocused() && editable.toString().contains("E")) { // exponential entered
                String[] split = editable.toString().split("E");
                if (split.length > 1) {
                    if (split[1].length() > 1 && Double.valueOf(split[1]) > 300) {
                        Log.d("STC", "너무 큰 수 입니다.");
                        Log.d("STC", "=================================== SECOND AFTERTEXT END ================================================");
                        return;
                    }
                    if (split[1].length() > 1 && Double.valueOf(split[1]) < -300) {
                        Log.d("STC", "너무 작은 수 입니다.");
                        Log.d("STC", "=================================== SECOND AFTERTEXT END ================================================");
                        return;
                    }
                }
            }
            // If Util.group fails on the current text, this pass ends without converting or
            // rewriting.
            secondValue = areaResult.getText().toString();
            try {
                secondConverted = Util.group(secondValue);
            } catch (Exception e) {
                Log.e("STC", e.getLocalizedMessage());
                return;
            }

            // Conversion only runs when the user is editing this field after touching it, which
            // sets secondCalculate and clears firstCalculate.
            if(secondCalculate && areaResult.isFocused()) {
                if ("".contentEquals(editable)) {
                    areaEntry.setText("");
                    entryHangul.setText("");
                    resultHangul.setText("");
                    showResults(MainActivity.this, null);

                    Log.d("STC", "=================================== Second AFTERTEXT END =============================================");

                    return;
                }
                HashMap<String, String> resultMap;
                try {
                    // The index is the shown result unit name's position in the name adapter. The
                    // entry field then receives the value keyed by the entry unit label's code.
                    resultMap = converter.convert(resultUnitAdapter.getPosition(unitResult.getText().toString()), editable.toString());

                    areaEntry.setText(resultMap.get(entryUnitView.getText().toString()));

                    showResults(MainActivity.this, resultMap);
                } catch(NumberFormatException e) {
                    Log.e("STC(NF)", e.getLocalizedMessage());
                    // A NumberFormatException also shows a toast with an empty message before the
                    // entry side and rows are cleared.
                    showToast(MainActivity.this, "");
                    areaEntry.setText("");
                    entryHangul.setText("");
                    showResults(MainActivity.this, null);
                } catch (NullPointerException e) {
                    Log.e("STC(NN)", e.getLocalizedMessage());
                    areaEntry.setText("");
                    entryHangul.setText("");
                    showResults(MainActivity.this, null);
                }catch (IllegalStateException e) {
                    Log.e("STC(IL)", e.getLocalizedMessage());
                }

                // As in the first watcher, the flag is cleared so that the re-entrant setText only
                // regroups and restores the caret.
                secondCalculate = false;
                areaResult.setText(secondConverted);
            }

            if(!secondCalculate) {
                secondCalculate = true;
                if(areaResult.isFocused()) {

                    Log.d("STC", "second result pos:" + secondCursorPos);
                    try {
                        areaResult.setSelection(secondCursorPos);
                    } catch (Exception e) {
                        areaResult.setSelection(0);
                    }
                }
            }

            // A value written in by the first watcher is regrouped here while the field is
            // unfocused, and its caret stays at 0.
            if(!areaResult.isFocused()) {
                if(!editable.toString().equals(secondConverted) && !isSameSecondValue) {
                    areaResult.setText(secondConverted);

                }

                areaResult.setSelection(0);
            }

            try {
                // The word label is built from the editable passed in. The first watcher instead
                // reads the field's current text.
                resultHangul.setText(EnglishNumberToWords.convert(editable.toString(), languageIndex));
            } catch (Exception e) {
                Log.e("STC", e.getLocalizedMessage());
            }

            Log.d("STC", "=================================== Second AFTERTEXT END =============================================");
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.d("STC", "=================================== Second BEFORETEXT ================================================");

            if (secondValue == null) {
                Log.i("STC", "beforeSecondValue is null set to null String");
                secondValue = "";
            }

            Log.d("STC", "=================================== Second BEFORETEXT END ============================================");
        }

        // Validation and caret tracking for the result field. Each step matches its counterpart in
        // the first watcher.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d("STC", "=================================== Second ONTEXT ====================================================");
            Log.d("STC", s.toString() + " : [start:" + start + ", before:" + before + ", count:"  + count + "]");
            // Repeated text marks isSameSecondValue and returns before validation, caret tracking
            // and the update of previousSecondValue.
            if(s.toString().equals(previousSecondValue)) {
                Log.d("STC", "[preSecondValue[" + previousSecondValue + "] , SecondValue["  + s.toString() +"] return");
                Log.d("STC", "=================================== Second ONTEXT END ================================================");
                isSameSecondValue = true;
                return;
            }

            // Only text typed by the user is validated. Values written in by the first watcher
            // while this field is unfocused are never rejected.
            if (areaResult.isFocused()) {
                if(s.toString().replaceAll(",", "").length() > Util.MAX_DIGITS) {
                    showToast(MainActivity.this, maxDigitsMessage);


                    Log.d("STC", "set firstValue:" + firstValue);
                    Log.d("STC", "=================================== SECOND ONTEXT END ================================================");
                    areaResult.setText(previousSecondValue);
                    return;
                }
                if(s.toString().contains("E")) {
                    String[] split = s.toString().split("E");
                    if (split.length > 1) {
                        if (split[1].length() > 1 && Double.valueOf(split[1]) > 300) {
                            showToast(MainActivity.this, bigNumberMessage);
                            Log.d("STC", "=================================== FIRST ONTEXT END ================================================");
                            areaResult.setText(previousSecondValue);
                            return;
                        }
                        if (split[1].length() > 1 && Double.valueOf(split[1]) < -300) {
                            showToast(MainActivity.this, smallNumberMessage);
                            Log.d("STC", "=================================== FIRST ONTEXT END ================================================");
                            areaResult.setText(previousSecondValue);
                            return;
                        }
                    }
                }
            }

            Log.d("STC", "cursor position:" + areaResult.getSelectionEnd());
            // A calculating pass records the real caret. A regrouping pass steps it by one,
            // depending on whether the text grew or shrank.
            if(areaResult.isFocused()) {
                if(secondCalculate) {
                    secondCursorPos = areaResult.getSelectionEnd();
                } else {
                    if (before > count) {
                        --secondCursorPos;
                    } else if (before < count) {
                        ++secondCursorPos;
                    }
                }
            } else {
                areaResult.setSelection(0);
            }

            if(secondCursorPos < 0) {
                secondCursorPos = 0;
            }

            Log.d("STC", "pos:" + secondCursorPos);
            // This is the value that later rejections revert to.
            previousSecondValue = s.toString();
            Log.d("STC", "set preSecondValue:" + previousSecondValue);
            Log.d("STC", "=================================== Second ONTEXT END ================================================");
        }
    };

    /**
     * Requests one native ad for the template view in the overlay. It can be called again from the
     * cancel button to refresh, and each call resets both ad flags first.
     */
    public final void loadNativeAd() {
        // Until the load callback runs, the back key uses the double-press quit path and cancel
        // does not refresh.
        isAdLoaded = false;
        isPossibleRefreshAd = false;
        Log.d("Ads", "loadNativeVideoAd::::isLoaded[flase],isPossibleRefreshAd[false]");
        Util.checkNotNull(this, "context cannot be null");
        s82 clientApi = d92.j.b_4;
        t9 adapterCreator = new t9();
        AdLoader adLoader = null;
        // The object built here receives the load listener, ad options and failure listener below,
        // and its t1() result feeds the AdLoader. Each call is wrapped because each can throw
        // RemoteException.
        k92 builder = (k92) new z82(clientApi, this, "YOUR_NATIVE_VIDEO_AD_UNIT_ID", adapterCreator).a(this, false);

        OnUnifiedNativeAdLoadedListener loadedListener = new OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                Log.d("Ads", "onUnifiedNativeAdLoaded::::isLoaded[true]");
                isAdLoaded = true;
                // The ad held so far has destroy() called on it, as onDestroy does, before the
                // reference is replaced.
                UnifiedNativeAd previousAd = unifiedNativeAd;
                if (previousAd != null) {
                    previousAd.destroy();
                }
                unifiedNativeAd = ad;
                // The template is made visible, and its layout is refreshed before the new ad is
                // bound to it.
                NativeAdTemplateView template = findViewById(R.id.native_ad_template);
                template.setVisibility(View.VISIBLE);
                template.invalidate();
                template.requestLayout();
                // The ad is only bound to the template when it is not null. The lines below still
                // read unifiedNativeAd directly.
                if (ad != null) {
                    template.setNativeAd(ad);
                }

                // The video controller from the loaded content is attached to content.b when one
                // exists. content.b is then queried below for video content.
                vb2 content = (vb2) unifiedNativeAd.f();
                try {
                    if (content.a.getVideoController() != null) {
                        content.b.a(content.a.getVideoController());
                    }
                } catch (RemoteException e) {
                    Util.logError("Exception occurred while getting video controller", e);
                }
                // isPossibleRefreshAd becomes true at once when vc.hasVideoContent() is false.
                // Otherwise it waits for the callback registered on vc. Until then cancel only
                // hides the overlay.
                VideoController vc = content.b;
                // For a video ad, onVideoEnd is the only place that allows a refresh. Until then,
                // pressing cancel hides the overlay but keeps the same ad.
                if (vc.hasVideoContent()) {
                    Log.i("Ads", "Ad contains VIDEO");
                    Log.d("Ads", "vc.isCustomControlsEnabled[" + vc.isCustomControlsEnabled() + "]");
                    vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            Log.d("Ads", "onVideoEnd isPossibleRefreshAd[true]");
                            isPossibleRefreshAd = true;
                        }
                    });
                } else {
                    isPossibleRefreshAd = true;
                }
            }
        };
        try {
            builder.a(new v3(loadedListener));
        } catch (RemoteException e) {
            Util.logWarning("Failed to add google native ad listener", e);
        }

        // Video ads start muted. The options are passed to the builder before the loader is built,
        // because the AdLoader is created from the configured builder.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder, null);
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.videoOptions = videoOptions;
        NativeAdOptions options = optionsBuilder.build();
        try {
            builder.a(new e1(options));
        } catch (RemoteException e) {
            Util.logWarning("Failed to specify native ad options", e);
        }

        // A load failure is only logged, so isAdLoaded stays false and the back key keeps its
        // double-press behaviour.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("Ads", "Failed to load native ad: " + errorCode);
            }
        };
        try {
            builder.b(new e82(adListener));
        } catch (RemoteException e) {
            Util.logWarning("Failed to set AdListener.", e);
        }

        // If building the loader throws, the error is logged and adLoader stays null for the call
        // below.
        try {
            adLoader = new AdLoader(this, builder.t1());
        } catch (RemoteException e) {
            Util.logError("Failed to build AdLoader.", e);
        }
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The locale's language picks the index used by the converter, the number-to-words output
        // and the result rows. Index 0 shows all eleven rows, and any other value hides rows 7 to
        // 10.
        languageIndex = getApplicationContext().getResources().getConfiguration().locale.getLanguage() == "ko" ? 0 : 1;
        imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {};
        // The ads library is initialised with an empty completion listener before either loader is
        // built.
        lb2.a().a(this, null, initListener);

        dimMask = findViewById(R.id.dim_mask);
        adAreaContainer = findViewById(R.id.ad_area_container);
        okButton = findViewById(R.id.ok_button);
        cancelButton = findViewById(R.id.cancel_button);
        hideKeyboardIcon = findViewById(R.id.icon_hide_keyboard);
        resetIcon = findViewById(R.id.icon_reset);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        Util.checkNotNull(this, "context cannot be null");
        s82 clientApi = d92.j.b_4;
        t9 adapterCreator = new t9();
        AdLoader adLoader = null;
        // A second loader, separate from loadNativeAd, uses NativeAdListener and
        // FailingNativeAdListener with this activity. Both loaders request an ad during onCreate.
        k92 builder = (k92) new z82(clientApi, this, "YOUR_AD_UNIT_ID", adapterCreator).a(this, false);
        NativeAdListener loadedListener = new NativeAdListener(this);
        try {
            builder.a(new v3(loadedListener));
        } catch (RemoteException e) {
            Util.logWarning("Failed to add google native ad listener", e);
        }
        FailingNativeAdListener adListener = new FailingNativeAdListener(this);
        try {
            builder.b(new e82(adListener));
        } catch (RemoteException e) {
            Util.logWarning("Failed to set AdListener.", e);
        }
        try {
            adLoader = new AdLoader(this, builder.t1());
        } catch (RemoteException e) {
            Util.logError("Failed to build AdLoader.", e);
        }
        adLoader.loadAd(new AdRequest.Builder().build());

        loadNativeAd();

        entryUnitView = findViewById(R.id.visible_unit_entry);
        resultUnitView = findViewById(R.id.visible_unit_result);
        areaEntry = findViewById(R.id.area_entry);
        // The watchers are attached here, while the calculate flags are still false. They only
        // start converting after a touch sets one of the flags.
        areaEntry.addTextChangedListener(firstTextWatcher);
        firstLine = findViewById(R.id.first_line);
        areaResult = findViewById(R.id.area_result);
        areaResult.addTextChangedListener(secondTextWatcher);
        secondLine = findViewById(R.id.second_line);
        entryHangul = findViewById(R.id.entry_hangul);
        resultHangul = findViewById(R.id.result_hangul);
        resultLabel0 = findViewById(R.id.text0);
        resultLabel1 = findViewById(R.id.text1);
        resultLabel2 = findViewById(R.id.text2);
        resultLabel3 = findViewById(R.id.text3);
        resultLabel4 = findViewById(R.id.text4);
        resultLabel5 = findViewById(R.id.text5);
        resultLabel6 = findViewById(R.id.text6);
        resultLabel7 = findViewById(R.id.text7);
        resultLabel8 = findViewById(R.id.text8);
        resultLabel9 = findViewById(R.id.text9);
        resultLabel10 = findViewById(R.id.text10);

        // Outside the Korean index, the last four rows, their unit and line views, and the Korean
        // unit view are removed from layout. showResults skips those labels to match.
        if (languageIndex != 0) {
            Log.d("GONE", "setGone");
            resultLabel7.setVisibility(View.GONE);
            findViewById(R.id.unit7).setVisibility(View.GONE);
            findViewById(R.id.line7).setVisibility(View.GONE);
            resultLabel8.setVisibility(View.GONE);
            findViewById(R.id.unit8).setVisibility(View.GONE);
            findViewById(R.id.line8).setVisibility(View.GONE);
            resultLabel9.setVisibility(View.GONE);
            findViewById(R.id.unit9).setVisibility(View.GONE);
            findViewById(R.id.line9).setVisibility(View.GONE);
            resultLabel10.setVisibility(View.GONE);
            findViewById(R.id.unit10).setVisibility(View.GONE);
            findViewById(R.id.line10).setVisibility(View.GONE);
            findViewById(R.id.ko_unit).setVisibility(View.GONE);
        }

        // "#" in the string resource is replaced with the digit limit, so the toast shows the real
        // maximum.
        maxDigitsMessage = getString(R.string.toast_max_digits).replace("#", String.valueOf(Util.MAX_DIGITS));

        bigNumberMessage = getString(R.string.toast_big_number);

        smallNumberMessage = getString(R.string.toast_small_number);

        quitMessage = getString(R.string.toast_quit);

        // The two drop-downs use separate adapters over the same name array. Their positions line
        // up with the code array loaded into unitAdapter.
        entryUnitAdapter = new ArrayAdapter<String> (this, R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.area_unit_name_array));

        resultUnitAdapter = new ArrayAdapter<String> (this, R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.area_unit_name_array));

        unitAdapter = new ArrayAdapter<String> (this, R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.area_unit_array));

        // The converter receives the code adapter, and the result maps it returns are keyed by
        // those code strings.
        converter = new AreaConverter(unitAdapter, languageIndex);

        tabHost = findViewById(R.id.tab_host);
        tabHost.setup();

        TabHost.TabSpec ts1 = tabHost.newTabSpec("tab1");
        ts1.setIndicator(getString(R.string.tab1));
        ts1.setContent(R.id.tab1);
        tabHost.addTab(ts1);

        TabHost.TabSpec ts2 = tabHost.newTabSpec("tab2");
        ts2.setIndicator(getString(R.string.tab2));
        ts2.setContent(R.id.tab2);
        tabHost.addTab(ts2);

        // The first tab is styled here as the selected one. It uses the same colour and size as
        // the tab-change listener, so the starting look matches later switches.
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#3B5998"));
        TextView tv = tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).findViewById(android.R.id.title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        tv.setTextColor(Color.WHITE);

        // Each tab switch hides the keyboard first, so a number field loses focus before its tab
        // goes out of view.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                hideKeyboard(MainActivity.this);
                final int currentTabIndex = tabHost.getCurrentTab();
                TextView tv;

                // Every tab is first reset to transparent, gray 15dip text, and then only the
                // current one is highlighted. This avoids tracking which tab was selected before.
                for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
                    tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#00000000"));
                    tv = tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    tv.setTextColor(Color.GRAY);
                }

                tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#3B5998"));
                tv = tabHost.getTabWidget().getChildAt(currentTabIndex).findViewById(android.R.id.title);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tv.setTextColor(Color.WHITE);
            }
        });

        // The icon is lightened while pressed and cleared on release, and the keyboard is hidden
        // only on release.
        hideKeyboardIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        hideKeyboardIcon.setBackground(new ColorDrawable(0xAAFFFFFF));
                        break;
                    case MotionEvent.ACTION_UP:
                        hideKeyboardIcon.setBackground(new ColorDrawable(0x00FFFFFF));
                        MainActivity.hideKeyboard(MainActivity.this);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });

        resetIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        resetIcon.setBackground(new ColorDrawable(0xAAFFFFFF));
                        break;
                    case MotionEvent.ACTION_UP:
                        resetIcon.setBackground(new ColorDrawable(0x00FFFFFF));
                        // Only the focused field is cleared. Its watcher clears the opposite field
                        // only when that field's calculate flag is set. With neither field
                        // focused, both fields, both labels and all rows are reset.
                        if (areaEntry.isFocused()) {
                            areaEntry.setText("");
                            resultHangul.setText("");
                            showResults(MainActivity.this, null);
                            firstCursorPos = 0;
                        } else if (areaResult.isFocused()) {
                            areaResult.setText("");
                            entryHangul.setText("");
                            showResults(MainActivity.this, null);
                            secondCursorPos = 0;
                        } else {
                            areaEntry.setText("");
                            entryHangul.setText("");
                            firstCursorPos = 0;
                            areaResult.setText("");
                            resultHangul.setText("");
                            showResults(MainActivity.this, null);
                            secondCursorPos = 0;
                        }
                        // Hiding the keyboard also clears focus from the number field that was
                        // just reset.
                        hideKeyboard(MainActivity.this);

                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        unitEntry = findViewById(R.id.unit_entry);
        unitEntry.setAdapter(entryUnitAdapter);
        unitEntry.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_solid));
        // Choosing an entry unit relabels the entry side with the code at the same position, then
        // reconverts any existing entry value.
        unitEntry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View view, final int position, long id) {
                String entryPrefix = entryUnitAdapter.getItem(position);

                Log.d("unit", "selected entry unit[" + entryPrefix + "]");

                // The label text becomes the code, so it keys both unitAdapter.getPosition below
                // and the watchers' result-map lookups.
                setUnitLabel(MainActivity.this, entryUnitView, unitAdapter.getItem(position));

                if (areaEntry.length() > 0) {
                    HashMap<String, String> resultMap = null;
                    try {
                        // Here the index comes from the code adapter, while the watcher uses the
                        // name adapter. The two agree only because the arrays share the same
                        // order.
                        resultMap = converter.convert(unitAdapter.getPosition(entryUnitView.getText().toString()), areaEntry.getText().toString());
                        showResults(MainActivity.this, resultMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // If the conversion failed, resultMap is still null. The
                        // NullPointerException is caught and the result field is left as it was.
                        areaResult.setText(resultMap.get(resultUnitView.getText().toString()));
                    } catch (NullPointerException e) {
                        Log.e("UESEL", e.getLocalizedMessage());
                    }
                }
            }
        });
        // Touching the drop-down hides the keyboard. On release, focus moves to the root view, so
        // neither number field stays focused, and then the list opens and the entry side is
        // highlighted.
        unitEntry.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                unitEntry.requestFocus();
                hideKeyboard(MainActivity.this);
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    rootView.requestFocus();
                    Log.d("test/action_up1", "rootViewFocus[" + rootView.isFocused() + "]");
                    unitEntry.showDropDown();
                    unitEntry.setBackground(getResources().getDrawable(R.drawable.selected_rounded_rectangle_solid));
                    unitResult.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_solid));
                    firstLine.setBackgroundColor(Color.rgb(0, 119, 190));
                    secondLine.setBackgroundColor(Color.rgb(128,128,128));
                }
                return false;
            }
            // This listener keeps its own rootView, looked up when the listener is created. It is
            // separate from the activity's field of the same name, which is assigned later in
            // onCreate.
            public View rootView = findViewById(R.id.root_view);
        });

        unitResult = findViewById(R.id.unit_result);
        unitResult.setAdapter(resultUnitAdapter);
        unitResult.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_solid));
        unitResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                String resultPrefix = resultUnitAdapter.getItem(position);

                Log.d("unit", "selected result unit[" + resultPrefix + "]");

                // Same position mapping as the entry drop-down: the code at the chosen name's
                // position becomes the result unit label.
                setUnitLabel(MainActivity.this, resultUnitView, unitAdapter.getItem(position));

                // This only happens when the result field has text. The value is recomputed from
                // the entry field and its unit, and then only the result field is updated.
                if (areaResult.length() > 0) {
                    HashMap<String, String> resultMap = null;
                    try {
                        resultMap = converter.convert(unitAdapter.getPosition(entryUnitView.getText().toString()), areaEntry.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        areaResult.setText(resultMap.get(resultUnitView.getText().toString()));
                    } catch (NullPointerException e) {
                        Log.e("UESEL", e.getLocalizedMessage());
                    }
                }
            }
        });
        unitResult.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                unitResult.requestFocus();
                hideKeyboard(MainActivity.this);
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    rootView.requestFocus();
                    Log.d("test/action_up1", "rootViewFocus[" + rootView.isFocused() + "]");
                    unitResult.showDropDown();
                    unitEntry.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_solid));
                    unitResult.setBackground(getResources().getDrawable(R.drawable.selected_rounded_rectangle_solid));
                    firstLine.setBackgroundColor(Color.rgb(128,128,128));
                    secondLine.setBackgroundColor(Color.rgb(0, 119, 190));
                }
                return false;
            }
            public View rootView = findViewById(R.id.root_view);
        });

        // Releasing a touch on the entry field makes it the converting side. secondCalculate is
        // cleared so that values written into the result field are only regrouped.
        areaEntry.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    // isSameFirstValue is reset here so the next unfocused update of this field is
                    // regrouped normally.
                    firstCalculate = true;
                    Log.d("INIT", "set firstCalculate[" +firstCalculate + "]");
                    secondCalculate = false;
                    Log.d("INIT", "set secondCalculate[" +secondCalculate + "]");
                    isSameFirstValue = false;
                    Log.d("INIT", "set isSameFirstValue[" +isSameFirstValue + "]");
                    unitEntry.setBackground(getResources().getDrawable(R.drawable.selected_rounded_rectangle_solid));
                    unitResult.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_solid));
                    firstLine.setBackgroundColor(Color.rgb(0, 119, 190));
                    secondLine.setBackgroundColor(Color.rgb(128,128,128));
                }
                return false;
            }
        });

        // Mirror of the entry field's touch handling, which makes the result field the side that
        // converts.
        areaResult.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    secondCalculate = true;
                    Log.d("INIT", "set secondCalculate[" +secondCalculate + "]");
                    firstCalculate = false;
                    Log.d("INIT", "set firstCalculate[" +firstCalculate + "]");
                    isSameSecondValue = false;
                    Log.d("INIT", "set isSameSecondValue[" +isSameSecondValue + "]");
                    unitEntry.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_solid));
                    unitResult.setBackground(getResources().getDrawable(R.drawable.selected_rounded_rectangle_solid));
                    firstLine.setBackgroundColor(Color.rgb(128,128,128));
                    secondLine.setBackgroundColor(Color.rgb(0, 119, 190));
                }
                return false;
            }
        });

        rootView = findViewById(R.id.root_view);
        // Touching the root or either tab's background hides the keyboard on ACTION_DOWN.
        // Returning false lets the touch pass on unchanged.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    hideKeyboard(MainActivity.this);
                }
                return false;
            }
        });

        tab1View = findViewById(R.id.tab1);
        tab1View.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    hideKeyboard(MainActivity.this);
                }
                return false;
            }
        });

        tab2View = findViewById(R.id.tab2);
        tab2View.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    hideKeyboard(MainActivity.this);
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK :
                // With an ad loaded, back only shows the overlay, and the overlay's buttons then
                // decide whether to quit.
                if (isAdLoaded) {
                    dimMask.setVisibility(View.VISIBLE);
                    adAreaContainer.setVisibility(View.VISIBLE);
                    return true;
                }
                // Without an ad, back must be pressed twice within 3000 ms. A press at 10000 ms
                // shows the toast, and a second press at 11500 ms gives a gap of 1500 ms and
                // finishes the activity.
                if (System.currentTimeMillis() - lastBackPressTime > 3000) {
                    Toast.makeText(MainActivity.this, quitMessage, Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                    return true;
                }
                finish();

                return true;
            default :
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the keyboard from the first focused view among seven, checked in a fixed order. At
     * most one view is handled per call.
     */
    public static void hideKeyboard(MainActivity activity) {
        // The number fields also lose focus. This matters because both watchers and the reset icon
        // branch on isFocused.
        if (activity.areaEntry.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.areaEntry.getWindowToken(), 0);
            activity.areaEntry.clearFocus();
            return;
        }
        if (activity.areaResult.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.areaResult.getWindowToken(), 0);
            activity.areaResult.clearFocus();
            return;
        }
        // The drop-downs and the other views keep their focus. Only the keyboard is dismissed.
        if (activity.unitEntry.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.unitEntry.getWindowToken(), 0);
            return;
        }
        if (activity.unitResult.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.unitResult.getWindowToken(), 0);
            return;
        }
        if (activity.rootView.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.rootView.getWindowToken(), 0);
            return;
        }
        if (activity.tab1View.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.tab1View.getWindowToken(), 0);
            return;
        }
        if (activity.tab2View.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.tab2View.getWindowToken(), 0);
        }
    }

    /**
     * Shows a unit code in a label. The four Latin codes get a small superscript 2 at size 18, the
     * Hangul code stays plain at size 12, and any other code stays plain at size 18.
     */
    public static void setUnitLabel(MainActivity activity, TextView unitView, String unit) {
        CharSequence tempStr = unit;
        int position = -1;
        // The switch on the string only maps it to a small index. An unknown code gives -1 and
        // takes the default branch below.
        switch (unit) {
            case "m2":
                position = 0;
                break;
            case "km2":
                position = 1;
                break;
            case "ft2":
                position = 2;
                break;
            case "yd2":
                position = 3;
                break;
            case "평방자":
                position = 4;
                break;
            default:
                position = -1;
                break;
        }

        // The HTML versions still give the bare code as plain text, such as "m2" for case 0, so
        // lookups by the label text keep working.
        switch (position) {
            case 0:
                Log.d("setUnit", "Text Size:" + unitView.getTextSize());
                unitView.setTextSize(18);
                tempStr = Html.fromHtml("m<sup><small>2</small></sup>");
                break;
            case 1:
                Log.d("setUnit", "Text Size:" + unitView.getTextSize());
                unitView.setTextSize(18);
                tempStr = Html.fromHtml("km<sup><small>2</small></sup>");
                break;
            case 2:
                Log.d("setUnit", "Text Size:" + unitView.getTextSize());
                unitView.setTextSize(18);
                tempStr = Html.fromHtml("ft<sup><small>2</small></sup>");
                break;
            case 3:
                Log.d("setUnit", "Text Size:" + unitView.getTextSize());
                unitView.setTextSize(18);
                tempStr = Html.fromHtml("yd<sup><small>2</small></sup>");
                break;
            // The Hangul code keeps tempStr as the original string and only gets a smaller text
            // size.
            case 4:
                unitView.setTextSize(12);
                break;
            default:
                unitView.setTextSize(18);
                break;
        }

        // tempStr is either the code itself or its HTML-styled form, depending on the branch
        // above.
        unitView.setText(tempStr);
    }

    /**
     * A short-duration toast shown against the given activity.
     */
    public static void showToast(MainActivity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills every visible result row from a map keyed by unit code, or clears them all when the
     * map is null.
     */
    public static void showResults(MainActivity activity, HashMap<String, String> resultMap) {
        // Null is passed after empty input, failed conversions and resets.
        if (resultMap == null) {
            activity.resultLabel0.setText("");
            activity.resultLabel1.setText("");
            activity.resultLabel2.setText("");
            activity.resultLabel3.setText("");
            activity.resultLabel4.setText("");
            activity.resultLabel5.setText("");
            activity.resultLabel6.setText("");
            // Rows 7 to 10 are only touched for the Korean index, matching the rows that onCreate
            // hides for other languages.
            if (activity.languageIndex == 0) {
                activity.resultLabel7.setText("");
                activity.resultLabel8.setText("");
                activity.resultLabel9.setText("");
                activity.resultLabel10.setText("");
            }
            return;
        }
        // Row i shows the value for the code at position i of unitAdapter. The adapter therefore
        // needs at least 7 items, or 11 for the Korean index, or getItem will throw.
        activity.resultLabel0.setText(resultMap.get(activity.unitAdapter.getItem(0)));
        activity.resultLabel1.setText(resultMap.get(activity.unitAdapter.getItem(1)));
        activity.resultLabel2.setText(resultMap.get(activity.unitAdapter.getItem(2)));
        activity.resultLabel3.setText(resultMap.get(activity.unitAdapter.getItem(3)));
        activity.resultLabel4.setText(resultMap.get(activity.unitAdapter.getItem(4)));
        activity.resultLabel5.setText(resultMap.get(activity.unitAdapter.getItem(5)));
        activity.resultLabel6.setText(resultMap.get(activity.unitAdapter.getItem(6)));
        if (activity.languageIndex == 0) {
            activity.resultLabel7.setText(resultMap.get(activity.unitAdapter.getItem(7)));
            activity.resultLabel8.setText(resultMap.get(activity.unitAdapter.getItem(8)));
            activity.resultLabel9.setText(resultMap.get(activity.unitAdapter.getItem(9)));
            activity.resultLabel10.setText(resultMap.get(activity.unitAdapter.getItem(10)));
        }
    }

    @Override
    public void onClick(View view) {
        // OK on the overlay quits. Cancel closes the overlay and, once the current ad allows it,
        // loads a new ad first.
        if (view == okButton) {
            finish();
        }
        else if (view == cancelButton) {
            // isPossibleRefreshAd stays false during a video ad until onVideoEnd. Cancelling
            // before then keeps the current ad.
            if(isPossibleRefreshAd) {
                loadNativeAd();
            }
            dimMask.setVisibility(View.GONE);
            adAreaContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Both ad references have destroy() called before super.onDestroy(), as the load callback
     * does for a replaced ad.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
