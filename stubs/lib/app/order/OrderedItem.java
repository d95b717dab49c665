// A library element ordered by its index (sorted by ReminderComparator kind 5) under a renamed name.
package app.order;

public final class OrderedItem {
    public int index;
}
