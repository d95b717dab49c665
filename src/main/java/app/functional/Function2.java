package app.functional;

/**
 * Two-argument function representation.
 */
public interface Function2 extends z7.c_2, n8.e_2 {

    /**
     * Calls this function with the specified arguments [p1] and [p2] and returns its result.
     */
    Object invoke(Object p1, Object p2);
}
