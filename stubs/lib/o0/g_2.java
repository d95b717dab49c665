// The NavHost's predictive-back seek coroutine (navigation-compose) under its minified name. The real
// NavHost (n0.b_2) runs its own; nothing in the app starts this one.
package o0;

public final class g_2 extends g8.j implements n8.e_2 {
    public final float fraction;
    public final t.v0_2 transitionState;
    public final w4.d_2 entry;

    public g_2(float fraction, t.v0_2 transitionState, w4.d_2 entry, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fraction = fraction;
        this.transitionState = transitionState;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("predictive back is seeked inside the real NavHost");
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("predictive back is seeked inside the real NavHost");
    }
}
