/*
 * Bundles many small composable and callback bodies into one Function2. The variant picks the
 * branch, and first and second hold the values that branch captured, cast to the types it expects.
 * Most variants treat the call arguments as a composer plus Integer changed flags and either
 * forward to another screen function or build a layout in place. Variant 2 instead takes an id and
 * a mac string, and variant 13 takes a slot index and a slot value. Branches that build layout ask
 * shouldExecute first and call skipToGroupEnd when it declines, so an unchanged group keeps its
 * previous output.
 */
package app.permission;

import app.callbacks.ConnectScreens;

import app.functional.ActionCallback;
import app.functional.Function1;
import app.functional.Function2;
import app.functional.Function3;

import app.persistent.ComposeLambda;
import app.persistent.FlowUtils;

import app.radio.Track;

import app.ui.CaneHomeScreenKt;
import app.ui.MultiActionContent;

import app.util.lazy.PairValue;
import app.util.lazy.Unit;

import checks.Preconditions;

import collections.CollectionsKt;

import com.fennevia.norvonia.core.AlarmMode;
import com.fennevia.norvonia.core.CaneSnapshot;
import com.fennevia.norvonia.core.ProductEntry;

import common.CaneAudioSink;
import common.ErrorLogger;
import common.MainDispatcher;
import common.ScopedContent;
import common.VoiceAssistantIconBuilder;

import app.norvonia.support.IconCache;
import app.norvonia.support.NorvoNiaHelpers;

import font.FontWeight;

import foundation.BackgroundKt;

import geometry.Shapes;

import graphics.ClipModifiers;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.SpacerKt;
import layout.VerticalArrangement;
import layout.WeightElement;

import material.ActionChip;
import material.ContentSlot;
import material.IconKt;
import material.TextBlock;
import material.Typography;
import material.TypographyKt;

import measure.MeasurePolicy;

import modifier.Alignment;
import modifier.ComposedModifiers;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.NodeCallback;
import runtime.RecomposeScope;
import runtime.RememberHolder;
import runtime.RememberManager;
import runtime.SkippedValue;
import runtime.SlotWriter;
import runtime.State;

import scope.ContentScope;

import shape.RoundedCorners;

import source.ContentSource;


import support.CompositeKeys;

import text.StringUtils;
import text.TextStyle;

import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import vector.ImageVector;

