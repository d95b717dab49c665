// kotlin.jvm.internal.Ref.IntRef under a renamed name (jvm.IntRef is the same type).
package app.internal;

public class IntRef implements java.io.Serializable {
    public int element;
}
