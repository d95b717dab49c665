/*
 * Holds the data for one notification action: a title, a PendingIntent fired on tap, an empty
 * extras Bundle, and a fixed icon from the common_full_open_on_phone drawable. The constructor
 * resolves the icon's type and keeps its resource id when that type is the resource kind.
 * Generated replies are allowed and the action starts enabled.
 */
package app.compat;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.fennevia.norvonia.R;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {
    public final boolean allowGeneratedReplies;
    public boolean enabled;
    public final Bundle extras;
    public final CharSequence title;
    public final PendingIntent contentIntent;
    public IconCompat icon;
    public int iconResId;

    public NotificationAction(String string, PendingIntent pendingIntent) {
        // The icon is built with null resources and an empty package name, so every action gets
        // the same icon; only the title and intent vary.
        IconCompat iconcompat = IconCompat.createWithResource(null, "", R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        this.enabled = true;
        this.icon = iconcompat;
        int icon_type = iconcompat.mType;
        // -1: type not stored yet, ask the platform icon
        if (icon_type == -1) {
            // From Android P the type comes from b4.k_2.m on the platform Icon. Before P, getType
            // is called through reflection, and any reflective failure is logged and yields -1,
            // which leaves iconResId at 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                icon_type = b4.k_2.m(iconcompat.toIcon(null));
            } else {
                try {
                    icon_type = (Integer) iconcompat.toIcon(null).getClass().getMethod("getType").invoke(iconcompat.toIcon(null));
                } catch (IllegalAccessException illegalAccessException) {
                    Log.e("IconCompat", "Unable to get icon type " + iconcompat.toIcon(null), illegalAccessException);
                    icon_type = -1;
                } catch (InvocationTargetException invocationTargetException) {
                    Log.e("IconCompat", "Unable to get icon type " + iconcompat.toIcon(null), invocationTargetException);
                    icon_type = -1;
                } catch (NoSuchMethodException noSuchMethodException) {
                    Log.e("IconCompat", "Unable to get icon type " + iconcompat.toIcon(null), noSuchMethodException);
                    icon_type = -1;
                }
            }
        }
        // 2: resource icon
        if (icon_type == 2) {
            this.iconResId = iconcompat.getResId();
        }
        CharSequence e = StateOwner.asCharSequence(string);
        this.title = e;
        this.contentIntent = pendingIntent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
        this.enabled = true;
    }
}
