// kotlin.collections.CollectionsKt (Iterable extensions) under its minified name.
package a8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static ArrayList q0(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    public static List w0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List t0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static boolean c0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** drop(items, 1): everything after the first element. */
    public static List d0(Iterable items) {
        return CollectionsKt.drop(items, 1);
    }

    public static List u0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** joinToString$default: prefix/postfix default to "", transform may be null. */
    public static String l0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // The mask argument is ignored here: a null prefix or postfix becomes "", but a default
        // separator is never filled in, unlike Kotlin's compiled default, which sets ", " when the
        // mask's first bit is set.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Comparable p0(Iterable items) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) items);
    }

    public static Object g0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object f0(List items) {
        return CollectionsKt.first(items);
    }

    public static Object h0(List items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }
}
