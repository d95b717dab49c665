// kotlin.Function (the function-type marker) under a second minified name.
package app.util.lazy;

public interface c_2 extends z7.c_2 {
}
