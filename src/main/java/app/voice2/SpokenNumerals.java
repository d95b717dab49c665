/*
 * Turns digits and numbers into Chinese readings. digitsToChinese reads a digit string one
 * character at a time. numberToChinese spells a long in place-value form, four digits per group,
 * using the static digit and unit tables. normalizeUnits rewrites road codes, then hands
 * percentages, decimals, clock times and the remaining integers, in that order, to replacement
 * callbacks.
 */
package app.voice2;

import app.state.DispatchLambda;
import app.text.TextJoiner;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import text.Regex;
import kotlin.text.StringsKt;

public abstract class SpokenNumerals {
    public static final String[] DIGIT_CHARS = { "零", "一", "二", "三", "四", "五", "六", "七", "八", "九" };
    /**
     * Units inside a four-digit group, indexed by place: 0 ones, 1 tens, 2 hundreds, 3 thousands.
     */
    public static final String[] SMALL_UNITS = { "", "十", "百", "千" };
    /**
     * Appended after each group, indexed by group position from the lowest; its four entries match
     * the four groups numberToChinese keeps.
     */
    public static final String[] LARGE_UNITS = { "", "万", "亿", "万亿" };

    public static final Set HOTLINES = SetsKt.setOf(new String[] { "10086", "10010", "10000", "95598", "95588",
            "12345", "12315", "12333", "12306", "12348", "12329", "12320", "12110", "96110" });

