package app.permission;

/**
 * Key lambda of the lazy lists (kind 19 for the product list): an item's key is its text form, which
 * a Bundle can keep across recreation.
 */
public final class UiIntRunnable implements n8.c_2 {
    public final int kind;

    public UiIntRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object item) {
        return String.valueOf(item);
    }
}
