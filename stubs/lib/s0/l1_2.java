// androidx.compose.runtime.ProvidableCompositionLocal under a second minified name (one type with s0.p2_2,
// which implements it).
package s0;

public interface l1_2 extends runtime.CompositionLocal {
}
