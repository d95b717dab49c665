/*
 * Lets core code read and drive whatever ShellActivity is stored in the static shell field, by
 * reflection on that class's fields and methods and by finding a clickable view by its visible
 * text and calling performClick. Field and method lookups are cached by name in concurrent maps,
 * with the lock object stored for a miss so a failed lookup isn't retried. While shell is null the
 * entry points return false, an empty string, -1 or nothing instead of throwing.
 */
package com.fennevia.norvonia.core;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fennevia.norvonia.ui.ShellActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/* Reaches into the running ShellActivity by reflection and by clicking its views. */
public final class ShellBridge {
    /* Cached in place of a field or method that was looked up and not found. */
    public static final Object lock = new Object();
    /**
     * Keyed by method name alone, not by argument count, so the first lookup for a name decides
     * which overload later invokeMethod calls with that name use, even with a different number of
     * arguments; a cached miss also hides a later match at another arity.
     */
    public static final ConcurrentHashMap<String, Object> methodCache = new ConcurrentHashMap();
    /**
     * Field names to accessible Field objects, or lock for names no class in ShellActivity's
     * hierarchy declares; entries never expire, which holds because the searched class is always
     * ShellActivity.class.
     */
    public static final ConcurrentHashMap<String, Object> fieldCache = new ConcurrentHashMap();

    /**
     * Volatile so a value set on one thread is seen by others; most methods copy it into a local
     * so it can't turn null between the check and the use.
     */
    public static volatile ShellActivity shell;

    /**
     * Returns null without touching the cache while no shell is set, so a lookup made too early
     * isn't stored as a miss.
     */
    public static Field findField(String name) {
        ShellActivity activity = shell;
        if (activity == null) return null;
        Object cached = fieldCache.get(name);
        if (cached == null) {
            Object result = null;
            try {
                Field field = null;
                // Walks ShellActivity and then each superclass, stopping at the first class that
                // declares the name; getDeclaredField sees private fields but not inherited ones,
                // hence the walk.
                for (Class<?> cls = ShellActivity.class; cls != null && field == null; cls = cls.getSuperclass()) {
                    Object declared;
                    try {
                        declared = cls.getDeclaredField(name);
                    } catch (Throwable th) {
                        declared = n0.a_2.h(th);
                    }
                    // A z7.h_2 value from the catch path counts here as not found, so the loop
                    // moves on to the superclass.
                    if (declared instanceof z7.h_2) declared = null;
                    field = (Field) declared;
                }
                if (field != null) {
                    field.setAccessible(true);
                    result = field;
                }
            } catch (Throwable th) {
                result = n0.a_2.h(th);
            }
            if (result instanceof z7.h_2) result = null;
            Object found = result;
            if (found == null) found = lock;
            ConcurrentHashMap<String, Object> map = fieldCache;
            // If another thread cached this name first, its entry wins and both callers return the
            // same result.
            Object existing = map.putIfAbsent(name, found);
            if (existing != null) found = existing;
            cached = found;
        }
        // The lock sentinel fails this test, so a cached miss comes back as null.
        return cached instanceof Field ? (Field) cached : null;
    }

    /**
     * Depth-first search that returns the first match in child order. Only clickable TextViews
     * with non-empty text can match. A label equal to target wins over an earlier one that only
     * starts with or contains it (停止, not 连接/停止 App 直连 Qwen).
     */
    public static View findClickableByText(View view, String target) {
        View exact = findClickableByText(view, target, true);
        return exact != null ? exact : findClickableByText(view, target, false);
    }

    /**
     * A view tagged norvonia_overlay is skipped together with all its children, so text on that
     * overlay can never match. Button extends TextView, so buttons are found by this check.
     */
    static View findClickableByText(View view, String target, boolean exact) {
        if (view == null) {
            return null;
        } else if (Intrinsics.areEqual(view.getTag(), "norvonia_overlay")) {
            return null;
        } else {
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                if (tv.isClickable()) {
                    String text = null;
                    CharSequence charSequence = tv.getText();
                    if (charSequence != null) {
                        text = charSequence.toString();
                    }
                    if (text == null) {
                        text = "";
                    }
                    // Empty labels never match. In the loose pass startsWith is already covered by
                    // contains, and both compare case-sensitively, so target stop would not match
                    // Stop. An empty target fails the exact pass but then matches the first
                    // clickable view with any text.
                    if (text.length() > 0 && (text.equals(target) || !exact && (StringsKt.startsWith(text, target, false) || StringsKt.contains(text, target, false)))) {
                        return view;
                    }
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                int i2 = 0;
                while (i2 < childCount) {
                    View found = findClickableByText(viewGroup.getChildAt(i2), target, exact);
                    if (found != null) {
                        return found;
                    }
                    i2++;
                }
            }
            return null;
        }
    }

