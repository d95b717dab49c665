/*
 * Receives pasted or dropped content into a TextView's editable text. Content whose source is 2 is
 * handed back unchanged for other handling. Any other content is written into the text and null is
 * returned, marking it consumed. The first item with text replaces the current selection, and each
 * later one is inserted after a newline at the selection end.
 */
package ui.widget;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.insets.ActionRunnable;
import app.insets.Frame;

public final class ReceiveContentHelper {

    // 方法描述符: (Landroid/view/View;Lapp/insets/ActionRunnable;)Lapp/insets/ActionRunnable;

    public static ActionRunnable onReceiveContent(View view, ActionRunnable actionRunnable) {
        String tag = "ReceiveContent";
        // Level 3 is Log.DEBUG, so the payload is logged only when debug logging is enabled for
        // the tag.
        boolean loggable = Log.isLoggable(tag, 3);
        if (loggable) {
            Log.d(tag, "onReceive: " + actionRunnable);
        }
        if (actionRunnable.frame.getSource() == 2) {
            return actionRunnable;
        }
        ClipData clip = actionRunnable.frame.getClip();
        Frame frame = actionRunnable.frame;
        int flags = frame.getFlags();
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean isNewLine = false;
        for (int i2 = 0; i2 < clip.getItemCount(); ++i2) {
            ClipData.Item item = clip.getItemAt(i2);
            CharSequence text;
            // With bit 1 of the flags set, each item is coerced to plain text and any styled
            // result is flattened to a String; otherwise styling is kept.
            if ((flags & 1) != 0) {
                text = item.coerceToText(context);
                if (text instanceof Spanned) {
                    text = text.toString();
                }
            } else {
                text = item.coerceToStyledText(context);
            }
            if (text != null) {
                if (!isNewLine) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // The selection ends are ordered and floored at 0: a reversed selection 5..2
                    // replaces 2..5, and no selection (-1) inserts at 0.
                    int min = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, max);
                    editable.replace(min, max, text);
                    isNewLine = true;

                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }
        return null;

    }
}
