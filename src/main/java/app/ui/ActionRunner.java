/*
 * Runs a stored voice choice when called: the constructor captures a VoiceOption, a Context and
 * two s0.u0_2 holders, and a() passes them to CaneHomeScreenKt.onVoiceSelected, with the secondary
 * holder placed before the option, then returns z7.n_2.a.
 */
package app.ui;

import android.content.Context;

import app.voice2.VoiceOption;

public final class ActionRunner implements n8.a_2 {
    public final int kind;
    public final VoiceOption voiceOption;
    public final Context context;
    public final s0.u0_2 primaryState;
    public final s0.u0_2 secondaryState;

    public ActionRunner(VoiceOption voiceOption, Context context, s0.u0_2 primaryState, s0.u0_2 secondaryState, int kind) {
        this.kind = kind;
        this.voiceOption = voiceOption;
        this.context = context;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object a() {
        // The 0 branch and the default branch make the same call with the same arguments, so every
        // kind value gives the same result.
        switch (this.kind) {
            case 0:
                {
                    s0.u0_2 secondary = this.secondaryState;
                    VoiceOption option = this.voiceOption;
                    CaneHomeScreenKt.onVoiceSelected(this.context, this.primaryState, secondary, option);
                    return z7.n_2.a;
                }
            default:
                {
                    s0.u0_2 secondary = this.secondaryState;
                    VoiceOption option = this.voiceOption;
                    CaneHomeScreenKt.onVoiceSelected(this.context, this.primaryState, secondary, option);
                    return z7.n_2.a;
                }
        }
    }
}
