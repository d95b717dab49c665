// kotlin.Triple under its minified name (i = first, j = second, k = third).
package z7;

public final class l_2 implements java.io.Serializable {
    public final Object i;
    public final Object j;
    public final Object k;

    public l_2(Object first, Object second, Object third) {
        this.i = first;
        this.j = second;
        this.k = third;
    }

    public boolean equals(Object other) {
        return other instanceof l_2 && toTriple().equals(((l_2) other).toTriple());
    }

    public int hashCode() {
        return toTriple().hashCode();
    }

    public String toString() {
        return toTriple().toString();
    }

    private kotlin.Triple toTriple() {
        return new kotlin.Triple(i, j, k);
    }
}
