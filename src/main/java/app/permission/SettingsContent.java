/*
 * Renders one of two screen bodies as a restartable two-argument callback. Kind 0 forwards its
 * stored list, item, flag and callbacks to OnboardingScreensKt.PermissionList. Any other kind
 * builds a column of eight settings rows with ListItemWithIcon, with a Separator between
 * neighbours. The settings rows read the guardian phone and home status from the CaneSnapshot, the
 * voice label from VoicePrefs, and the pause deadline from a MutableState. Each row's click
 * handler after the first is a FunctionRef or PauseToggleAction kept in the composer's remembered
 * slots, and row icons are built from vector paths on first use and cached in static fields.
 */
package app.permission;

import android.content.Context;

import app.callbacks.NavCallbacks;
import app.functional.ActionCallback;
import app.functional.Function1;
import app.functional.Function2;
import app.norvonia.support.IconCache;
import app.norvonia.support.NorvoNiaHelpers;
import app.ui.PauseToggleAction;
import app.util.lazy.Unit;

import cane.dispatch.FunctionRef;

import com.fennevia.norvonia.core.CaneSnapshot;
import com.fennevia.norvonia.voice.VoicePrefs;

import format.FormatUtils;

import graphics.ItemIcon;
import graphics.VectorBuilder;
import graphics.VectorDefaults;

import helpers.OutlinedHelpers;

import history.HistoryIcon;

import icons.PauseIcons;
import icons.PermissionIcons;
import icons.PhoneIcons;
import icons.PlayIcons;
import icons.VoiceAssistantIconBuilder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import layout.Arrangement;
import layout.ColumnKt;
import layout.MeasurePolicy;

import memory.MemoryIcon;

import node.ComposeKeys;
import node.KeyHashSetter;
import node.NodeFactory;

import paint.ColorDefaults;
import paint.SolidColorBrush;

import path.PathBuilder;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.Composers;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;

import text.StringUtils;

import app.style.ButtonStyle;

import ui.Alignment;
import ui.LayoutModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Composable body shared by two screens; {@code kind} picks the onboarding list (0)
 * or the settings rows (1).
 */
public final class SettingsContent implements Function2 {
    /**
     * Selects the branch in invoke. The list constructor sets it to 0 and the settings constructor
     * sets it to 1, and it never changes afterwards.
     */
    public final int kind;
    /**
     * These shared fields hold different types depending on kind. Each branch of invoke casts them
     * back to the types that the constructor of that kind stored.
     */
    public final Object itemsOrSnapshot;
    public final Object stateOrViewModel;
    public final boolean flag;
    public final ActionCallback onClick;
    public final Object actionOrContext;
    public final Object firstOrSnoozeUntil;
    public final Object secondOrSnoozed;

    /**
     * Builds the kind 0 variant. The trailing classId argument is not stored, and action, first
     * and second go into the shared Object fields.
     */
    public SettingsContent(List items, PermissionItem state, boolean flag, ActionCallback onClick, ActionCallback action, Function1 first, Function1 second, int classId) {
        kind = 0;
        this.itemsOrSnapshot = items;
        stateOrViewModel = state;
        this.flag = flag;
        this.onClick = onClick;
        actionOrContext = action;
        this.firstOrSnoozeUntil = first;
        this.secondOrSnoozed = second;
    }

    /**
     * Builds the kind 1 variant. The snapshot, navigation callbacks and Android context go into
     * the shared fields, paused goes into flag, and the two MutableState objects take the last two
     * slots. onClick becomes the handler of the first row.
     */
    public SettingsContent(ActionCallback onClick, CaneSnapshot snap, NavCallbacks nav, Context context, boolean paused, MutableState snoozeUntil, MutableState snoozed) {
        kind = 1;
        this.onClick = onClick;
        this.itemsOrSnapshot = snap;
        stateOrViewModel = nav;
        actionOrContext = context;
        this.flag = paused;
        this.firstOrSnoozeUntil = snoozeUntil;
        this.secondOrSnoozed = snoozed;
    }

