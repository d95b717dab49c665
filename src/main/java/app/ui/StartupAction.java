/*
 * Runs one of three startup actions, chosen by kind, using four untyped constructor slots whose
 * types differ per kind. Kind 0 hands a new CaneTask, built from the callback, engine and session,
 * to y8.u_2.q with the given scope. Kind 1 does the same with an androidx.lifecycle.n0_2 task,
 * guarded by a boolean state. Any other kind returns the result of BiliAudioProxy.serve.
 */
package app.ui;

import android.content.Context;

import app.callbacks.CaneSession;
import app.callbacks.CaneTask;

import com.fennevia.norvonia.core.CaneEngine;
import com.fennevia.norvonia.voice.BiliAudioProxy;

import java.net.ServerSocket;

public final class StartupAction implements n8.a_2 {
    public final int kind;
    public final Object scope;
    public final Object state;
    public final Object context;
    public final Object otherState;

    /**
     * The order of the four object arguments matters: each branch casts them by position, so
     * passing them in a different order makes the casts fail.
     */
    public StartupAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.scope = obj;
        this.state = obj2;
        this.context = obj3;
        this.otherState = obj4;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        z7.n_2 unit = z7.n_2.a;
        Object obj = this.otherState;
        Object obj2 = this.context;
        Object obj3 = this.state;
        Object obj4 = this.scope;
        switch (i) {
            case 0:
                y8.s_2 coroutineScope = (y8.s_2) obj4;
                n8.c_2 callback = (n8.c_2) obj3;
                CaneEngine engine = (CaneEngine) obj2;
                CaneSession session = (CaneSession) obj;
                y8.u_2.q(coroutineScope, d9.m_2.a, null, new CaneTask(callback, engine, session, null, 2), 2);
                return unit;
            case 1:
                y8.s_2 launchScope = (y8.s_2) obj4;
                s0.u0_2 mutableBoolState = (s0.u0_2) obj3;
                Context context = (Context) obj2;
                s0.u0_2 permissionRequestedState = (s0.u0_2) obj;
                // Launch only once; the flag guards against repeated starts.
                if (!(Boolean) mutableBoolState.getValue()) {
                    mutableBoolState.setValue(Boolean.TRUE);
                    y8.u_2.q(launchScope, null, null, new androidx.lifecycle.n0_2(context, mutableBoolState, permissionRequestedState, null, 3), 3);
                }
                return unit;
            default:
                // Unlike the other branches, this result is returned as is rather than z7.n_2.a.
                return BiliAudioProxy.serve((BiliAudioProxy.Session) obj4, (ServerSocket) obj3, (String) obj2, (String) obj);
        }
    }
}
