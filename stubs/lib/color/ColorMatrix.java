// androidx.compose.ui.graphics.colorspace.ColorSpaces' transfer functions under a renamed holder: the HLG
// and PQ (ST 2048) curves with the BT.2020 parameters.
package color;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class ColorMatrix {
    public static final TransferParameters hlgParams = ColorSpaces.INSTANCE.getBt2020HlgTransferParameters$ui_graphics_release();
    public static final TransferParameters pqParams = ColorSpaces.INSTANCE.getBt2020PqTransferParameters$ui_graphics_release();

    private ColorMatrix() {
    }

    public static double hlgOetf(TransferParameters params, double x) {
        return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics_release(params, x);
    }

    public static double hlgEotf(TransferParameters params, double x) {
        return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics_release(params, x);
    }

    public static double pqOetf(TransferParameters params, double x) {
        return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics_release(params, x);
    }

    public static double pqEotf(TransferParameters params, double x) {
        return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics_release(params, x);
    }
}
