// androidx.compose.runtime.DisposableEffectScope under its minified name.
package s0;

public class f0_2 {
}