    /**
     * Composes the body for this kind and returns Unit on every path. Fields are copied to locals
     * first, so each branch reads them once before casting.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object secondOrSnoozed = this.secondOrSnoozed;
        Object firstOrSnoozeUntil = this.firstOrSnoozeUntil;
        Object actionOrContext = this.actionOrContext;
        Object stateOrViewModel = this.stateOrViewModel;
        Object itemsOrSnapshot = this.itemsOrSnapshot;
        switch (kind) {
            case 0:
                {
                    List list = (List) itemsOrSnapshot;
                    PermissionItem state = (PermissionItem) stateOrViewModel;
                    ActionCallback action = (ActionCallback) actionOrContext;
                    Function1 first = (Function1) firstOrSnoozeUntil;
                    Function1 second = (Function1) secondOrSnoozed;
                    Composer composer = (Composer) composerArg;
                    // This branch ignores changedArg and hands PermissionList the mask from
                    // updateChangedFlags(1), so it makes no skip check of its own.
                    int flags = ComposerKt.updateChangedFlags(1);
                    OnboardingScreensKt.PermissionList(list, state, this.flag, onClick, action, first, second, composer, flags);
                    return unit;
                }
            default:
                {
                    CaneSnapshot snapshot = (CaneSnapshot) itemsOrSnapshot;
                    NavCallbacks viewModel = (NavCallbacks) stateOrViewModel;
                    // The context is used only to look up the voice label further down.
                    Context context = (Context) actionOrContext;
                    // snoozeUntil is only read, through the State interface, while snoozed is
                    // handed to the pause toggle.
                    State snoozeUntil = (MutableState) firstOrSnoozeUntil;
                    MutableState snoozed = (MutableState) secondOrSnoozed;
                    Composer composer = (Composer) composerArg;
                    // Unlike the kind 0 branch, this one reads changedArg, which must be an
                    // Integer or the unboxing cast throws.
                    int changed = (Integer) changedArg;
                    // The body runs only when shouldExecute agrees. It receives the low bit and
                    // whether the low two bits differ from 2: changed = 2 gives (0, false), the
                    // case where the column may be skipped, and changed = 0 gives (0, true).
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Column node that holds all the rows
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
                        // The compound key hash is folded from long to int with Long.hashCode
                        // before it is compared and stored.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier modifier = LayoutModifierKt.materialize(ModifierCompanion.INSTANCE, composer);
                        NodeFactory factory = ComposeKeys.CONSTRUCTOR;
                        // Opens the column node, creating it from the factory on first insertion
                        // and reusing the existing node otherwise. The setters below then apply
                        // measure policy, local map, key hash and modifier to that node, which
                        // composer.end(true) must close after the last row.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(measurePolicy, ComposeKeys.SET_MEASURE_POLICY, composer);
                        ComposerKt.set(localMap, ComposeKeys.SET_LOCAL_MAP, composer);
                        KeyHashSetter keyHashSetter = ComposeKeys.SET_KEY_HASH;
                        // The composite key hash is written only on insertion or when the
                        // remembered value differs from the current hash, so an unchanged hash
                        // causes no write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            OutlinedHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposerKt.set(modifier, ComposeKeys.SET_MODIFIER, composer);
                        // The first row uses the constructor's onClick directly instead of a
                        // remembered reference, so it always calls the callback this object was
                        // built with.
                        NorvoNiaHelpers.ListItemWithIcon(NorvoNiaHelpers.chatBubbleIcon(), "对话记录", null,
                                "跟小波说过的每句话，都存在这台手机上",
                                null, null, onClick, composer, 3120, 116);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        // Vector icons are built from path data the first time they are needed and
                        // stored in a static field, so later compositions reuse the same object.
                        // The history, memory and pause icons below follow the same lazy pattern.
                        ItemIcon phoneIcon = PhoneIcons.phone;
                        if (phoneIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.Phone", false);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidColorBrush brush = new SolidColorBrush(ColorDefaults.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(19.23F, 15.26F);
                            path.lineToRelative(-2.54F, -0.29F);
                            path.curveToRelative(-0.61F, -0.07F, -1.21F, 0.14F, -1.64F, 0.57F);
                            path.lineToRelative(-1.84F, 1.84F);
                            path.curveToRelative(-2.83F, -1.44F, -5.15F, -3.75F, -6.59F, -6.59F);
                            path.lineToRelative(1.85F, -1.85F);
                            path.curveToRelative(0.43F, -0.43F, 0.64F, -1.03F, 0.57F, -1.64F);
                            path.lineToRelative(-0.29F, -2.52F);
                            path.curveToRelative(-0.12F, -1.01F, -0.97F, -1.77F, -1.99F, -1.77F);
                            path.horizontalLineTo(5.03F);
                            path.curveToRelative(-1.13F, 0.0F, -2.07F, 0.94F, -2.0F, 2.07F);
                            path.curveToRelative(0.53F, 8.54F, 7.36F, 15.36F, 15.89F, 15.89F);
                            path.curveToRelative(1.13F, 0.07F, 2.07F, -0.87F, 2.07F, -2.0F);
                            path.verticalLineToRelative(-1.73F);
                            path.curveToRelative(0.01F, -1.01F, -0.75F, -1.86F, -1.76F, -1.98F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, brush);
                            phoneIcon = builder.build();
                            PhoneIcons.phone = phoneIcon;
                        }
                        // A null or blank guardian phone is shown as the placeholder text instead.
                        // For example, a value of only spaces becomes null after isBlank and then
                        // the placeholder, while a non-blank number is shown as stored.
                        String guardian = snapshot.guardianPhone;
                        if (guardian != null) {
                            if (StringUtils.isBlank(guardian)) {
                                guardian = null;
                            }
                            if (guardian == null) {
                                guardian = "未设置";
                            }
                        } else {
                            guardian = "未设置";
                        }
                        // A handler is rebuilt only when the NavCallbacks instance differs from
                        // the last composition or the slot still holds the empty marker, so the
                        // same viewModel keeps the same handler object. Remembered slots are read
                        // in call order, so the sequence of these checks must stay the same on
                        // every composition for each row to get its own handler back.
                        boolean changedGuardian = composer.changedInstance(viewModel);
                        Object editGuardian = composer.rememberedValue();
                        // The empty marker is fetched once and reused by every remember check that
                        // follows.
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changedGuardian || editGuardian == empty) {
                            FunctionRef ref = new FunctionRef(0, viewModel, NavCallbacks.class, "editGuardianPhone", "editGuardianPhone()V", 0,
                                    0, 19);
                            composer.updateRememberedValue(ref);
                            editGuardian = ref;
                        }
                        NorvoNiaHelpers.ListItemWithIcon(phoneIcon, "紧急联系人", null, guardian, null, null, (ActionCallback) editGuardian, composer,
                                48, 116);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        ItemIcon historyIcon = HistoryIcon.cached;
                        if (historyIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.History", false);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidColorBrush brush = new SolidColorBrush(ColorDefaults.BLACK);
                            PathBuilder path = OutlinedHelpers.pathFrom(13.26F, 3.0F);
                            path.curveTo(8.17F, 2.86F, 4.0F, 6.95F, 4.0F, 12.0F);
                            path.lineTo(2.21F, 12.0F);
                            path.curveToRelative(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
                            path.lineToRelative(2.79F, 2.8F);
                            path.curveToRelative(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
                            path.lineToRelative(2.79F, -2.8F);
                            path.curveToRelative(0.31F, -0.31F, 0.09F, -0.85F, -0.36F, -0.85F);
                            path.lineTo(6.0F, 12.0F);
                            path.curveToRelative(0.0F, -3.9F, 3.18F, -7.05F, 7.1F, -7.0F);
                            path.curveToRelative(3.72F, 0.05F, 6.85F, 3.18F, 6.9F, 6.9F);
                            path.curveToRelative(0.05F, 3.91F, -3.1F, 7.1F, -7.0F, 7.1F);
                            path.curveToRelative(-1.61F, 0.0F, -3.1F, -0.55F, -4.28F, -1.48F);
                            path.curveToRelative(-0.4F, -0.31F, -0.96F, -0.28F, -1.32F, 0.08F);
                            path.curveToRelative(-0.42F, 0.42F, -0.39F, 1.13F, 0.08F, 1.49F);
                            path.curveTo(9.0F, 20.29F, 10.91F, 21.0F, 13.0F, 21.0F);
                            path.curveToRelative(5.05F, 0.0F, 9.14F, -4.17F, 9.0F, -9.26F);
                            path.curveToRelative(-0.13F, -4.69F, -4.05F, -8.61F, -8.74F, -8.74F);
                            path.close();
                            path.moveTo(12.75F, 8.0F);
                            path.curveToRelative(-0.41F, 0.0F, -0.75F, 0.34F, -0.75F, 0.75F);
                            path.verticalLineToRelative(3.68F);
                            path.curveToRelative(0.0F, 0.35F, 0.19F, 0.68F, 0.49F, 0.86F);
                            path.lineToRelative(3.12F, 1.85F);
                            path.curveToRelative(0.36F, 0.21F, 0.82F, 0.09F, 1.03F, -0.26F);
                            path.curveToRelative(0.21F, -0.36F, 0.09F, -0.82F, -0.26F, -1.03F);
                            path.lineToRelative(-2.88F, -1.71F);
                            path.verticalLineToRelative(-3.4F);
                            path.curveToRelative(0.0F, -0.4F, -0.34F, -0.74F, -0.75F, -0.74F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, brush);
                            historyIcon = builder.build();
                            HistoryIcon.cached = historyIcon;
                        }
                        boolean changedHistory = composer.changedInstance(viewModel);
                        Object openAlarmHistory = composer.rememberedValue();
                        if (changedHistory || openAlarmHistory == empty) {
                            openAlarmHistory = new FunctionRef(0, viewModel, NavCallbacks.class, "openAlarmHistory", "openAlarmHistory()V", 0, 0, 20);
                            composer.updateRememberedValue(openAlarmHistory);
                        }
                        NorvoNiaHelpers.ListItemWithIcon(historyIcon, "报警记录", null,
                                "响过几次、每次怎么处理的", null, null,
                                (ActionCallback) openAlarmHistory, composer, 3120, 116);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        ItemIcon memoryIcon = MemoryIcon.cached;
                        if (memoryIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.Memory", false);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidColorBrush brush = new SolidColorBrush(ColorDefaults.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(14.0F, 9.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(4.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.close();
                            path.moveTo(13.0F, 13.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(21.0F, 10.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.lineTo(19.0F, 7.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.lineTo(15.0F, 4.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(1.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.lineTo(11.0F, 4.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(1.0F);
                            path.lineTo(7.0F, 5.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(4.0F, 9.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(1.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(4.0F, 13.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(1.0F);
                            path.verticalLineToRelative(2.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(1.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-1.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(1.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-1.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(1.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(1.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            OutlinedHelpers.appendSegment(path, 16.0F, 17.0F, 8.0F, 17.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.lineTo(7.0F, 8.0F);
                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.verticalLineToRelative(8.0F);
                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, brush);
                            memoryIcon = builder.build();
                            MemoryIcon.cached = memoryIcon;
                        }
                        boolean changedEngine = composer.changedInstance(viewModel);
                        Object openEngine = composer.rememberedValue();
                        if (changedEngine || openEngine == empty) {
                            openEngine = new FunctionRef(0, viewModel, NavCallbacks.class, "openEngine", "openEngine()V", 0, 0, 21);
                            composer.updateRememberedValue(openEngine);
                        }
                        NorvoNiaHelpers.ListItemWithIcon(memoryIcon, "拐杖的全部功能", null,
                                "电台、评书、测试音、校准，一屏都在",
                                null, null, (ActionCallback) openEngine, composer, 3120, 116);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        // The voice label from VoicePrefs is passed as the fifth argument, the
                        // same position the home row uses for its short status text. It is looked
                        // up again each time this body executes.
                        ItemIcon voiceIcon = VoiceAssistantIconBuilder.voiceIcon();
                        String voiceLabel = VoicePrefs.INSTANCE.label(context);
                        boolean changedVoice = composer.changedInstance(viewModel);
                        Object openVoiceTone = composer.rememberedValue();
                        if (changedVoice || openVoiceTone == empty) {
                            FunctionRef ref = new FunctionRef(0, viewModel, NavCallbacks.class, "openVoiceTone", "openVoiceTone()V", 0, 0, 22);
                            composer.updateRememberedValue(ref);
                            openVoiceTone = ref;
                        }
                        NorvoNiaHelpers.ListItemWithIcon(voiceIcon, "小波的声音", null,
                                "听着舒服的那个，点一下就能换",
                                voiceLabel, null, (ActionCallback) openVoiceTone, composer, 3120, 100);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        ItemIcon homeIcon = IconCache.homeIcon();
                        // hasHome picks both the subtitle and the short status text. Tapping the
                        // row always calls saveHomeHere, whether a home is already set or not.
                        boolean hasHome = snapshot.hasHome;
                        String homeSub = hasHome ? "已设置，迷路时用「导航」"
                                : "用手机当前位置设一下";
                        String homeState = hasHome ? "已设" : "未设";
                        boolean changedHome = composer.changedInstance(viewModel);
                        Object saveHomeHere = composer.rememberedValue();
                        if (changedHome || saveHomeHere == empty) {
                            FunctionRef ref = new FunctionRef(0, viewModel, NavCallbacks.class, "saveHomeHere", "saveHomeHere()V", 0, 0, 23);
                            composer.updateRememberedValue(ref);
                            saveHomeHere = ref;
                        }
                        NorvoNiaHelpers.ListItemWithIcon(homeIcon, "家的位置", null, homeSub, homeState, null, (ActionCallback) saveHomeHere, composer, 48, 100);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        // When flag is true the protection is paused, so the row shows the play
                        // icon and the resume title. Otherwise it shows the cached pause-circle
                        // icon and the pause title.
                        boolean paused = this.flag;
                        ItemIcon pauseIcon;
                        if (paused) {
                            pauseIcon = PlayIcons.play();
                        } else {
                            pauseIcon = PauseIcons.pauseCircle;
                            if (pauseIcon == null) {
                                VectorBuilder builder = new VectorBuilder("Rounded.PauseCircle", false);
                                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                                SolidColorBrush brush = new SolidColorBrush(ColorDefaults.BLACK);
                                PathBuilder path = OutlinedHelpers.pathFrom(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                OutlinedHelpers.appendSegment(path, 10.0F, 16.0F, 10.0F, 16.0F);
                                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.verticalLineTo(9.0F);
                                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                path.lineToRelative(0.0F, 0.0F);
                                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                path.verticalLineToRelative(6.0F);
                                path.curveTo(11.0F, 15.55F, 10.55F, 16.0F, 10.0F, 16.0F);
                                OutlinedHelpers.appendSegment(path, 14.0F, 16.0F, 14.0F, 16.0F);
                                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.verticalLineTo(9.0F);
                                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                path.lineToRelative(0.0F, 0.0F);
                                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                path.verticalLineToRelative(6.0F);
                                path.curveTo(15.0F, 15.55F, 14.55F, 16.0F, 14.0F, 16.0F);
                                path.close();
                                VectorBuilder.addPath(builder, path.nodes, brush);
                                pauseIcon = builder.build();
                                PauseIcons.pauseCircle = pauseIcon;
                            }
                        }
                        String pauseTitle = paused ? "恢复守护" : "暂停守护";
                        String pauseSub;
                        if (paused) {
                            // Time left is the stored deadline in milliseconds minus the current
                            // wall-clock time. A deadline that has been reached or passed gives
                            // the expired wording instead of a countdown.
                            long left = ((Number) snoozeUntil.getValue()).longValue() - System.currentTimeMillis();
                            String when;
                            if (left <= 0L) {
                                when = "已到期，";
                            } else {
                                // Hours and leftover minutes are both rounded down. left =
                                // 5,400,000 gives hours 1, minutes 30 and the text 1 小时 30 分后.
                                // left = 120,000 gives 0 hours, 2 minutes and 2 分钟后. left = 30,000
                                // gives 0 and 0, so the under-one-minute text is used.
                                long hours = left / 3600000L;
                                long minutes = left % 3600000L / 60000L;
                                when = hours > 0L ? hours + " 小时 " + minutes + " 分后"
                                        : minutes > 0L ? minutes + " 分钟后" : "不到 1 分钟后";
                            }
                            // The countdown text is placed between a fixed prefix and suffix by
                            // FormatUtils.concat.
                            pauseSub = FormatUtils.concat("已暂停，", when, "自动恢复");
                        } else {
                            pauseSub = "停 4 小时，到点自动回来（摔倒那天要能通知到人）";
                        }
                        // The toggle is remembered against both paused and viewModel, and the
                        // non-short-circuit | makes both changed checks run every time. Because
                        // PauseToggleAction captures paused, flipping the flag must rebuild it, or
                        // the row would act on the old state.
                        boolean changedPause = composer.changed(paused) | composer.changedInstance(viewModel);
                        Object toggle = composer.rememberedValue();
                        if (changedPause || toggle == empty) {
                            toggle = new PauseToggleAction(paused, viewModel, (s0.u0_2) snoozed);
                            composer.updateRememberedValue(toggle);
                        }
                        ActionCallback toggleAction = (ActionCallback) toggle;
                        // Only the pause and permission rows pass a ButtonStyle, Neutral here and
                        // Primary on the last row.
                        NorvoNiaHelpers.ListItemWithIcon(pauseIcon, pauseTitle, null, pauseSub, null, ButtonStyle.Neutral, toggleAction, composer, 196608, 84);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        ItemIcon permissionIcon = PermissionIcons.permissions();
                        boolean changedPermissions = composer.changedInstance(viewModel);
                        Object openPermissions = composer.rememberedValue();
                        if (changedPermissions || openPermissions == empty) {
                            FunctionRef ref = new FunctionRef(0, viewModel, NavCallbacks.class, "openPermissions", "openPermissions()V", 0, 0,
                                    24);
                            composer.updateRememberedValue(ref);
                            openPermissions = ref;
                        }
                        ActionCallback permissionsAction = (ActionCallback) openPermissions;
                        NorvoNiaHelpers.ListItemWithIcon(permissionIcon, "权限体检", null,
                                "摔倒时报警能不能弹到眼前，全看这几项",
                                null, ButtonStyle.Primary, permissionsAction, composer, 199728, 84);
                        // Closes the column node opened by startReusableNode. It is reached only
                        // on the executing path, since the skip path opens no node.
                        composer.end(true);
                    } else {
                        // When shouldExecute declines, the column and all its rows are skipped in
                        // one step, and the remembered handlers stay as they were.
                        composer.skipToGroupEnd();
                    }
                    // Both the executed and the skipped paths return Unit.
                    return unit;
                }
        }
    }
}
