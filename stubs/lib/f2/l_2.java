// androidx.compose.ui.node.DelegatableNode under its minified name.
package f2;

public interface l_2 {
}
