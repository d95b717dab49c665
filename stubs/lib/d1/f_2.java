// androidx.compose.runtime.saveable.SaveableStateHolderImpl (package-private there) under its minified
// name: i is the saved states by key, j_2 the live registries by key.
package d1;

public class f_2 {
    public final java.util.Map i;
    public final q.j0_2 j_2;

    public f_2(java.util.Map savedStates) {
        i = savedStates;
        j_2 = new q.j0_2();
    }
}
