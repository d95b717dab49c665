// KClass.qualifiedName as a static call (null for local and anonymous classes), under an app.* name.
package app.support;

import kotlin.reflect.KClass;

public final class ClassNames {
    private ClassNames() {
    }

    public static String qualifiedName(KClass<?> modelClass) {
        return modelClass.getQualifiedName();
    }
}
