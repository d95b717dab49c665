// androidx.compose.runtime.snapshots.SnapshotStateList under the name BindDeviceActivity uses; one
// type with its minified name e1.r_2.
package app.state2;

public class DeviceList extends e1.r_2 {
}
