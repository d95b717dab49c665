/*
 * Immutable value record of one cane's link state, battery, guardian phone, alarm mode and
 * permission counts, built in one call with all thirteen values. equals, hashCode and toString
 * each read every field, so a new field must be added to all three and to the constructor to keep
 * equal snapshots hashing alike.
 */
package com.fennevia.norvonia.core;

import hashing.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import text.TextJoiner;

public final class CaneSnapshot {
    public final boolean connected;
    public final int permMissing;
    public final boolean connecting;
    public final String alarmMode;
    public final String deviceName;
    public final long lastSeen;
    public final String deviceId;
    public final boolean hasHome;
    /**
     * Nullable, like deviceId and deviceName; equals compares it with a null-safe check and
     * hashCode counts null as 0.
     */
    public final Integer battery;
    public final String guardianPhone;
    public final String linkDetail;
    public final int permTotal;
    public final boolean serviceRunning;

    public CaneSnapshot(String deviceId, String deviceName, boolean connected, boolean connecting, String linkDetail,
            Integer battery, String guardianPhone, long lastSeen, boolean serviceRunning, boolean hasHome,
            String alarmMode, int permMissing, int permTotal) {
        // linkDetail, guardianPhone and alarmMode are rejected when null, so these three are never
        // null afterward; the other reference fields may be.
        Intrinsics.checkNotNullParameter(linkDetail, "linkDetail");
        Intrinsics.checkNotNullParameter(guardianPhone, "guardianPhone");
        Intrinsics.checkNotNullParameter(alarmMode, "alarmMode");
        this.deviceId       = deviceId;
        this.deviceName     = deviceName;
        this.connected      = connected;
        this.connecting     = connecting;
        this.linkDetail     = linkDetail;
        this.battery        = battery;
        this.guardianPhone  = guardianPhone;
        this.lastSeen       = lastSeen;
        this.serviceRunning = serviceRunning;
        this.hasHome        = hasHome;
        this.alarmMode      = alarmMode;
        this.permMissing    = permMissing;
        this.permTotal      = permTotal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaneSnapshot)) {
            return false;
        }
        CaneSnapshot caneSnapshot = (CaneSnapshot) obj;
        // Compares all thirteen fields: the reference fields through Intrinsics.areEqual, which
        // treats two nulls as equal, and the primitives with ==.
        return Intrinsics.areEqual(this.deviceId, caneSnapshot.deviceId) && Intrinsics.areEqual(this.deviceName, caneSnapshot.deviceName) && this.connected == caneSnapshot.connected && this.connecting == caneSnapshot.connecting && Intrinsics.areEqual(this.linkDetail, caneSnapshot.linkDetail) && Intrinsics.areEqual(this.battery, caneSnapshot.battery) && Intrinsics.areEqual(this.guardianPhone, caneSnapshot.guardianPhone) && this.lastSeen == caneSnapshot.lastSeen && this.serviceRunning == caneSnapshot.serviceRunning && this.hasHome == caneSnapshot.hasHome && Intrinsics.areEqual(this.alarmMode, caneSnapshot.alarmMode) && this.permMissing == caneSnapshot.permMissing && this.permTotal == caneSnapshot.permTotal;
    }

    @Override
    public int hashCode() {
        String id = this.deviceId;
        // A null deviceId counts as 0, so with deviceId and deviceName both null the value handed
        // to the first hashBoolean call is (0 + 0) * 31 = 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.deviceName;
        // The helpers are nested so fields enter in constructor order (deviceName, connected,
        // connecting, then linkDetail), with 31 passed at each step.
        int throughLinkDetail = TextJoiner.hashString(FormatUtils.hashBoolean(FormatUtils.hashBoolean(
                (result + (name == null ? 0 : name.hashCode())) * 31, this.connected, 31), this.connecting, 31), 31,
                this.linkDetail);
        Integer batteryLevel = this.battery;
        // Continues the chain in constructor order with battery (null counts as 0), guardianPhone,
        // lastSeen, serviceRunning, hasHome and alarmMode.
        int throughAlarmMode = TextJoiner.hashString(FormatUtils.hashBoolean(FormatUtils.hashBoolean(
                FormatUtils.hashLong(TextJoiner.hashString(
                        (throughLinkDetail + (batteryLevel != null ? batteryLevel.hashCode() : 0)) * 31, 31,
                        this.guardianPhone), 31, this.lastSeen),
                this.serviceRunning, 31), this.hasHome, 31), 31, this.alarmMode);
        int throughPermMissing = FormatUtils.hashInt(this.permMissing, throughAlarmMode, 31);
        // permTotal is added last, with no further multiply by 31.
        return Integer.hashCode(this.permTotal) + throughPermMissing;
    }

    @Override
    public String toString() {
        return "CaneSnapshot(deviceId=" + this.deviceId + ", deviceName=" + this.deviceName + ", connected=" + this.connected + ", connecting=" + this.connecting + ", linkDetail=" + this.linkDetail + ", battery=" + this.battery + ", guardianPhone=" + this.guardianPhone + ", lastSeen=" + this.lastSeen + ", serviceRunning=" + this.serviceRunning + ", hasHome=" + this.hasHome + ", alarmMode=" + this.alarmMode + ", permMissing=" + this.permMissing + ", permTotal=" + this.permTotal + ")";
    }
}
