// kotlin.Pair under its minified name (i = first, j = second).
package z7;

public final class f_2 implements java.io.Serializable {
    public final Object i;
    public final Object j;

    public f_2(Object first, Object second) {
        this.i = first;
        this.j = second;
    }

    public boolean equals(Object other) {
        return other instanceof f_2 && new kotlin.Pair(i, j).equals(new kotlin.Pair(((f_2) other).i, ((f_2) other).j));
    }

    public int hashCode() {
        return new kotlin.Pair(i, j).hashCode();
    }

    public String toString() {
        return new kotlin.Pair(i, j).toString();
    }
}
