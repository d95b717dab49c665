// androidx.navigation.NavDestination.DeepLinkMatch under its minified name (i destination, j matching
// arguments).
package w4;

import android.os.Bundle;

import androidx.navigation.NavDestination;

public final class n_2 {
    public final o_2 i;
    public final Bundle j;

    private n_2(NavDestination.DeepLinkMatch match) {
        i = o_2.of(match.getDestination());
        j = match.getMatchingArgs();
    }

    public static n_2 of(NavDestination.DeepLinkMatch match) {
        return new n_2(match);
    }
}
