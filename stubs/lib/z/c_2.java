// androidx.compose.foundation.layout.Arrangement.Vertical under its minified name.
package z;

public interface c_2 {
    androidx.compose.foundation.layout.Arrangement.Vertical vertical();
}
