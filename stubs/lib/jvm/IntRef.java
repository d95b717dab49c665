// kotlin.jvm.internal.Ref.IntRef under a renamed name (value is the element).
package jvm;

public final class IntRef implements java.io.Serializable {
    public int value;
}
