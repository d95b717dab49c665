// kotlin.jvm.internal.Ref.LongRef (a captured local that a lambda writes) under its minified name; i is
// the element.
package o8;

public final class w_2 implements java.io.Serializable {
    public long i;

    public String toString() {
        return String.valueOf(i);
    }
}
