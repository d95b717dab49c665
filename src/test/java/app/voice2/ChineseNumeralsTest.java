/*
 * Checks ChineseNumerals reading spoken numbers. These include the units 十, 百, 千, 万 and 亿, 零 as a
 * gap, 两 and 幺 as two and one, and unit-less digit strings. It also checks SpokenNumerals turning
 * integers into Chinese, and rewriting route codes, times, decimals, percents and phone digits
 * inside a sentence.
 */
package app.voice2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChineseNumeralsTest {
    @Test
    public void spokenNumeralsParse() {
        assertEquals(15, ChineseNumerals.parseChineseNumber64("十五"));
        assertEquals(105, ChineseNumerals.parseChineseNumber64("一百零五"));
        assertEquals(2026, ChineseNumerals.parseChineseNumber64("两千零二十六"));
        assertEquals(32000, ChineseNumerals.parseChineseNumber64("三万二千"));
        assertEquals(100050000, ChineseNumerals.parseChineseNumber64("一亿零五万"));
        // Without unit characters the digits are read in sequence, so 一二三 gives 123.
        assertEquals(123, ChineseNumerals.parseChineseNumber64("一二三"));
        assertEquals(10, ChineseNumerals.parseChineseNumber64("幺零"));
        // Finds the numeral inside a longer sentence and returns only the matched text.
        assertEquals("三万二千", ChineseNumerals.numeralPattern.a("给我三万二千块").c());
    }

    @Test
    public void numbersAreSpokenInGroupsAndSentencesNormalized() {
        assertEquals("一万零五", SpokenNumerals.numberToChinese(10005));
        assertEquals("十二", SpokenNumerals.numberToChinese(12));
        assertEquals("一千零一十", SpokenNumerals.numberToChinese(1010));
        // A gap across the 亿 and 万 groups needs only one 零: 100000005 reads 一亿零五.
        assertEquals("一亿零五", SpokenNumerals.numberToChinese(100000005));
        assertEquals("负三万二千", SpokenNumerals.numberToChinese(-32000));
        // G15 becomes 十五国道, and 8:00 becomes 八点整. The phone number is read digit by digit, with 幺
        // for one.
        assertEquals("走十五国道到十二点三十分和八点整，路程三点五公里，电量百分之二十，拨打幺零零八六",
                SpokenNumerals.normalizeUnits("走G15到12:30和8:00，路程3.5公里，电量20%，拨打10086"));
        assertEquals("电量百分之十二点五", SpokenNumerals.normalizeUnits("电量12.5%"));
    }
}
