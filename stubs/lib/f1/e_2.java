// The compose tooling's slot-table search context under its minified name: i is the composer searched.
package f1;

public final class e_2 {
    public final s0.o_2 i;

    public e_2(s0.o_2 composer) {
        i = composer;
    }
}
