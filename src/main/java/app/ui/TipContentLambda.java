/*
 * Holds the arguments for one CaneHomeScreenKt.ConfirmDialog call and replays them when invoked
 * with a composer.
 */
package app.ui;

public final class TipContentLambda implements n8.e_2 {
    public final String label;
    public final n8.a_2 onClick;
    public final n8.a_2 onLongClick;
    public final String subtitle;
    public final String tag;
    public final String title;
    public final n8.c_2 icon;

    public TipContentLambda(String title, String subtitle, String label, n8.c_2 icon, String tag, n8.a_2 onClick, n8.a_2 onLongClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.icon = icon;
        this.tag = tag;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the composer argument is used, cast to s0.o_2. The last argument always comes from
        // s0.p.F(224311).
        CaneHomeScreenKt.ConfirmDialog(this.title, this.subtitle, this.label, this.icon, this.tag, this.onClick, this.onLongClick, (s0.o_2) composer, s0.p.F(224311));
        return z7.n_2.a;
    }
}
