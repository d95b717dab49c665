// androidx.lifecycle.ViewModelProvider: create is ViewModelProvider.create(owner, factory) with the
// owner's default extras (the R8 default mask 4); a is its implementation, renamed ViewModelCache.
package app.viewmodel;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.provider.ViewModelCache;

public final class ViewModelProviderFactory {
    public final Object a;

    private ViewModelProviderFactory(ViewModelProvider provider) {
        a = new ViewModelCache(provider);
    }

    /**
     * The defaults mask is ignored, so the given factory is kept for every mask, unlike the
     * library's default-argument form.
     */
    public static ViewModelProviderFactory create(ViewModelStoreOwner owner, ViewModelProvider.Factory factory, int defaults) {
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        return new ViewModelProviderFactory(ViewModelProvider.create(owner, factory, extras));
    }
}
