// androidx.recyclerview.widget.GapWorker.Task (a prefetch task) under a renamed name: the real one
// is package-private, so this holds the fields its comparator reads.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemInfo {
    public RecyclerView recyclerView;
    public boolean attached;
    public int priority;
    public int order;
}
