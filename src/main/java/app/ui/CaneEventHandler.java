/*
 * Implements a single function object whose `kind` selects one of seven behaviours when it is
 * invoked with one argument. Kind 0 opens a product through navigation callbacks. Kind 1 turns a
 * hardware key event into typed text or an editing command, and kind 2 feeds push-to-talk events
 * into a shared PCM buffer. The remaining kinds match a media query, act on selected contacts when
 * selection ends, publish a JSON notice, or pass a throwable to an error sink. The receiver given
 * to the constructor is the object each kind acts on, so its type must match the kind.
 */
package app.ui;

import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.callback.AudioFrame;
import app.callback.Disconnection;
import app.callback.DownEvent;
import app.callback.UpEvent;
import app.callback.Target;
import app.callbacks.NavCallbacks;
import app.functional.Function1;
import o8.BoolRef;
import app.lang.BoundFunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.util.lazy.Unit;
import app.voice.KeyProcessor;
import app.voice2.MediaKb;
import collection.SelectionSet;
import collections.Lists;
import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.voice.PttAudioHelper;
import contacts.ContactAction;
import contacts.ContactsScreen;
import coroutines.CoroutineBuilders;
import coroutines.ErrorSink;
import flow.JsonSink;
import keyinput.KeyEventHolder;
import keyinput.KeyEventUtil;
import model.Contact;
import richtext.ObjectEquality;
import selection.InputFocus;
import selection.InputResult;
import text.DeadKeyState;
import text.InputHandle;
import text.InputState;
import text.KeyAction;
import textinput.CharInput;
import textinput.InputRequest;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

/**
 * A bound function reference whose `receiver` comes from the base class, with `kind` choosing the
 * branch in `invoke`.
 */
public final class CaneEventHandler extends BoundFunctionReference implements Function1 {
   public final int kind;

