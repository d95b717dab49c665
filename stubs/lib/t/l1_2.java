// androidx.compose.animation.core.Transition internals under a minified name (only its type is named by
// the app's code).
package t;

public final class l1_2 {
}
