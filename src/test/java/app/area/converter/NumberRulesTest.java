/*
 * Unit tests of the pure number rules: Util.format and Util.group for display, and
 * EnglishNumberToWords.convert for both readings, including the inputs that must throw.
 */
package app.area.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;

import org.junit.Test;

public class NumberRulesTest {

    @Test
    public void resultsAreExactForTheInputUnitAndRoundedElsewhere() {
        assertEquals("0.123456789012345", Util.format(new BigDecimal("0.123456789012345"), true));
        // Rounding to 10 significant digits gives 0.1234567890, and then the trailing zero is
        // stripped.
        assertEquals("0.123456789", Util.format(new BigDecimal("0.123456789012345"), false));
        // The tie at the eleventh digit rounds to even, which keeps 1234567.890.
        assertEquals("1,234,567.89", Util.format(new BigDecimal("1234567.8905"), false));
        assertEquals("200", Util.format(new BigDecimal("200.000"), true));
        // Ten significant digits give 1076391042000000000000, which is 22 digits in plain form and
        // over the limit of 20.
        assertEquals("1.076391042E+21", Util.format(new BigDecimal("1076391041999999999999.9"), false));
        assertEquals("1E-25", Util.format(new BigDecimal("0.0000000000000000000000001"), true));
    }

    @Test
    public void fieldsAreRegroupedBeforeThePointOnly() {
        assertEquals("1,234,567", Util.group("1234567"));
        assertEquals("12,345", Util.group("1,2345"));
        assertEquals("-1,234.50", Util.group("-1234.50"));
        assertEquals("1.", Util.group("1."));
        // E form has one integer digit, so no comma is inserted.
        assertEquals("1.076391042E+21", Util.group("1.076391042E+21"));
        assertEquals("", Util.group(""));
        assertThrows(NumberFormatException.class, () -> Util.group("1,2x"));
    }

    @Test
    public void numbersAreReadInHangulAndEnglish() {
        assertEquals("일만 이천삼백사십오", EnglishNumberToWords.convert("12,345", 0));
        assertEquals("일억 일", EnglishNumberToWords.convert("100,000,001", 0));
        // Leading fraction zeros are read as 영.
        assertEquals("영 점 영오", EnglishNumberToWords.convert("0.05", 0));
        assertEquals("일 점 오", EnglishNumberToWords.convert("1.5", 0));
        assertEquals("one thousand two hundred thirty-four point five", EnglishNumberToWords.convert("1,234.5", 1));
        assertEquals("one hundred million one", EnglishNumberToWords.convert("100,000,001", 1));
        assertEquals("zero point zero five", EnglishNumberToWords.convert("5E-2", 1));
        // Twenty digits is the most convert takes, and it reaches the last scale word.
        assertEquals("twelve quintillion", EnglishNumberToWords.convert("12000000000000000000", 1));
        assertEquals("", EnglishNumberToWords.convert("", 1));
        // The plain form has 22 integer digits, which is over the 20-digit limit.
        assertThrows(NumberFormatException.class, () -> EnglishNumberToWords.convert("1.076391042E+21", 1));
        assertThrows(NumberFormatException.class, () -> EnglishNumberToWords.convert("12a", 0));
    }
}
