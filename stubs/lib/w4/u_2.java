// androidx.navigation.NavInflater under its minified name; only built by the inlined library code.
package w4;

public final class u_2 {
}
