// androidx.compose.runtime.Composer under another app.* name: the same wrapper (app.runtime.Composer
// extends it, so the composer every renamed body gets passes for it too).
package app.runtime;

public class NodeComposer extends runtime.Composer {
    public NodeComposer(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
