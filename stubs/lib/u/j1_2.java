// androidx.compose.foundation.ScrollState under its minified name (wraps the real state).
package u;

public final class j1_2 {
    public final androidx.compose.foundation.ScrollState a;

    public j1_2(androidx.compose.foundation.ScrollState state) {
        a = state;
    }
}
