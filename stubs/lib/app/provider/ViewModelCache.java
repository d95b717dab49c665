// androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl: getViewModel hands on to the real
// provider's get(key, class), which takes the model from the store or creates it there.
package app.provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;

public final class ViewModelCache {
    public final ViewModelProvider provider;

    public ViewModelCache(ViewModelProvider provider) {
        this.provider = provider;
    }

    public <T extends ViewModel> T getViewModel(KClass<T> modelClass, String key) {
        return provider.get(key, modelClass);
    }
}