/** Composable lambda bodies, chosen by {@code variant}. */
public final class CaneScreenLambda implements Function2 {
    /**
     * The types of these values depend on variant. If what was stored does not match what the
     * variant expects, the result is a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final int variant;

    // The leading int is ignored; the second one selects the variant.
    public CaneScreenLambda(int unused, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // app.functional.Function2
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.variant) {
            case 0: {
                String title = (String) this.first;
                String message = (String) this.second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                OnboardingScreensKt.TitledMessage(title, message, composer, ComposeRuntime.updateChangedFlags(55));
                return Unit.instance;
            }
            case 1: {
                ActionCallback onConfirm = (ActionCallback) this.first;
                PairValue pairValue = (PairValue) this.second;
                Composer composer = (Composer) firstArg;
                int flags = (Integer) secondArg;
                // Both bits of flags go to shouldExecute. When it returns false, none of the
                // column, row or button below is rebuilt, and skipToGroupEnd keeps the earlier
                // group.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VerticalArrangement top = Arrangement.top;
                    HorizontalAlignment start = Alignment.start;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    // Every node below follows the same steps. Read the compound key hash and
                    // current locals, materialize the modifier, and start a reusable node. Create
                    // the node only while inserting, and otherwise reuse the existing one. Then
                    // set the measure policy, locals, key hash and modifier. Each
                    // startReusableNode is closed by end(true), giving: column > row > (box,
                    // spacer, text column, heading), then a spacer and an action in the column.
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    ModifierCompanion emptyModifier = ModifierCompanion.instance;
                    Modifier columnModifier = ComposedModifiers.materialize(emptyModifier, composer);
                    NodeFactory constructor = UiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    ComposeRuntime.updateNode(columnPolicy, setMeasurePolicy, composer);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    ComposeRuntime.updateNode(columnLocals, setLocalMap, composer);
                    NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                    // The composite key hash is written only on insertion or when the stored hash
                    // differs, so an unchanged node skips this setter.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        CompositeKeys.applyCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    ComposeRuntime.updateNode(columnModifier, setModifier, composer);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    // Row children start at the leading edge and are centered vertically.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    Modifier rowModifier = ComposedModifiers.materialize(emptyModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.updateNode(rowPolicy, setMeasurePolicy, composer);
                    ComposeRuntime.updateNode(rowLocals, setLocalMap, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        CompositeKeys.applyCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.updateNode(rowModifier, setModifier, composer);
                    // A 42-unit square with 13-unit rounded corners, filled with primaryContainer,
                    // that centers a 20-unit status icon tinted primary.
                    Modifier clipped = ClipModifiers.clip(SizeModifiers.size(emptyModifier, 42), RoundedCorners.rounded(13));
                    long primaryContainer = AppColors.primaryContainer;
                    Modifier boxBackground = BackgroundKt.background(clipped, primaryContainer, Shapes.rectangle);
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.center, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.currentLocalMap();
                    Modifier boxModifier = ComposedModifiers.materialize(boxBackground, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.updateNode(boxPolicy, setMeasurePolicy, composer);
                    ComposeRuntime.updateNode(boxLocals, setLocalMap, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        CompositeKeys.applyCompositeKeyHash(boxHash, composer, boxHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.updateNode(boxModifier, setModifier, composer);
                    ImageVector statusIcon = IconCache.statusIcon();
                    long primary = AppColors.primary;
                    IconKt.icon(statusIcon, null, SizeModifiers.size(emptyModifier, 20), primary, composer, 3504, 0);
                    composer.end(true);
                    // Shared gap: 12 wide between the icon box and the text, then 12 high between
                    // the row and the button.
                    float spacing = 12;
                    SpacerKt.spacer(SizeModifiers.width(spacing), composer);
                    // The weight is the constant 1.0, so this check never throws. It is the same
                    // rule that any weight passed to WeightElement has to meet.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with the fill flag set. The text column's modifier is
                    // materialized from this element alone.
                    WeightElement weight = new WeightElement(1.0F, true);
                    ColumnMeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int textColumnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap textColumnLocals = composer.currentLocalMap();
                    Modifier textColumnModifier = ComposedModifiers.materialize(weight, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.updateNode(textColumnPolicy, setMeasurePolicy, composer);
                    ComposeRuntime.updateNode(textColumnLocals, setLocalMap, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textColumnHash)) {
                        CompositeKeys.applyCompositeKeyHash(textColumnHash, composer, textColumnHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.updateNode(textColumnModifier, setModifier, composer);
                    CompositionLocal typographyLocal = TypographyKt.localTypography;
                    // The title style takes the theme's title typography from the composition
                    // local, resized to 16 with the title weight. The subtitle further down uses
                    // body typography at size 12.
                    TextStyle titleStyle = TypographyDefaults.withSizeAndWeight(((Typography) composer.consume(typographyLocal)).title, 16, FontWeight.titleWeight);
                    TextBlock.text("已锁定这台拐杖", null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
                    // The subtitle prefers the name in pairValue.second and falls back to
                    // pairValue.first when that name is blank. For example, first "X1" with second
                    // "  " gives a subtitle starting "X1", while second "Hall" gives one starting
                    // "Hall".
                    CharSequence deviceName = (CharSequence) pairValue.second;
                    String subtitle = String.valueOf(StringUtils.isBlank(deviceName) ? (String) pairValue.first : deviceName) + " · 以后开机直接连它";
                    TextStyle bodyStyle = TypographyDefaults.withSize(((Typography) composer.consume(typographyLocal)).body, 12);
                    TextBlock.text(subtitle, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066);
                    // Closes the text column. The heading that follows still belongs to the row,
                    // which the next end(true) closes.
                    composer.end(true);
                    NorvoNiaHelpers.Heading("锁定中", primary, primaryContainer, null, composer, 438);
                    composer.end(true);
                    SpacerKt.spacer(SizeModifiers.height(emptyModifier, spacing), composer);
                    // The button is stretched across the outer column with fillMaxWidth(1.0) and
                    // receives onConfirm as its action.
                    NorvoNiaHelpers.OutlinedAction("就用这台，回首页", SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), null, onConfirm, composer, 54, 4);
                    // Closes the outer column, the first node opened in this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 2: {
                Function2 onPicked = (Function2) this.first;
                MutableState showingState = (MutableState) this.second;
                String id = (String) firstArg;
                String mac = (String) secondArg;
                // Runs as a two-string callback, not a composable. Both strings must be non-null,
                // or checkNotNullParameter throws before any state changes. showingState is set
                // false before onPicked runs, so onPicked already sees it false.
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(mac, "mac");
                showingState.setValue(Boolean.FALSE);
                onPicked.invoke(id, mac);
                return Unit.instance;
            }
            case 3: {
                ActionCallback onBack = (ActionCallback) this.first;
                Function2 onConnect = (Function2) this.second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Forwarded with changed flags 7, as the pairing-panel branch also does; the other
                // forwarding branches pass 1.
                ConnectScreens.connectScreen(onBack, onConnect, composer, ComposeRuntime.updateChangedFlags(7));
                return Unit.instance;
            }
            case 4: {
                Function1 onSelect = (Function1) this.first;
                MutableState expandedState = (MutableState) this.second;
                Composer composer = (Composer) firstArg;
                int flags = (Integer) secondArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Keyed on onSelect only, compared with changed rather than changedInstance.
                    // expandedState is captured when the action is created, so a different
                    // expandedState with an equal onSelect keeps the earlier action.
                    boolean selectChanged = composer.changed(onSelect);
                    Object remembered = composer.rememberedValue();
                    if (selectChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new DeferredAction(4, onSelect, expandedState);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionChip.iconButton((ActionCallback) remembered, null, false, null, null, null, ConnectScreens.chipContent, composer, 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 5: {
                CaneSnapshot caneSnapshot = (CaneSnapshot) this.first;
                ActionCallback onBack = (ActionCallback) this.second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                CaneHomeScreenKt.DeviceDetailScreen(caneSnapshot, onBack, composer, ComposeRuntime.updateChangedFlags(1));
                return Unit.instance;
            }
            case 6: {
                AlarmMode alarmMode = (AlarmMode) this.first;
                ActionCallback onBack = (ActionCallback) this.second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                CaneHomeScreenKt.ModeScreen(alarmMode, onBack, composer, ComposeRuntime.updateChangedFlags(1));
                return Unit.instance;
            }
            case 7: {
                Iterable entries = (List) this.first;
                n8.c_2 onSelect = (n8.c_2) this.second;
                Composer composer = (Composer) firstArg;
                int flags = (Integer) secondArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    Modifier columnModifier = ComposedModifiers.materialize(ModifierCompanion.instance, composer);
                    NodeFactory constructor = UiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.updateNode(columnPolicy, UiNodeSetters.setMeasurePolicy, composer);
                    ComposeRuntime.updateNode(columnLocals, UiNodeSetters.setLocalMap, composer);
                    NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        CompositeKeys.applyCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.updateNode(columnModifier, UiNodeSetters.setModifier, composer);
                    // Replace group around the loop. It is closed by end(false) before the
                    // column's own end(true).
                    composer.startReplaceGroup(-167539995);
                    int index = 0;
                    for (Object item : entries) {
                        int nextIndex = index + 1;
                        // index is incremented as a plain int. If it ever wraps past
                        // Integer.MAX_VALUE, it turns negative and throwIndexOverflow throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ProductEntry productEntry = (ProductEntry) item;
                        // A separator is drawn before every entry except the first, and each case
                        // has its own replace-group key, so switching between them swaps the
                        // group. Three entries yield entry, separator, entry, separator, entry. An
                        // empty list leaves an empty column.
                        if (index > 0) {
                            composer.startReplaceGroup(-715219584);
                            NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        } else {
                            composer.startReplaceGroup(-696961012);
                        }
                        composer.end(false);
                        // Keyed on both onSelect and this entry, so each row keeps its own action
                        // until either of them changes.
                        boolean entryChanged = composer.changed(onSelect) | composer.changed(productEntry);
                        Object remembered = composer.rememberedValue();
                        if (entryChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new DeferredAction(5, onSelect, productEntry);
                            composer.updateRememberedValue(remembered);
                        }
                        CaneHomeScreenKt.EntryRow(productEntry, (n8.a_2) remembered, composer, 0);
                        index = nextIndex;
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 8: {
                ActionCallback onClick = (ActionCallback) this.second;
                String label = (String) this.first;
                Composer composer = (Composer) firstArg;
                int flags = (Integer) secondArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The button content comes from FlowUtils.obtainState, with a fixed key and a
                    // MultiActionContent built from label. The (label, onClick) constructor
                    // selects this branch.
                    ActionChip.iconButton(onClick, null, false, null, null, null, FlowUtils.obtainState(1882316145, new MultiActionContent(0, label), composer), composer, 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 9: {
                Track track = (Track) this.first;
                State pausedState = (MutableState) this.second;
                Composer composer = (Composer) firstArg;
                int flags = (Integer) secondArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A radio track always gets the first icon and description. Other tracks
                    // choose by pausedState, which must hold a non-null Boolean: a paused track
                    // shows 播放. The state is read once for the icon and once for the text.
                    ImageVector icon = track.isRadio() ? ErrorLogger.icon() : ((Boolean) pausedState.getValue()).booleanValue() ? MainDispatcher.icon() : CaneAudioSink.icon();
                    String description = track.isRadio() ? "停止" : ((Boolean) pausedState.getValue()).booleanValue() ? "播放" : "暂停";
                    long tint = AppColors.onPrimary;
                    // The icon is drawn at size 40, tinted onPrimary, and the chosen description
                    // is passed as its second argument.
                    IconKt.icon(icon, description, SizeModifiers.size(ModifierCompanion.instance, 40), tint, composer, 3456, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 10: {
                ActionCallback onBack = (ActionCallback) this.first;
                Function3 onPair = (Function3) this.second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                CaneHomeScreenKt.pairingPanel(onBack, onPair, composer, ComposeRuntime.updateChangedFlags(7));
                return Unit.instance;
            }
            case 11: {
                ContentSlot contentSlot = (ContentSlot) this.first;
                ContentScope contentScope = (ContentScope) this.second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Renders the captured slot in the captured scope. The Integer argument is only
                // unboxed, and fresh flags of 1 are passed on.
                contentSlot.render(contentScope, composer, ComposeRuntime.updateChangedFlags(1));
                return Unit.instance;
            }
            case 12: {
                TextStyle textStyle = (TextStyle) this.first;
                ComposeLambda content = (ComposeLambda) this.second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Provides textStyle around content, passing fresh flags of 1.
                TextBlock.provideTextStyle(textStyle, content, composer, ComposeRuntime.updateChangedFlags(1));
                return Unit.instance;
            }
            case 13: {
                RememberManager voiceBinding = (RememberManager) this.first;
                SlotWriter slotWriter = (SlotWriter) this.second;
                // Not a composable: called with a slot index and the value stored there. A
                // NodeCallback is only queued on releasing, and a SkippedValue or any other type
                // is left alone. A RememberHolder or a RecomposeScope first has its data removed
                // from the writer at that index, and is then forgotten or released.
                int slotIndex = (Integer) firstArg;
                if (secondArg instanceof NodeCallback) {
                    NodeCallback nodeCallback = (NodeCallback) secondArg;
                    voiceBinding.releasing.add(nodeCallback);
                } else if (!(secondArg instanceof SkippedValue)) {
                    if (secondArg instanceof RememberHolder) {
                        ComposeRuntime.removeData(slotWriter, slotIndex, secondArg);
                        voiceBinding.forget((RememberHolder) secondArg);
                    } else if (secondArg instanceof RecomposeScope) {
                        ComposeRuntime.removeData(slotWriter, slotIndex, secondArg);
                        ((RecomposeScope) secondArg).release();
                    }
                }
                return Unit.instance;
            }
            case 14: {
                List list = (List) this.first;
                Collection collection = (Collection) this.second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                VoiceAssistantIconBuilder.build(list, collection, composer, ComposeRuntime.updateChangedFlags(1));
                return Unit.instance;
            }
            default: {
                // Any variant outside 0 to 14, for example 15 or -1, lands here and treats first
                // as a content source and second as its content.
                ContentSource contentSource = (ContentSource) this.first;
                ComposeLambda content = (ComposeLambda) this.second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                ScopedContent.show(contentSource, content, composer, ComposeRuntime.updateChangedFlags(1));
                return Unit.instance;
            }
        }
    }

    /**
     * Same as the four-argument constructor, without the ignored leading int.
     */
    public CaneScreenLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Always variant 8, storing label as first and onClick as second, the order that branch reads
     * them in.
     */
    public CaneScreenLambda(String label, ActionCallback onClick) {
        this.variant = 8;
        this.second = onClick;
        this.first = label;
    }
}
