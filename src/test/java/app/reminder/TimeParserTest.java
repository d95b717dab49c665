/*
 * Checks that TimeParser.parse turns a spoken Chinese reminder sentence into a ParsedTime with
 * three parts: an absolute time in atMillis, the leftover task text and a daily flag. Sentences
 * without a usable time give null. Clock times are read back through a Calendar in the default
 * time zone, so hours and minutes are compared as local fields. Relative phrases are compared with
 * the clock read just before parsing.
 */
package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import org.junit.Test;

public class TimeParserTest {
    /**
     * Builds a new Calendar per call from atMillis, so each assertion reads local calendar fields.
     */
    private static Calendar at(ParsedTime parsed) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(parsed.atMillis);
        return c;
    }

    @Test
    public void tomorrowMorningHalfPastEight() {
        ParsedTime parsed = TimeParser.parse("明天早上8点半提醒我吃药");
        Calendar when = at(parsed);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // Compared as a calendar day and not in millis, because only the hour and minute are
        // fixed.
        assertTrue(TimeParser.isSameDay(when, tomorrow));
        assertEquals(8, when.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, when.get(Calendar.MINUTE));
        assertEquals("吃药", parsed.text);
        assertEquals(false, parsed.daily);
    }

    @Test
    public void clockTimeWithAColon() {
        ParsedTime parsed = TimeParser.parse("每天 20:30 量血压");
        assertEquals(20, at(parsed).get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at(parsed).get(Calendar.MINUTE));
        assertEquals("量血压", parsed.text);
        assertTrue(parsed.daily);
    }

    @Test
    public void afternoonHourIsAfterNoonAndInTheFuture() {
        ParsedTime parsed = TimeParser.parse("每天下午3点开会");
        Calendar when = at(parsed);
        assertEquals(15, when.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, when.get(Calendar.MINUTE));
        // A daily 15:00 time must lie ahead of now, so on a run after 15:00 it has to fall on a
        // later day.
        assertTrue(parsed.atMillis > System.currentTimeMillis());
        assertEquals("开会", parsed.text);
        assertTrue(parsed.daily);
    }

    @Test
    public void relativeMinutesAndUnparseableText() {
        long before = System.currentTimeMillis();
        ParsedTime parsed = TimeParser.parse("二十分钟后叫我关火");
        // Twenty minutes is 1,200,000 ms. The 5,000 ms window absorbs the time spent between
        // reading the clock and parsing.
        assertTrue(Math.abs(parsed.atMillis - before - 20 * 60_000L) < 5_000L);
        assertEquals("关火", parsed.text);
        assertNull(TimeParser.parse("今天天气怎么样"));
        // An hour of 30 is out of range, so a sentence with a clock word can still give null.
        assertNull(TimeParser.parse("三十点开会"));
    }

    @Test
    public void halfHoursEveningWordsAndAPoliteYiXia() {
        long before = System.currentTimeMillis();
        // 一个半小时 is expected as 90 minutes, or 5,400,000 ms, after the clock reading.
        assertTrue(Math.abs(TimeParser.parse("一个半小时后提醒我吃药").atMillis - before - 90 * 60_000L) < 5_000L);
        // 一会儿 is expected as 10 minutes, and the words 一点 in the task are not taken as a time.
        assertTrue(Math.abs(TimeParser.parse("过一会儿提醒我吃一点药").atMillis - before - 10 * 60_000L) < 5_000L);
        assertEquals(15, at(TimeParser.parse("下午三点提醒我一下吃药")).get(Calendar.HOUR_OF_DAY));
        assertEquals(20, at(TimeParser.parse("今晚八点提醒我吃药")).get(Calendar.HOUR_OF_DAY));
        // 晚上十二点 is midnight, so the hour is expected as 0, not 12.
        assertEquals(0, at(TimeParser.parse("晚上十二点提醒我关灯")).get(Calendar.HOUR_OF_DAY));
    }
}
