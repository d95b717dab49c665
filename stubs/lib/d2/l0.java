// Function0 lambdas that R8 merged under a minified name, chosen by kind. Kind 2 is
// ModifierLocalManager's update pass, which the owner runs once the changes it scheduled were applied:
// it lets the next change schedule again and clears the inserted and removed providers it was given.
package d2;

import app.modifier.ModifierLocalManager;

public final class l0 implements n8.a_2 {
    public final int kind;
    public final Object target;

    public l0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        if (kind == 2) {
            ModifierLocalManager manager = (ModifierLocalManager) target;
            manager.scheduled = false;
            manager.invalidatedNodes.clear();
            manager.ancestorKeys.clear();
            manager.layoutNodes.clear();
            manager.detachedKeys.clear();
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalArgumentException("No lambda of kind " + kind);
    }
}
