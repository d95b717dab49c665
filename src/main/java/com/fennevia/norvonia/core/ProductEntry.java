/*
 * Value entry for one product in a list: its kind, title, optional device id, online flag,
 * optional battery level, status text and availability. Equality and hashing cover all seven
 * fields.
 */
package com.fennevia.norvonia.core;

import kotlin.jvm.internal.Intrinsics;
import s.t0_2;

/** One entry in the product list. */
public final class ProductEntry {
    public final ProductKind kind;
    public final String title;
    /** Device id; may be null. */
    public final String deviceId;
    public final boolean online;
    /** Battery level; null = unknown. */
    public final Integer battery;
    public final String statusText;
    public final boolean available;

    public ProductEntry(ProductKind kind, String title, String deviceId, boolean online, Integer battery, String statusText, boolean available) {
        // Only kind is checked here, but title and statusText must also be non-null because equals
        // and hashCode dereference them.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.title = title;
        this.deviceId = deviceId;
        this.online = online;
        this.battery = battery;
        this.statusText = statusText;
        this.available = available;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProductEntry) {
                ProductEntry other = (ProductEntry) o;
                // Kind is an enum, so == is enough; the nullable deviceId and battery go through
                // Intrinsics.areEqual, so two nulls count as a match.
                if (kind == other.kind && title.equals(other.title) && Intrinsics.areEqual(deviceId, other.deviceId)
                        && online == other.online && Intrinsics.areEqual(battery, other.battery)
                        && statusText.equals(other.statusText) && available == other.available) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = a5.d_2.d(kind.hashCode() * 31, 31, title);
        String deviceId = this.deviceId;
        // A null deviceId adds 0 before the next multiply by 31.
        int withOnline = t0_2.c((hash + (deviceId == null ? 0 : deviceId.hashCode())) * 31, online, 31);
        Integer battery = this.battery;
        // A null battery likewise adds 0, so an entry with unknown battery still hashes in step
        // with equals.
        int withStatus = a5.d_2.d((withOnline + (battery != null ? battery.hashCode() : 0)) * 31, 31, statusText);
        return Boolean.hashCode(available) + withStatus;
    }

    @Override
    public final String toString() {
        return "ProductEntry(kind=" + kind + ", title=" + title + ", deviceId=" + deviceId + ", online=" + online
                + ", battery=" + battery + ", statusText=" + statusText + ", available=" + available + ")";
    }
}
