// androidx.compose.runtime.SnapshotMutableState under its minified name: the state mutableStateOf (s0.p.w) makes.
package s0;

public interface d1_2 extends u0_2 {
}
