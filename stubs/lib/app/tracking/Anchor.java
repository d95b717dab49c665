// androidx.compose.runtime.Anchor (a slot-table position) under a readable name.
package app.tracking;

public final class Anchor {
}
