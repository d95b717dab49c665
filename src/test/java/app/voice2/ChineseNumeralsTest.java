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
        assertEquals(123, ChineseNumerals.parseChineseNumber64("一二三"));
        assertEquals(10, ChineseNumerals.parseChineseNumber64("幺零"));
        assertEquals("三万二千", ChineseNumerals.numeralPattern.a("给我三万二千块").c());
    }
}
