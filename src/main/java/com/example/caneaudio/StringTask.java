/*
 * Defers a MainActivity call that takes a text and a flag: kind 0 runs invokeNetworkJokeLambda and
 * any other kind runs forwardStartVoiceClone. The caller picks kind at construction and it isn't
 * validated, so an unexpected value takes the second path.
 */
package com.example.caneaudio;

public final class StringTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final String text;
    public final boolean flag;

    public StringTask(final MainActivity activity, final String text, final boolean flag, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                String text = this.text;
                final boolean flag = this.flag;
                MainActivity.invokeNetworkJokeLambda(this.activity, text, flag);
                return;
            default:
                text = this.text;
                final boolean flag1 = this.flag;
                MainActivity.forwardStartVoiceClone(this.activity, text, flag1);
                return;
        }
    }
}
