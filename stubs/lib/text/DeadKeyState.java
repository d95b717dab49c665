// androidx.compose.foundation.text.DeadKeyCombiner under a renamed name: the pending dead (accent) key.
package text;

public final class DeadKeyState {
    public Integer pendingDeadChar;
}
