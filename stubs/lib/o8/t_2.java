// kotlin.jvm.internal.Ref.BooleanRef (a captured local that a lambda writes) under its minified name; i is
// the element.
package o8;

public final class t_2 implements java.io.Serializable {
    public boolean i;

    public String toString() {
        return String.valueOf(i);
    }
}
