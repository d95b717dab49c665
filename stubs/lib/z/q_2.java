// androidx.compose.foundation.layout.Arrangement.Horizontal under its minified name.
package z;

public interface q_2 {
    androidx.compose.foundation.layout.Arrangement.Horizontal horizontal();
}
