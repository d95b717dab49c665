/*
 * Base Activity that holds a lifecycle registry created with this activity as owner, and routes
 * key events through p9.l_2 helpers before standard Activity handling. onSaveInstanceState hands
 * the registry the CREATED state before the platform saves state.
 */
package app.compat;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.z_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleActivity extends Activity implements x_2, b4.n_2 {
    public final z_2 lifecycleRegistry = new z_2(this, true);

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // If p9.l_2.I returns true for the decor view, the event is consumed; otherwise the result
        // of p9.l_2.J is returned, with this activity passed in two argument positions.
        if (p9.l_2.I(decorView, keyEvent)) {
            return true;
        }
        return p9.l_2.J(this, decorView, this, keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        if (p9.l_2.I(decorView, keyEvent)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public final boolean k(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int j = r0_2.j;
        o0_2.b(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        this.lifecycleRegistry.g(androidx.lifecycle.p.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
