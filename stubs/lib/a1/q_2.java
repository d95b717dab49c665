// The owner of the runtime's pending-work counter under its minified name: j_2 is the counter (a1.a_2).
// R8 gave the same name to compose-ui's TypefaceDirtyTrackerLinkedList: built over a typeface State and
// the previous tracker, k is the typeface it holds.
package a1;

public class q_2 {
    public final Object j_2 = new a_2();
    public Object k;
    public Object next;

    public q_2() {
    }

    public q_2(Object typefaceState, Object next) {
        this.k = ((androidx.compose.runtime.State) typefaceState).getValue();
        this.next = next;
    }
}
