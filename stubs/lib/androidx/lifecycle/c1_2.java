// androidx.lifecycle.ViewModelProvider.Factory (a = create(KClass, CreationExtras)); the real create hands on to it.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;

public interface c1_2 extends ViewModelProvider.Factory {
    a1_2 a(o8.e_2 modelClass, s4.e_2 extras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) a(new o8.e_2(JvmClassMappingKt.getKotlinClass(modelClass)), new s4.e_2(extras));
    }
}
