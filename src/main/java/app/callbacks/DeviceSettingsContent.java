/*
 * Builds many small UI pieces from one ThreeArgFunction class, and the index given at construction
 * picks which piece invoke3 emits. Each call gets a receiver scope (a button scope, a lazy-list
 * item scope or an animated-visibility scope), a NodeComposer and an Integer of change flags, and
 * always returns UnitResult.INSTANCE. Button branches render one text label. Item branches emit a
 * box or padded column node by hand through the composer and fill it with a section header or a
 * card. The composer is the only shared state: each hand-built node pairs a startNode with an
 * end(true), and skipped branches call skipToGroupEnd instead.
 */
package app.callbacks;

import app.cards.CardContents;
import app.clip.ClipModifiers;
import app.core.AppResources;
import app.core.AppThemeValues;
import app.core.IconView;
import app.core.TextBlock;
import app.dimens.Dimens;
import app.fonts.FontWeights;
import app.functional.ThreeArgFunction;
import app.geometry.BasicShapes;
import app.graphics.Backgrounds;
import app.icons.AppIcons;
import app.layout.AlignmentHolder;
import app.layout.AlignmentUtil;
import app.layout.BoxLayout;
import app.layout.ButtonScope;
import app.layout.ColumnPolicy;
import app.layout.ComposeSpacer;
import app.layout.SizeModifiers;
import app.voice.LazyItemScope;
import app.measure.LayoutPolicy;
import app.modifier.Alignments;
import app.modifier.ComposedModifiers;
import app.modifier.HorizontalAlignment;
import app.modifier.ModifierCompanion;
import app.modifier.UiModifier;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.UiNode;
import app.node.UiNodeOps;
import app.persistent.ComposableContent;
import app.result.UnitResult;
import app.runtime.ComposeRuntime;
import app.runtime.LocalKey;
import app.runtime.LocalValueMap;
import app.runtime.NodeComposer;
import app.scope.VisibilityScope;
import app.shapes.RoundedShapes;
import app.support.NodeUpdates;
import app.text.TextStyleHolder;
import app.ui.CaneHomeScreenKt;
import app.util.ParamChecks;
import app.vector.VectorImage;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

/**
 * One instance stands for exactly one branch of invoke3, so a caller needs a separate instance for
 * each piece of content. Instances hold no state besides index, so one instance can be invoked
 * again on each recomposition.
 */
public final class DeviceSettingsContent implements ThreeArgFunction {
    /**
     * Selects the switch branch in invoke3; the values 0 to 28 have their own cases, and any other
     * value, including negatives, falls through to the default item header.
     */
    public final int index;

    /**
     * The index is stored as given with no range check, so an out-of-range value still builds a
     * working object that renders the default branch.
     */
    public DeviceSettingsContent(int i) {
        this.index = i;
    }

