package app.functional;

import app.util.lazy.c_2;

/**
 * The four-argument call is named invoke2, not invoke; keep that name.
 */
public interface Function4 extends c_2 {

    /**
     * Function with four arguments.
     *
     */
    Object invoke2(Object p1, Object p2, Object p3, Object p4);
}
