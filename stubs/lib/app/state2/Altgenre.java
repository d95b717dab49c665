// androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap: which scopes read which
// values, the invalidated scopes (scopes, a MutableScatterSet read through its elements and metadata)
// and the onChanged callback they are handed to.
package app.state2;

import androidx.collection.MutableScatterSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Altgenre {
    public final Function1<Object, Unit> onChanged;
    public final Scopes scopes = new Scopes();
    public final HashMap<Object, HashSet<Object>> observed = new HashMap<>();

    public Altgenre(Function1<Object, Unit> onChanged) {
        this.onChanged = onChanged;
    }

    public void observe(Object value, Object scope) {
        observed.computeIfAbsent(value, k -> new HashSet<>()).add(scope);
    }

    public boolean recordInvalidation(Set<?> changed) {
        boolean any = false;
        for (Object value : changed) {
            HashSet<Object> readers = observed.get(value);
            if (readers != null) {
                for (Object scope : readers) {
                    any |= scopes.set.add(scope);
                }
            }
        }
        return any;
    }

    /** The real MutableScatterSet, with its element and metadata arrays as the pass walks them. */
    public static final class Scopes {
        public final MutableScatterSet<Object> set = new MutableScatterSet<>(6);

        public Object[] getElements() {
            return set.elements;
        }

        public long[] getMetadata() {
            return set.metadata;
        }

        public void clear() {
            set.clear();
        }
    }
}
