// androidx.compose.ui.Modifier.Companion under an app.* name (the same object as g1.m_2.a, which implements it).
package app.modifier;

public interface ModifierCompanion extends modifier.ModifierCompanion {
}
