// kotlin.jvm.internal.Ref.IntRef under a renamed name.
package app.internal;

public final class IntRef implements java.io.Serializable {
    public int element;
}
