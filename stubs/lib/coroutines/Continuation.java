// kotlin.coroutines.Continuation under a renamed name (one type with e8.c_2).
package coroutines;

public interface Continuation extends e8.c_2 {
}
