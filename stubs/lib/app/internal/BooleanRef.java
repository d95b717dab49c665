// kotlin.jvm.internal.Ref.BooleanRef under a renamed name.
package app.internal;

public final class BooleanRef implements java.io.Serializable {
    public boolean element;
}
