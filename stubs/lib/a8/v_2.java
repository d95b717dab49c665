// kotlin.collections.EmptyList under its minified name (i = INSTANCE).
package a8;

public final class v_2 {
    public static final java.util.List i = kotlin.collections.CollectionsKt.emptyList();
}
