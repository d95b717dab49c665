/*
 * Holds one a1.i value that is created once when the class loads.
 */
package app.navigation;

import q2.z_2;

public abstract class RouteComposables {
    public static final a1.i contentLambda;

    static {
        contentLambda = new a1.i(-1193880018, new z_2(12), false);
    }
}