    public static boolean hasText(String text) {
        Activity activity = shell;
        // Because findClickableByText falls back to contains, a label that only appears inside a
        // longer button text still counts as present.
        return activity != null && findClickableByText(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Checks by name and parameter count only, so any overload with that arity counts. Nothing is
     * cached, and it answers false while shell is null even though only the class is inspected.
     */
    public static boolean hasMethod(int paramCount, String name) {
        if (shell != null) {
            Method[] methods = ShellActivity.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "getMethods(...)");
            for (Method method : methods) {
                if (Intrinsics.areEqual(method.getName(), name) && method.getParameterTypes().length == paramCount) {
                    return true;
                }
            }
            // Second pass over each class's declared methods, which adds the private, protected
            // and package-level ones that getMethods omits.
            for (Class<?> cls = ShellActivity.class; cls != null; cls = cls.getSuperclass()) {
                Object result;
                try {
                    Method[] declaredMethods = cls.getDeclaredMethods();
                    Intrinsics.checkNotNullExpressionValue(declaredMethods, "getDeclaredMethods(...)");
                    boolean found = false;
                    int length2 = declaredMethods.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length2) {
                            break;
                        }
                        Method method2 = declaredMethods[i2];
                        if (Intrinsics.areEqual(method2.getName(), name) && method2.getParameterTypes().length == paramCount) {
                            found = true;
                            break;
                        }
                        i2++;
                    }
                    result = found;
                } catch (Throwable th) {
                    result = n0.a_2.h(th);
                }
                if (result instanceof z7.h_2) {
                    result = null;
                }
                Boolean bool = (Boolean) result;
                if (bool != null ? bool.booleanValue() : false) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Looks the method up by name with objArr.length as the parameter count, invokes it on the
     * current shell and reduces the outcome to a boolean. Example: a void method that returns
     * normally gives true, one returning Boolean.FALSE gives false, and a missing method or one
     * that throws gives false with a log line.
     */
    public static boolean invokeMethod(String name, Object... objArr) {
        Method method;
        boolean result;
        ShellActivity act = shell;
        if (act == null) {
            Log.w("CaneCore", "还没起来，调不了 ".concat(name));
            return false;
        }
        ConcurrentHashMap<String, Object> map = methodCache;
        Object cached = map.get(name);
        if (cached == null) {
            Object lookup;
            try {
                // Public methods, inherited ones included, are tried first; only when none matches
                // does the declared-method walk below run, making the found method accessible.
                Method[] methods = ShellActivity.class.getMethods();
                Intrinsics.checkNotNullExpressionValue(methods, "getMethods(...)");
                Method match = null;
                int length2 = methods.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        break;
                    }
                    Method method2 = methods[i2];
                    if (Intrinsics.areEqual(method2.getName(), name) && method2.getParameterTypes().length == objArr.length) {
                        match = method2;
                        break;
                    }
                    i2++;
                }
                Method method3 = match;
                if (method3 == null) {
                    Method found = null;
                    for (Class<?> cls = ShellActivity.class; cls != null && found == null; cls = cls.getSuperclass()) {
                        Object th;
                        try {
                            Method[] declaredMethods = cls.getDeclaredMethods();
                            Intrinsics.checkNotNullExpressionValue(declaredMethods, "getDeclaredMethods(...)");
                            Method declared = null;
                            int length3 = declaredMethods.length;
                            int i3 = 0;
                            while (true) {
                                if (i3 >= length3) {
                                    break;
                                }
                                Method method4 = declaredMethods[i3];
                                if (Intrinsics.areEqual(method4.getName(), name) && method4.getParameterTypes().length == objArr.length) {
                                    declared = method4;
                                    break;
                                }
                                i3++;
                            }
                            th = declared;
                        } catch (Throwable th2) {
                            th = n0.a_2.h(th2);
                        }
                        if (th instanceof z7.h_2) {
                            th = null;
                        }
                        found = (Method) th;
                    }
                    if (found != null) {
                        found.setAccessible(true);
                    }
                    method3 = found;
                }
                lookup = method3;
            } catch (Throwable th) {
                lookup = n0.a_2.h(th);
            }
            if (lookup instanceof z7.h_2) {
                lookup = null;
            }
            Object entry = lookup;
            if (entry == null) {
                entry = lock;
            }
            Object existing = map.putIfAbsent(name, entry);
            if (existing != null) {
                entry = existing;
            }
            cached = entry;
        }

        if (cached instanceof Method) {
            method = (Method) cached;
        } else {
            method = null;
        }
        if (method == null) {
            Log.w("CaneCore", "他这版没有 " + name + "（可能改了名字），这次跳过");
            result = false;
        } else {
            Object result2;
            try {
                // Arguments go in as a copy of objArr; a null or non-Boolean return counts as
                // success, so only an explicit false from the target reads as failure.
                Object returned = method.invoke(act, Arrays.copyOf(objArr, objArr.length));
                Boolean booleanValue = null;
                if (returned instanceof Boolean) {
                    booleanValue = (Boolean) returned;
                }
                result2 = Boolean.valueOf(booleanValue != null ? booleanValue.booleanValue() : true);
            } catch (Throwable th32) {
                result2 = n0.a_2.h(th32);
            }
            // When z7.i.a yields a Throwable for the outcome, the call is logged with the
            // exception's class and message and reported as false.
            Throwable th4 = z7.i.a(result2);
            if (th4 != null) {
                Log.w("CaneCore", name + " 调用失败：" + th4.getClass().getSimpleName() + " " + th4.getMessage());
                result2 = false;
            }
            result = ((Boolean) result2).booleanValue();
        }
        return result;
    }


