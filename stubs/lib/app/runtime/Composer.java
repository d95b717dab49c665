// androidx.compose.runtime.Composer under an app.* name: the most derived renamed composer, so one
// wrapper object passes for s0.o_2, runtime.Composer and app.runtime.Composer alike.
package app.runtime;

public class Composer extends NodeComposer {
    /** ComposerImpl's private change tracker and nested-pass slots (TaskRunnable case 6 swaps them). */
    public final app.tracking.Tracker changeTracker = new app.tracking.Tracker();
    public ScopeSlot scopeSlot;
    public int[] intSlots;
    public app.lifecycle.LifecycleOwnerType lifecycleSlot;

    public Composer(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
