// androidx.lifecycle.compose.LocalLifecycleOwnerKt under its minified name: a is LocalLifecycleOwner,
// its value handed back as the renamed owner (androidx.lifecycle.x_2).
package q4;

public final class a_2 {
    public static final s0.p2_2 a = new s0.p2_2(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner(),
            owner -> androidx.lifecycle.x_2.of((androidx.lifecycle.LifecycleOwner) owner));

    private a_2() {
    }
}
