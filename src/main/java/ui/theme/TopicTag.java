/*
 * Fixed set of six topic tags. Each pairs a short Chinese display label with two colors, colorA
 * and colorB, which are built through Shapes.fromArgb and stored as packed longs.
 */
package ui.theme;

import app.style.Shapes;

public enum TopicTag {
    Listen("听", Shapes.fromArgb(4287257131L), Shapes.fromArgb(4294701798L)),
    Ask("问", Shapes.fromArgb(4281232226L), Shapes.fromArgb(4293588467L)),
    Family("家人", Shapes.fromArgb(4288888142L), Shapes.fromArgb(4294831856L)),
    Safety("安全", Shapes.fromArgb(4289937695L), Shapes.fromArgb(4294832362L)),
    Voice("声音", Shapes.fromArgb(4283059834L), Shapes.fromArgb(4293980408L)),
    Place("地方", Shapes.fromArgb(4282210944L), Shapes.fromArgb(4293784312L));
    public final long colorA;
    public final long colorB;

    public final java.lang.String label;

    private TopicTag(java.lang.String label, long colorA, long colorB) {
        this.label = label;
        this.colorA = colorA;
        this.colorB = colorB;
    }
}
