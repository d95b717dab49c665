// kotlin.jvm.internal.Ref.BooleanRef under a renamed name. Its callers name the element "element"
// (CaneEventHandler) or "value" (VoiceLink); each caller uses only one of the two.
package o8;

public final class BoolRef implements java.io.Serializable {
    public boolean element;
    public boolean value;
}
