/*
 * Wraps an AlarmMode and a one-argument callback as a no-argument action. a() and invoke() both
 * pass the stored AlarmMode to the callback, discard what it returns and give back Unit, whichever
 * mode was set.
 */
package app.permission;

import com.fennevia.norvonia.core.AlarmMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements n8.a_2 {
    public final int mode;
    public final Function1 callback;
    public final AlarmMode engine;

    public DispatchAction(int mode, AlarmMode engine, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        this.engine = engine;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (mode != 0) {
            this.callback.invoke(this.engine);
            return Unit.INSTANCE;
        }
        this.callback.invoke(this.engine);
        return Unit.INSTANCE;
    }
}
