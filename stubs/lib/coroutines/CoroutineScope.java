// kotlinx.coroutines.CoroutineScope under a second readable name (one type with concurrent.CoroutineScope and y8.s_2).
package coroutines;

public interface CoroutineScope extends concurrent.CoroutineScope {
}
