// A foundation/material3 scope handed to a one-argument content lambda (the code only passes it on):
// wraps the real scope.
package q0;

public final class p {
    public final Object a;

    public p(Object scope) {
        a = scope;
    }
}
