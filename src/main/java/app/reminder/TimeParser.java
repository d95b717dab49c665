/*
 * Turns a spoken Chinese reminder sentence into a ParsedTime. parse strips punctuation, then tries
 * relative phrases (half an hour, N hours, N minutes, shortly) before absolute clock times; an
 * out-of-range relative count falls through to the next pattern. parseChineseNumber converts the
 * digits or Chinese numerals each pattern captures. cleanText removes the same patterns plus
 * filler words to leave the reminder wording, and create applies the final limits. All times are
 * computed from the current clock through the default Calendar.
 */
package app.reminder;

import java.util.Calendar;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TimeParser {
    /**
     * Maps each single numeral character, including the alternate forms 〇 and 两, to its value;
     * parseChineseNumber looks up only single characters here, so 十 is the only place unit it
     * understands.
     */
    public static final Map numeralMap = MapsKt.mapOf(new Pair(Character.valueOf('零'), 0), new Pair(Character.valueOf('〇'), 0), new Pair(Character.valueOf('一'), 1), new Pair(Character.valueOf('二'), 2), new Pair(Character.valueOf('两'), 2), new Pair(Character.valueOf('三'), 3), new Pair(Character.valueOf('四'), 4), new Pair(Character.valueOf('五'), 5), new Pair(Character.valueOf('六'), 6), new Pair(Character.valueOf('七'), 7), new Pair(Character.valueOf('八'), 8), new Pair(Character.valueOf('九'), 9), new Pair(Character.valueOf('十'), 10));

    public static final Regex minutesLaterPattern = new Regex("([0-9]+|[零〇一二两三四五六七八九十]+)\\s*分钟?\\s*(?:以后|之后|后)");

    public static final Regex hoursLaterPattern = new Regex("([0-9]+|[零〇一二两三四五六七八九十]+)\\s*(?:个)?\\s*(半)?\\s*(?:小时|钟头)\\s*(?:以后|之后|后)");

    /**
     * The lookbehind keeps this from matching the 半 of 两个半小时后 or 3半小时后, which hoursLaterPattern
     * handles through its own 半 group.
     */
    public static final Regex halfHourLaterPattern = new Regex("(?<![0-9零〇一二两三四五六七八九十个])半\\s*(?:个)?\\s*(?:小时|钟头)\\s*(?:以后|之后|后)");

    /**
     * Group 1 is the hour and group 2 the minutes or the word 半; the separator may be 点 or an
     * ASCII or full-width colon.
     */
    public static final Regex clockTimePattern = new Regex("([0-9]+|[零〇一二两三四五六七八九十]+)\\s*[点:：]\\s*(([0-9]+|[零〇一二两三四五六七八九十]+)|半)?\\s*分?");

    public static final Regex shortlyPattern = new Regex("(?:过)?\\s*(?:一会儿|一会|一下)\\s*(?:以后|之后|后)?");

    public static ParsedTime create(long atMillis, String text, boolean daily) {
        // 空内容或 30 天以后的时间不接受
        if (StringsKt.isBlank(text) || atMillis - System.currentTimeMillis() > 2592000000L) return null;
        return new ParsedTime(atMillis, text, daily);
    }

    public static Integer parseChineseNumber(String s) {
        String t = StringsKt.trim(s).toString();
        // toIntOrNull reads Arabic digits first; otherwise only 十, a single numeral, or a form
        // built around 十 is read, using just the character on each side of it.
        if (t.length() == 0) return null;
        Number numberT = StringsKt.toIntOrNull(t);
        if (numberT != null) return numberT.intValue();
        if (t.equals("十")) return 10;
        if (t.length() == 1) return (Integer) numeralMap.get(t.charAt(0));

        // Examples: 十五 has 十 at index 0, so the tens digit is 1 and the units 5, giving 15. 二十 has
        // nothing after 十 and gives 20, and 二十三 gives 23. A string without 十, such as 一二 or 一百,
        // returns null.
        int i = StringsKt.indexOf(t, '十', 0, false);
        if (i < 0) return null;
        Integer d = i == 0 ? Integer.valueOf(1) : (Integer) numeralMap.get(t.charAt(i - 1));
        if (d == null) return null;
        Integer u = i == t.length() - 1 ? Integer.valueOf(0) : (Integer) numeralMap.get(t.charAt(i + 1));
        if (u == null) return null;
        return d * 10 + u;
    }

    public static ParsedTime parse(String raw) {
        // Strips whitespace and common Chinese and ASCII punctuation; the colons stay because
        // clockTimePattern uses them as separators.
        Pattern ws = Pattern.compile("[\\s，。！？、,.!?~～…；;“”\"'（）()]");
        String cleaned = ws.matcher(raw).replaceAll("");
        if (cleaned.length() == 0) return null;

        Calendar now = Calendar.getInstance();
        // daily is decided before any time pattern and passed to every branch, so 每天 combines with
        // relative as well as clock times.
        boolean daily = StringsKt.contains(cleaned, "每天", false) || StringsKt.contains(cleaned, "天天", false);

        MatchResult m;
        if ((m = halfHourLaterPattern.find(cleaned, 0)) != null) {
            return create(now.getTimeInMillis() + 30L * 60_000, cleanText(cleaned), daily);
        }
        if ((m = hoursLaterPattern.find(cleaned, 0)) != null) {
            Integer n = parseChineseNumber(m.getGroupValues().get(1));
            // Hour counts outside 1 to 12 skip this branch and fall through to the later patterns.
            // With the 半 group, 两个半小时后 gives 2 × 3,600,000 + 1,800,000 = 9,000,000 ms from now.
            if (n != null && n >= 1 && n < 13) {
                return create(now.getTimeInMillis() + n * 60L * 60_000 + (StringsKt.isBlank(m.getGroupValues().get(2)) ? 0L : 30L * 60_000), cleanText(cleaned), daily);
            }
        }
        if ((m = minutesLaterPattern.find(cleaned, 0)) != null) {
            Integer n = parseChineseNumber(m.getGroupValues().get(1));
            // Accepts 1 to 600 minutes; 二十分钟后 gives now plus 20 × 60,000 = 1,200,000 ms.
            if (n != null && n >= 1 && n < 601) {
                return create(now.getTimeInMillis() + n * 60L * 1_000, cleanText(cleaned), daily);
            }
        }
        Pattern p = shortlyPattern.toPattern();
        // A bare 一下 or 一会 is common in ordinary speech. A 后, 叫我 or 提醒 must also be present before
        // it defaults to 10 minutes (600000 ms). A 一下 beside a clock time (三点提醒我一下) leaves the
        // time to the clock pattern; 一会 always means shortly.
        if (p.matcher(cleaned).find() && (clockTimePattern.find(cleaned, 0) == null || StringsKt.contains(cleaned, "一会", false))
                && (StringsKt.contains(cleaned, "后", false) || StringsKt.contains(cleaned, "叫我", false) || StringsKt.contains(cleaned, "提醒", false))) {
            return create(now.getTimeInMillis() + 600_000L, cleanText(cleaned), daily);
        }

        if ((m = clockTimePattern.find(cleaned, 0)) != null) {
            // An unparseable hour becomes -1 and, like any hour of 25 or more, makes parse return
            // null, since no later pattern remains. Hour 24 is accepted and set as midnight below.
            int hour = parseChineseNumber(m.getGroupValues().get(1)) != null ? parseChineseNumber(m.getGroupValues().get(1)) : -1;
            if (hour < 0 || hour >= 25) return null;
            String minStr = !StringsKt.isBlank(m.getGroupValues().get(2)) ? m.getGroupValues().get(2) : null;
            // When group 2 is 半, parseChineseNumber finds no map entry and returns null, so the
            // minutes start at 0 and isHalf later sets 30.
            int min = (minStr != null) ? (parseChineseNumber(minStr) != null ? parseChineseNumber(minStr) : 0) : 0;
            if (min < 0 || min >= 60) return null;

            boolean isHalf = StringsKt.contains(cleaned, "点半", false);
            Calendar target = Calendar.getInstance();
            boolean pm = StringsKt.contains(cleaned, "下午", false) || StringsKt.contains(cleaned, "晚上", false)
                    || StringsKt.contains(cleaned, "傍晚", false) || StringsKt.contains(cleaned, "夜里", false)
                    || StringsKt.contains(cleaned, "今晚", false) || StringsKt.contains(cleaned, "明晚", false);
            boolean am = StringsKt.contains(cleaned, "早上", false) || StringsKt.contains(cleaned, "上午", false)
                    || StringsKt.contains(cleaned, "凌晨", false) || StringsKt.contains(cleaned, "清早", false);
            // Evening words move 1 to 11 o'clock to 13 to 23. 12 with an evening word other than
            // 下午 becomes midnight, while 下午十二点 stays noon. Morning words turn 12 into 0.
            if (pm && hour >= 1 && hour < 12) hour += 12;
            if (pm && hour == 12 && !StringsKt.contains(cleaned, "下午", false)) hour = 0;
            if (am && hour == 12) hour = 0;
            target.set(Calendar.HOUR_OF_DAY, (hour == 24) ? 0 : hour);
            target.set(Calendar.MINUTE, isHalf ? 30 : min);
            target.set(Calendar.SECOND, 0);
            target.set(Calendar.MILLISECOND, 0);

            // Without a morning or evening word, a time already past today rolls to tomorrow: at
            // 15:00, 三点 becomes 03:00 tomorrow rather than 15:00 today.
            if (!pm && !am && target.getTimeInMillis() <= now.getTimeInMillis()) target.add(Calendar.DAY_OF_YEAR, 1);
            if (StringsKt.contains(cleaned, "后天", false)) {
                Calendar dayAfterTomorrow = Calendar.getInstance();
                dayAfterTomorrow.add(Calendar.DAY_OF_YEAR, 2);
                target.set(dayAfterTomorrow.get(Calendar.YEAR), dayAfterTomorrow.get(Calendar.MONTH), dayAfterTomorrow.get(Calendar.DAY_OF_MONTH));
            }
            if (StringsKt.contains(cleaned, "明天", false) || StringsKt.contains(cleaned, "明早", false) || StringsKt.contains(cleaned, "明晚", false)) {
                Calendar tomorrow = Calendar.getInstance();
                tomorrow.add(Calendar.DAY_OF_YEAR, 1);
                // Adds a day only when the earlier roll-forward has not already landed on
                // tomorrow, so 明天三点 said in the afternoon is not pushed two days out.
                if (!isSameDay(target, tomorrow)) target.add(Calendar.DAY_OF_YEAR, 1);
            }
            // A target still at or before now, such as 下午两点 said at 16:00, moves to the next day.
            if (target.getTimeInMillis() <= now.getTimeInMillis()) target.add(Calendar.DAY_OF_YEAR, 1);
            return create(target.getTimeInMillis(), cleanText(cleaned), daily);
        }

        return null;
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    // 去掉时间表达和口头用语，只留下提醒内容
    public static String cleanText(String s) {
        // Repeats the punctuation strip so the method gives the same result on raw input as on
        // text parse has already cleaned.
        String t = Pattern.compile("[\\s，。！？、,.!?~～…；;“”\"'（）()]").matcher(s).replaceAll("");
        Regex[] regexArr = {halfHourLaterPattern, hoursLaterPattern, minutesLaterPattern};
        for (Regex u : CollectionsKt.listOf(regexArr)) {
            // Regex.replace removes every occurrence of these patterns, unlike the single clock
            // match below.
            t = u.replace(t, "");
        }
        MatchResult m;
        // Only a clock match of at most six characters is removed, and it is removed as literal
        // text everywhere that text recurs.
        if ((m = clockTimePattern.find(t, 0)) != null && m.getValue().length() <= 6) {
            t = StringsKt.replace(t, m.getValue(), "", false);
        }
        t = shortlyPattern.replace(t, "");
        // Order matters: 提醒我 and 提醒一下我 come before 提醒 and 一下, because removing 提醒 first would
        // leave a stray 我 behind. Each word is removed anywhere in the text, not only at the ends.
        String[] wordArr = {"每天", "天天", "明天", "后天", "今天", "今晚", "明早", "明晚", "早上", "上午", "中午", "下午", "晚上", "傍晚", "夜里", "凌晨", "清早", "提醒我", "提醒一下我", "提醒一下", "提醒", "叫我", "叫一下我", "叫一下", "记得", "别忘了", "帮我", "给我", "要", "该", "去", "一下", "吧", "啊", "哦", "呀"};
        for (String w : CollectionsKt.listOf(wordArr)) {
            t = StringsKt.replace(t, w, "", false);
        }
        String result = StringsKt.trim(t).toString();
        // A blank result gets a default message, so create never rejects parse output for blank
        // text; only its 30-day limit applies there.
        if (StringsKt.isBlank(result)) result = "该做这件事了";
        return result;
    }
}
