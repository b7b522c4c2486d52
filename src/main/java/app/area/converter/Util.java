/*
 * Formats numbers for display. format rounds the value, strips its zeros and picks plain or E
 * form; group then puts thousands commas before the point. The other static helpers wrap a null
 * check and Android logging under one tag.
 */
package app.area.converter;

import android.util.Log;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Formats the numbers that the two fields and the result list show, and holds the null check and
 * the logs of the ad code.
 */
public class Util {
    // The fields take 20 digits; a value whose plain form needs more is shown in E form.
    public static final int MAX_DIGITS = 20;
    // Every unit but the input unit is rounded to 10 significant digits.
    public static final MathContext SIGNIFICANT_DIGITS = new MathContext(10, RoundingMode.HALF_EVEN);

    /**
     * The text shown for one unit. The input unit keeps its exact value; any other unit is
     * rounded. Trailing zeros are dropped, so 200.000 shows "200", and the integer part is grouped
     * with commas.
     */
    public static String format(BigDecimal value, boolean isInputUnit) {
        if (!isInputUnit) {
            // This rounds to 10 significant digits with ties to even, so 1234567.8905 becomes
            // 1234567.890.
            value = value.round(SIGNIFICANT_DIGITS);
        }
        value = value.stripTrailingZeros();
        // stripTrailingZeros turns 200.000 into 2E+2, whose toString is E form, so the plain form
        // is what gets grouped.
        String plain = value.toPlainString();
        // Only digits are counted, not the sign or the point. 1E-25 has 26 digits in plain form,
        // so it stays "1E-25".
        if (plain.replaceAll("[^0-9]", "").length() > MAX_DIGITS) {
            return value.toString();
        }
        return group(plain);
    }

    /**
     * Regroups the digits before the point or the exponent with commas, so "1,2345" gives
     * "12,345". All from the point on stays as typed, so "1." and "1.50" stay. Text that is no
     * number once its commas are gone throws NumberFormatException.
     */
    public static String group(String text) {
        String digits = text.replaceAll(",", "");
        if (digits.isEmpty()) {
            return "";
        }
        // The text is parsed only so that bad text throws NumberFormatException before any comma
        // is inserted.
        new BigDecimal(digits);
        StringBuilder grouped = new StringBuilder(digits);
        int start = digits.startsWith("-") || digits.startsWith("+") ? 1 : 0;
        int end = start;
        // end stops at the point, the E or the end of the text, so only the integer digits take
        // commas.
        while (end < digits.length() && Character.isDigit(digits.charAt(end))) {
            end++;
        }
        // Inserting from the right keeps the lower positions valid, and i > start keeps a comma
        // off the front. "-1234.50" gets a single comma at index 2.
        for (int i = end - 3; i > start; i -= 3) {
            grouped.insert(i, ',');
        }
        return grouped.toString();
    }

    public static Object checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static void logError(String message, Throwable throwable) {
        // "Ads" is the tag that AdsTest reads back through ShadowLog.
        Log.e("Ads", message, throwable);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
