/*
 * Holds one alarm-history record as an immutable value: an id, a timestamp, the event type, a
 * handling text, optional coordinates and an optional server-side id. AlarmLog builds these from
 * stored JSON, sorts them by timestamp and replaces an entry through copy when its handling or
 * server id changes. equals and hashCode both use all seven fields, so two records with the same
 * data compare and hash as equal.
 */
package alarm;

import format.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

import text.TextJoiner;

public final class AlarmEntry {
    public final String id;
    public final long timestamp;
    public final String type;
    public final String handling;
    public final Double lat;
    public final Double lng;
    /**
     * Null until a server id is recorded; AlarmLog.resolve pushes the handling to the server only
     * when this is set.
     */
    public final Long cloudId;
    
    public AlarmEntry(final String id, final long timestamp, final String type, final String handling, final Double lat, final Double lng, final Long cloudId) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.handling = handling;
        this.lat = lat;
        this.lng = lng;
        this.cloudId = cloudId;
    }
    
    // A set bit in mask keeps the original value: 0x8 for handling, 0x40 for cloudId
    public static AlarmEntry copy(final AlarmEntry alarmEntry, final String s, final Long value, final int mask) {
        final String id = alarmEntry.id;
        final long timestamp = alarmEntry.timestamp;
        final String type = alarmEntry.type;
        // Example: resolve passes mask 119 (0x77), where bit 0x8 is clear, so handling becomes s,
        // and bit 0x40 is set, so cloudId stays; updateHandling passes 63 (0x3F), which keeps
        // handling and takes value as cloudId.
        String handling = s;
        if ((mask & 0x8) != 0x0) {
            handling = alarmEntry.handling;
        }
        // id, timestamp, type, lat and lng always come from the original, whatever other bits of
        // mask are set.
        final Double lat = alarmEntry.lat;
        final Double lng = alarmEntry.lng;
        Long o = value;
        if ((mask & 0x40) != 0x0) {
            o = alarmEntry.cloudId;
        }
        Intrinsics.checkNotNullParameter((Object)id, "id");
        return new AlarmEntry(id, timestamp, type, handling, lat, lng, o);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlarmEntry)) {
            return false;
        }
        final AlarmEntry alarmEntry = (AlarmEntry)o;
        if (!Intrinsics.areEqual((Object)this.id, (Object)alarmEntry.id)) {
            return false;
        }
        if (this.timestamp != alarmEntry.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.type, (Object)alarmEntry.type)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.handling, (Object)alarmEntry.handling)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.lat, (Object)alarmEntry.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.lng, (Object)alarmEntry.lng)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.cloudId, (Object)alarmEntry.cloudId)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Folds id, timestamp, type and handling through the helpers with multiplier 31, then adds
        // lat, lng and cloudId one at a time, each null counting as 0, so entries equal under
        // equals hash the same.
        final int combineHash = TextJoiner.combineHash(TextJoiner.combineHash(FormatUtils.hashLong(this.id.hashCode() * 31, 31, this.timestamp), 31, this.type), 31, this.handling);
        final Double lat = this.lat;
        final int n = 0;
        int hashCode;
        if (lat == null) {
            hashCode = 0;
        }
        else {
            hashCode = lat.hashCode();
        }
        final int n2 = (combineHash + hashCode) * 31;
        final Double lng = this.lng;
        int hashCode2;
        if (lng == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = lng.hashCode();
        }
        final int n3 = (n2 + hashCode2) * 31;
        final Long cloudId = this.cloudId;
        int hashCode3 = n;
        if (cloudId != null) {
            hashCode3 = cloudId.hashCode();
        }
        return n3 + hashCode3;
    }
    
    @Override
    public final String toString() {
        // The labels ts and how match the JSON keys that AlarmLog stores.
        return "Entry(id=" + this.id + ", ts=" + this.timestamp + ", type=" + this.type + ", how=" + this.handling + ", lat=" + this.lat + ", lng=" + this.lng + ", cloudId=" + this.cloudId + ")";
    }
}
