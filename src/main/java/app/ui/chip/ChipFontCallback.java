/*
 * Reacts to font loading in two modes chosen by kind. With kind 0 the owner is a Chip: a retrieved
 * font makes the chip set its text again and request layout and a redraw, while a failure is
 * ignored. With any other kind the owner is a StateHolder: the holder is marked dirty and, if its
 * callback reference still yields a DrawableCallback, that callback is refreshed and invalidated
 * as a Frame.
 */
package app.ui.chip;

import android.graphics.Typeface;

import app.ui.text.DrawableCallback;
import app.ui.text.StateHolder;
import com.google.android.material.chip.Chip;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ChipFontCallback extends TextAppearanceFontCallback {
    public final int kind;
    public final Object owner;

    public ChipFontCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void resetState(int tries) {
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (this.kind) {
            case 0:
                break;
            default:
                StateHolder stateHolder = (StateHolder) this.owner;
                stateHolder.dirty = true;
                // The callback is cast to Frame, so the holder must only reference a Frame; a
                // cleared reference skips the redraw but leaves dirty set.
                DrawableCallback drawableCallback = (DrawableCallback) stateHolder.callbackRef.get();
                if (drawableCallback != null) {
                    Frame chipDrawable = (Frame) drawableCallback;
                    chipDrawable.refresh();
                    chipDrawable.invalidateSelf();
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean resolvedSynchronously) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.owner;
                Frame delegate = chip.m;
                // The text is set again, taking the Frame's pendingText when textReady is set and
                // the chip's current text otherwise, before layout and redraw are requested.
                chip.setText(delegate.textReady ? delegate.pendingText : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // A font resolved synchronously leaves the holder untouched here; only a late
                // delivery marks it dirty and redraws.
                if (!resolvedSynchronously) {
                    StateHolder stateHolder = (StateHolder) this.owner;
                    stateHolder.dirty = true;
                    DrawableCallback drawableCallback = (DrawableCallback) stateHolder.callbackRef.get();
                    if (drawableCallback != null) {
                        Frame chipDrawable = (Frame) drawableCallback;
                        chipDrawable.refresh();
                        chipDrawable.invalidateSelf();
                    }
                }
                break;
        }
    }
}
