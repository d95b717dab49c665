package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import org.junit.Test;

public class TimeParserTest {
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
        assertTrue(parsed.atMillis > System.currentTimeMillis());
        assertEquals("开会", parsed.text);
        assertTrue(parsed.daily);
    }

    @Test
    public void relativeMinutesAndUnparseableText() {
        long before = System.currentTimeMillis();
        ParsedTime parsed = TimeParser.parse("二十分钟后叫我关火");
        assertTrue(Math.abs(parsed.atMillis - before - 20 * 60_000L) < 5_000L);
        assertEquals("关火", parsed.text);
        assertNull(TimeParser.parse("今天天气怎么样"));
        assertNull(TimeParser.parse("三十点开会"));
    }
}
