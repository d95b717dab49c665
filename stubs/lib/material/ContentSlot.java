// A composable content slot with a receiver scope (Function3 of scope, composer, changed) under a
// readable name.
package material;

public interface ContentSlot {
    void render(scope.ContentScope scope, s0.o_2 composer, int changed);
}