   /**
    * The first seven arguments go to the base class unchanged; only `kind` is kept here.
    */
   public CaneEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.kind = kind;
   }

   @Override
   public Object invoke(Object value) {
      try {
         switch (this.kind) {
            case 0:
               // Kind 0 needs a `NavCallbacks` receiver and a string argument.
               String product = (String)value;
               ((NavCallbacks)this.receiver).openProduct(product);
               return Unit.INSTANCE;
            case 1:
               // Kind 1 needs an `InputState` receiver, and it returns a Boolean that tells
               // whether the key was consumed.
               KeyEvent keyEvent = ((KeyEventHolder)value).nativeEvent;
               InputState input = (InputState)this.receiver;
               InputFocus focus = input.focus;
               boolean editable = input.editable;
               int action = keyEvent.getAction();
               boolean handled = true;
               CharInput typed;
               // Only action 0 (key down) with a printable character can type. Keys with no
               // character report 0, which is an ISO control character, so they fall through to
               // the command mapping.
               if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                  DeadKeyState deadKeys = input.deadKeys;
                  int unicodeChar = keyEvent.getUnicodeChar();
                  Integer codePoint;
                  // the high bit marks a dead (combining) key that waits for the next character
                  if ((unicodeChar & -2147483648) != 0) {
                     // Masking with `Integer.MAX_VALUE` clears the marker bit and stores the
                     // accent alone. Nothing is typed for this key.
                     deadKeys.pendingDeadChar = unicodeChar & Integer.MAX_VALUE;
                     codePoint = null;
                  } else {
                     Integer pendingChar = deadKeys.pendingDeadChar;
                     if (pendingChar != null) {
                        deadKeys.pendingDeadChar = null;
                        // Combines the stored accent with this character. A result of 0 means they
                        // do not combine, and the plain character is typed instead, so the accent
                        // is dropped.
                        int deadChar = KeyCharacterMap.getDeadChar(pendingChar, unicodeChar);
                        codePoint = deadChar;
                        if (deadChar == 0) {
                           codePoint = null;
                        }

                        if (codePoint == null) {
                           codePoint = unicodeChar;
                        }
                     } else {
                        codePoint = unicodeChar;
                     }
                  }

                  if (codePoint != null) {
                     int typedCodePoint = codePoint;
                     // `appendCodePoint` writes two chars for code points above U+FFFF.
                     String typedText = new StringBuilder().appendCodePoint(typedCodePoint).toString();
                     typed = new CharInput(typedText, 1);
                  } else {
                     typed = null;
                  }
               } else {
                  typed = null;
               }

               if (typed != null) {
                  // In a read-only field the character is reported as unhandled rather than
                  // silently dropped.
                  if (editable) {
                     input.apply(Lists.of(typed));
                     focus.anchor = null;
                  } else {
                     handled = false;
                  }
               } else if (KeyEventUtil.typeOf(keyEvent) == 2) {
                  // 2: key down
                  KeyAction command = input.keyMapping.map(keyEvent);
                  // Commands that edit text are skipped when the field is not editable. Other
                  // commands, such as those that only move the selection, still run.
                  if (command != null && (!command.editsText || editable)) {
                     // Starts as consumed. The processor can clear it, and that becomes the
                     // method's result.
                     BoolRef consumed = new BoolRef();
                     consumed.element = true;
                     KeyProcessor processor = new KeyProcessor(command, input, consumed, 6);
                     InputRequest current;
                     // The processor edits this working copy, built from the current value, offset
                     // mapping, layout and focus, not the live value.
                     InputResult prepared = new InputResult(current = input.value, input.offsetMapping, input.state.layout(), focus);
                     processor.invoke(prepared);
                     // `onValueChange` fires only when the text or selection actually changed, so
                     // a command with no effect sends no update.
                     if (!ObjectEquality.equal(prepared.selection, current.selection) || !Intrinsics.areEqual(prepared.text, current.text)) {
                        input.onValueChange.invoke(InputRequest.copy(current, prepared.text, prepared.selection, 4));
                     }

                     InputHandle handle = input.handle;
                     if (handle != null) {
                        handle.dirty = true;
                     }

                     handled = consumed.element;
                  } else {
                     handled = false;
                  }
               } else {
                  handled = false;
               }

               return handled;
            case 2:
               // Kind 2 handles push-to-talk events. Every access to the shared buffer below is
               // made while holding its lock.
               Target voiceEvent = (Target)value;
               if (voiceEvent instanceof DownEvent) {
                  // A new press first stops any running session. The buffer is then cleared before
                  // capture is switched on, so no bytes from an earlier press mix into the new
                  // recording.
                  PttAudioHelper.stopPtt("老人按下去说新的", false);
                  ByteArrayOutputStream buffer = PttAudioHelper.pcmBuffer;
                  synchronized(buffer) {
                     buffer.reset();
                  }

                  PttAudioHelper.captureActive = true;
               } else if (voiceEvent instanceof AudioFrame) {
                  // Frames that arrive while capture is off, before a press or after a
                  // disconnection, are discarded.
                  if (PttAudioHelper.captureActive) {
                     ByteArrayOutputStream buffer = PttAudioHelper.pcmBuffer;
                     synchronized(buffer) {
                        // caps the buffered recording at 384000 bytes
                        if (buffer.size() < 384000) {
                           // A whole frame is written whenever the size is still under the cap, so
                           // the buffer can pass it by less than one frame. For example, a
                           // 320-byte frame at 383,900 bytes leaves 384,220.
                           buffer.write(((AudioFrame)voiceEvent).pcm16);
                        }
                     }
                  }
               } else if (voiceEvent instanceof UpEvent) {
                  PttAudioHelper.finishCapture();
               } else {
                  // Any other Target subtype throws.
                  if (!(voiceEvent instanceof Disconnection)) {
                     throw new androidx.fragment.app.i0_2();
                  }

                  // Capture is switched off first so that frames arriving during the teardown are
                  // not buffered. The pending upload is cancelled and the buffer is emptied.
                  PttAudioHelper.captureActive = false;
                  PttAudioHelper.stopPtt("拐杖断开", true);
                  PttAudioHelper.uploadPending = false;
                  ByteArrayOutputStream buffer = PttAudioHelper.pcmBuffer;
                  synchronized(buffer) {
                     buffer.reset();
                  }

                  Log.i("CanePtt", "拐杖断开（" + ((Disconnection)voiceEvent).reason + "），本轮作废");
               }

               return Unit.INSTANCE;
            case 3:
               String query = (String)value;
               // Kind 3 returns the match result for the query string unchanged.
               return MediaKb.match(query);
            case 4:
               ContactsScreen screen = (ContactsScreen)this.receiver;
               // Kind 4 takes a Boolean. True activates the screen; false acts on every selected
               // contact and then empties the selection.
               boolean active = (Boolean)value;
               SelectionSet contacts = screen.selection;
               if (active) {
                  screen.activate();
               } else {
                  if (screen.owner != null) {
                     Object[] elements = contacts.elements;
                     long[] metadata = contacts.metadata;
                     // The loop walks metadata words of eight control bytes each, up to and
                     // including index `length - 2`. A metadata array shorter than two words
                     // visits nothing.
                     int lastIndex = metadata.length - 2;
                     if (lastIndex >= 0) {
                        int group = 0;

                        while(true) {
                           long word = metadata[group];
                           // skips groups of eight slots that hold no element
                           if (((~word << 7 & word) & -9187201950435737472L) != -9187201950435737472L) {
                              // Scans 8 slots for every group before the last and 7 for the last.
                              // For a 3-word array, `lastIndex` is 1, so group 0 scans 8 slots and
                              // group 1 scans 7, after which the loop stops.
                              int slots = 8 - (~(group - lastIndex) >>> 31);

                              for(int slot = 0; slot < slots; ++slot) {
                                 // a control byte below 0x80 marks a filled slot
                                 if ((word & 255L) < 128L) {
                                    // The slot's element index is the group times eight plus the
                                    // slot offset.
                                    Contact contact = (Contact)elements[(group << 3) + slot];
                                    // One coroutine is launched per selected contact, in the
                                    // screen's own scope.
                                    CoroutineBuilders.launch(screen.coroutineScope(), null, null, new ContactAction(screen, contact, null, 0), 3);
                                 }

                                 // Moves the next slot's control byte into the low byte.
                                 word >>= 8;
                              }

                              if (slots != 8) {
                                 break;
                              }
                           }

                           if (group == lastIndex) {
                              break;
                           }

                           ++group;
                        }
                     }
                  }

                  // The selection is cleared even when `owner` is null, so leaving selection mode
                  // always empties it.
                  contacts.clear();
               }

               return Unit.INSTANCE;
            case 5:
               JSONObject json = (JSONObject)value;
               kotlinx.coroutines.flow.MutableStateFlow<JSONObject> sink = SettingsStore.lastNotice;
               // Kind 5 publishes the notice by replacing the flow's current value.
               sink.setValue(json);
               return Unit.INSTANCE;
            default:
               ((ErrorSink)this.receiver).onError((Throwable)value);
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Any failure in any kind is rethrown as-is, without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions, such as those of ByteArrayOutputStream.write, unchanged
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
