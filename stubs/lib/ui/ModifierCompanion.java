// androidx.compose.ui.Modifier.Companion under a readable name (the same object as g1.m_2.a, which implements it).
package ui;

public interface ModifierCompanion extends modifier.ModifierCompanion {
}
