// kotlin.Function (the function-type marker) under a renamed name: one type with app.util.lazy.c_2.
package app.util.lazy;

public interface Thunk extends c_2 {
}
