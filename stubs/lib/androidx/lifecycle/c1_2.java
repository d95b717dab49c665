// androidx.lifecycle.ViewModelProvider.Factory (a = create(KClass, CreationExtras), c = create(Class, extras));
// the real create hands on to a. A factory implements one of a and c.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;

public interface c1_2 extends ViewModelProvider.Factory {
    /** The create that the real factory calls; a factory written with c alone hands on to it. */
    default a1_2 a(o8.e_2 modelClass, s4.e_2 extras) {
        return c(JvmClassMappingKt.getJavaClass(modelClass.kClass), new app.viewmodel.MutableCreationExtras(0));
    }

    /**
     * create(Class, extras) of the factories written against the app's copy of CreationExtras; the real
     * extras hold library keys only, so such a factory sees its own (empty) extras.
     */
    default a1_2 c(Class modelClass, app.viewmodel.MutableCreationExtras extras) {
        return a(o8.y_2.a(modelClass), new s4.e_2(CreationExtras.Empty.INSTANCE));
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) a(new o8.e_2(JvmClassMappingKt.getKotlinClass(modelClass)), new s4.e_2(extras));
    }
}
