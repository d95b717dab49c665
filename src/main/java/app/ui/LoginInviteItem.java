/*
 * Builds lazy-list item bodies, selected by mode, that each lay out a row holding an action chip,
 * a spacer and a column with a title and a subtitle. Mode 0 builds an account header whose texts
 * depend on two boolean states. Any other mode builds the alarm-record header, which also adds a
 * button when the list in contentState is non-empty. Both branches emit layout nodes by hand
 * through the Composer: start a reusable node, create or reuse it, set measure policy, locals, key
 * hash and modifier, and finally close the groups in reverse order.
 */
package app.ui;

import java.util.List;

import app.functional.ActionCallback;
import app.functional.Function3;
import app.permission.CaneStateSetter;
import app.util.lazy.Unit;
import app.voice.LazyItemScope;
import checks.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import layout.AlignmentHolder;
import layout.AlignmentUtil;
import layout.ColumnMeasurePolicy;
import layout.ComposeSpacer;
import layout.LayoutWeightImpl;
import layout.ModifierExt;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import material.ActionChip;
import material.AppResources;
import material.AppThemeValues;
import material.TextBlock;
import node.ComposeKeyRef;
import node.ComposeKeyType;
import node.ComposeKeys;
import node.ComposeKeysHolder;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.CompositionScope;
import runtime.MutableState;
import style.Color;
import text.TextStyleHolder;
import ui.Alignment;
import ui.LayoutModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import ui.dimens.Dimens;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;
import util.TextJoiner;

/**
 * What the states hold depends on mode. In mode 0 contentState holds a Boolean and toggleState is
 * read through NavSearchAction.isChecked. In other modes contentState holds a List, and
 * toggleState is wrapped in a CaneStateSetter for the button.
 */
public final class LoginInviteItem implements Function3 {
    public final MutableState toggleState;
    public final ActionCallback action;
    public final MutableState contentState;
    public final int mode;

