// androidx.compose.runtime.SlotReader (internal to the runtime) under a readable name: the members the
// trace builder (TaskRunnable case 7) moves it with.
package app.runtime;

public abstract class WindowInsets2 {
    public int currentGroup;

    public abstract int anchorIndex(SnippetOrder anchor);

    public abstract void advanceBy(int groups);
}
