package cane.dispatch;

/** FunctionRef under the name the settings sections (app.callbacks.SettingsLambda) use. */
public final class ReferenceAction extends FunctionRef {
    public ReferenceAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int index) {
        super(arity, receiver, owner, name, signature, flags, mode, index);
    }
}
