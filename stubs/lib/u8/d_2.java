// kotlin.reflect.KProperty under its minified name: a delegated property's metadata, only handed around.
package u8;

public interface d_2 {
}
