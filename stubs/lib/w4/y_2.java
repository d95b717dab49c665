// androidx.navigation.Navigator under its minified name; only its (empty) array type is used.
package w4;

public abstract class y_2 {
}
