// play-services-basement's Wrappers/PackageManagerWrapper under its minified name: a(context) wraps the application
// context, whose package manager ServiceBinder asks (field a).
package p6;

import android.content.Context;

public final class a_2 {
    public final Context a;

    private a_2(Context context) {
        this.a = context;
    }

    public static a_2 a(Context context) {
        Context app = context.getApplicationContext();
        return new a_2(app != null ? app : context);
    }
}
