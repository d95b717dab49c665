// androidx.compose.runtime.State under its minified name; of() wraps a real State so reads still
// go through the snapshot system.
package s0;

public interface o2_2 extends androidx.compose.runtime.State {
    static o2_2 of(androidx.compose.runtime.State state) {
        return state instanceof o2_2 ? (o2_2) state : new u0_2.Box(state);
    }
}
