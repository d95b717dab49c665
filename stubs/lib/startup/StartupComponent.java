// androidx.startup.Initializer.
package startup;

import androidx.startup.Initializer;

public interface StartupComponent<T> extends Initializer<T> {
}
