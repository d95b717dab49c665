// kotlin.jvm.internal.Ref.IntRef (a captured local that a lambda writes) under its minified name; i is
// the element.
package o8;

public final class v_2 implements java.io.Serializable {
    public int i;

    public String toString() {
        return String.valueOf(i);
    }
}
