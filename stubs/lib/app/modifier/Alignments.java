// androidx.compose.ui.Alignment.Companion under an app.* name (the values of g1.c_2).
package app.modifier;

/** The same hand-on as {@link layout.Alignments}, under the name its callers use. */
public final class Alignments extends layout.Alignments {
}
