// The owner of the runtime's pending-work counter under its minified name: j_2 is the counter (a1.a_2).
package a1;

public class q_2 {
    public final Object j_2 = new a_2();
}
