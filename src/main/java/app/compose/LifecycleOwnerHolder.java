/*
 * Resolves once, at class load, the value returned by Compose's
 * AndroidCompositionLocals_androidKt.getLocalLifecycleOwner through reflection, and keeps it in
 * lifecycleOwner. A p2_2 built over m2_2(2) is stored instead in three cases: the method carries a
 * z7.a_2 annotation, the result is not an l1_2, or the failure value is a z7.h_2.
 */
package app.compose;

import androidx.lifecycle.x_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import p0.m2_2;

import s0.l1_2;
import s0.p2_2;

public abstract class LifecycleOwnerHolder {
    public static final l1_2 lifecycleOwner;

    static {
        Object h;
        l1_2 w;
        try {
            ClassLoader classLoader = x_2.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            h = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = ((Method) h).getAnnotations();
            int length = annotations.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    Object invoke = ((Method) h).invoke(null, new Object[0]);
                    h = invoke instanceof l1_2 ? (l1_2) invoke : null;
                    break;
                } else if (annotations[i] instanceof z7.a_2) {
                    h = null;
                    break;
                } else {
                    i++;
                }
            }
        } catch (Throwable th) {
            // Any error from class loading, method lookup or invocation is caught here, so a
            // missing Compose runtime does not fail class initialisation.
            h = n0.a_2.h(th);
        }
        l1_2 compositionLocal = (l1_2) (h instanceof z7.h_2 ? null : h);
        if (compositionLocal == null) {
            m2_2 gVar = new m2_2(2);
            w = new p2_2(gVar);
        } else {
            w = compositionLocal;
        }
        lifecycleOwner = w;
    }
}