    // Section header "quick actions" shown inside a staggered box.
    private final Object quickActionsHeader(Object scopeArg, Object composerArg, Object flagsArg) {
        // The three casts fail with ClassCastException if invoke3 is handed the wrong kinds of
        // argument, and unboxing a null flags argument throws NullPointerException before anything
        // is emitted.
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        NodeComposer composer = (NodeComposer) composerArg;
        int changed = (Integer) flagsArg;
        // Rejects a null item scope with the receiver name used in the error message; the scope
        // itself is never read after this check.
        ParamChecks.checkNotNull(lazyItemScope, "$this$item");
        // The first argument is the lowest flag bit. The second is false only when bit 4 is set
        // and bit 0 is clear: changed 16 gives 16 & 0x11 = 16 and so false, 17 gives 17 and so
        // true, and 0 gives 0 and so true. If the call returns false, the whole group is skipped
        // through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The staggered modifier is built on the empty modifier companion with 3 and 54 as its
            // first two arguments. The default branch passes 5 here and the "recent" header branch
            // passes 1, so the headers differ only in this argument and their text.
            UiModifier staggered = CaneHomeScreenKt.staggered(3, 54, ModifierCompanion.INSTANCE, composer);
            // The box lays its single child at the top-start corner; the false argument is passed
            // through unchanged to the measure-policy builder.
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its two halves;
            // for example 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposedModifiers.materialize(staggered, composer);
            NodeFactory nodeFactory = UiNodeOps.constructor;
            // startNode must be matched by the end(true) after the header, or the composer's group
            // nesting for the rest of the list item goes out of step.
            composer.startNode();
            // On first composition a fresh node is built from the shared constructor factory; on
            // later passes the existing node at this position is reused instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy and the local map are written before the key hash and the
            // modifier, the same order every hand-built node in this class follows.
            ComposeRuntime.set(boxPolicy, UiNodeOps.setMeasurePolicy, composer);
            ComposeRuntime.set(localMap, UiNodeOps.setLocalMap, composer);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            // The key hash is written only when the node is new or the remembered value differs
            // from the current hash, so an unchanged node skips the update.
            if (composer.inserting || !ParamChecks.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // The materialized form of the staggered modifier goes to the node last, after the
            // policy, the locals and the key hash are in place.
            ComposeRuntime.set(materialized, UiNodeOps.setModifier, composer);
            // The header gets a title and a subtitle in its first and fifth positions, with the
            // three slots between them left null.
            CaneHomeScreenKt.sectionHeader("快捷操作", null, null, null, "出事时点这里", composer, 24582, 14);
            // Closes the box node opened above; the header composed between the two calls becomes
            // its only child.
            composer.end(true);
        } else {
            // Reached when shouldExecute reports nothing to redo, so the box and header from the
            // last pass stay as they are.
            composer.skipToGroupEnd();
        }
        // Both paths return the shared unit value, and the result carries no data for the caller.
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke3(Object scopeArg, Object composerArg, Object flagsArg) {
        // Each branch repeats its own casts and null check instead of sharing code, so a change to
        // one label or card only affects that one index.
        switch (this.index) {
            case 0:
                // Branches 0, 1, 3 to 6, 8, 12, 13 and 20 to 27 all expect a ButtonScope receiver
                // and render nothing but a single text inside it.
                ButtonScope buttonScope = (ButtonScope) scopeArg;
                NodeComposer composer = (NodeComposer) composerArg;
                int changed = (Integer) flagsArg;
                // The scope is only null-checked, never used, because the label needs nothing from
                // the button.
                ParamChecks.checkNotNull(buttonScope, "$this$TextButton");
                // Same skip test as every other branch: with changed 16 the label is not
                // re-rendered and the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A bold label in the bound-green color. Branch 3 renders exactly the same
                    // call, so both buttons look alike while being separate indexes.
                    TextBlock.render("绑定", null, AppColors.boundGreen, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // A plain label in the sub-text color with default weight; branch 4 is identical to
            // it.
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) scopeArg;
                NodeComposer composer2 = (NodeComposer) composerArg;
                int changed2 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope2, "$this$TextButton");
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16)) {
                    // The skip path leaves the previously composed label in place.
                    TextBlock.render("取消", null, AppColors.subText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 390, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // The animated-visibility content differs from the other branches: it never tests the
            // change flags and always recomposes its whole column.
            case 2:
                VisibilityScope visibilityScope = (VisibilityScope) scopeArg;
                NodeComposer composer3 = (NodeComposer) composerArg;
                ((Integer) flagsArg).getClass();
                ParamChecks.checkNotNull(visibilityScope, "$this$AnimatedVisibility");
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                // A column stacked from the top and centered horizontally, so the icon box, the
                // spacers and both texts line up on the column's vertical center line.
                ColumnPolicy columnPolicy3 = AlignmentUtil.columnPolicy(AlignmentHolder.top, centerHorizontally, composer3, 48);
                // Here the key hash comes from ComposeRuntime.currentKeyHash rather than the
                // Long.hashCode fold that the item branches use.
                int keyHash3 = ComposeRuntime.currentKeyHash(composer3);
                LocalValueMap localMap3 = composer3.currentLocalMap();
                ModifierCompanion emptyModifier3 = ModifierCompanion.INSTANCE;
                // The column itself has no size or padding of its own; the empty modifier is
                // materialized only to satisfy the node's modifier slot.
                UiModifier columnModifier3 = ComposedModifiers.materialize(emptyModifier3, composer3);
                // The same factory and setter objects are reused for the inner box below, so both
                // nodes are built through the same node operations.
                NodeFactory nodeFactory3 = UiNodeOps.constructor;
                // This startNode opens the outer column and pairs with the final end(true) at the
                // end of this branch; the inner box gets its own pair in between.
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(nodeFactory3);
                } else {
                    composer3.useNode();
                }
                NodeSetter setMeasurePolicy3 = UiNodeOps.setMeasurePolicy;
                ComposeRuntime.set(columnPolicy3, setMeasurePolicy3, composer3);
                NodeSetter setLocalMap3 = UiNodeOps.setLocalMap;
                ComposeRuntime.set(localMap3, setLocalMap3, composer3);
                NodeSetter setKeyHash3 = UiNodeOps.setKeyHash;
                if (composer3.inserting || !ParamChecks.areEqual(composer3.rememberedValue(), keyHash3)) {
                    NodeUpdates.updateKeyHash(keyHash3, composer3, keyHash3, setKeyHash3);
                }
                NodeSetter setModifier3 = UiNodeOps.setModifier;
                ComposeRuntime.set(columnModifier3, setModifier3, composer3);
                // The modifiers nest inside out: a 64 by 64 size, clipped to a radius-20 rounded
                // shape, then filled with the icon background color over a rectangle. The
                // background sits outside the clip in this chain.
                UiModifier iconBoxModifier3 = Backgrounds.background(ClipModifiers.clip(SizeModifiers.size(emptyModifier3, 64), RoundedShapes.rounded(20)), AppColors.iconBackground, BasicShapes.rectangle);
                // The inner box centers its content, so the 30-unit icon sits in the middle of the
                // 64-unit tile with 17 units on each side.
                LayoutPolicy boxPolicy3 = BoxLayout.measurePolicy(Alignments.center, false);
                int boxKeyHash3 = ComposeRuntime.currentKeyHash(composer3);
                LocalValueMap boxLocalMap3 = composer3.currentLocalMap();
                UiModifier boxModifier3 = ComposedModifiers.materialize(iconBoxModifier3, composer3);
                // Opens the inner box as the column's first child, using the same create-or-reuse
                // choice as the outer node.
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(nodeFactory3);
                } else {
                    composer3.useNode();
                }
                ComposeRuntime.set(boxPolicy3, setMeasurePolicy3, composer3);
                ComposeRuntime.set(boxLocalMap3, setLocalMap3, composer3);
                // The box keeps its own key hash, read just before it is materialized, separate
                // from the column's hash.
                if (composer3.inserting || !ParamChecks.areEqual(composer3.rememberedValue(), boxKeyHash3)) {
                    NodeUpdates.updateKeyHash(boxKeyHash3, composer3, boxKeyHash3, setKeyHash3);
                }
                ComposeRuntime.set(boxModifier3, setModifier3, composer3);
                // The icon and its acrylic-blue tint are read once and shared: the tint is also
                // used for the hint text below.
                VectorImage icon3 = AppIcons.emptyStateIcon();
                long acrylicBlue3 = AppColors.acrylicBlue;
                // No content description is passed, and the icon is sized to 30 inside the box.
                IconView.icon(icon3, null, SizeModifiers.size(emptyModifier3, 30), acrylicBlue3, composer3, 3504, 0);
                // Closes the inner box only; the spacers and texts after it become siblings in the
                // outer column, not children of the box.
                composer3.end(true);
                // A 14-unit gap separates the icon tile from the title.
                ComposeSpacer.spacer(SizeModifiers.height(emptyModifier3, 14), composer3);
                LocalKey themeKey3 = AppResources.localThemeValues;
                // The title style is the theme's title style resized to 16 and made bold; the
                // theme values are read from the composer's local at this point in the tree.
                TextStyleHolder titleStyle3 = TypographyDefaults.withSizeAndWeight(((AppThemeValues) composer3.consume(themeKey3)).titleStyle, 16, FontWeights.bold);
                TextBlock.render("还没有发现设备", null, AppColors.subText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle3, composer3, 390, 0, 131066);
                ComposeSpacer.spacer(SizeModifiers.height(emptyModifier3, 6), composer3);
                // After a 6-unit gap the hint text is rendered in the shared acrylic blue, using
                // the theme's hint style resized to 13. The theme is consumed a second time rather
                // than reused from the title line.
                TextBlock.render("确认拐杖已开机，指示灯在闪烁，且离手机 1 米以内", null, acrylicBlue3, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyDefaults.withSize(((AppThemeValues) composer3.consume(themeKey3)).hintStyle, 13), composer3, 390, 0, 131066);
                // Closes the outer column. Without it the startNode at the top of this branch
                // would stay open and the later groups would nest wrongly.
                composer3.end(true);
                return UnitResult.INSTANCE;

