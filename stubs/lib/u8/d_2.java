// kotlin.reflect.KProperty under its minified name: only its name is kept.
package u8;

public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
