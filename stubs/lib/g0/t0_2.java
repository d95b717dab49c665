// androidx.compose.foundation.text.KeyboardOptions under its minified name, in its R8 form: the one value
// given is the keyboard type (1 Text, 3 Number, 4 Phone ...), the mask leaves the rest at their defaults.
package g0;

import androidx.compose.foundation.text.KeyboardOptions;

public final class t0_2 {
    public final KeyboardOptions a;

    public t0_2(int keyboardType, int defaults) {
        a = s0.MainScreenHandOns.keyboardOptions(keyboardType);
    }
}