    /**
     * Presses the best-matching clickable view under the window's decor view, exact text first.
     * The result is true whenever performClick ran without throwing; the boolean performClick
     * itself returns is not used.
     */
    public static boolean clickByLabel(String label) {
        Object result;
        Intrinsics.checkNotNullParameter(label, "label");
        Activity activity = shell;
        if (activity == null) {
            Log.w("CaneCore", "还没起来，按不了「" + label + "」");
            return false;
        }
        View target = findClickableByText(activity.getWindow().getDecorView(), label);
        if (target == null) {
            Log.w("CaneCore", "他这版没有「" + label + "」这个按钮（可能改了文案），这次跳过");
            return false;
        }
        try {
            target.performClick();
            Log.i("CaneCore", "替他点了「" + label + "」");
            result = true;
        } catch (Throwable th) {
            result = n0.a_2.h(th);
        }
        Throwable th2 = z7.i.a(result);
        if (th2 != null) {
            Log.w("CaneCore", "点「" + label + "」失败：" + th2.getClass().getSimpleName() + " " + th2.getMessage());
            result = false;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Writes only when the named field currently holds an EditText; a missing shell, a missing
     * field, another view type or a thrown exception all end without a change and without telling
     * the caller.
     */
    public static void setTextField(String name, String text) {
        Object result;
        Intrinsics.checkNotNullParameter(text, "text");
        ShellActivity act = shell;
        try {
            if (act == null) {
                return;
            }
            Field field = findField(name);
            Object value = null;
            if (field != null) {
                value = field.get(act);
            }
            TextView view = (TextView) (value instanceof EditText ? value : null);
            if (view == null) {
                return;
            }
            view.setText(text);
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = n0.a_2.h(th);
        }
        if (result instanceof z7.h_2) {
            result = Boolean.FALSE;
        }
        Boolean bool = (Boolean) result;
    }

    /**
     * Reads any TextView-typed field, EditText included. An empty string stands for no shell, no
     * such field, a value that isn't a TextView, null text or a failed read, so callers can't tell
     * these apart from a truly empty view.
     */
    public static String getTextField(String name) {
        Object result;
        ShellActivity activity = shell;
        if (activity == null) {
            return "";
        }
        try {
            Field field = findField(name);
            Object value = null;
            if (field != null) {
                value = field.get(activity);
            }
            TextView view = (TextView) (value instanceof TextView ? value : null);
            String str = null;
            if (view != null) {
                CharSequence charSequence = view.getText();
                if (charSequence != null) {
                    str = charSequence.toString();
                }
            }
            if (str == null) {
                str = "";
            }
            result = str;
        } catch (Throwable th) {
            result = n0.a_2.h(th);
        }
        if (result instanceof z7.h_2) {
            result = null;
        }
        String str2 = (String) result;
        return str2 != null ? str2 : "";
    }

    /**
     * Reads the int field named volume from the current shell. -1 means unknown: no shell
     * (findField then returns null), no such field, or a read that threw, for example because the
     * field's type can't widen to int, so it stays distinct from a real 0.
     */
    public static int getVolume() {
        Object result;
        try {
            Field field = findField("volume");
            result = field != null ? Integer.valueOf(field.getInt(shell)) : null;
        } catch (Throwable th) {
            result = n0.a_2.h(th);
        }
        if (result instanceof z7.h_2) {
            result = null;
        }
        Integer num = (Integer) result;
        if (num != null) {
            return num.intValue();
        }
        return -1;
    }

    /**
     * Unlike getVolume there is no separate unknown value: a missing shell, a missing field or a
     * failed read all return false, the same as a field that holds false.
     */
    public static boolean getBooleanField(String name) {
        Object result;
        try {
            Field field = findField(name);
            result = field != null ? Boolean.valueOf(field.getBoolean(shell)) : null;
        } catch (Throwable th) {
            result = n0.a_2.h(th);
        }
        if (result instanceof z7.h_2) {
            result = null;
        }
        Boolean bool = (Boolean) result;
        return bool != null ? bool.booleanValue() : false;
    }

    /* Sends a control packet: the type byte, followed by the value byte when one is given. */
    public static boolean sendCtrl(int type, Integer value) {
        // The byte array is wrapped in an Object array so it travels as one argument, so the
        // target must be a one-parameter sendCtrl. The casts keep only the low 8 bits: type 300
        // becomes 44 and value 200 becomes -56.
        return invokeMethod("sendCtrl", new Object[]{value == null ? new byte[]{(byte) type} : new byte[]{(byte) type, (byte) value.intValue()}});
    }


}
