// kotlinx.coroutines.CoroutineScope under a renamed name (one type with y8.s_2).
package concurrent;

public interface CoroutineScope extends y8.s_2 {
}
