/*
 * Converts an area entered in any of eleven units into all the others. It first scales the input
 * to square meters, then divides by each unit's square-meter factor. convert picks the factor from
 * the unit index. The labels adapter must list units in that same index order, because each result
 * is stored under the label at the matching index. Units 7 to 10 are produced only when the
 * constructor flag is 0, and the results map is created once and refilled on every call.
 */
package app.area.converter;

import android.util.Log;
import android.widget.ArrayAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

public class AreaConverter {
    /**
     * Square meters per unit for indices 1, 2 and 3, used both to scale the input up and to divide
     * the result back down.
     */
    public static final BigDecimal HUNDRED = new BigDecimal("100");
    public static final BigDecimal TEN_THOUSAND = new BigDecimal("10000");
    public static final BigDecimal MILLION = new BigDecimal("1000000");
    /**
     * Square meters in one of each remaining unit: multiplying by it converts into square meters,
     * dividing by it converts back.
     */
    public static final BigDecimal SQ_FOOT_TO_SQ_METER = new BigDecimal(
        "0.092903");
    public static final BigDecimal SQ_YARD_TO_SQ_METER = new BigDecimal(
        "0.83613");
    public static final BigDecimal ACRE_TO_SQ_METER = new BigDecimal("4046.8");
    public static final BigDecimal PING_TO_SQ_METER = new BigDecimal("3.3058");
    public static final BigDecimal SQ_JA_TO_SQ_METER = new BigDecimal(
        "0.091827");
    public static final BigDecimal DANBO_TO_SQ_METER = new BigDecimal("991.74");
    public static final BigDecimal JEONGBO_TO_SQ_METER = new BigDecimal("9917.4");

    public int unit;
    public ArrayAdapter<String> labels;
    public boolean extendedUnits;
    /**
     * Reused across calls and overwritten rather than cleared, so a caller holding the returned
     * map sees it change on the next convert.
     */
    public HashMap<String, String> results;

    public AreaConverter(ArrayAdapter<String> labels, int extended_unit) {
        this.labels = labels;
        // Units 7 to 10 are output only when the value passed is exactly 0; any other value leaves
        // them out.
        extendedUnits = extended_unit == 0;
        results = new HashMap<String, String>();
    }

    public HashMap<String, String> convert(int unit, String string_value) {
        this.unit = unit;
        // Commas are stripped so grouped input such as "1,000" parses; other non-numeric text
        // makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal decimal = new BigDecimal(string_value.replaceAll(",", ""));
        Log.d("converter", "unit[" + unit + "], string_value[" +
                string_value + "]BigDecimal[" + decimal.toString() + "]");
        // Brings the input to square meters; for example unit 7 with "1,000" gives 1000 × 3.3058 =
        // 3305.8000.
        switch (unit) {
            case (0):
                // 平方公尺
                break;
            case (1):
                // 公畝
                decimal = decimal.multiply(HUNDRED);
                break;
            case (2):
                // 公頃
                decimal = decimal.multiply(TEN_THOUSAND);
                break;
            case (3):
                // 平方公里 = 100萬平方公尺
                decimal = decimal.multiply(MILLION);
                break;
            case (4):
                // 平方英尺
                decimal = decimal.multiply(SQ_FOOT_TO_SQ_METER);
                break;
            case (5):
                // 平方碼
                decimal = decimal.multiply(SQ_YARD_TO_SQ_METER);
                break;
            case (6):
                // 英畝
                decimal = decimal.multiply(ACRE_TO_SQ_METER);
                break;
            case (7):
                // 坪
                decimal = decimal.multiply(PING_TO_SQ_METER);
                break;
            case (8):
                // 平方台尺
                decimal = decimal.multiply(SQ_JA_TO_SQ_METER);
                break;
            case (9):
                decimal = decimal.multiply(DANBO_TO_SQ_METER);
                break;
            case (10):
                decimal = decimal.multiply(JEONGBO_TO_SQ_METER);
                break;
            default:
                // An index outside 0 to 10 throws before the map is touched, so the previous
                // results stay in place.
                throw new IllegalStateException("Unexpected value: " + unit);
        }

        // The boolean marks the entry for the unit the user entered; square meters need no
        // division.
        results.put(labels.getItem(0), Util.format(decimal, this.unit == 0));
        // A fixed scale of 100 with HALF_EVEN rounding is required because factors such as 0.83613
        // give non-terminating quotients, for which divide without a scale would throw
        // ArithmeticException; 3305.8000 / 10000 gives 0.33058 padded to 100 places.
        results.put(labels.getItem(1), Util.format(decimal.divide(HUNDRED, 100, RoundingMode.HALF_EVEN),
            this.unit == 1));
        results.put(labels.getItem(2), Util.format(decimal.divide(
            TEN_THOUSAND, 100, RoundingMode.HALF_EVEN),
            this.unit == 2));
        results.put(labels.getItem(3), Util.format(decimal.divide(
            MILLION, 100, RoundingMode.HALF_EVEN),
            this.unit == 3));
        // Items 5 and 4 are filled out of index order, which is harmless since entries are keyed
        // by label.
        results.put(labels.getItem(5), Util.format(decimal.divide(SQ_YARD_TO_SQ_METER,
            100, RoundingMode.HALF_EVEN), this.unit == 5));
        results.put(labels.getItem(4), Util.format(decimal.divide(SQ_FOOT_TO_SQ_METER,
            100, RoundingMode.HALF_EVEN), this.unit == 4));
        results.put(labels.getItem(6), Util.format(decimal.divide(ACRE_TO_SQ_METER,
            100, RoundingMode.HALF_EVEN), this.unit == 6));
        if (this.extendedUnits) {
            results.put(labels.getItem(7), Util.format(decimal.divide(
                PING_TO_SQ_METER, 100, RoundingMode.HALF_EVEN),
                this.unit == 7));
            results.put(labels.getItem(8), Util.format(decimal.divide(SQ_JA_TO_SQ_METER,
                100, RoundingMode.HALF_EVEN), this.unit == 8));
            results.put(labels.getItem(9), Util.format(decimal.divide(DANBO_TO_SQ_METER,
                100, RoundingMode.HALF_EVEN), this.unit == 9));
            results.put(labels.getItem(10), Util.format(decimal.divide(JEONGBO_TO_SQ_METER,
                100, RoundingMode.HALF_EVEN), this.unit == 10));
        }
        // Returns the shared field itself, not a copy.
        return results;
    }
}
