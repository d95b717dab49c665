// androidx.lifecycle.viewmodel.CreationExtras.Empty for the app's copy of CreationExtras: holds no
// entries, so every key reads null.
package app.viewmodel;

public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    private EmptyCreationExtras() {
    }

    @Override
    public Object get(Key key) {
        return null;
    }
}
