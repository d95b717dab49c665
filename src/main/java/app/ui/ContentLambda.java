/*
 * Supplies the content bodies and two layout measure blocks of a settings-style screen through one
 * Function3, whose classId picks the branch in invoke3. Cases 0 to 23 treat the second argument as
 * the Composer and the third as an Integer of change flags, ignore the first, and either emit UI
 * or call skipToGroupEnd. Each of these cases returns Unit.INSTANCE. Several of them open a box or
 * column node with the same sequence of composer calls, fill it with a SectionHeader or text, and
 * close it with end(true). Case 24 and the default branch instead take a MeasureScope, Measurable
 * and Constraints and return a layout result whose size is the child's size reduced by twice an
 * inset. The delete icon in case 12 is shared with other code through a static cache in
 * NorvoNiaHelpers.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import collections.EmptyMap;
import app.util.lazy.Unit;
import dimens.Dimens;
import app.functional.Function3;
import helpers.SharedHelpers;
import layout.Arrangements;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.PaddingKt;
import material.IconKt;
import material.TextBlock;
import material.ThemeLocals;
import material.Typography;
import measure.Measurable;
import measure.MeasurePolicy;
import measure.MeasureScope;
import measure.Placeable;
import node.NodeFactory;
import node.NodeUpdater;
import node.NodeUpdaters;
import paint.ColorDefaults;
import paint.SolidColorBrush;
import path.PathBuilder;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.LocalMap;
import runtime.Updater;
import spacing.Spacing;
import app.norvonia.support.NorvoNiaHelpers;
import text.FontWeight;
import ui.theme.AppColors;
import theme.TextStyles;
import typography.TextStyle;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import unit.Constraints;
import unit.ConstraintsMath;
import vector.ItemIcon;
import vector.VectorBuilder;
import vector.VectorDefaults;

public final class ContentLambda implements Function3 {
    // Selects which of the lambda bodies below this instance runs.
    public final int classId;

    /**
     * Accepts any int without checking it; an id outside 0 to 24 is only noticed in invoke3, where
     * it reaches the default measure branch.
     */
    public ContentLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj2;
                // Unboxes the change flags; a null Integer here would throw NullPointerException
                // before anything is emitted.
                int intValue = ((Integer) obj3).intValue();
                // The first value passed is bit 0 of the flags. The second is false only when bits
                // 0 and 4 together read exactly 16, that is bit 4 set and bit 0 clear. With flags
                // 16 the call gets (0, false), with 17 it gets (1, true), and with 0 it gets (0,
                // true); shouldExecute decides from these whether the body runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The modifier is built first, from the empty ModifierCompanion chain. The
                    // first entranceTransition argument varies between cases (3 here, 5 for the
                    // About header, 0 for the screen title), while 54 is the same in every use.
                    Modifier modifier = NorvoNiaHelpers.entranceTransition(3, 54, ModifierCompanion.INSTANCE, composer);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
                    // Folds the 64-bit composite key hash to an int with Long.hashCode, which XORs
                    // the upper and lower 32 bits.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    // Locals and the materialized modifier are read before startReusableNode, so
                    // they come from the composer state at this point and not from inside the new
                    // node.
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ComposedModifiers.materialize(modifier, composer);
                    NodeFactory factory = NodeUpdaters.factory;
                    composer.startReusableNode();
                    // createNode runs only while the composer is inserting. On a recomposition the
                    // existing node is taken with useNode, so the factory is only consulted for a
                    // node that does not exist yet.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy and locals go through Updater.set, which receives each value
                    // together with the setter that applies it to the current node.
                    Updater.set(measurePolicy, NodeUpdaters.setMeasurePolicy, composer);
                    Updater.set(locals, NodeUpdaters.setLocals, composer);
                    NodeUpdater setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    // The key hash is written when the node is new or when the remembered value no
                    // longer equals keyHash. On a recomposition where they match, applyKeyHash is
                    // skipped. keyHash fills two argument positions of that call.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    // The modifier is the last node property set, after the key hash and before
                    // any child is emitted.
                    Updater.set(materialized, NodeUpdaters.setModifier, composer);
                    // The header is emitted between node start and end, so it is this node's only
                    // child. Its title '守护' (guardian) comes with a subtitle about whom to contact
                    // and how alarms appear.
                    NorvoNiaHelpers.SectionHeader("守护", null, null, null, "出事找谁、报警怎么弹", composer, 24582, 14);
                    // end(true) closes the node begun by startReusableNode. It must stay after the
                    // header so that the header is composed inside that node.
                    composer.end(true);
                } else {
                    // On a skip nothing is emitted and the composer jumps past the group, so the
                    // node and header from the previous pass stay as they were.
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Plain label '关闭' (close) with no colour, weight or style given. Cases 7, 16
                    // and 17 use the same call shape with other labels.
                    TextBlock.Text("关闭", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier modifier = NorvoNiaHelpers.entranceTransition(3, 54, ModifierCompanion.INSTANCE, composer);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ComposedModifiers.materialize(modifier, composer);
                    NodeFactory factory = NodeUpdaters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, NodeUpdaters.setMeasurePolicy, composer);
                    Updater.set(locals, NodeUpdaters.setLocals, composer);
                    NodeUpdater setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(materialized, NodeUpdaters.setModifier, composer);
                    // Same node sequence as the guardian header, here with '系统' (system) and a
                    // subtitle about keeping the app running.
                    NorvoNiaHelpers.SectionHeader("系统", null, null, null, "让 App 一直活着", composer, 24582, 14);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This header passes 5 to entranceTransition, the same number the card in case
                    // 21 uses.
                    Modifier modifier = NorvoNiaHelpers.entranceTransition(5, 54, ModifierCompanion.INSTANCE, composer);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ComposedModifiers.materialize(modifier, composer);
                    NodeFactory factory = NodeUpdaters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, NodeUpdaters.setMeasurePolicy, composer);
                    Updater.set(locals, NodeUpdaters.setLocals, composer);
                    NodeUpdater setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(materialized, NodeUpdaters.setModifier, composer);
                    // Unlike the other headers, this one passes no subtitle, and its two trailing
                    // numbers are 6 and 30 instead of 24582 and 14.
                    NorvoNiaHelpers.SectionHeader("关于", null, null, null, null, composer, 6, 30);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // No node is opened here. The card container receives the modifier and the
                    // shared ScreenCards.cardAtSix content directly.
                    NorvoNiaHelpers.CardContainer(NorvoNiaHelpers.entranceTransition(6, 54, ModifierCompanion.INSTANCE, composer), null, 0L, 0.0f, ScreenCards.cardAtSix, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Takes the body style from the typography local and overrides its size to 13.
                    TextStyle bodyStyle = TextStyles.withSize(((Typography) composer.consume(ThemeLocals.typography)).body, 13);
                    long color = AppColors.SECONDARY;
                    Modifier modifier = NorvoNiaHelpers.entranceTransition(7, 54, ModifierCompanion.INSTANCE, composer);
                    // The same cardPadding value is given for both padding arguments.
                    float padding = Dimens.cardPadding;
                    // Privacy notice: location and voice count as sensitive personal information,
                    // are used only after consent, and can be revoked in system settings.
                    TextBlock.Text("位置与语音属于敏感个人信息，仅在你同意后使用，可随时在系统设置里收回。",
                            PaddingKt.padding(modifier, padding, padding), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 390, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Bold accent label '暂停 4 小时' (pause for 4 hours). Apart from the text, colour
                    // and weight are the only non-default values.
                    TextBlock.Text("暂停 4 小时", null, AppColors.ACCENT, 0L, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // '不用了' (no thanks) in default styling.
                    TextBlock.Text("不用了", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // '加一个' (add one) in the primary colour and semi-bold. Cases 9 and 14 repeat
                    // this styling with '去打开'.
                    TextBlock.Text("加一个", null, AppColors.PRIMARY, 0L, FontWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // '去打开' (go open) styled like the add-one label.
                    TextBlock.Text("去打开", null, AppColors.PRIMARY, 0L, FontWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Card around ScreenCards.cardAtOne, with 1 as the entranceTransition
                    // argument, the same value the upcoming header in case 11 uses.
                    NorvoNiaHelpers.CardContainer(NorvoNiaHelpers.entranceTransition(1, 54, ModifierCompanion.INSTANCE, composer), null, 0L, 0.0f, ScreenCards.cardAtOne, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier modifier = NorvoNiaHelpers.entranceTransition(1, 54, ModifierCompanion.INSTANCE, composer);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ComposedModifiers.materialize(modifier, composer);
                    NodeFactory factory = NodeUpdaters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, NodeUpdaters.setMeasurePolicy, composer);
                    Updater.set(locals, NodeUpdaters.setLocals, composer);
                    NodeUpdater setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(materialized, NodeUpdaters.setModifier, composer);
                    // '接下来的' (upcoming) header. Its subtitle says items are read aloud once when
                    // due and then cleared.
                    NorvoNiaHelpers.SectionHeader("接下来的", null, null, null, "到点会念一遍，念过的自动清掉", composer, 24582, 14);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The delete icon is built once and cached.
                    ItemIcon deleteIcon = NorvoNiaHelpers.cachedDeleteIcon;
                    // The vector is built only on the first pass that finds the static cache
                    // empty. Later passes, here and anywhere else reading
                    // NorvoNiaHelpers.cachedDeleteIcon, reuse the same instance.
                    if (deleteIcon == null) {
                        // The builder is named 'Rounded.Delete'.
                        VectorBuilder builder = new VectorBuilder("Rounded.Delete", false);
                        int defaultFillType = VectorDefaults.defaultFillType;
                        // The vector records a black fill; AppColors.SECONDARY is passed
                        // separately to Icon when the icon is shown.
                        SolidColorBrush brush = new SolidColorBrush(ColorDefaults.black);
                        // The first subpath starts at (6, 19) and is closed before the moveTo that
                        // begins the second subpath at (18, 4).
                        PathBuilder path = SharedHelpers.pathFrom(6.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(9.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineTo(8.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(10.0f);
                        path.close();
                        path.moveTo(18.0f, 4.0f);
                        path.horizontalLineToRelative(-2.5f);
                        path.lineToRelative(-0.71f, -0.71f);
                        path.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                        path.horizontalLineTo(9.91f);
                        path.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                        path.lineTo(8.5f, 4.0f);
                        path.horizontalLineTo(6.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        // reflectiveCurveToRelative mirrors the control point of the preceding
                        // curve, as the SVG 's' command does, so only one new control point and
                        // the end point are given.
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.close();
                        // Both subpaths go into a single path node list drawn with the same brush.
                        VectorBuilder.addPath(builder, path.nodes, brush);
                        deleteIcon = builder.build();
                        // The cache is written only after build returns, so an exception while
                        // building leaves it null and the next pass tries again.
                        NorvoNiaHelpers.cachedDeleteIcon = deleteIcon;
                    }
                    // Passes '删除' (delete) as the second argument and AppColors.SECONDARY as the
                    // colour.
                    IconKt.Icon(deleteIcon, "删除", null, AppColors.SECONDARY, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Card around ScreenCards.cardAtThree. The structure matches cases 4, 10 and
                    // 21; only the content field and the entranceTransition argument differ.
                    NorvoNiaHelpers.CardContainer(NorvoNiaHelpers.entranceTransition(3, 54, ModifierCompanion.INSTANCE, composer), null, 0L, 0.0f, ScreenCards.cardAtThree, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Identical to case 9, so both ids render the same label.
                    TextBlock.Text("去打开", null, AppColors.PRIMARY, 0L, FontWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // '先这样' (leave it for now) in the subtle colour, with no weight set.
                    TextBlock.Text("先这样", null, AppColors.SUBTLE, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // '加上' (add), and '取消' (cancel) in the next case, use the plain call shape of
                    // case 1.
                    TextBlock.Text("加上", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextBlock.Text("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // entranceTransition gets 0 here, the lowest value used in this class.
                    Modifier modifier = NorvoNiaHelpers.entranceTransition(0, 54, ModifierCompanion.INSTANCE, composer);
                    // A column instead of a box: children stack from the top and align to the
                    // start edge, so the title and subtitle sit one above the other.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ComposedModifiers.materialize(modifier, composer);
                    NodeFactory factory = NodeUpdaters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(columnPolicy, NodeUpdaters.setMeasurePolicy, composer);
                    Updater.set(locals, NodeUpdaters.setLocals, composer);
                    NodeUpdater setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(materialized, NodeUpdaters.setModifier, composer);
                    // The typography local is held in a variable because it is consumed twice,
                    // once for each text style.
                    CompositionLocal typographyLocal = ThemeLocals.typography;
                    // Headline style resized to 23 and made bold for the title '场景与提醒' (scenes and
                    // reminders).
                    TextStyle titleStyle = TextStyles.withSizeAndWeight(((Typography) composer.consume(typographyLocal)).headline, 23, FontWeight.bold);
                    TextBlock.Text("场景与提醒", null, AppColors.HEADING, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 390, 0, 131066);
                    // spacerThenConsume receives the companion modifier and 3 as well as the
                    // local, and its result is cast to Typography for the subtitle's body style.
                    // It runs after the title and before the subtitle, so anything it emits lands
                    // between them in the column.
                    TextStyle subtitleStyle = TextStyles.withSize(((Typography) SharedHelpers.spacerThenConsume(ModifierCompanion.INSTANCE, 3, composer, typographyLocal)).body, 13);
                    TextBlock.Text("报警怎么叫你，家里提前设好哪些提醒",
                            null, AppColors.SUBTLE, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 390, 0, 131066);
                    // Closes the column after both texts; ending it earlier would put the subtitle
                    // outside the column.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier modifier = NorvoNiaHelpers.entranceTransition(2, 54, ModifierCompanion.INSTANCE, composer);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ComposedModifiers.materialize(modifier, composer);
                    NodeFactory factory = NodeUpdaters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, NodeUpdaters.setMeasurePolicy, composer);
                    Updater.set(locals, NodeUpdaters.setLocals, composer);
                    NodeUpdater setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(materialized, NodeUpdaters.setModifier, composer);
                    // '快捷场景' (quick scenes) header with entranceTransition 2. Its subtitle says
                    // scenes run in one tap without opening a second-level page.
                    NorvoNiaHelpers.SectionHeader("快捷场景", null, null, null, "一键执行，不用进二级页", composer, 24582, 14);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier modifier = NorvoNiaHelpers.entranceTransition(4, 54, ModifierCompanion.INSTANCE, composer);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ComposedModifiers.materialize(modifier, composer);
                    NodeFactory factory = NodeUpdaters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, NodeUpdaters.setMeasurePolicy, composer);
                    Updater.set(locals, NodeUpdaters.setLocals, composer);
                    NodeUpdater setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(materialized, NodeUpdaters.setModifier, composer);
                    // '即将接入' (coming soon) header with entranceTransition 4, described as an
                    // extension of the same guardian logic.
                    NorvoNiaHelpers.SectionHeader("即将接入", null, null, null, "同一套守护逻辑的延伸", composer, 24582, 14);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Card around ScreenCards.cardAtFive with entranceTransition 5.
                    NorvoNiaHelpers.CardContainer(NorvoNiaHelpers.entranceTransition(5, 54, ModifierCompanion.INSTANCE, composer), null, 0L, 0.0f, ScreenCards.cardAtFive, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Called directly, without the box node and modifier that the other headers
                    // get. Its subtitle speaks of one person's different tones.
                    NorvoNiaHelpers.SectionHeader("阿明", null, null, null, "同一个人的不同语气", composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // '别的声音' (other voices) header, emitted the same direct way as case 22.
                    NorvoNiaHelpers.SectionHeader("别的声音", null, null, null, "换一个人来说", composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Measures with the horizontal inset taken off the constraints and reports the width reduced by it.
                MeasureScope scope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // The inset is rounded to whole pixels by the scope before doubling, so both sides
                // lose the same integer amount.
                int insetPx = scope.roundToPx(Spacing.horizontalInset);
                long packed = constraints.packed;
                // Twice the inset, one for each side: with an inset of 8px this is 16.
                int doubledInset = insetPx * 2;
                // Only the horizontal component of the offset is non-zero. The constraints stay
                // packed in a long and are handed to ConstraintsMath as they are.
                Placeable placeable = measurable.measure(ConstraintsMath.offset(doubledInset, 0, packed));
                int height = placeable.height;
                // With a 200px-wide child and a doubled inset of 16, the reported width is 184 and
                // the height is the child's own. No alignment lines are given (EmptyMap), no
                // clamping happens here, and placement goes to a PlacementBlock built from
                // insetPx, 2 and the placeable.
                return scope.layout(placeable.width - doubledInset, height, EmptyMap.INSTANCE, new PlacementBlock(insetPx, 2, placeable));
            }
            // Catches every classId not listed above, negative values included, not only 25.
            default: {
                // Same as above, but along the vertical axis.
                MeasureScope scope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                int insetPx = scope.roundToPx(Spacing.verticalInset);
                long packed = constraints.packed;
                int doubledInset = insetPx * 2;
                // Offset only on the vertical axis; the width constraints pass through unchanged.
                Placeable placeable = measurable.measure(ConstraintsMath.offset(0, doubledInset, packed));
                // The height shrinks by twice the inset while the width stays the child's: a
                // 48px-tall child with a 4px inset reports 40.
                int height = placeable.height - doubledInset;
                // Same layout call as case 24, except that PlacementBlock receives 1 instead of 2.
                return scope.layout(placeable.width, height, EmptyMap.INSTANCE, new PlacementBlock(insetPx, 1, placeable));
            }
        }
    }
}
