// androidx.core.graphics.drawable.IconCompat.Api28Impl under its minified name: m is getType of the platform Icon.
package b4;

public final class k_2 {
    private k_2() {
    }

    public static int m(Object icon) {
        return ((android.graphics.drawable.Icon) icon).getType();
    }
}
