// kotlin.jvm.functions.Function0 under a renamed name (also the minified n8.a_2, whose call is a).
// Its implementers name the call execute, invoke, run, call or a; each of invoke, execute, run, call and a hands
// on to the next in a ring, so a caller reaches whichever one is written.
package app.functional;

public interface ActionCallback extends kotlin.jvm.functions.Function0<Object>, n8.a_2 {
    default Object execute() {
        return run();
    }

    default Object invoke() {
        return execute();
    }

    default Object run() {
        return call();
    }

    default Object call() {
        return a();
    }

    default Object a() {
        return invoke();
    }
}
