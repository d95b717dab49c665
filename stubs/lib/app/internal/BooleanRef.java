// kotlin.jvm.internal.Ref.BooleanRef under a renamed name (o8.BoolRef is the same type).
package app.internal;

public class BooleanRef implements java.io.Serializable {
    public boolean element;
}
