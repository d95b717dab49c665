/*
 * Implements one three-argument function whose behaviour is selected by kind, with the content
 * field cast to a different type for each kind. Kinds 0 to 2 are composable bodies: a text-button
 * label, a panel of turns inside an animated box, and a card shown when exact alarms cannot be
 * scheduled. Kinds 3 and 4 are cleanup callbacks that clear and detach a handle slot or release a
 * child job. Any other kind forwards the first argument as a Throwable to a ContentPipeCallback.
 */
package app.ui;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

import app.coroutines.SwitchLambda;
import app.functional.Function3;
import app.persistent.FlowUtils;
import app.norvonia.support.NorvoNiaHelpers;
import app.util.lazy.FailureResult;
import app.util.lazy.Unit;
import app.voice.LazyItemScope;
import callbacks.ContentPipeCallback;
import errors.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxKt;
import layout.ButtonScope;
import locking.ChildJob;
import locking.HandleOwner;
import locking.HandleSlot;
import material.TextBlock;
import measure.MeasurePolicy;
import node.ComposeKeyRef;
import node.ComposeKeyType;
import node.ComposeKeys;
import node.ComposeKeysHolder;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.CompositionScope;
import style.Color;
import ui.Alignment;
import ui.LayoutModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.theme.AppColors;
import util.TextJoiner;

public final class MultiActionContent implements Function3 {
    /**
     * Its type must match kind: String for 0, List for 1, Context for 2, HandleSlot for 3,
     * ChildJob for 4, and ContentPipeCallback for any other value. A mismatch throws
     * ClassCastException inside invoke3.
     */
    public final Object content;
    public final int kind;

    public MultiActionContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke3(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 4: {
                ChildJob childJob = (ChildJob) this.content;
                // For this kind all three arguments are ignored, and only the captured job is
                // released.
                childJob.release();
                return Unit.INSTANCE;
            }
            case 3: {
                HandleSlot handleSlot = (HandleSlot) this.content;
                // The slot's handle is set to null before detach(null) runs on the slot, so the
                // slot no longer refers to a handle while detaching.
                HandleSlot.smartCastHandle.set(handleSlot, null);
                handleSlot.detach(null);
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) this.content;
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // When neither of these two flag bits was set by the caller, composer.changed
                // decides whether the item scope changed. The result is merged into flags before
                // the skip test, which in this kind uses a different mask from the other
                // composable kinds.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // If the service lookup returns null or an object that is not an AlarmManager,
                // alarmManager stays null and the permission check below evaluates to false, so
                // the card is shown.
                Object systemService = context.getSystemService("alarm");
                AlarmManager alarmManager;
                if (systemService instanceof AlarmManager) {
                    alarmManager = (AlarmManager) systemService;
                } else {
                    alarmManager = null;
                }
                // Below API level 31 canScheduleExactAlarms is not available, so the card is never
                // shown and only an empty group is emitted.
                if (Build.VERSION.SDK_INT >= 31) {
                    Object canSchedule;
                    try {
                        // canSchedule is typed Object because it holds either a Boolean or the
                        // FailureResult returned by createFailure. For example, a null manager
                        // yields false, and a thrown exception yields a FailureResult.
                        canSchedule = alarmManager != null && alarmManager.canScheduleExactAlarms();
                    } catch (Throwable throwable) {
                        canSchedule = ErrorLogger.createFailure(throwable);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // A failed check counts as "not allowed", so the prompt card is shown.
                    if (!(Boolean) (canSchedule instanceof FailureResult ? fallback : canSchedule)) {
                        // The card group and the empty groups use different keys, so the composer
                        // can swap between them when the permission changes.
                        composer.startReplaceableGroup(1270061542);
                        Modifier modifier = NorvoNiaHelpers.entranceTransition(1, 54, ModifierCompanion.INSTANCE, composer);
                        // The card's content is a SwitchLambda of kind 5 over the same context,
                        // obtained through FlowUtils.obtainState.
                        NorvoNiaHelpers.CardContainer(modifier, null, 0L, 0.0f, FlowUtils.obtainState(-1743641713, new SwitchLambda(5, context), composer), composer, 24576, 14);
                        composer.endGroup(false);
                        return Unit.INSTANCE;
                    }
                    // This group uses the same key as the pre-31 path below, so allowed and
                    // unsupported cases produce the same empty layout.
                    composer.startReplaceableGroup(1271596259);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer.startReplaceableGroup(1271596259);
                composer.endGroup(false);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) this.content;
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The box aligns its child to the top start and carries an entrance transition.
                // NavSearchAction.TurnsPanel is its only child and receives the list unchanged.
                Modifier modifier = NorvoNiaHelpers.entranceTransition(6, 54, ModifierCompanion.INSTANCE, composer);
                MeasurePolicy measurePolicy = BoxKt.boxPolicy(Alignment.TOP_START, false);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionScope compositionScope = composer.currentCompositionLocalScope();
                Modifier modifier2 = LayoutModifierKt.materialize(modifier, composer);
                ComposeKeysHolder composeKeysHolder = ComposeKeysHolder.INSTANCE;
                composeKeysHolder.getClass();
                ComposeKeyType composeKeyType = ComposeKeys.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeKeyType);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(measurePolicy, ComposeKeys.SET_MEASURE_POLICY, composer);
                ComposeRuntime.set(compositionScope, ComposeKeys.SET_RESOLVED_LOCALS, composer);
                ComposeKeyRef setCompositeKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    TextJoiner.updateRememberedValue(keyHash, composer, keyHash, setCompositeKeyHash);
                }
                ComposeRuntime.set(modifier2, ComposeKeys.SET_MODIFIER, composer);
                NavSearchAction.TurnsPanel(list, composer, 0);
                // Closes the box node opened by startReusableNode above.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            default: {
                ContentPipeCallback contentPipeCallback = (ContentPipeCallback) this.content;
                // Here the first argument is cast to Throwable and the other two are ignored. A
                // null first argument is passed to onError as null.
                Throwable throwable = (Throwable) object;
                contentPipeCallback.onError(throwable);
                return Unit.INSTANCE;
            }
            case 0: {
                String label = (String) this.content;
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The label is drawn in AppColors.BUTTON_TEXT. When the composer reports that no
                // run is needed, the text is skipped and the previous output kept.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextBlock.Text(label, null, AppColors.BUTTON_TEXT, 0L, Color.UNSPECIFIED, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 3 instance directly from a slot, so invoke3 will clear and detach that slot.
     */
    public MultiActionContent(HandleSlot handleSlot, HandleOwner handleOwner) {
        this.kind = 3;
        this.content = handleSlot;
    }
}
