/*
 * Renders one of four composable slots chosen by kind: an alert row built from a JSON object, an
 * alarm entry row ending in a coloured handling badge, a dialog box holding the dialog content, or
 * a plain centred box holding a content lambda. Each branch runs only when the composer says it
 * must. It then emits layout nodes by starting a reusable node, creating or reusing it, and
 * setting its measure policy, locals, composite key hash and modifier. It emits the children and
 * closes each node with endNode. Both row branches map the same alert type keys to the same fixed
 * titles.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.fennevia.norvonia.R;

import org.json.JSONObject;

import alarm.AlarmEntry;

import app.persistent.ComposeLambda;

import app.voice2.VoiceReplyAction;

import checks.Preconditions;

import dialog.DialogHolder;

import foundation.BackgroundKt;

import helpers.TextJoiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layouts.AlignmentHolder;
import layouts.AlignmentUtil;
import layouts.BoxKt;
import layouts.ComposeSpacer;
import layouts.ModifierExt;
import layouts.RowKt;
import layouts.WeightModifier;

import material.AppResources;
import material.AppThemeValues;
import material.DpDefaults;
import material.TextBlock;

import measure.MeasurePolicy;

import node.ComposeKeyRef;
import node.ComposeKeyType;
import node.ComposeKeys;
import node.ComposeKeysHolder;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocal;
import runtime.CompositionScope;

import semantics.SemanticsModifierKt;

import shape.CornerSize;
import shape.RoundedCornerShape;

import style.FontWeights;

import text.TextStyleHolder;

import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

/**
 * Composable content slots: kind 0 shows an alert row from JSON, kind 1 an alarm entry row with
 * a handling badge, kind 2 the dialog box around the dialog content, any other kind a box around {@link #data}.
 */
public final class AlertCard implements Function2 {
    /**
     * Selects the branch in invoke. Only 0, 1 and 2 have their own branches, and every other value
     * falls to the plain box.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: a JSONObject for 0, an AlarmEntry for 1, a DialogHolder
     * for 2 and a ComposeLambda for any other kind. A mismatch fails with ClassCastException at
     * the cast.
     */
    public final Object data;

