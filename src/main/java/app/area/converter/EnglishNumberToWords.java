/*
 * Turns a field's text into spoken words. convert strips grouping commas, parses the rest with
 * BigDecimal and splits its plain form at the point. It hands the integer part to hangul or
 * english and spells each fraction digit on its own. Both readers walk the digits in groups from
 * the most significant one, skip groups that are all zero and append each group's scale word from
 * a table.
 */
package app.area.converter;

import java.math.BigDecimal;

/**
 * Reads the number of a field out in words: in Hangul for languageIndex 0 (Korean), in English
 * for any other.
 */
public class EnglishNumberToWords {
    public static final String[] HANGUL_DIGITS = {"영", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구"};
    // Places within a group of four digits, then the groups themselves.
    public static final String[] HANGUL_PLACES = {"", "십", "백", "천"};
    /**
     * Twenty digits give a Hangul group index of (20 - 1) / 4 = 4, the last entry, so the cap in
     * convert never reads past this table.
     */
    public static final String[] HANGUL_GROUPS = {"", "만", "억", "조", "경"};
    public static final String[] ONES = {"zero", "one", "two", "three", "four", "five", "six",
        "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
        "sixteen", "seventeen", "eighteen", "nineteen"};
    /**
     * Entries 0 and 1 are empty because values below 20 are read from ONES and never reach TENS.
     */
    public static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty",
        "seventy", "eighty", "ninety"};
    /**
     * Twenty digits give a group index of (20 - 1) / 3 = 6, quintillion, the last entry.
     */
    public static final String[] THOUSANDS = {"", "thousand", "million", "billion", "trillion",
        "quadrillion", "quintillion"};

    /**
     * Takes the text of a field, with grouping commas or in E form, and throws
     * NumberFormatException for text that is no number or has more than 20 integer digits.
     */
    public static String convert(String text, int languageIndex) {
        // This is checked before parsing because BigDecimal throws on empty text, so a cleared
        // field reads as an empty string.
        if (text.isEmpty()) {
            return "";
        }
        // toPlainString expands E form, so "5E-2" splits into "0" and "05". A fraction keeps its
        // scale, so the trailing zero of "1.50" is read.
        String[] parts = new BigDecimal(text.replaceAll(",", "")).toPlainString().split("\\.");
        // This also rejects a minus sign, so negative numbers throw.
        if (!parts[0].matches("[0-9]{1,20}")) {
            throw new NumberFormatException("cannot read [" + text + "]");
        }
        boolean korean = languageIndex == 0;
        StringBuilder words = new StringBuilder(korean ? hangul(parts[0]) : english(parts[0]));
        if (parts.length > 1) {
            words.append(korean ? " 점 " : " point");
            // Each fraction digit is read alone, so "0.05" gives 영 점 영오.
            for (char digit : parts[1].toCharArray()) {
                words.append(korean ? HANGUL_DIGITS[digit - '0'] : " " + ONES[digit - '0']);
            }
        }
        return words.toString();
    }

    // "12345" reads 일만 이천삼백사십오: groups of four digits, each followed by its group name.
    public static String hangul(String integer) {
        // Zero needs its own case, because the loop skips zero digits and would return an empty
        // string.
        if (integer.equals("0")) {
            return HANGUL_DIGITS[0];
        }
        StringBuilder words = new StringBuilder();
        for (int group = (integer.length() - 1) / 4; group >= 0; group--) {
            int end = integer.length() - 4 * group;
            StringBuilder groupWords = new StringBuilder();
            for (int i = Math.max(0, end - 4); i < end; i++) {
                int digit = integer.charAt(i) - '0';
                if (digit != 0) {
                    // end - 1 - i is the digit's place counted from the group's right, so "2345"
                    // gives 이천삼백사십오. A 1 keeps its 일, so "10" reads 일십.
                    groupWords.append(HANGUL_DIGITS[digit]).append(HANGUL_PLACES[end - 1 - i]);
                }
            }
            // An all-zero group adds neither digits nor its group name, so "100000001" reads 일억 일
            // with no 만.
            if (groupWords.length() > 0) {
                words.append(words.length() > 0 ? " " : "").append(groupWords).append(HANGUL_GROUPS[group]);
            }
        }
        return words.toString();
    }

    // "1234" reads one thousand two hundred thirty-four: groups of three digits.
    public static String english(String integer) {
        if (integer.equals("0")) {
            return ONES[0];
        }
        StringBuilder words = new StringBuilder();
        for (int group = (integer.length() - 1) / 3; group >= 0; group--) {
            int end = integer.length() - 3 * group;
            // The slice is at most three digits long, so parseInt cannot overflow.
            int value = Integer.parseInt(integer.substring(Math.max(0, end - 3), end));
            // A zero group is skipped along with its scale word, so "100000001" reads one hundred
            // million one.
            if (value == 0) {
                continue;
            }
            if (value >= 100) {
                words.append(" ").append(ONES[value / 100]).append(" hundred");
                value %= 100;
            }
            if (value >= 20) {
                words.append(" ").append(TENS[value / 10]).append(value % 10 > 0 ? "-" + ONES[value % 10] : "");
            } else if (value > 0) {
                words.append(" ").append(ONES[value]);
            }
            words.append(group > 0 ? " " + THOUSANDS[group] : "");
        }
        // Every piece is appended with a leading space, and trim removes the first one.
        return words.toString().trim();
    }
}
