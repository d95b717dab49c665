// androidx.compose.ui.Modifier.Companion under a readable name (the same object as g1.m_2.a).
package ui;

public final class ModifierCompanion {
    public static final g1.m_2 INSTANCE = g1.m_2.a;
    public static final g1.m_2 instance = g1.m_2.a;
}