            // Same label, color and weight as branch 0.
            case 3:
                ButtonScope buttonScope4 = (ButtonScope) scopeArg;
                NodeComposer composer4 = (NodeComposer) composerArg;
                int changed4 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope4, "$this$TextButton");
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 0x11) != 16)) {
                    TextBlock.render("绑定", null, AppColors.boundGreen, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1573254, 0, 262074);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            case 4:
                ButtonScope buttonScope5 = (ButtonScope) scopeArg;
                NodeComposer composer5 = (NodeComposer) composerArg;
                int changed5 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope5, "$this$TextButton");
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 0x11) != 16)) {
                    TextBlock.render("取消", null, AppColors.subText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 390, 0, 262138);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Branches 5, 6, 26 and 27 pass 0L for the color and null for the weight, so their
            // labels take whatever defaults the text renderer applies.
            case 5:
                ButtonScope buttonScope6 = (ButtonScope) scopeArg;
                NodeComposer composer6 = (NodeComposer) composerArg;
                int changed6 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope6, "$this$TextButton");
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 0x11) != 16)) {
                    // Only the text and the trailing flag arguments are given here; every styling
                    // slot is left at its zero or null value.
                    TextBlock.render("保存", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            case 6:
                ButtonScope buttonScope7 = (ButtonScope) scopeArg;
                NodeComposer composer7 = (NodeComposer) composerArg;
                int changed7 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope7, "$this$TextButton");
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 0x11) != 16)) {
                    TextBlock.render("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // A card holding the summary content is placed directly in the list item, with no
            // stagger modifier and no wrapping node.
            case 7:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                NodeComposer composer8 = (NodeComposer) composerArg;
                int changed8 = (Integer) flagsArg;
                ParamChecks.checkNotNull(lazyItemScope, "$this$item");
                if (composer8.shouldExecute(changed8 & 1, (changed8 & 0x11) != 16)) {
                    // The card body is a prebuilt composable taken from CardContents, so its
                    // layout is defined there, not in this class.
                    ComposableContent content8 = CardContents.summaryCard;
                    // The card gets the plain empty modifier, while branches 9 and 10 pass a
                    // staggered modifier in that slot.
                    CaneHomeScreenKt.card(ModifierCompanion.INSTANCE, null, 0L, 0.0F, content8, composer8, 24582, 14);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            case 8:
                ButtonScope buttonScope9 = (ButtonScope) scopeArg;
                NodeComposer composer9 = (NodeComposer) composerArg;
                int changed9 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope9, "$this$TextButton");
                if (composer9.shouldExecute(changed9 & 1, (changed9 & 0x11) != 16)) {
                    TextBlock.render("清空", null, AppColors.subText, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1573254, 0, 262074);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // A quick-actions card placed in a list item, staggered with 3 as its first argument,
            // the same value the quick-actions header in branch 28 uses.
            case 9:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scopeArg;
                NodeComposer composer10 = (NodeComposer) composerArg;
                int changed10 = (Integer) flagsArg;
                ParamChecks.checkNotNull(lazyItemScope2, "$this$item");
                if (composer10.shouldExecute(changed10 & 1, (changed10 & 0x11) != 16)) {
                    // The modifier is built inline and handed straight to card, so no box node of
                    // its own is emitted around it.
                    CaneHomeScreenKt.card(CaneHomeScreenKt.staggered(3, 54, ModifierCompanion.INSTANCE, composer10), null, 0L, 0.0F, CardContents.quickActionsCard, composer10, 24576, 14);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Same shape as branch 9, but for the recent card with stagger argument 1, matching
            // the "recent" header in branch 11.
            case 10:
                LazyItemScope lazyItemScope3 = (LazyItemScope) scopeArg;
                NodeComposer composer11 = (NodeComposer) composerArg;
                int changed11 = (Integer) flagsArg;
                ParamChecks.checkNotNull(lazyItemScope3, "$this$item");
                if (composer11.shouldExecute(changed11 & 1, (changed11 & 0x11) != 16)) {
                    // Only the first stagger argument and the card content differ from branch 9.
                    CaneHomeScreenKt.card(CaneHomeScreenKt.staggered(1, 54, ModifierCompanion.INSTANCE, composer11), null, 0L, 0.0F, CardContents.recentCard, composer11, 24576, 14);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Same box-plus-header structure as quickActionsHeader, with stagger argument 1 and
            // the title and subtitle of a recent-items section.
            case 11:
                LazyItemScope lazyItemScope4 = (LazyItemScope) scopeArg;
                NodeComposer composer12 = (NodeComposer) composerArg;
                int changed12 = (Integer) flagsArg;
                ParamChecks.checkNotNull(lazyItemScope4, "$this$item");
                if (composer12.shouldExecute(changed12 & 1, (changed12 & 0x11) != 16)) {
                    UiModifier staggered12 = CaneHomeScreenKt.staggered(1, 54, ModifierCompanion.INSTANCE, composer12);
                    LayoutPolicy boxPolicy12 = BoxLayout.measurePolicy(Alignments.topStart, false);
                    // The Long.hashCode fold of the compound key works exactly as in
                    // quickActionsHeader.
                    int keyHash12 = Long.hashCode(composer12.compoundKeyHash);
                    LocalValueMap localMap12 = composer12.currentLocalMap();
                    UiModifier materialized12 = ComposedModifiers.materialize(staggered12, composer12);
                    NodeFactory nodeFactory12 = UiNodeOps.constructor;
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(nodeFactory12);
                    } else {
                        composer12.useNode();
                    }
                    ComposeRuntime.set(boxPolicy12, UiNodeOps.setMeasurePolicy, composer12);
                    ComposeRuntime.set(localMap12, UiNodeOps.setLocalMap, composer12);
                    NodeSetter setKeyHash12 = UiNodeOps.setKeyHash;
                    if (composer12.inserting || !ParamChecks.areEqual(composer12.rememberedValue(), keyHash12)) {
                        NodeUpdates.updateKeyHash(keyHash12, composer12, keyHash12, setKeyHash12);
                    }
                    ComposeRuntime.set(materialized12, UiNodeOps.setModifier, composer12);
                    // The header text pair is the only thing besides the stagger argument that
                    // sets this branch apart from branch 28 and the default branch.
                    CaneHomeScreenKt.sectionHeader("最近", null, null, null, "从新到旧", composer12, 24582, 14);
                    composer12.end(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Branches 12 and 13 form a pair: a bold danger-red label and a plain sub-text label.
            case 12:
                ButtonScope buttonScope13 = (ButtonScope) scopeArg;
                NodeComposer composer13 = (NodeComposer) composerArg;
                int changed13 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope13, "$this$TextButton");
                if (composer13.shouldExecute(changed13 & 1, (changed13 & 0x11) != 16)) {
                    // Danger red with bold weight marks this as the stronger of the pair; branch
                    // 22 uses the same styling.
                    TextBlock.render("清掉", null, AppColors.dangerRed, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer13, 1573254, 0, 262074);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // The quieter label of the pair, styled exactly like branches 1, 4, 21, 23 and 25.
            case 13:
                ButtonScope buttonScope14 = (ButtonScope) scopeArg;
                NodeComposer composer14 = (NodeComposer) composerArg;
                int changed14 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope14, "$this$TextButton");
                if (composer14.shouldExecute(changed14 & 1, (changed14 & 0x11) != 16)) {
                    TextBlock.render("留着", null, AppColors.subText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 390, 0, 262138);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Branches 14 to 19 wrap their content in a column padded by Dimens.panelEdge, instead
            // of a box, and stack children from the top-start corner.
            case 14:
                LazyItemScope lazyItemScope5 = (LazyItemScope) scopeArg;
                NodeComposer composer15 = (NodeComposer) composerArg;
                int changed15 = (Integer) flagsArg;
                ParamChecks.checkNotNull(lazyItemScope5, "$this$item");
                if (composer15.shouldExecute(changed15 & 1, (changed15 & 0x11) != 16)) {
                    float panelEdge15 = Dimens.panelEdge;
                    // panelEdge goes to the first padding argument with 0 for the second, and the
                    // trailing 2 is passed through to padding as it stands.
                    UiModifier padded15 = ComposeSpacer.padding(ModifierCompanion.INSTANCE, panelEdge15, 0.0F, 2);
                    // Start alignment, unlike the centered column in branch 2, so the header hugs
                    // the padded left edge.
                    ColumnPolicy columnPolicy15 = AlignmentUtil.columnPolicy(AlignmentHolder.top, Alignments.start, composer15, 0);
                    int keyHash15 = Long.hashCode(composer15.compoundKeyHash);
                    LocalValueMap localMap15 = composer15.currentLocalMap();
                    UiModifier materialized15 = ComposedModifiers.materialize(padded15, composer15);
                    NodeFactory nodeFactory15 = UiNodeOps.constructor;
                    composer15.startNode();
                    if (composer15.inserting) {
                        composer15.createNode(nodeFactory15);
                    } else {
                        composer15.useNode();
                    }
                    ComposeRuntime.set(columnPolicy15, UiNodeOps.setMeasurePolicy, composer15);
                    ComposeRuntime.set(localMap15, UiNodeOps.setLocalMap, composer15);
                    NodeSetter setKeyHash15 = UiNodeOps.setKeyHash;
                    if (composer15.inserting || !ParamChecks.areEqual(composer15.rememberedValue(), keyHash15)) {
                        NodeUpdates.updateKeyHash(keyHash15, composer15, keyHash15, setKeyHash15);
                    }
                    ComposeRuntime.set(materialized15, UiNodeOps.setModifier, composer15);
                    // A title and a subtitle for an actions section, placed inside the padded
                    // column.
                    CaneHomeScreenKt.sectionHeader("操作", null, null, null, "常用操作，不用翻二级页", composer15, 24582, 14);
                    composer15.end(true);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Same padded column as branch 14, but the header gets only a title.
            case 15:
                LazyItemScope lazyItemScope6 = (LazyItemScope) scopeArg;
                NodeComposer composer16 = (NodeComposer) composerArg;
                int changed16 = (Integer) flagsArg;
                ParamChecks.checkNotNull(lazyItemScope6, "$this$item");
                if (composer16.shouldExecute(changed16 & 1, (changed16 & 0x11) != 16)) {
                    float panelEdge16 = Dimens.panelEdge;
                    UiModifier padded16 = ComposeSpacer.padding(ModifierCompanion.INSTANCE, panelEdge16, 0.0F, 2);
                    ColumnPolicy columnPolicy16 = AlignmentUtil.columnPolicy(AlignmentHolder.top, Alignments.start, composer16, 0);
                    int keyHash16 = Long.hashCode(composer16.compoundKeyHash);
                    LocalValueMap localMap16 = composer16.currentLocalMap();
                    UiModifier materialized16 = ComposedModifiers.materialize(padded16, composer16);
                    NodeFactory nodeFactory16 = UiNodeOps.constructor;
                    composer16.startNode();
                    if (composer16.inserting) {
                        composer16.createNode(nodeFactory16);
                    } else {
                        composer16.useNode();
                    }
                    ComposeRuntime.set(columnPolicy16, UiNodeOps.setMeasurePolicy, composer16);
                    ComposeRuntime.set(localMap16, UiNodeOps.setLocalMap, composer16);
                    NodeSetter setKeyHash16 = UiNodeOps.setKeyHash;
                    if (composer16.inserting || !ParamChecks.areEqual(composer16.rememberedValue(), keyHash16)) {
                        NodeUpdates.updateKeyHash(keyHash16, composer16, keyHash16, setKeyHash16);
                    }
                    ComposeRuntime.set(materialized16, UiNodeOps.setModifier, composer16);
                    // The subtitle slot is null here, so the header call uses different trailing
                    // arguments from the headers that pass a subtitle.
                    CaneHomeScreenKt.sectionHeader("设备信息", null, null, null, null, composer16, 6, 30);
                    composer16.end(true);
                } else {
                    composer16.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // A padded column holding the device-info card, which is itself staggered with 0 as
            // its first argument.
            case 16:
                LazyItemScope lazyItemScope7 = (LazyItemScope) scopeArg;
                NodeComposer composer17 = (NodeComposer) composerArg;
                int changed17 = (Integer) flagsArg;
                ParamChecks.checkNotNull(lazyItemScope7, "$this$item");
                if (composer17.shouldExecute(changed17 & 1, (changed17 & 0x11) != 16)) {
                    float panelEdge17 = Dimens.panelEdge;
                    // The empty modifier is kept in a local because it seeds both the column
                    // padding and the card's stagger modifier.
                    ModifierCompanion emptyModifier17 = ModifierCompanion.INSTANCE;
                    UiModifier padded17 = ComposeSpacer.padding(emptyModifier17, panelEdge17, 0.0F, 2);
                    ColumnPolicy columnPolicy17 = AlignmentUtil.columnPolicy(AlignmentHolder.top, Alignments.start, composer17, 0);
                    int keyHash17 = Long.hashCode(composer17.compoundKeyHash);
                    LocalValueMap localMap17 = composer17.currentLocalMap();
                    UiModifier materialized17 = ComposedModifiers.materialize(padded17, composer17);
                    NodeFactory nodeFactory17 = UiNodeOps.constructor;
                    composer17.startNode();
                    if (composer17.inserting) {
                        composer17.createNode(nodeFactory17);
                    } else {
                        composer17.useNode();
                    }
                    ComposeRuntime.set(columnPolicy17, UiNodeOps.setMeasurePolicy, composer17);
                    ComposeRuntime.set(localMap17, UiNodeOps.setLocalMap, composer17);
                    NodeSetter setKeyHash17 = UiNodeOps.setKeyHash;
                    if (composer17.inserting || !ParamChecks.areEqual(composer17.rememberedValue(), keyHash17)) {
                        NodeUpdates.updateKeyHash(keyHash17, composer17, keyHash17, setKeyHash17);
                    }
                    ComposeRuntime.set(materialized17, UiNodeOps.setModifier, composer17);
                    // The card is composed between startNode and end, so it becomes the column's
                    // only child and inherits the panelEdge padding.
                    CaneHomeScreenKt.card(CaneHomeScreenKt.staggered(0, 54, emptyModifier17, composer17), null, 0L, 0.0F, CardContents.deviceInfoCard, composer17, 24576, 14);
                    // Pairs with the startNode of this branch's column.
                    composer17.end(true);
                } else {
                    composer17.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // A padded column whose only child is the header for a preview section.
            case 17:
                LazyItemScope lazyItemScope8 = (LazyItemScope) scopeArg;
                NodeComposer composer18 = (NodeComposer) composerArg;
                int changed18 = (Integer) flagsArg;
                ParamChecks.checkNotNull(lazyItemScope8, "$this$item");
                if (composer18.shouldExecute(changed18 & 1, (changed18 & 0x11) != 16)) {
                    float panelEdge18 = Dimens.panelEdge;
                    UiModifier padded18 = ComposeSpacer.padding(ModifierCompanion.INSTANCE, panelEdge18, 0.0F, 2);
                    ColumnPolicy columnPolicy18 = AlignmentUtil.columnPolicy(AlignmentHolder.top, Alignments.start, composer18, 0);
                    int keyHash18 = Long.hashCode(composer18.compoundKeyHash);
                    LocalValueMap localMap18 = composer18.currentLocalMap();
                    UiModifier materialized18 = ComposedModifiers.materialize(padded18, composer18);
                    NodeFactory nodeFactory18 = UiNodeOps.constructor;
                    composer18.startNode();
                    if (composer18.inserting) {
                        composer18.createNode(nodeFactory18);
                    } else {
                        composer18.useNode();
                    }
                    ComposeRuntime.set(columnPolicy18, UiNodeOps.setMeasurePolicy, composer18);
                    ComposeRuntime.set(localMap18, UiNodeOps.setLocalMap, composer18);
                    NodeSetter setKeyHash18 = UiNodeOps.setKeyHash;
                    if (composer18.inserting || !ParamChecks.areEqual(composer18.rememberedValue(), keyHash18)) {
                        NodeUpdates.updateKeyHash(keyHash18, composer18, keyHash18, setKeyHash18);
                    }
                    ComposeRuntime.set(materialized18, UiNodeOps.setModifier, composer18);
                    // Title and subtitle; the two preview cards in branches 18 and 19 are separate
                    // list items placed after it.
                    CaneHomeScreenKt.sectionHeader("功能预览", null, null, null, "版式已就位，接入后即可用", composer18, 24582, 14);
                    composer18.end(true);
                } else {
                    composer18.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // The first preview card, staggered with 1, inside the same padded column used by
            // branches 14 to 19.
            case 18:
                LazyItemScope lazyItemScope9 = (LazyItemScope) scopeArg;
                NodeComposer composer19 = (NodeComposer) composerArg;
                int changed19 = (Integer) flagsArg;
                ParamChecks.checkNotNull(lazyItemScope9, "$this$item");
                if (composer19.shouldExecute(changed19 & 1, (changed19 & 0x11) != 16)) {
                    float panelEdge19 = Dimens.panelEdge;
                    ModifierCompanion emptyModifier19 = ModifierCompanion.INSTANCE;
                    UiModifier padded19 = ComposeSpacer.padding(emptyModifier19, panelEdge19, 0.0F, 2);
                    ColumnPolicy columnPolicy19 = AlignmentUtil.columnPolicy(AlignmentHolder.top, Alignments.start, composer19, 0);
                    int keyHash19 = Long.hashCode(composer19.compoundKeyHash);
                    LocalValueMap localMap19 = composer19.currentLocalMap();
                    UiModifier materialized19 = ComposedModifiers.materialize(padded19, composer19);
                    NodeFactory nodeFactory19 = UiNodeOps.constructor;
                    composer19.startNode();
                    if (composer19.inserting) {
                        composer19.createNode(nodeFactory19);
                    } else {
                        composer19.useNode();
                    }
                    ComposeRuntime.set(columnPolicy19, UiNodeOps.setMeasurePolicy, composer19);
                    ComposeRuntime.set(localMap19, UiNodeOps.setLocalMap, composer19);
                    NodeSetter setKeyHash19 = UiNodeOps.setKeyHash;
                    if (composer19.inserting || !ParamChecks.areEqual(composer19.rememberedValue(), keyHash19)) {
                        NodeUpdates.updateKeyHash(keyHash19, composer19, keyHash19, setKeyHash19);
                    }
                    ComposeRuntime.set(materialized19, UiNodeOps.setModifier, composer19);
                    // The top preview card content comes from CardContents; the stagger argument 1
                    // here becomes 2 for the bottom card in branch 19.
                    CaneHomeScreenKt.card(CaneHomeScreenKt.staggered(1, 54, emptyModifier19, composer19), null, 0L, 0.0F, CardContents.previewCardTop, composer19, 24576, 14);
                    composer19.end(true);
                } else {
                    composer19.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Mirrors branch 18 for the bottom preview card, differing only in the stagger
            // argument and the card content.
            case 19:
                LazyItemScope lazyItemScope10 = (LazyItemScope) scopeArg;
                NodeComposer composer20 = (NodeComposer) composerArg;
                int changed20 = (Integer) flagsArg;
                ParamChecks.checkNotNull(lazyItemScope10, "$this$item");
                if (composer20.shouldExecute(changed20 & 1, (changed20 & 0x11) != 16)) {
                    float panelEdge20 = Dimens.panelEdge;
                    ModifierCompanion emptyModifier20 = ModifierCompanion.INSTANCE;
                    UiModifier padded20 = ComposeSpacer.padding(emptyModifier20, panelEdge20, 0.0F, 2);
                    ColumnPolicy columnPolicy20 = AlignmentUtil.columnPolicy(AlignmentHolder.top, Alignments.start, composer20, 0);
                    int keyHash20 = Long.hashCode(composer20.compoundKeyHash);
                    LocalValueMap localMap20 = composer20.currentLocalMap();
                    UiModifier materialized20 = ComposedModifiers.materialize(padded20, composer20);
                    NodeFactory nodeFactory20 = UiNodeOps.constructor;
                    composer20.startNode();
                    if (composer20.inserting) {
                        composer20.createNode(nodeFactory20);
                    } else {
                        composer20.useNode();
                    }
                    ComposeRuntime.set(columnPolicy20, UiNodeOps.setMeasurePolicy, composer20);
                    ComposeRuntime.set(localMap20, UiNodeOps.setLocalMap, composer20);
                    NodeSetter setKeyHash20 = UiNodeOps.setKeyHash;
                    if (composer20.inserting || !ParamChecks.areEqual(composer20.rememberedValue(), keyHash20)) {
                        NodeUpdates.updateKeyHash(keyHash20, composer20, keyHash20, setKeyHash20);
                    }
                    ComposeRuntime.set(materialized20, UiNodeOps.setModifier, composer20);
                    // With stagger arguments 0, 1 and 2 for the device-info, top and bottom
                    // preview cards, the three cards get three different stagger values.
                    CaneHomeScreenKt.card(CaneHomeScreenKt.staggered(2, 54, emptyModifier20, composer20), null, 0L, 0.0F, CardContents.previewCardBottom, composer20, 24576, 14);
                    composer20.end(true);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Branch 20 shows a single bold bound-green label with the same styling as the
            // confirm-type labels in branches 0 and 3.
            case 20:
                ButtonScope buttonScope21 = (ButtonScope) scopeArg;
                NodeComposer composer21 = (NodeComposer) composerArg;
                int changed21 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope21, "$this$TextButton");
                if (composer21.shouldExecute(changed21 & 1, (changed21 & 0x11) != 16)) {
                    TextBlock.render("知道了", null, AppColors.boundGreen, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer21, 1573254, 0, 262074);
                } else {
                    composer21.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Same text and style as branch 25; the two share no code, so a change to one must be
            // repeated in the other.
            case 21:
                ButtonScope buttonScope22 = (ButtonScope) scopeArg;
                NodeComposer composer22 = (NodeComposer) composerArg;
                int changed22 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope22, "$this$TextButton");
                if (composer22.shouldExecute(changed22 & 1, (changed22 & 0x11) != 16)) {
                    TextBlock.render("算了", null, AppColors.subText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 390, 0, 262138);
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Branches 22 and 23 are another pair: a bold danger-red label beside a plain sub-text
            // label.
            case 22:
                ButtonScope buttonScope23 = (ButtonScope) scopeArg;
                NodeComposer composer23 = (NodeComposer) composerArg;
                int changed23 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope23, "$this$TextButton");
                if (composer23.shouldExecute(changed23 & 1, (changed23 & 0x11) != 16)) {
                    TextBlock.render("退出", null, AppColors.dangerRed, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer23, 1573254, 0, 262074);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // The calm half of the pair, with default weight and the sub-text color.
            case 23:
                ButtonScope buttonScope24 = (ButtonScope) scopeArg;
                NodeComposer composer24 = (NodeComposer) composerArg;
                int changed24 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope24, "$this$TextButton");
                if (composer24.shouldExecute(changed24 & 1, (changed24 & 0x11) != 16)) {
                    TextBlock.render("不退", null, AppColors.subText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 390, 0, 262138);
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Bold bound green, the same styling as the labels in branches 0, 3 and 20.
            case 24:
                ButtonScope buttonScope25 = (ButtonScope) scopeArg;
                NodeComposer composer25 = (NodeComposer) composerArg;
                int changed25 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope25, "$this$TextButton");
                if (composer25.shouldExecute(changed25 & 1, (changed25 & 0x11) != 16)) {
                    TextBlock.render("加进去", null, AppColors.boundGreen, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer25, 1573254, 0, 262074);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Identical to branch 21.
            case 25:
                ButtonScope buttonScope26 = (ButtonScope) scopeArg;
                NodeComposer composer26 = (NodeComposer) composerArg;
                int changed26 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope26, "$this$TextButton");
                if (composer26.shouldExecute(changed26 & 1, (changed26 & 0x11) != 16)) {
                    TextBlock.render("算了", null, AppColors.subText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 390, 0, 262138);
                } else {
                    composer26.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Default-styled label like branches 5, 6 and 27: only the text is set.
            case 26:
                ButtonScope buttonScope27 = (ButtonScope) scopeArg;
                NodeComposer composer27 = (NodeComposer) composerArg;
                int changed27 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope27, "$this$TextButton");
                if (composer27.shouldExecute(changed27 & 1, (changed27 & 0x11) != 16)) {
                    TextBlock.render("复制这段话", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // Default-styled label, the last of the button branches.
            case 27:
                ButtonScope buttonScope28 = (ButtonScope) scopeArg;
                NodeComposer composer28 = (NodeComposer) composerArg;
                int changed28 = (Integer) flagsArg;
                ParamChecks.checkNotNull(buttonScope28, "$this$TextButton");
                if (composer28.shouldExecute(changed28 & 1, (changed28 & 0x11) != 16)) {
                    TextBlock.render("关了", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            // This branch lives in a separate method, so its body does not sit inside the switch
            // with the other branches.
            case 28:
                // The raw arguments are forwarded uncast; quickActionsHeader does its own casts
                // and null check.
                return quickActionsHeader(scopeArg, composerArg, flagsArg);

            // Catches every index other than 0 to 28, including negative ones, and renders the
            // same box-and-header layout with stagger argument 5.
            default:
                LazyItemScope lazyItemScope12 = (LazyItemScope) scopeArg;
                NodeComposer composer30 = (NodeComposer) composerArg;
                int changed30 = (Integer) flagsArg;
                ParamChecks.checkNotNull(lazyItemScope12, "$this$item");
                if (composer30.shouldExecute(changed30 & 1, (changed30 & 0x11) != 16)) {
                    // Stagger argument 5 is the largest value used anywhere in this class; the
                    // other box headers use 1 and 3.
                    UiModifier staggered30 = CaneHomeScreenKt.staggered(5, 54, ModifierCompanion.INSTANCE, composer30);
                    LayoutPolicy boxPolicy30 = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int keyHash30 = Long.hashCode(composer30.compoundKeyHash);
                    LocalValueMap localMap30 = composer30.currentLocalMap();
                    UiModifier materialized30 = ComposedModifiers.materialize(staggered30, composer30);
                    NodeFactory nodeFactory30 = UiNodeOps.constructor;
                    composer30.startNode();
                    if (composer30.inserting) {
                        composer30.createNode(nodeFactory30);
                    } else {
                        composer30.useNode();
                    }
                    ComposeRuntime.set(boxPolicy30, UiNodeOps.setMeasurePolicy, composer30);
                    ComposeRuntime.set(localMap30, UiNodeOps.setLocalMap, composer30);
                    NodeSetter setKeyHash30 = UiNodeOps.setKeyHash;
                    if (composer30.inserting || !ParamChecks.areEqual(composer30.rememberedValue(), keyHash30)) {
                        NodeUpdates.updateKeyHash(keyHash30, composer30, keyHash30, setKeyHash30);
                    }
                    ComposeRuntime.set(materialized30, UiNodeOps.setModifier, composer30);
                    // A header titled for recent activity, with a subtitle; it sits in a top-start
                    // box like branches 11 and 28.
                    CaneHomeScreenKt.sectionHeader("最近动态", null, null, null, "守护记录都在这里", composer30, 24582, 14);
                    composer30.end(true);
                } else {
                    composer30.skipToGroupEnd();
                }
                // Like every other branch it returns the unit value once the box is closed or the
                // group is skipped.
                return UnitResult.INSTANCE;
        }
    }
}
