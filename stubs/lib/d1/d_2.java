// The outline-cutout draw block of a material3 outlined text field (internal) under a minified name:
// the label size (a property reference), the padding and the label alignment. This stand-in draws the
// field's content; the gap in the outline behind the label is not cut.
package d1;

public final class d_2 implements n8.c_2 {
    public final q0.m_2 labelSize;
    public final z.r0_2 padding;
    public final g1.f_2 alignment;
    public final int kind;

    public d_2(q0.m_2 labelSize, z.r0_2 padding, g1.f_2 alignment, int kind) {
        this.labelSize = labelSize;
        this.padding = padding;
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope) {
        ((androidx.compose.ui.graphics.drawscope.ContentDrawScope) scope).drawContent();
        return z7.n_2.a;
    }
}
