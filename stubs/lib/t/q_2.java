// androidx.compose.animation.core.Easing under its minified name.
package t;

public interface q_2 {
    androidx.compose.animation.core.Easing easing();
}
