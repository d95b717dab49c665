// The compose tooling's source location (the group path to a found object) under its minified name.
package f1;

public final class a_2 {
    public final java.util.List a;

    public a_2(java.util.List path) {
        a = path;
    }
}
