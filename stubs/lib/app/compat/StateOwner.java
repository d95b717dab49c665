// androidx.core.app.NotificationCompat.Builder.limitCharSequenceLength under a readable name (asCharSequence), handed
// on through a subclass since the real method is protected; the class is never instantiated.
package app.compat;

import androidx.core.app.NotificationCompat;

public final class StateOwner extends NotificationCompat.Builder {
    private StateOwner() {
        super(null, "");
    }

    public static CharSequence asCharSequence(CharSequence text) {
        return limitCharSequenceLength(text);
    }
}
