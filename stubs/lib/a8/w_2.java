// kotlin.collections.EmptyMap under its minified name (i = INSTANCE).
package a8;

public final class w_2 {
    public static final java.util.Map i = kotlin.collections.MapsKt.emptyMap();
}
