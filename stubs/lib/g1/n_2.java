// androidx.compose.ui.Modifier.Element under its minified name.
package g1;

public interface n_2 {
}
