/*
 * A shared local node that provides no key: e always answers false, and m throws if called.
 */
package app.modifier;

public final class EmptyLocalNode extends r5.c_2 {
    public static final EmptyLocalNode INSTANCE = new EmptyLocalNode();

    @Override
    public final boolean e(LocalKey key) {
        return false;
    }

    @Override
    public final Object m(LocalKey key) {
        throw new IllegalStateException("");
    }
}
