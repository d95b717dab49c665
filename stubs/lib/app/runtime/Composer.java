// androidx.compose.runtime.Composer under an app.* name: the most derived renamed composer, so one
// wrapper object passes for s0.o_2, runtime.Composer and app.runtime.Composer alike.
package app.runtime;

public class Composer extends runtime.Composer {
    public Composer(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
