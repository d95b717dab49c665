// androidx.core.content.ContextCompat (startForegroundService) under a renamed name.
package platform;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class ChannelBuilders {
    private ChannelBuilders() {}

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
