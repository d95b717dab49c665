// androidx.compose.runtime.Recomposer.State under its minified name.
package s0;

public enum p1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
