// androidx.compose.ui.graphics.colorspace.DoubleFunction (a transfer curve) under a renamed name: the
// curve is named transfer.
package color;

public interface Listener extends androidx.compose.ui.graphics.colorspace.DoubleFunction {
    double transfer(double d);

    @Override
    default double invoke(double d) {
        return transfer(d);
    }
}
