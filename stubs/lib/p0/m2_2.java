// The default factories of compose locals that R8 merged into one Function0 under a minified name;
// kind 2 is LocalLifecycleOwner's, which fails when no owner was provided.
package p0;

public final class m2_2 implements n8.a_2 {
    public final int kind;

    public m2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 2) {
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
        throw new IllegalArgumentException("No local default of kind " + kind);
    }
}
