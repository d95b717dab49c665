// androidx.compose.runtime.Recomposer under its minified name, as its shutdown state: c the lock, e the
// error that closed it, u the state flow.
package s0;

public class s1 {
    public final Object c = new Object();
    public Throwable e;
    public final b9.m0 u = new b9.m0(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(p1_2.Inactive));
}