    public AlertCard(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body runs only when shouldExecute agrees, given the low flag bit and whether
                // the low two bits differ from 2. Otherwise skipToGroupEnd skips the group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    JSONObject alert = (JSONObject) this.data;
                    // The outer row centres its children vertically. The constant 48 is passed
                    // through to the policy builder unchanged.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AlignmentHolder.horizontal, Alignment.centerVertically, composer, 48);
                    // Long.hashCode folds the 64-bit key into an int as the high half XOR the low
                    // half. For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int rowHash = Long.hashCode(composer.compositeKey);
                    CompositionScope rowLocals = composer.compositionLocalScope();
                    Modifier rowModifier = ModifierMaterializer.materialize(ModifierCompanion.INSTANCE, composer);
                    ComposeKeyType createNode = ComposeKeys.create;
                    // A node must be started before its properties are set. While inserting, a new
                    // node is created, and on recomposition the existing one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeKeyRef setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                    ComposeRuntime.set(rowPolicy, setMeasurePolicy, composer);
                    ComposeKeyRef setLocalMap = ComposeKeys.setLocalMap;
                    ComposeRuntime.set(rowLocals, setLocalMap, composer);
                    ComposeKeyRef setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
                    // The hash is written on first insertion, or when the remembered value no
                    // longer equals it. This avoids rewriting an unchanged key.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                        TextJoiner.updateNode(rowHash, composer, rowHash, setCompositeKeyHash);
                    }
                    ComposeKeyRef setModifier = ComposeKeys.setModifier;
                    ComposeRuntime.set(rowModifier, setModifier, composer);
                    // Enforces the weight rule that a weight of zero or less is rejected before
                    // the WeightModifier is built.
                    if (!(1.0f > 0.0d)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The weight of 1 with fill set lets the text column take the row width left
                    // over after the status message.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    MeasurePolicy columnPolicy = AlignmentUtil.align(AlignmentHolder.vertical, Alignment.centerHorizontally, composer, 0);
                    int columnHash = Long.hashCode(composer.compositeKey);
                    CompositionScope columnLocals = composer.compositionLocalScope();
                    Modifier columnModifier = ModifierMaterializer.materialize(weight, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(columnPolicy, setMeasurePolicy, composer);
                    ComposeRuntime.set(columnLocals, setLocalMap, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                        TextJoiner.updateNode(columnHash, composer, columnHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.set(columnModifier, setModifier, composer);
                    // org.json optString yields a non-null string, so the switch below cannot meet
                    // null. A missing or unknown type falls to the default title.
                    String type = alert.optString("type");
                    Intrinsics.checkNotNullExpressionValue(type, "optString(...)");
                    String title;
                    switch (type) {
                        case "link_lost":
                            title = "拐杖断开了";
                            break;
                        case "sos":
                            title = "按了求救";
                            break;
                        case "fall":
                            title = "可能摔倒了";
                            break;
                        case "low_battery":
                            title = "电量快用完";
                            break;
                        default:
                            title = "有情况";
                            break;
                    }
                    CompositionLocal typographyLocal = AppResources.typography;
                    // The title uses the themed body style at size 17 with the title weight. The
                    // time below uses the label style at size 13.
                    TextStyleHolder titleStyle = TypographyDefaults.withWeight(((AppThemeValues) composer.consume(typographyLocal)).body, 17, FontWeights.titleWeight);
                    TextBlock.showText(title, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066);
                    ComposeSpacer.Spacer(ModifierExt.height(ModifierCompanion.INSTANCE, 4), composer);
                    // ts is read as seconds, possibly fractional, and is scaled to milliseconds
                    // and truncated. For example, 12.3456 becomes 12345. A missing ts becomes 0.
                    String time = CaneHomeScreenKt.formatRelativeTime((long) (alert.optDouble("ts", 0.0d) * 1000));
                    TextStyleHolder timeStyle = TypographyDefaults.withWeightDefault(((AppThemeValues) composer.consume(typographyLocal)).label, 13);
                    TextBlock.showText(time, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 384, 0, 131066);
                    // Closes the column so the status message becomes the row's second child
                    // instead of a column line.
                    composer.endNode(true);
                    String how = alert.optString("how");
                    Intrinsics.checkNotNullExpressionValue(how, "optString(...)");
                    // The how field goes to the status message as given, and a missing field
                    // arrives as optString's default.
                    CaneHomeScreenKt.ShowStatusMessage(how, composer, 0);
                    // Closes the row. The two endNode calls must pair with the two
                    // startReusableNode calls above.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The entry's type and handling fields are used directly. A null type fails in
                    // the switch, and a null handling fails at equals.
                    AlarmEntry alarmEntry = (AlarmEntry) this.data;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AlignmentHolder.horizontal, Alignment.centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.compositeKey);
                    CompositionScope rowLocals = composer.compositionLocalScope();
                    Modifier rowModifier = ModifierMaterializer.materialize(ModifierCompanion.INSTANCE, composer);
                    ComposeKeyType createNode = ComposeKeys.create;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeKeyRef setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                    ComposeRuntime.set(rowPolicy, setMeasurePolicy, composer);
                    ComposeKeyRef setLocalMap = ComposeKeys.setLocalMap;
                    ComposeRuntime.set(rowLocals, setLocalMap, composer);
                    ComposeKeyRef setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                        TextJoiner.updateNode(rowHash, composer, rowHash, setCompositeKeyHash);
                    }
                    ComposeKeyRef setModifier = ComposeKeys.setModifier;
                    ComposeRuntime.set(rowModifier, setModifier, composer);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    MeasurePolicy columnPolicy = AlignmentUtil.align(AlignmentHolder.vertical, Alignment.centerHorizontally, composer, 0);
                    int columnHash = Long.hashCode(composer.compositeKey);
                    CompositionScope columnLocals = composer.compositionLocalScope();
                    Modifier columnModifier = ModifierMaterializer.materialize(weight, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(columnPolicy, setMeasurePolicy, composer);
                    ComposeRuntime.set(columnLocals, setLocalMap, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                        TextJoiner.updateNode(columnHash, composer, columnHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.set(columnModifier, setModifier, composer);
                    // This title mapping repeats the alert branch, so a new type key needs adding
                    // in both places to show the same title.
                    String type = alarmEntry.type;
                    String handling = alarmEntry.handling;
                    String title;
                    switch (type) {
                        case "link_lost":
                            title = "拐杖断开了";
                            break;
                        case "sos":
                            title = "按了求救";
                            break;
                        case "fall":
                            title = "可能摔倒了";
                            break;
                        case "low_battery":
                            title = "电量快用完";
                            break;
                        default:
                            title = "有情况";
                            break;
                    }
                    CompositionLocal typographyLocal = AppResources.typography;
                    TextStyleHolder titleStyle = TypographyDefaults.withWeight(((AppThemeValues) composer.consume(typographyLocal)).body, 17, FontWeights.titleWeight);
                    TextBlock.showText(title, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066);
                    // The same 4 serves as the spacer height under the title and as the badge's
                    // second padding value.
                    float spacing = 4;
                    ComposeSpacer.Spacer(ModifierExt.height(ModifierCompanion.INSTANCE, spacing), composer);
                    // Unlike the JSON branch, the timestamp is passed on as stored, with no
                    // seconds-to-milliseconds scaling.
                    String time = CaneHomeScreenKt.formatRelativeTime(alarmEntry.timestamp);
                    TextStyleHolder timeStyle = TypographyDefaults.withWeightDefault(((AppThemeValues) composer.consume(typographyLocal)).label, 13);
                    long timeColor = AppColors.textSecondary;
                    TextBlock.showText(time, null, timeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 384, 0, 131066);
                    // Closes the text column before the badge box starts, so the badge sits beside
                    // the column in the row.
                    composer.endNode(true);
                    // Unhandled alarms get the danger badge, handled ones the warning badge.
                    long badgeColor = !handling.equals("没人理") ? !handling.equals("还没处理") ? AppColors.warning : AppColors.danger : AppColors.danger;
                    // One corner size instance is shared by all four corners of the badge shape.
                    CornerSize corner = new CornerSize(50);
                    // The background is applied before the padding, so the colour covers the
                    // padded area around the text.
                    Modifier badgeModifier = ComposeSpacer.padding(BackgroundKt.background(ModifierCompanion.INSTANCE, badgeColor, new RoundedCornerShape(corner, corner, corner, corner)), 10, spacing);
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.center, false);
                    int boxHash = Long.hashCode(composer.compositeKey);
                    CompositionScope boxLocals = composer.compositionLocalScope();
                    Modifier boxModifier = ModifierMaterializer.materialize(badgeModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(boxPolicy, setMeasurePolicy, composer);
                    ComposeRuntime.set(boxLocals, setLocalMap, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                        TextJoiner.updateNode(boxHash, composer, boxHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.set(boxModifier, setModifier, composer);
                    TextStyleHolder badgeStyle = TypographyDefaults.withWeight(((AppThemeValues) composer.consume(typographyLocal)).label, 12, FontWeights.badgeWeight);
                    // The text colour follows the same two handling strings as the badge colour.
                    // Either of them gives the secondary text colour, and any other value gives
                    // the accent colour.
                    TextBlock.showText(handling, null, !handling.equals("没人理") ? !handling.equals("还没处理") ? AppColors.accent : timeColor : timeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 131066);
                    composer.endNode(true);
                    // Closes the row after the badge box. The three endNode calls pair with the
                    // row, column and box starts.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The holder is cast before the skip check, so a wrong data type fails even when
                // the group would be skipped.
                DialogHolder holder = (DialogHolder) this.data;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The configuration value is read and discarded. Only the read itself takes
                    // place here.
                    composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                    // The pane title is looked up from the resources of the context supplied by
                    // the composition.
                    String paneTitle = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(R.string.m3c_dialog);
                    // Width bounds come from DpDefaults. The NaN heights leave the height bounds
                    // unspecified.
                    Modifier sized = ModifierExt.sizeIn((Modifier) holder.modifier, DpDefaults.start, Float.NaN, DpDefaults.end, Float.NaN);
                    boolean titleChanged = composer.changed(paneTitle);
                    Object rememberedValue = composer.rememberedValue();
                    // The semantics block is rebuilt when the pane title changes, or when nothing
                    // was remembered yet (the Empty sentinel). Otherwise the stored block is
                    // reused.
                    if (titleChanged || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new VoiceReplyAction(paneTitle, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 semanticsBlock = (Function1) rememberedValue;
                    // The semantics modifier is appended after the size bounds on the holder's own
                    // modifier.
                    Modifier dialogModifier = sized.then(SemanticsModifierKt.semantics(ModifierCompanion.INSTANCE, false, semanticsBlock));
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.center, true);
                    int boxHash = Long.hashCode(composer.compositeKey);
                    CompositionScope boxLocals = composer.compositionLocalScope();
                    Modifier boxModifier = ModifierMaterializer.materialize(dialogModifier, composer);
                    ComposeKeyType createNode = ComposeKeys.create;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(boxPolicy, ComposeKeys.setMeasurePolicy, composer);
                    ComposeRuntime.set(boxLocals, ComposeKeys.setLocalMap, composer);
                    ComposeKeyRef setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                        TextJoiner.updateNode(boxHash, composer, boxHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.set(boxModifier, ComposeKeys.setModifier, composer);
                    ((ComposeLambda) holder.content).invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The content lambda is the only child of a box that centres it and uses the
                    // bare modifier.
                    ComposeLambda content = (ComposeLambda) this.data;
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.center, false);
                    int boxHash = Long.hashCode(composer.compositeKey);
                    CompositionScope boxLocals = composer.compositionLocalScope();
                    Modifier boxModifier = ModifierMaterializer.materialize(ModifierCompanion.INSTANCE, composer);
                    ComposeKeyType createNode = ComposeKeys.create;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(boxPolicy, ComposeKeys.setMeasurePolicy, composer);
                    ComposeRuntime.set(boxLocals, ComposeKeys.setLocalMap, composer);
                    ComposeKeyRef setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                        TextJoiner.updateNode(boxHash, composer, boxHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.set(boxModifier, ComposeKeys.setModifier, composer);
                    // The content runs between the node's start and its endNode, so whatever it
                    // emits becomes the box's children.
                    content.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
