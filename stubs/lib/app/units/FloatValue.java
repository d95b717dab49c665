// A boxed float (kotlin.Float) under an app.* name.
package app.units;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
