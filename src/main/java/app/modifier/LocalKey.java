package app.modifier;

import o8.n_2;

/**
 * Keys are compared with == in e and m, so each instance is a separate local.
 */
public final class LocalKey {
    // Supplies the value returned when no ancestor provides this key.
    public final n_2 defaultFactory;

    public LocalKey(n8.a_2 factory) {
        this.defaultFactory = (n_2) factory;
    }
}
