package app.functional;

import app.util.lazy.c_2;

/**
 * The three-argument call is named invoke3, not invoke.
 */
public interface Function3 extends c_2 {

    /**
     * Function with three arguments.
     *
     */
    Object invoke3(Object p1, Object p2, Object p3);
}
