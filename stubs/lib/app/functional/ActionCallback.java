// kotlin.jvm.functions.Function0 under a renamed name (invoke comes from Function0).
package app.functional;

public interface ActionCallback extends kotlin.jvm.functions.Function0<Object> {
}
