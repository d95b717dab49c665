// androidx.compose.runtime.saveable.SaverScope (canBeSaved) under an app.* name.
package app.state;

import androidx.compose.runtime.saveable.SaverScope;

public interface StateScope extends SaverScope {
}
