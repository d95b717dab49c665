// androidx.compose.foundation.text.KeyboardActionScope under a readable name; g0.s0_2 hands the keyboard
// action's real scope on wrapped in it.
package input;

public interface KeyboardActionScope extends androidx.compose.foundation.text.KeyboardActionScope {
}
