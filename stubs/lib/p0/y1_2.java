// A material3 value handed to a one-argument content lambda inside a Box (the code only passes it on):
// wraps the real value.
package p0;

public final class y1_2 {
    public final Object a;

    public y1_2(Object value) {
        a = value;
    }
}
