package app.callbacks;

import android.content.Context;

import app.util.lazy.Unit;

import com.fennevia.norvonia.core.SettingsStore;

/**
 * The main screen's effect on SettingsStore.radioSource (variant 0, a suspend lambda): once a source is
 * chosen ("听点东西", or a radio voice command), the content page is opened and the choice is taken back.
 */
public final class BatteryUiTask extends g8.j implements n8.e_2 {
    public final int variant;
    public final w4.t_2 navController;
    public final Context context;

    public BatteryUiTask(w4.t_2 navController, Context context, kotlin.coroutines.Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final e8.c_2 create(Object value, e8.c_2 completion) {
        return new BatteryUiTask(navController, context, completion, variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BatteryUiTask) create(scope, e8.c_2.of((kotlin.coroutines.Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (SettingsStore.radioSource.getValue() != null) {
            navController.a("content", b9.i0_2.SINGLE_TOP);
            // Taken: the next choice of a source opens the page again.
            SettingsStore.radioSource.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
