/*
 * Stores one scheduled reminder as an immutable record: id, due time, wording, daily flag and the
 * time it last fired. Changes go through copy, which builds a new instance. Equality and hash
 * cover all five fields.
 */
package app.reminder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 单条提醒数据。方法返回新 copy，不直接 mutate 字段。
 */
public final class ReminderItem {
    public final String id;
    public final long atMillis;
    public final String text;
    public final boolean daily;
    public final long firedAt;

    public ReminderItem(String id, long atMillis, String text, boolean daily, long firedAt) {
        this.id = id;
        this.atMillis = atMillis;
        this.text = text;
        this.daily = daily;
        this.firedAt = firedAt;
    }

    /** mask 的第 2 位置位时保留原来的 atMillis。 */
    public static ReminderItem copy(ReminderItem old, long atMillis, long firedAt, int mask) {
        // Only the due time depends on the mask: with atMillis 500, mask 2 keeps the old due time
        // and mask 0 takes 500. firedAt always comes from the argument, and id, text and daily
        // always come from old.
        long newAtMillis = (mask & 2) != 0 ? old.atMillis : atMillis;
        return new ReminderItem(old.id, newAtMillis, old.text, old.daily, firedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReminderItem)) return false;
        ReminderItem that = (ReminderItem) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (this.atMillis != that.atMillis) return false;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (this.daily != that.daily) return false;
        return this.firedAt == that.firedAt;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + Long.hashCode(this.atMillis);
        result = result * 31 + this.text.hashCode();
        result = result * 31 + Boolean.hashCode(this.daily);
        result = result * 31 + Long.hashCode(this.firedAt);
        return result;
    }

    @Override
    public final String toString() {
        return "Item(id=" + this.id + ", atMillis=" + this.atMillis + ", text=" + this.text + ", daily=" + this.daily + ", firedAt=" + this.firedAt + ")";
    }
}
