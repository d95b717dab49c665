/*
 * Cleans up after a media player finishes. It releases the player, clears
 * DialogHelper.currentPlayer if it still points to this player, then runs the optional callback.
 * Release and callback failures are caught and logged separately, so the callback still runs when
 * release throws.
 */
package app.navigation;

import android.media.MediaPlayer;
import app.functional.ActionCallback;
import errors.ErrorLogger;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ActionCallback callback;

    public PlaybackCompletionListener(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ActionCallback actionCallback = this.callback;
        try {
            mediaPlayer.release();
        } catch (Throwable e) {
            ErrorLogger.createFailure(e);
        }
        // The identity check avoids clearing a newer player that has replaced this one.
        if (DialogHelper.currentPlayer == mediaPlayer) {
            DialogHelper.currentPlayer = null;
        }
        // The callback may be null, in which case nothing more happens.
        if (actionCallback != null) {
            try {
                actionCallback.invoke();
            } catch (Throwable e) {
                ErrorLogger.createFailure(e);
            }
        }
    }
}
