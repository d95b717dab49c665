// androidx.compose.foundation.layout.RowScope (a button's content scope) under an app.* name
// (implemented by layout.ButtonScope, the wrapper the content lambdas get).
package app.layout;

public interface ButtonScope {
}