    public LoginInviteItem(ActionCallback action, MutableState contentState, MutableState toggleState, int mode) {
        this.mode = mode;
        this.action = action;
        this.contentState = contentState;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke3(Object object, Object object2, Object object3) {
        String title;
        switch (this.mode) {
            case 0: {
                // All three arguments are cast without checks. A non-Composer second argument or a
                // non-Integer third one throws ClassCastException, and a null item scope fails
                // checkNotNullParameter.
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The composer decides from the passed flags whether this body must run. When it
                // need not, skipToGroupEnd keeps the previous output and nothing new is emitted.
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The full-width row modifier and, later, the plain column modifier both start
                // from this companion. Each is materialized against the composer before it is set
                // on its node.
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier modifier = ModifierExt.fillMaxWidth(modifierCompanion, 1.0f);
                VerticalAlignment verticalAlignment = Alignment.CENTER_VERTICALLY;
                // The row starts at the leading edge and centres its children vertically. Its
                // policy is obtained before the node is started so it can be set on the node right
                // after.
                RowMeasurePolicy rowMeasurePolicy = RowLayout.rowPolicy(AlignmentHolder.START, verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                // The current composition-local scope is captured before the node starts and is
                // set on the node as its resolved locals.
                CompositionScope rowScope = composer.currentCompositionLocalScope();
                Modifier modifier2 = LayoutModifierKt.materialize(modifier, composer);
                ComposeKeysHolder composeKeysHolder = ComposeKeysHolder.INSTANCE;
                composeKeysHolder.getClass();
                ComposeKeyType composeKeyType = ComposeKeys.CONSTRUCTOR;
                // startReusableNode must come before createNode or useNode. When inserting, a
                // fresh node is created with the constructor key. Otherwise the node already in
                // this slot is reused and only its properties are rewritten.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeKeyType);
                } else {
                    composer.useNode();
                }
                ComposeKeyRef composeKeyRef = ComposeKeys.SET_MEASURE_POLICY;
                ComposeRuntime.set(rowMeasurePolicy, composeKeyRef, composer);
                ComposeKeyRef setResolvedLocals = ComposeKeys.SET_RESOLVED_LOCALS;
                ComposeRuntime.set(rowScope, setResolvedLocals, composer);
                ComposeKeyRef setCompositeKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
                // The key hash is written only on first insertion, or when the remembered value no
                // longer equals the hash captured above, so an unchanged recomposition skips the
                // update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    TextJoiner.updateRememberedValue(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                ComposeKeyRef setModifier = ComposeKeys.SET_MODIFIER;
                ComposeRuntime.set(modifier2, setModifier, composer);
                // The chip shows NavSearchAction.accountChipContent and runs this.action when
                // used.
                ActionChip.Chip(1572864, NavSearchAction.accountChipContent, null, null, this.action, null, composer, false);
                ComposeSpacer.Spacer(ModifierExt.height(4), composer);
                // The column is a second node nested inside the still-open row. Unlike the other
                // mode, its modifier carries no weight.
                ColumnMeasurePolicy columnMeasurePolicy = AlignmentUtil.columnPolicy(AlignmentHolder.TOP, Alignment.START, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionScope compositionScope = composer.currentCompositionLocalScope();
                Modifier columnModifier = LayoutModifierKt.materialize(modifierCompanion, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeKeyType);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(columnMeasurePolicy, composeKeyRef, composer);
                ComposeRuntime.set(compositionScope, setResolvedLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    TextJoiner.updateRememberedValue(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                }
                ComposeRuntime.set(columnModifier, setModifier, composer);
                // Choosing the title: when contentState is false, a single fixed string is shown.
                // When it is true, the toggle picks between two other strings, so true with the
                // toggle checked gives the first string of the ternary and true with it unchecked
                // gives the second.
                if ((Boolean) this.contentState.getValue()) {
                    title = NavSearchAction.isChecked(this.toggleState) ? "\u52a0\u8fdb\u5bb6\u91cc" : "\u5efa\u4e00\u4e2a\u8d26\u53f7";
                } else {
                    title = "\u767b\u5f55";
                }
                // Both texts take their styles from the APP_THEME composition local through
                // composer.consume, so they follow the theme provided above this item.
                CompositionLocal appResources = AppResources.APP_THEME;
                TextStyleHolder textStyleHolder = TypographyDefaults.withWeight(((AppThemeValues) composer.consume(appResources)).titleStyle, 24, Color.UNSPECIFIED);
                TextBlock.Text(title, null, AppColors.PRIMARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleHolder, composer, 384, 0, 131066);
                // The subtitle depends only on the toggle and never on contentState. For example,
                // with contentState false the title stays fixed while the subtitle still changes
                // when the toggle flips.
                String subtitle = NavSearchAction.isChecked(this.toggleState) ? "\u586b\u5bb6\u91cc\u4eba\u7ed9\u4f60\u7684\u9080\u8bf7\u7801\uff0c\u5c31\u548c\u4ed6\u4eec\u8fde\u4e0a\u4e86" : "\u5bb6\u4eba\u7528\u540c\u4e00\u4e2a\u8d26\u53f7\uff0c\u5c31\u80fd\u770b\u5230\u540c\u4e00\u6839\u62d0\u6756";
                TextStyleHolder textStyleHolder2 = TypographyDefaults.withWeightDefault(((AppThemeValues) composer.consume(appResources)).bodyStyle, 13);
                TextBlock.Text(subtitle, null, AppColors.SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleHolder2, composer, 384, 0, 131066);
                // The first endGroup closes the column and the second closes the row. They must
                // stay paired with the two startReusableNode calls above, or the composer's group
                // structure would be unbalanced.
                composer.endGroup(true);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This row fills the width like the one in mode 0, but is also padded by
                // Dimens.SPACING.
                Modifier modifier = ComposeSpacer.padding(ModifierExt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 0.0f, 0.0f, Dimens.SPACING, 7);
                VerticalAlignment verticalAlignment = Alignment.CENTER_VERTICALLY;
                RowMeasurePolicy rowMeasurePolicy = RowLayout.rowPolicy(AlignmentHolder.START, verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionScope rowScope = composer.currentCompositionLocalScope();
                Modifier rowModifier = LayoutModifierKt.materialize(modifier, composer);
                ComposeKeysHolder composeKeysHolder = ComposeKeysHolder.INSTANCE;
                composeKeysHolder.getClass();
                ComposeKeyType composeKeyType = ComposeKeys.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeKeyType);
                } else {
                    composer.useNode();
                }
                ComposeKeyRef setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
                ComposeRuntime.set(rowMeasurePolicy, setMeasurePolicy, composer);
                ComposeKeyRef setResolvedLocals = ComposeKeys.SET_RESOLVED_LOCALS;
                ComposeRuntime.set(rowScope, setResolvedLocals, composer);
                ComposeKeyRef setCompositeKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    TextJoiner.updateRememberedValue(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                ComposeKeyRef setModifier = ComposeKeys.SET_MODIFIER;
                ComposeRuntime.set(rowModifier, setModifier, composer);
                // The chip shows the alarm chip content but runs the same action callback as mode
                // 0.
                ActionChip.Chip(1572864, NavSearchAction.alarmChipContent, null, null, this.action, null, composer, false);
                ComposeSpacer.Spacer(ModifierExt.height(4), composer);
                // A weight of zero or less would make Preconditions.require fail with this message
                // before the weight modifier is built.
                if (!(1.0f > 0.0)) {
                    Preconditions.require("invalid weight; must be greater than zero");
                }
                // The column's modifier is this weight of 1 with the fill flag set, materialized
                // below, instead of the plain companion used in mode 0.
                LayoutWeightImpl weight = new LayoutWeightImpl(1.0f, true);
                ColumnMeasurePolicy columnMeasurePolicy = AlignmentUtil.columnPolicy(AlignmentHolder.TOP, Alignment.START, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionScope columnScope = composer.currentCompositionLocalScope();
                Modifier columnModifier = LayoutModifierKt.materialize(weight, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeKeyType);
                } else {
                    composer.useNode();
                }
                // The column's properties reuse the key refs fetched for the row and are set in
                // the same order.
                ComposeRuntime.set(columnMeasurePolicy, setMeasurePolicy, composer);
                ComposeRuntime.set(columnScope, setResolvedLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    TextJoiner.updateRememberedValue(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                }
                ComposeRuntime.set(columnModifier, setModifier, composer);
                CompositionLocal appResources = AppResources.APP_THEME;
                TextStyleHolder titleStyle = TypographyDefaults.withWeight(((AppThemeValues) composer.consume(appResources)).titleStyle, 24, Color.UNSPECIFIED);
                // Both texts in this mode are constant strings and read no state.
                TextBlock.Text("\u62a5\u8b66\u8bb0\u5f55", null, AppColors.PRIMARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
                TextStyleHolder bodyStyle = TypographyDefaults.withWeightDefault(((AppThemeValues) composer.consume(appResources)).bodyStyle, 13);
                TextBlock.Text("\u8fd9\u53f0\u624b\u673a\u8bb0\u4e0b\u7684\uff0c\u6700\u8fd1 100 \u6b21", null, AppColors.SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 390, 0, 131066);
                // Only the column closes here. The row stays open so that the optional button is
                // placed in the row after the column.
                composer.endGroup(true);
                // contentState must hold a non-null List here. An empty list leaves the row with
                // just the chip and the texts, and a list with at least one record adds the
                // button.
                List records = (List) this.contentState.getValue();
                if (!records.isEmpty()) {
                    // The two branches open groups with different keys, so the composer can tell
                    // the with-button and without-button layouts apart when the list switches
                    // between empty and non-empty.
                    composer.startReplaceableGroup(236663820);
                    // The setter is created only when the slot still holds EMPTY, that is on first
                    // composition. It is then reused, so the button keeps the same callback
                    // instance across recompositions.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerKt.EMPTY) {
                        // The setter is built over toggleState with kind 5, not over this.action.
                        remembered = new CaneStateSetter(this.toggleState, 5);
                        composer.updateValue(remembered);
                    }
                    // The button shows NavSearchAction.alarmButtonContent.
                    ActionChip.Button((ActionCallback) remembered, null, false, null, null, null, NavSearchAction.alarmButtonContent, composer, 805306374);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(236869474);
                    composer.endGroup(false);
                }
                // Closes the row opened at the top of this branch.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
        }
    }
}
