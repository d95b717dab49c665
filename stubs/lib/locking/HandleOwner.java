// kotlinx.coroutines internal: the job that owns a cancellation handle node, under a renamed name.
package locking;

public class HandleOwner {
}
