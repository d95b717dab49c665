/*
 * Converts spoken Chinese numerals to a long in one left-to-right pass. Digit characters build a
 * pending value in base ten. 十, 百 and 千 fold that value into a section total. 万 and 亿 move the
 * section into a high-order total. At the end the totals and any leftover digits are added, and a
 * lone trailing digit is widened to one place below the last unit.
 */
package app.voice2;

import w8.g_2;

public abstract class ChineseNumerals {
    /**
     * The character set covers every digit and unit character that parseChineseNumber64 reads,
     * plus 点, which the parser skips.
     */
    public static final g_2 numeralPattern = new g_2("[零〇一二三四五六七八九十百千万亿两幺点]+");

    public static long parseChineseNumber64(String input) {
        long pending = 0L;
        long lastScale = 0L;
        long pendingScale = 0L;
        long highResult = 0L;
        boolean seenZero = false;

        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            // Characters matched by neither switch, 点 included, add nothing and change no state.
            int digit = switch (ch) {
                case '零', '〇' -> 0;
                case '一', '幺' -> 1;
                case '二', '两' -> 2;
                case '三' -> 3;
                case '四' -> 4;
                case '五' -> 5;
                case '六' -> 6;
                case '七' -> 7;
                case '八' -> 8;
                case '九' -> 9;
                default -> -1;
            };
            if (digit >= 0) {
                if (digit == 0) {
                    seenZero = true;
                }
                // Digits without units read positionally, so 二零二四 gives 2024.
                pending = pending * 10L + (long) digit;
            } else {
                long scale = switch (ch) {
                    case '十' -> 10L;
                    case '百' -> 100L;
                    case '千' -> 1000L;
                    case '万' -> 10000L;
                    case '亿' -> 100000000L;
                    default -> 0L;
                };
                if (scale != 0L) {
                    // For 万 the section becomes ten-thousands; for 亿 everything so far is
                    // multiplied, so 一亿二千万 gives 100000000 + 2000×10000 = 120000000.
                    if (scale == 10000L || scale == 100000000L) {
                        pendingScale = pendingScale + pending;
                        // A big unit with nothing before it counts as one of that unit.
                        if (pendingScale == 0L) {
                            pendingScale = 1L;
                        }
                        if (scale == 10000L) {
                            highResult += pendingScale * 10000L;
                        } else {
                            highResult = (highResult + pendingScale) * 100000000L;
                        }
                        pendingScale = 0L;
                        lastScale = scale;
                        pending = 0L;
                        seenZero = false;
                    } else {
                        // A leading 十 means 10, so 十二 gives 12.
                        if (pending == 0L) {
                            pending = 1L;
                        }
                        pendingScale += pending * scale;
                        lastScale = scale;
                        pending = 0L;
                        seenZero = false;
                    }
                }
            }
        }

        long result = highResult + pendingScale;
        // 省略末位单位的简写，如「一百五」按 150 计
        if (pending > 0L && lastScale >= 100L && !seenZero && pending < 10L) {
            // Trace of 三万二: highResult is 30000, pending is 2 and lastScale is 10000, so 2×1000 is
            // added for 32000. In 一百零五 the 零 keeps 5 as units, giving 105.
            result += pending * (lastScale / 10L);
        } else {
            result += pending;
        }
        return result;
    }
}
