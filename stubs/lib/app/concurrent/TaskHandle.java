// kotlinx.coroutines.CoroutineScope under a readable name (the scope StoryHandoffTask is handed); y8.s_2 extends it,
// so the minified and the readable name are one type.
package app.concurrent;

public interface TaskHandle extends kotlinx.coroutines.CoroutineScope {
}
