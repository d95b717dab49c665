/*
 * Adapts a two-argument composable callback to CaneHomeScreenKt.ActionTile. It forwards the stored
 * values in constructor order and passes s0.p.F(changed | 1) together with the flags, which are
 * left unchanged.
 */
package app.ui;

public final class TextLambda implements n8.e_2 {
    public final String subtitle;
    public final t1.e_2 modifier;
    public final n1.o_2 fontFamily;
    public final boolean enabled;
    public final n8.a_2 onClick;
    public final int flags;
    public final String title;
    public final float size;
    public final long color;
    public final int changed;
    public final long background;

    /**
     * The icon parameter is stored in the field named modifier, and that field is passed to
     * ActionTile in the icon position.
     */
    public TextLambda(String str, String str2, t1.e_2 icon, float f, long j, n1.o_2 font, long j2, boolean z, n8.a_2 actionCallback, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = icon;
        this.size = f;
        this.color = j;
        this.fontFamily = font;
        this.background = j2;
        this.enabled = z;
        this.onClick = actionCallback;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        ((Integer) obj2).getClass();
        CaneHomeScreenKt.ActionTile(title, subtitle, modifier, size, color, fontFamily, background, enabled, onClick, composer, s0.p.F(changed | 1), flags);
        return z7.n_2.a;
    }
}
