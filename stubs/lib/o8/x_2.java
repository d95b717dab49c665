// kotlin.jvm.internal.Ref.ObjectRef (a captured local that a lambda writes) under its minified name; i is
// the element.
package o8;

public final class x_2 implements java.io.Serializable {
    public Object i;

    public String toString() {
        return String.valueOf(i);
    }
}
