// The static type of Composer.Empty under its minified name.
package s0;

public class f_2 {
    protected f_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
