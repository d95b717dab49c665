// androidx.lifecycle.viewmodel.CreationExtras.
package s4;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class e_2 {
    public final CreationExtras extras;

    public e_2(CreationExtras extras) {
        this.extras = extras;
    }
}