    /**
     * Each character is read on its own with no place units, so "110" stays three syllables. Any
     * non-digit is copied unchanged, and colloquial changes only the reading of 1: "110" with
     * colloquial set becomes 幺幺零.
     */
    public static String digitsToChinese(String digits, boolean colloquial) {
        Intrinsics.checkNotNullParameter(digits, "digits");
        StringBuilder sb = new StringBuilder();
        int length = digits.length();
        for (int i = 0; i < length; i++) {
            char ch = digits.charAt(i);
            switch (ch) {
                case '0':
                    sb.append('零');
                    break;
                case '1':
                    sb.append(colloquial ? '幺' : (char) 19968);
                    break;
                case '2':
                    sb.append((char) 20108);
                    break;
                case '3':
                    sb.append((char) 19977);
                    break;
                case '4':
                    sb.append((char) 22235);
                    break;
                case '5':
                    sb.append((char) 20116);
                    break;
                case '6':
                    sb.append((char) 20845);
                    break;
                case '7':
                    sb.append((char) 19971);
                    break;
                case '8':
                    sb.append((char) 20843);
                    break;
                case '9':
                    sb.append((char) 20061);
                    break;
                default:
                    sb.append(ch);
                    break;
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static String numberToChinese(long value) {
        // Zero is returned directly because the group loop below would emit nothing for it.
        if (value == 0) return "零";

        if (value < 0) {
            // A negative value is read as 负 followed by the reading of its absolute value.
            return TextJoiner.join("负", numberToChinese(-value));
        }

        // split into groups of four digits, lowest group first
        int[] groups = new int[4];
        int groupCount = 0;
        // At most four groups are taken, matching LARGE_UNITS, so only the lowest sixteen digits
        // are read; 10005 gives groups [5, 1] and groupCount 2.
        while (value > 0 && groupCount < 4) {
            groups[groupCount] = (int) (value % 10000);
            value /= 10000;
            groupCount++;
        }

        StringBuilder sb = new StringBuilder();
        boolean started = false;
        boolean skippedGroup = false;

        for (int groupIndex = groupCount - 1; -1 < groupIndex; groupIndex--) {
            int group = groups[groupIndex];
            if (group == 0) {
                if (started) {
                    skippedGroup = true;
                }
            } else {
                // Groups run from highest to lowest. A zero group after output has begun only
                // records a gap, and the next non-zero group gets one 零, as does any later group
                // under 1000. For 10005, group 1 gives 一万 and group 5 is under 1000, so 零 is added
                // and the result is 一万零五.
                if (started && (skippedGroup || group < 1000)) {
                    sb.append('零');
                }

                StringBuilder groupText = new StringBuilder();
                int[] divisors = { 1000, 100, 10, 1 };
                boolean pendingZero = false;

                // Leading zeros in a group are dropped while groupText is empty. An inner zero
                // sets pendingZero, which writes a single 零 only if a non-zero digit follows, so
                // trailing zeros vanish. For 1005 this gives 一千, then two pending zeros, then 零五:
                // 一千零五.
                for (int pos = 0; pos < 4; pos++) {
                    int digit = (group / divisors[pos]) % 10;
                    if (digit == 0) {
                        if (groupText.length() > 0) {
                            pendingZero = true;
                        }
                    } else {
                        if (pendingZero) {
                            groupText.append('零');
                            pendingZero = false;
                        }
                        groupText.append(DIGIT_CHARS[digit]).append(SMALL_UNITS[3 - pos]);
                    }
                }

                String groupString = groupText.toString();
                Intrinsics.checkNotNullExpressionValue(groupString, "toString(...)");
                sb.append(groupString).append(LARGE_UNITS[groupIndex]);
                started = true;
                // Reset so that a gap counts only the groups since the last one written.
                skippedGroup = false;
            }
        }

        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        // a leading 一十 is read as 十
        if (StringsKt.startsWith(result, "一十", false)) {
            // Only the first character is dropped, so 15 gives 十五 while 115 keeps 一百一十五.
            String trimmed = result.substring(1);
            Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
            return trimmed;
        }
        return result;

    }

    public static String normalizeUnits(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() == 0) {
            return text;
        }
        // road codes G/S/X/Y followed by a number become 国道/省道/县道/乡道
        Pattern nationalPattern = Pattern.compile("(?i)(?<![A-Za-z])G\\s*(\\d{1,4})(?!\\d)(?:\\s*国道)?");
        Intrinsics.checkNotNullExpressionValue(nationalPattern, "compile(...)");
        String withNational = nationalPattern.matcher(text).replaceAll("$1国道");
        Intrinsics.checkNotNullExpressionValue(withNational, "replaceAll(...)");
        Pattern provincialPattern = Pattern.compile("(?i)(?<![A-Za-z])S\\s*(\\d{1,4})(?!\\d)(?:\\s*省道)?");
        Intrinsics.checkNotNullExpressionValue(provincialPattern, "compile(...)");
        String withProvincial = provincialPattern.matcher(withNational).replaceAll("$1省道");
        Intrinsics.checkNotNullExpressionValue(withProvincial, "replaceAll(...)");
        Pattern countyPattern = Pattern.compile("(?i)(?<![A-Za-z])X\\s*(\\d{1,4})(?!\\d)(?:\\s*县道)?");
        Intrinsics.checkNotNullExpressionValue(countyPattern, "compile(...)");
        String withCounty = countyPattern.matcher(withProvincial).replaceAll("$1县道");
        Intrinsics.checkNotNullExpressionValue(withCounty, "replaceAll(...)");
        Pattern townshipPattern = Pattern.compile("(?i)(?<![A-Za-z])Y\\s*(\\d{1,4})(?!\\d)(?:\\s*乡道)?");
        Intrinsics.checkNotNullExpressionValue(townshipPattern, "compile(...)");
        String withTownship = townshipPattern.matcher(withCounty).replaceAll("$1乡道");
        Intrinsics.checkNotNullExpressionValue(withTownship, "replaceAll(...)");
        // Percentages go first, so a value like 3.5% reaches the percent callback before the
        // decimal rule could match 3.5. The lookbehind on digits and dots stops a match from
        // starting inside a longer number.
        String withPercents = new w8.g_2("(?<![\\d.])(\\d+(?:\\.\\d+)?)\\s*%").e(withTownship, new DispatchLambda(20));
        Intrinsics.checkNotNullParameter(withPercents, "s");
        // A decimal needs digits on both sides of one dot and no further dot or digit around it,
        // so a dotted run such as 1.2.3 is not matched here.
        String withDecimals = new w8.g_2("(?<![\\d.])(\\d+)\\.(\\d+)(?![\\d.])").e(withPercents, new DispatchLambda(19));
        Intrinsics.checkNotNullParameter(withDecimals, "s");
        // A time is one or two digits, a colon and exactly two digits, such as 8:05 or 12:30, with
        // no digit on either side.
        String withTimes = new w8.g_2("(?<!\\d)(\\d{1,2}):(\\d{2})(?!\\d)").e(withDecimals, new DispatchLambda(18));
        Intrinsics.checkNotNullParameter(withTimes, "s");
        // Every digit run still left is passed whole to VoiceReplyAction, which also gets the text
        // as it stands after the earlier steps.
        return new Regex("(?<!\\d)(\\d+)(?!\\d)").replace(withTimes, new VoiceReplyAction(withTimes, 0));
    }
}
