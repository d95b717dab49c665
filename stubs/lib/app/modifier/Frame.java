// androidx.compose.ui.modifier.ModifierLocalReadScope under a renamed name: read(key) is the value of a
// modifier local as the reader sees it.
package app.modifier;

public interface Frame {
    Object read(LocalKey key);
}
