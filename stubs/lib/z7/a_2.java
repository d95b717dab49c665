// kotlin.Deprecated under its minified name.
package z7;

public @interface a_2 {
}
