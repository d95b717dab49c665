// androidx.compose.ui.Modifier.Companion under its minified name.
package g1;

public final class m_2 extends p implements modifier.ModifierCompanion, ui.ModifierCompanion, app.modifier.ModifierCompanion {
    public static final m_2 a = new m_2();

    private m_2() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
