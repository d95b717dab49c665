// kotlin.jvm.functions.Function0 under a renamed name. Its implementers name the call execute or
// invoke; callers call invoke, which hands on to execute when that is the one written.
package app.functional;

public interface ActionCallback extends kotlin.jvm.functions.Function0<Object> {
    default Object execute() {
        throw new AbstractMethodError("ActionCallback needs execute or invoke");
    }

    default Object invoke() {
        return execute();
    }
}
