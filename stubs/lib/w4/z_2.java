// androidx.navigation.NavigatorProvider under its minified name: b is getNavigator(name).
package w4;

import androidx.navigation.NavigatorProvider;

public final class z_2 {
    private final NavigatorProvider provider;

    public z_2(NavigatorProvider provider) {
        this.provider = provider;
    }

    public Object b(String name) {
        return provider.getNavigator(name);
    }
}
