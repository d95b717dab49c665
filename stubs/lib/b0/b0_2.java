// A draw lambda under its minified name: hands the DrawScope on (as p1.d_2) to the wrapped function.
package b0;

public final class b0_2 implements kotlin.jvm.functions.Function1<androidx.compose.ui.graphics.drawscope.DrawScope, kotlin.Unit> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 block;

    public b0_2(int kind, kotlin.jvm.functions.Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.ui.graphics.drawscope.DrawScope scope) {
        block.invoke(new p1.d_2(scope));
        return kotlin.Unit.INSTANCE;
    }
}
