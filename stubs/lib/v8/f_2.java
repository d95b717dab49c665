// kotlin.sequences.GeneratorSequence (seed, next) under its minified name; the int is not read.
package v8;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class f_2 implements Sequence<Object> {
    public final n8.a_2 seed;
    public final n8.c_2 next;

    public f_2(n8.a_2 seed, n8.c_2 next, int kind) {
        this.seed = seed;
        this.next = next;
    }

    /** The seed is taken when iteration starts, as in the library. */
    public Iterator<Object> iterator() {
        return SequencesKt.generateSequence(seed.a(), next).iterator();
    }
}
