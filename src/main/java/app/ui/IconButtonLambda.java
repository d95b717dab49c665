/*
 * Adapts a two-argument composable callback to CaneHomeScreenKt.IconActionButton. It forwards the
 * stored title, subtitle, icon, modifier, size and click action, and passes s0.p.F(changed | 1) as
 * the final argument.
 */
package app.ui;

public final class IconButtonLambda implements n8.e_2 {
    public final String title;
    public final String subtitle;
    public final t1.e_2 icon;
    public final g1.p modifier;
    public final float size;
    public final n8.a_2 onClick;
    public final int changed;

    public IconButtonLambda(String title, String subtitle, t1.e_2 icon, g1.p modifier, float size, n8.a_2 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.modifier = modifier;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and null-checked through getClass; its value is never
        // used.
        s0.o_2 composer = (s0.o_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = s0.p.F(this.changed | 1);
        CaneHomeScreenKt.IconActionButton(this.title, subtitle, icon, modifier, size, onClick, composer, updatedChanged);
        return z7.n_2.a;
    }
}
