// A material3 state owner under its minified name (only its type is named by the app's code).
package p0;

public final class l2_2 {
}
