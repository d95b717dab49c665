// androidx.navigation.NavBackStackEntry under its minified name: wraps the real entry (j destination,
// n id, p_2.a() arguments); equal when the entries are.
package w4;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

public final class d_2 {
    public final NavBackStackEntry real;
    public final o_2 j;
    public final String n;
    public final Arguments p_2;

    private d_2(NavBackStackEntry entry) {
        real = entry;
        j = o_2.of(entry.getDestination());
        n = entry.getId();
        p_2 = new Arguments(entry);
    }

    public static d_2 of(NavBackStackEntry entry) {
        return entry == null ? null : new d_2(entry);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /** The entry's internals: a() is its arguments, j its lifecycle. */
    public static final class Arguments {
        private final NavBackStackEntry entry;
        public final Lifecycle j;

        Arguments(NavBackStackEntry entry) {
            this.entry = entry;
            j = new Lifecycle(entry);
        }

        public Bundle a() {
            return entry.getArguments();
        }
    }

    /** The entry's lifecycle registry: a(observer) is addObserver. */
    public static final class Lifecycle {
        private final NavBackStackEntry entry;

        Lifecycle(NavBackStackEntry entry) {
            this.entry = entry;
        }

        public void a(androidx.lifecycle.LifecycleObserver observer) {
            entry.getLifecycle().addObserver(observer);
        }
    }
}
