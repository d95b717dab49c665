/*
 * Holds one result of the reminder time parser as an immutable value: the target instant, the
 * reminder wording left after time phrases are removed, and whether it repeats daily. Equality,
 * hash and text form all cover these three fields, so two parses that give the same instant,
 * wording and flag compare equal.
 */
package app.reminder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 时间解析结果。
 * @param atMillis 目标 epoch millis
 * @param text     脱掉时间表达后的提醒内容
 * @param daily    是否每天重复
 */
public final class ParsedTime {
    public final long atMillis;
    public final String text;
    public final boolean daily;

    public ParsedTime(long atMillis, String text, boolean daily) {
        this.atMillis = atMillis;
        this.text = text;
        this.daily = daily;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParsedTime)) return false;
        ParsedTime that = (ParsedTime) other;
        if (this.atMillis != that.atMillis) return false;
        // areEqual treats two null texts as equal, where calling text.equals on a null text would
        // throw.
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return this.daily == that.daily;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.atMillis);
        result = result * 31 + this.text.hashCode();
        result = result * 31 + Boolean.hashCode(this.daily);
        return result;
    }

    @Override
    public final String toString() {
        return "Parsed(atMillis=" + this.atMillis + ", text=" + this.text + ", daily=" + this.daily + ")";
    }
}
