// androidx.compose.ui.text.style.TextAlign under its minified name (a is the packed value: 3 Center).
package b3;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        a = value;
    }
}
