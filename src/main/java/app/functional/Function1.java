package app.functional;

/**
 * One-argument function representation.
 */
public interface Function1 extends z7.c_2, n8.c_2 {

    /**
     * Calls this function with the specified parameter and returns its result.
     */
    Object invoke(Object p1);

    default Object d(Object p1) {
        return invoke(p1);
    }
}
