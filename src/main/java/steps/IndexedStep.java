package steps;

import kotlin.jvm.functions.Function0;

/**
 * Small steps merged under one class, chosen by kind: 18 is the "never cancelled" check a media
 * search gets when nobody can cancel it (always false); 19 is the step VoiceListParser posts to
 * the main thread when it is first loaded; no work of that step survives in the code, so it runs
 * nothing.
 */
public final class IndexedStep implements Function0<Boolean>, Runnable {
    public final int kind;

    public IndexedStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }

    @Override
    public void run() {
    }
}
