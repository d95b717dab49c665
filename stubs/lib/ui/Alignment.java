// androidx.compose.ui.Alignment.Companion under a readable name (the values of g1.c_2).
package ui;

/** The same hand-on as {@link layout.Alignments}, under the name its callers use. */
public final class Alignment extends layout.Alignments {
}
