// androidx.compose.ui.Modifier.Companion under a readable name (the same object as g1.m_2.a, which implements it).
package ui;

public interface ModifierCompanion {
    g1.m_2 INSTANCE = g1.m_2.a;
    g1.m_2 instance = g1.m_2.a;
}
