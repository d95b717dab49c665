/*
 * Builds a pairing flow's screens from composable functions and adds one plain Android view over
 * an activity's content. Each composable opens a restart group and packs change flags for its
 * arguments into an int, three bits per argument. It then either emits layout nodes or skips to
 * the group end, and registers a block that can re-run it with the original arguments.
 * ConnectContent is the root: it composes FinalStepContent as its header, LoadingIndicator when
 * the device list is empty, and ManualInputButton while a remembered flag is true. Remembered
 * slots are read in a fixed order on every pass, so adding or reordering rememberedValue calls
 * shifts every later slot.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fennevia.norvonia.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import animation.Fades;
import animation.Visibility;
import app.insets.InsetsApplier;
import app.insets.InsetsDispatcher;
import app.insets.InsetsHolder;
import app.insets.InsetsSetup;
import app.permission.CaneScreenLambda;
import app.permission.CaneStateSetter;
import app.permission.ClampedSupplier;
import app.permission.DispatchLambda;
import app.permission.PairingScreenContent;
import app.permission.RetryPanelContent;
import app.permission.StatusContent;
import app.persistent.ComposeLambda;
import app.persistent.FlowUtils;
import app.norvonia.support.IconCache;
import app.norvonia.support.NorvoNiaHelpers;
import app.util.lazy.PairValue;
import checks.ObjectChecks;
import dimens.Dimens;
import draw.DrawModifiers;
import font.FontWeights;
import foundation.SurfaceModifiers;
import app.functional.ActionCallback;
import functions.Callback1;
import functions.Callback2;
import glyphs.CaneEngineHolder;
import graphics.BasicShapes;
import graphics.Colors;
import graphics.SolidColorBrush;
import helpers.TextJoiner;
import host.HostActivity;
import icons.ExtraIcons;
import layout.AlignmentHolder;
import layout.AlignmentOption;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ComposeSpacer;
import layout.DpSpacing;
import layout.FillModifier;
import layout.FractionalSize;
import layout.ModifierExt;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import material.ActionChip;
import material.AppResources;
import material.AppThemeValues;
import material.IconView;
import material.TextBlock;
import measure.MeasurePolicy;
import node.ComposeKeyRef;
import node.ComposeKeyType;
import node.ComposeKeys;
import paths.PathBuilder;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.CompositionScope;
import runtime.EmptyMarker;
import runtime.Markers;
import runtime.MutableState;
import runtime.RecomposeScope;
import shape.CornerShapes;
import shape.RoundedShape;
import text.TextStyleHolder;
import transition.RepeatMode;
import transition.TransitionAnimation;
import transition.Transitions;
import ui.Alignment;
import ui.AlignmentHorizontal;
import ui.AlignmentVertical;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.theme.AppColors;
import ui.theme.Easings;
import ui.theme.GradientPresets;
import ui.theme.TypographyDefaults;
import vector.ItemIcon;
import vector.VectorBuilder;
import widgets.ListWidgets;

/**
 * Holds only static members: shared slot lambdas and top-level composable functions.
 */
public abstract class ContentDefaults {

    /**
     * Slot contents for dialogs and animated visibility. They are built once in the static
     * initializer, so every composition passes the same instances and their identity never changes
     * between passes.
     */
    public static final ComposeLambda backButtonLambda;
    public static final ComposeLambda scanButtonLambda;
    public static final ComposeLambda pickButtonLambda;
    public static final ComposeLambda manualButtonLambda;
    public static final ComposeLambda demoButtonLambda;
    public static final ComposeLambda skipButtonLambda;
    public static final ComposeLambda finishButtonLambda;
    public static final ComposeLambda retryButtonLambda;
    public static final ComposeLambda helpButtonLambda;
    public static final ComposeLambda closeButtonLambda;
    public static final ComposeLambda statusButtonLambda;
    public static final ComposeLambda toolbarButtonLambda;
    public static final ComposeLambda footerButtonLambda;

    static {
        // Each lambda pairs a fixed key with a content object chosen by the integer given to its
        // constructor. Changing a key gives that content a new identity in the composition.
        backButtonLambda = new ComposeLambda(764257015, new DeviceSettingsContent(0), false);
        scanButtonLambda = new ComposeLambda(1540504569, new DeviceSettingsContent(1), false);
        pickButtonLambda = new ComposeLambda(-2050922754, new PairingScreenContent(1), false);
        manualButtonLambda = new ComposeLambda(484684671, new PairingScreenContent(2), false);
        demoButtonLambda = new ComposeLambda(529023297, new DeviceSettingsContent(2), false);
        skipButtonLambda = new ComposeLambda(950551021, new DeviceSettingsContent(3), false);
        finishButtonLambda = new ComposeLambda(-696811921, new DeviceSettingsContent(4), false);
        retryButtonLambda = new ComposeLambda(-1062788556, new PairingScreenContent(3), false);
        helpButtonLambda = new ComposeLambda(-1558172923, new PairingScreenContent(4), false);
        closeButtonLambda = new ComposeLambda(-1240611438, new DeviceSettingsContent(5), false);
        statusButtonLambda = new ComposeLambda(-378777836, new DeviceSettingsContent(6), false);
        toolbarButtonLambda = new ComposeLambda(-49056935, new PairingScreenContent(5), false);
        footerButtonLambda = new ComposeLambda(-1019688278, new PairingScreenContent(6), false);
    }

    /**
     * Header block with a gradient background: a decorative circle, a row holding a round back
     * button and a short label, then a title and a two-line description. It calls onBack only
     * through the back button's click wrapper.
     */
    public static final void FinalStepContent(ActionCallback onBack, Composer composer, int i) {
        composer.startRestartGroup(-459062855);

        int changed;
        // When the caller left bits 1–2 of i empty, this computes onBack's flag itself: 4 if
        // changedInstance reports a new instance, 2 if not. Example: i = 0 with a new callback
        // gives changed = 4; i = 6 from a caller is used as is.
        if ((i & 6) == 0) {
            changed = i | (composer.changedInstance(onBack) ? 4 : 2);
        } else {
            changed = i;
        }
        // The body runs if bit 0 is set or onBack's bits are not the "unchanged" value 2.
        // Otherwise the else branch skips the whole group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Full width, at least 150 tall with no upper bound (NaN), and the accent gradient
            // painted behind.
            Modifier withGradient = SurfaceModifiers.backgroundGradient(
                    ModifierExt.heightIn(ModifierExt.fillMaxWidth(modifier, 1.0F), 150, Float.NaN),
                    GradientPresets.gradientAccent, null, 6);
            MeasurePolicy measurePolicyBox = BoxLayout.rememberBoxMeasurePolicy(Alignment.TOP_START, false);
            int hashCodeBox = Long.hashCode(composer.compositeKeyHash);
            CompositionScope parentBox = composer.currentCompositionScope();
            Modifier modifierMaterializedBox = ComposedModifiers.materialize(withGradient, composer);

            // Each node uses the same emit sequence. Key hash, parent scope and materialized
            // modifier are taken before startNode. The node is created on first insertion and
            // reused after that. Then measure policy, scope and modifier are set. The block setter
            // runs only when inserting or when the remembered hash differs.
            ComposeKeyType key = ComposeKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeKeyRef setFn = ComposeKeys.setMeasurePolicy;
            ComposeRuntime.set(measurePolicyBox, setFn, composer);
            ComposeRuntime.set(parentBox, ComposeKeys.setCompositionScope, composer);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), hashCodeBox)) {
                TextJoiner.createNodeIfNeeded(hashCodeBox, composer, hashCodeBox, ComposeKeys.setBlock);
            }
            ComposeRuntime.set(modifierMaterializedBox, ComposeKeys.setModifier, composer);

            // The same divider colour fills both the decorative circle and the back button's
            // background.
            long divider = AppColors.divider;
            // A 170-unit circle offset 220 right and 50 up. It is emitted before the column, so
            // the column's content is drawn over it inside the box.
            NorvoNiaHelpers.decorCircle(170, divider, ComposeSpacer.offset(modifier, 220, -50), composer, 438, 0);

            Modifier withStatusBar = ComposeSpacer.statusBarsPadding(modifier);
            float f = Dimens.paddingSmall;
            // Side padding uses paddingSmall on both sides, paddingLarge on top, and 0 at the
            // bottom.
            Modifier inner = ComposeSpacer.padding(withStatusBar, f, Dimens.paddingLarge, f, 0.0F, 8);

            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    AlignmentHolder.vertical, Alignment.START, composer, 0);
            int hashColumn = Long.hashCode(composer.compositeKeyHash);
            CompositionScope parentScope2 = composer.currentCompositionScope();
            Modifier modifierMaterializedModifiers = ComposedModifiers.materialize(inner, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(columnPolicy, setFn, composer);
            ComposeRuntime.set(parentScope2, ComposeKeys.setCompositionScope, composer);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), hashColumn)) {
                TextJoiner.createNodeIfNeeded(hashColumn, composer, hashColumn, ComposeKeys.setBlock);
            }
            ComposeRuntime.set(modifierMaterializedModifiers, ComposeKeys.setModifier, composer);

            AlignmentVertical centerVertically = Alignment.CENTER_VERTICALLY;
            // Children of this row are centred vertically, so the 36-unit button and the label
            // share one centre line.
            RowMeasurePolicy measureRowPolicy = RowLayout.measureRow(AlignmentHolder.horizontal, centerVertically, composer, 48);
            int hashRow = Long.hashCode(composer.compositeKeyHash);
            CompositionScope scope = composer.currentCompositionScope();
            Modifier rowMod = ComposedModifiers.materialize(modifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(measureRowPolicy, setFn, composer);
            ComposeRuntime.set(scope, ComposeKeys.setCompositionScope, composer);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), hashRow)) {
                TextJoiner.createNodeIfNeeded(hashRow, composer, hashRow, ComposeKeys.setBlock);
            }
            ComposeRuntime.set(rowMod, ComposeKeys.setModifier, composer);

            // A 36×36 square clipped to a circle, then filled with the divider colour. The clip
            // comes first so the fill and the click area keep the round shape.
            Modifier withColor = SurfaceModifiers.background(
                    DrawModifiers.clip(ModifierExt.size(modifier, 36), CornerShapes.CIRCLE),
                    divider, BasicShapes.RECTANGLE);

            // Rebuild the click wrapper only when onBack's bits are exactly 4 (a new instance).
            // Example: changed = 5 gives 5 & 0xe = 4, so it is rebuilt; changed = 2 or 6 reuses
            // the remembered one. The EMPTY check covers the first composition.
            int backChanged = (changed & 0xe) == 4 ? 1 : 0;
            Object backClick = composer.rememberedValue();
            if (backChanged != 0 || backClick == Markers.EMPTY) {
                backClick = new ClampedSupplier(onBack, 1);
                composer.updateRememberedValue(backClick);
            }
            Modifier backClickable = SurfaceModifiers.clickable(withColor, false, null, (ActionCallback) backClick, 7);

            MeasurePolicy measurePolicyBox2 = BoxLayout.rememberBoxMeasurePolicy(Alignment.CENTER, false);
            int hashCodeBox2 = Long.hashCode(composer.compositeKeyHash);
            CompositionScope parentScope3 = composer.currentCompositionScope();
            Modifier matMod = ComposedModifiers.materialize(backClickable, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(measurePolicyBox2, setFn, composer);
            ComposeRuntime.set(parentScope3, ComposeKeys.setCompositionScope, composer);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), hashCodeBox2)) {
                TextJoiner.createNodeIfNeeded(hashCodeBox2, composer, hashCodeBox2, ComposeKeys.setBlock);
            }
            ComposeRuntime.set(matMod, ComposeKeys.setModifier, composer);

            // A 19-unit back arrow in the header content colour, with a fixed content description
            // string.
            ItemIcon backIcon = IconCache.backArrow();
            long headerContent = Colors.headerContent;
            IconView.icon(backIcon, "\u8fd4\u56de", ModifierExt.size(modifier, 19),
                    headerContent, composer, 3504, 0);
            // Closes the back-button box. Each startNode above is matched by one endGroup(true),
            // innermost first: button box, then row, column and outer box below.
            composer.endGroup(true);

            // A 10-unit gap between the round button and the label.
            ComposeSpacer.spacer(ModifierExt.width(10), composer);

            CompositionLocal localTheme = AppResources.LocalAppTheme;
            // The label style comes from the theme local read through composer.consume, restyled
            // to size 13.
            TextStyleHolder authBodyStyle = TypographyDefaults.withWeightDefault(
                    ((AppThemeValues) composer.consume(localTheme)).labelSmall, 13);
            TextBlock.text("\u6700\u540e\u4e00\u6b65", null, AppColors.textPrimary, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, authBodyStyle, composer, 390, 0, 131066);
            composer.endGroup(true);

            // The title restyles the theme's headline to size 25 with the title weight. It is
            // drawn in the same header content colour as the back arrow.
            TextStyleHolder sectionBodyStyle = TypographyDefaults.withWeight(
                    ((AppThemeValues) TextJoiner.resolveLocal(modifier, 14, composer, localTheme)).headline,
                    25, FontWeights.titleWeight);
            TextBlock.text("\u7ed1\u5b9a\u62d0\u6756", null, headerContent, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, sectionBodyStyle, composer, 390, 0, 131066);

            TextStyleHolder descriptionStyle = TypographyDefaults.withWeightDefault(
                    ((AppThemeValues) TextJoiner.resolveLocal(modifier, 4, composer, localTheme)).bodySmall, 13);
            TextBlock.text("\u628a\u62d0\u6756\u548c\u8fd9\u53f0\u624b\u673a\u8fde\u8d77\u6765\uff0c\u4e4b\u540e\u5b83\u51fa\u4e8b\u4f1a\u76f4\u63a5\u627e\u60a8",
                    null,
                    AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 2, 0,
                    descriptionStyle,
                    composer, 390, 24576, 114682);
            // These two calls close the column, then the outer gradient box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // On skip, the emitted nodes from the previous pass stay as they were.
            composer.skipToGroupEnd();
        }

        // When a scope is returned, its block is built from the original i, not from changed, so a
        // re-run computes onBack's flags again.
        RecomposeScope scopeRestart = composer.endRestartGroup();
        if (scopeRestart != null) {
            scopeRestart.block = new StatusContent(i, 1, onBack);
        }
    }

    /**
     * The connect screen. It shows the header, an optional card when pair is set, a scan card,
     * then either a loading area or a lazy list of devices. A bottom bar holds demo, manual-entry
     * and skip actions. A pick dialog and a manual-entry dialog are shown on top when their states
     * ask for them.
     */
    public static final void ConnectContent(
            boolean scanning,
            String status,
            ArrayList devices,
            ActionCallback onBack,
            ActionCallback onScan,
            Callback2 onPick,
            Callback2 onManual,
            ActionCallback onDemo,
            ActionCallback onSkip,
            PairValue pair,
            Composer composer,
            int i) {
        composer.startRestartGroup(-1987582361);

        // Three bits per argument, starting at bit 1: scanning 1–2, status 4–5, devices 7–8,
        // onBack 10–11, onScan 13–14, onPick 16–17, onManual 19–20, onDemo 22–23. In each pair,
        // the higher bit means changed and the lower bit means unchanged. Unlike FinalStepContent,
        // the fresh checks are always ORed onto i.
        int changed = i | (composer.changedBoolean(scanning) ? 4 : 2) | (composer.changed(status) ? 32 : 16)
                | (composer.changedInstance(devices) ? 256 : 128)
                | (composer.changedInstance(onBack) ? 2048 : 1024) | (composer.changedInstance(onScan) ? 16384 : 8192)
                | (composer.changedInstance(onPick) ? 131072 : 65536)
                | (composer.changedInstance(onManual) ? 1048576 : 524288)
                | (composer.changedInstance(onDemo) ? 8388608 : 4194304);
        // The last two arguments take bits 25–26 (onSkip) and 28–29 (pair), so all ten fit in one
        // int.
        int changed2 = changed | (composer.changedInstance(onSkip) ? 67108864 : 33554432)
                | (composer.changed(pair) ? 536870912 : 268435456);
        // The mask keeps bit 0 and the lowest flag bit of every argument group. The compared value
        // is that set minus bit 0. So the body is skipped only when bit 0 is clear and all ten
        // arguments report "unchanged". One changed argument, for example onScan giving 16384
        // instead of 8192, clears its low bit and the body runs.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x12492493) != 306783378)) {
            // Two remembered states are created on the first pass only: the picked device (null
            // means no pick dialog) and the manual-dialog flag (false at first).
            Object q = composer.rememberedValue();
            Object empty = Markers.EMPTY;
            if (q == empty) {
                q = ComposeRuntime.mutableStateOf(null);
                composer.updateRememberedValue(q);
            }
            MutableState pickedDevice = (MutableState) q;
            Object p = composer.rememberedValue();
            if (p == empty) {
                p = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(p);
            }
            MutableState showManual = (MutableState) p;

            // The root column fills the screen over the soft gradient. Header, body and bottom bar
            // stack inside it.
            Modifier gradientSoft = SurfaceModifiers.backgroundGradient(
                    ModifierExt.fillMaxSize, GradientPresets.gradientSoft, null, 6);
            AlignmentOption vertical = AlignmentHolder.vertical;
            AlignmentHorizontal start = Alignment.START;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(vertical, start, composer, 0);
            int hashCodeColumn = Long.hashCode(composer.compositeKeyHash);
            CompositionScope parentScope2 = composer.currentCompositionScope();
            Modifier matMod = ComposedModifiers.materialize(gradientSoft, composer);
            ComposeKeyType key = ComposeKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeKeyRef setFn = ComposeKeys.setMeasurePolicy;
            ComposeRuntime.set(columnPolicy, setFn, composer);
            ComposeRuntime.set(parentScope2, ComposeKeys.setCompositionScope, composer);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), hashCodeColumn)) {
                TextJoiner.createNodeIfNeeded(hashCodeColumn, composer, hashCodeColumn, ComposeKeys.setBlock);
            }
            ComposeRuntime.set(matMod, ComposeKeys.setModifier, composer);

            // Shifting by 9 moves onBack's flags from bits 10–11 down to 1–2, where
            // FinalStepContent reads its first argument. Masking with 0xe drops the other groups.
            // Example: a new onBack sets 2048, which becomes 4, so the header skips its own check.
            // The same shift puts onDemo's bits at 13–14, and those are used for the demo button
            // below.
            int shifted = changed2 >> 9;
            FinalStepContent(onBack, composer, shifted & 0xe);

            Modifier weighted = FractionalSize.fraction(1.0F);
            float f = Dimens.paddingSmall;
            float f2 = Dimens.spacingLarge;
            // Body padding uses paddingSmall on the sides and spacingLarge above and below.
            Modifier inner = ComposeSpacer.paddingSymmetric(weighted, f, f2);

            ColumnMeasurePolicy bodyPolicy = ColumnLayout.columnMeasurePolicy(vertical, start, composer, 0);
            int hashConnectBody = Long.hashCode(composer.compositeKeyHash);
            CompositionScope parentScope3 = composer.currentCompositionScope();
            Modifier matMod2 = ComposedModifiers.materialize(inner, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(bodyPolicy, setFn, composer);
            ComposeRuntime.set(parentScope3, ComposeKeys.setCompositionScope, composer);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), hashConnectBody)) {
                TextJoiner.createNodeIfNeeded(hashConnectBody, composer, hashConnectBody, ComposeKeys.setBlock);
            }
            ComposeRuntime.set(matMod2, ComposeKeys.setModifier, composer);

            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Each branch opens a replace group with its own key, so switching between pair and no
            // pair replaces that part of the composition rather than reusing slots from the other
            // branch.
            if (pair != null) {
                composer.startReplaceGroup(480730308);
                NorvoNiaHelpers.card(null, null, AppColors.activeTint, 0.0F,
                        FlowUtils.obtainState(-1039386525, new CaneScreenLambda(1, onSkip, pair), composer),
                        composer, 24960, 11);
                ComposeSpacer.spacer(ModifierExt.height(modifier, f2), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(482462991);
                composer.endGroup(false);
            }
            // The scan card is always shown. Its content captures the device list, the scanning
            // flag, onScan and status.
            NorvoNiaHelpers.card(null, null, 0L, 0.0F,
                    FlowUtils.obtainState(-1413096440, new DeviceScanContent(devices, scanning, onScan, status), composer),
                    composer, 24576, 15);
            ComposeSpacer.spacer(ModifierExt.height(modifier, f2), composer);
            // With an empty list, LoadingIndicator gets scanning's flag bits unchanged, because
            // scanning is the first argument in both functions. Otherwise a lazy column with
            // 10-unit spacing is shown.
            if (devices.isEmpty()) {
                composer.startReplaceGroup(484299121);
                LoadingIndicator(scanning, composer, changed2 & 0xe);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(484441845);
                Modifier listModifier = FractionalSize.fraction(1.0F);
                DpSpacing spacing = new DpSpacing(10);
                // The item-content lambda captures the list and the picked-device state. It is
                // rebuilt only for a new list instance or on first use, so changes inside the same
                // list object do not rebuild it.
                boolean devicesChanged = composer.changedInstance(devices);
                Object listContent = composer.rememberedValue();
                if (devicesChanged || listContent == empty) {
                    listContent = new DispatchLambda(2, devices, pickedDevice);
                    composer.updateRememberedValue(listContent);
                }
                ListWidgets.lazyColumn(listModifier, null, null, spacing, null, null, false, null,
                        (Callback1) listContent, composer, 24576, 494);
                composer.endGroup(false);
            }
            // Closes the body column before the bottom bar starts.
            composer.endGroup(true);

            Modifier bar = ModifierExt.fillMaxWidth(modifier, 1.0F);
            long surface = AppColors.primaryColor;
            // The bar fills the width, paints the primary colour, then adds navigation-bar padding
            // and symmetric padding. Its column puts paddingLarge between children.
            Modifier barModifier = ComposeSpacer.paddingSymmetric(
                    ComposeSpacer.navigationBarsPadding(SurfaceModifiers.background(bar, surface, BasicShapes.RECTANGLE)),
                    f, f2);
            float gap = Dimens.paddingLarge;
            ColumnMeasurePolicy barPolicy = ColumnLayout.columnMeasurePolicy(new DpSpacing(gap), start, composer, 6);
            int hashBar = Long.hashCode(composer.compositeKeyHash);
            CompositionScope parentScope4 = composer.currentCompositionScope();
            Modifier matMod3 = ComposedModifiers.materialize(barModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(barPolicy, setFn, composer);
            ComposeRuntime.set(parentScope4, ComposeKeys.setCompositionScope, composer);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), hashBar)) {
                TextJoiner.createNodeIfNeeded(hashBar, composer, hashBar, ComposeKeys.setBlock);
            }
            ComposeRuntime.set(matMod3, ComposeKeys.setModifier, composer);

            ItemIcon demoIcon = ExtraIcons.demoIcon();
            // The flag argument ORs in onDemo's bits, taken from the shifted value at bits 13–14,
            // so the button sees whether onDemo changed.
            NorvoNiaHelpers.primaryButton("\u6682\u4e0d\u63a5\u786c\u4ef6\uff0c\u5148\u7528\u6f14\u793a\u8bbe\u5907",
                    ModifierExt.fillMaxWidth(modifier, 1.0F), demoIcon, false, onDemo, composer,
                    shifted & 0xe000 | 0x36, 8);

            // Build the keyboard icon once and keep it cached
            ItemIcon keyboardIcon = CaneEngineHolder.keyboardIcon;
            // The icon lives in a static field, so it is built during the first composition that
            // finds it null and reused by every later call.
            if (keyboardIcon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.Keyboard", false);
                SolidColorBrush fill = new SolidColorBrush(Colors.iconFill);
                PathBuilder path = new PathBuilder(1);
                // Outline: a rectangle from x 2 to 22 and y 5 to 19, with corners of about 2
                // units, drawn as relative curves.
                path.moveTo(20.0F, 5.0F);
                path.lineTo(4.0F, 5.0F);
                path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(2.0F, 17.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 7.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                // Ten 2×2 key squares follow, in two rows (y 8–10 and 11–13) at x 5, 8, 11, 14 and
                // 17, listed out of order. Then comes a bar from x 8 to 16 and y 15 to 17 with
                // half-round ends.
                path.moveTo(11.0F, 8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(11.0F, 8.0F);
                path.close();
                path.moveTo(11.0F, 11.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.close();
                path.moveTo(8.0F, 8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(8.0F, 10.0F);
                path.lineTo(8.0F, 8.0F);
                path.close();
                path.moveTo(8.0F, 11.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(8.0F, 13.0F);
                path.verticalLineToRelative(-2.0F);
                path.close();
                path.moveTo(7.0F, 13.0F);
                path.lineTo(5.0F, 13.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(7.0F, 10.0F);
                path.lineTo(5.0F, 10.0F);
                path.lineTo(5.0F, 8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(15.0F, 17.0F);
                path.lineTo(9.0F, 17.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                path.horizontalLineToRelative(6.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.close();
                path.moveTo(16.0F, 13.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(16.0F, 10.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(14.0F, 8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(19.0F, 13.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(19.0F, 10.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(17.0F, 8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                // All subpaths go into one path with one solid fill, so the closed key squares
                // inside the outline depend on the path's fill rule to show.
                VectorBuilder.addPath(builder, path.nodes, fill);
                keyboardIcon = builder.build();
                // Stored back so later compositions skip the path building above.
                CaneEngineHolder.keyboardIcon = keyboardIcon;
            }

            Modifier manualModifier = ModifierExt.fillMaxWidth(modifier, 1.0F);
            // Remembered without a key. That is enough here because showManual is itself
            // remembered once and never replaced.
            Object openManual = composer.rememberedValue();
            if (openManual == empty) {
                openManual = new CaneStateSetter(showManual, 2);
                composer.updateRememberedValue(openManual);
            }
            NorvoNiaHelpers.outlineButton("\u624b\u52a8\u8f93\u5165\u8bbe\u5907\u7f16\u53f7", manualModifier, keyboardIcon,
                    (ActionCallback) openManual, composer, 3126, 0);

            // The skip link's touch area is full width, 44 tall, and clipped to a 12-radius
            // rounded shape so the click ripple follows the corners.
            Modifier skipModifier = DrawModifiers.clip(
                    ModifierExt.height(ModifierExt.fillMaxWidth(modifier, 1.0F), 44), CornerShapes.rounded(12));
            // onSkip's group is bits 25–27. The value 67108864 is bit 26, the "changed" mark, so
            // the wrapper is rebuilt only for a new onSkip instance.
            int skipChanged = (changed2 & 0xe000000) == 67108864 ? 1 : 0;
            Object skipClick = composer.rememberedValue();
            if (skipChanged != 0 || skipClick == empty) {
                skipClick = new ClampedSupplier(onSkip, 2);
                composer.updateRememberedValue(skipClick);
            }
            Modifier skipClickable = SurfaceModifiers.clickable(skipModifier, false, null, (ActionCallback) skipClick, 7);
            MeasurePolicy skipBoxPolicy = BoxLayout.rememberBoxMeasurePolicy(Alignment.CENTER, false);
            int hashSkip = Long.hashCode(composer.compositeKeyHash);
            CompositionScope parentScope5 = composer.currentCompositionScope();
            Modifier matMod4 = ComposedModifiers.materialize(skipClickable, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(skipBoxPolicy, setFn, composer);
            ComposeRuntime.set(parentScope5, ComposeKeys.setCompositionScope, composer);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), hashSkip)) {
                TextJoiner.createNodeIfNeeded(hashSkip, composer, hashSkip, ComposeKeys.setBlock);
            }
            ComposeRuntime.set(matMod4, ComposeKeys.setModifier, composer);

            TextStyleHolder linkStyle = TypographyDefaults.withWeight(
                    ((AppThemeValues) composer.consume(AppResources.LocalAppTheme)).labelLarge, 14,
                    FontWeights.linkWeight);
            TextBlock.text("\u5148\u53bb\u9996\u9875\u770b\u770b", null, AppColors.linkColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, linkStyle, composer, 390, 0, 131066);
            // These three calls close the skip box, the bottom-bar column and the root column. The
            // dialogs below are emitted after the whole screen.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);

            // Reading the state value here makes a new pick show or hide the dialog on the next
            // pass. null keeps only an empty replace group.
            z7.f_2 picked = (z7.f_2) pickedDevice.getValue();
            if (picked == null) {
                composer.startReplaceGroup(-1638603367);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1638603366);
                RoundedShape dialogShape = CornerShapes.rounded(20);
                // The dismiss setter is remembered once and acts on pickedDevice. The confirm
                // content captures onPick and the picked value. The static pick and manual lambdas
                // fill the button slots.
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new CaneStateSetter(pickedDevice, 3);
                    composer.updateRememberedValue(dismiss);
                }
                ActionChip.dialog((ActionCallback) dismiss,
                        FlowUtils.obtainState(691549434, new SettingsLambda(onPick, picked, (s0.u0_2) pickedDevice, 1), composer),
                        null,
                        FlowUtils.obtainState(1467796988, new IndexedScreenLambda((s0.u0_2) pickedDevice, 0), composer),
                        pickButtonLambda, manualButtonLambda, dialogShape, surface, 0L, 0L, 0L, 0.0F, null, composer,
                        102435894, 15892);
                composer.endGroup(false);
            }
            // The manual-entry dialog is composed only while the remembered flag is true. Setting
            // it false removes the dialog on the next pass.
            if ((Boolean) showManual.getValue()) {
                composer.startReplaceGroup(-1637251673);
                Object close = composer.rememberedValue();
                if (close == empty) {
                    close = new CaneStateSetter(showManual, 4);
                    composer.updateRememberedValue(close);
                }
                ActionCallback onClose = (ActionCallback) close;
                // onManual's group is bits 19–21. The value 1048576 is bit 20, so submit is
                // rebuilt only when changedInstance reported a new onManual.
                int manualChanged = (changed2 & 0x380000) == 1048576 ? 1 : 0;
                Object submit = composer.rememberedValue();
                if (manualChanged != 0 || submit == empty) {
                    submit = new CaneScreenLambda(2, onManual, showManual);
                    composer.updateRememberedValue(submit);
                }
                // Passing 6 fills onSubmit's flag slot, so ManualInputButton only checks content.
                // With content unchanged, its masked value is 0x16 & 0x13 = 18, so it may skip.
                // With a new content, the masked value is 2, so it runs.
                ManualInputButton(onClose, (Callback2) submit, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1637047941);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The re-run block keeps every original argument and i, so a restart rebuilds the same
            // screen.
            scope.block = new ScanSettingsContent(
                    scanning, status, devices, onBack, onScan, (n8.e_2) onPick,
                    (n8.e_2) onManual, onDemo, onSkip, pair, i);
        }
    }

    /**
     * Area below the scan card. It fades a shared lambda's content in when scanning stops and out
     * when scanning starts.
     */
    public static final void LoadingIndicator(boolean scanning, Composer composer, int i) {
        composer.startRestartGroup(-204912019);
        int i2;
        // Same rule as FinalStepContent: scanning's bits are computed only when the caller left
        // bits 1–2 empty. ConnectContent always passes them.
        if ((i & 6) == 0) {
            i2 = (composer.changedBoolean(scanning) ? 4 : 2) | i;
        } else {
            i2 = i;
        }

        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            FillModifier fillMax = ModifierExt.fillMaxSize;
            MeasurePolicy measurePolicyBox = BoxLayout.rememberBoxMeasurePolicy(Alignment.TOP_CENTER, false);
            int hashCodeBox = Long.hashCode(composer.compositeKeyHash);
            CompositionScope parentScope = composer.currentCompositionScope();
            Modifier modifierMaterializedBox = ComposedModifiers.materialize(fillMax, composer);

            ComposeKeyType key = ComposeKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeKeyRef setFn = ComposeKeys.setMeasurePolicy;
            ComposeRuntime.set(measurePolicyBox, setFn, composer);
            ComposeRuntime.set(parentScope, ComposeKeys.setCompositionScope, composer);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), hashCodeBox)) {
                TextJoiner.createNodeIfNeeded(hashCodeBox, composer, hashCodeBox, ComposeKeys.setBlock);
            }
            ComposeRuntime.set(modifierMaterializedBox, ComposeKeys.setModifier, composer);

            Modifier fillFraction = ModifierExt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            // Adds only top padding of spacingXLarge. The other three sides are zero.
            Modifier paddedColumn = ComposeSpacer.padding(fillFraction, 0.0F, Dimens.spacingXLarge, 0.0F, 0.0F, 13);

            AlignmentHorizontal centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            // Children are centred horizontally within the full-width column.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    AlignmentHolder.vertical, centerHorizontally, composer, 48);
            int hashCodeColumn = Long.hashCode(composer.compositeKeyHash);
            CompositionScope parentScope2 = composer.currentCompositionScope();
            Modifier modifierMaterializedColumn = ComposedModifiers.materialize(paddedColumn, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(columnPolicy, setFn, composer);
            ComposeRuntime.set(parentScope2, ComposeKeys.setCompositionScope, composer);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), hashCodeColumn)) {
                TextJoiner.createNodeIfNeeded(hashCodeColumn, composer, hashCodeColumn, ComposeKeys.setBlock);
            }
            ComposeRuntime.set(modifierMaterializedColumn, ComposeKeys.setModifier, composer);

            // Content is visible while scanning is false. It fades in over 240 ms and fades out
            // over 140 ms.
            Visibility.animatedVisibility(!scanning, null,
                    Fades.fadeIn(Transitions.tween(240, 6, null), 2),
                    Fades.fadeOut(Transitions.tween(140, 6, null), 2), null, demoButtonLambda, composer, 1600518);

            // Closes the column, then the outer full-size box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ArmingStatusContent(i, scanning, 0);
        }
    }

    /**
     * Dialog whose text state starts from label. It puts content and that state into one slot, and
     * uses action both as the dialog's first argument and inside the trailing slot.
     */
    public static final void ActionButton(
            String label,
            ActionCallback action,
            Callback1 content,
            Composer composer,
            int i) {
        composer.startRestartGroup(1457740813);

        // label takes bits 1–2, action bits 4–5, content bits 7–8. The check mask 0x93 against 146
        // skips only when bit 0 is clear and all three report "unchanged".
        int changed = i | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // Remembered with no key, so textState holds the label from the first composition. A
            // later label value changes the flags but does not reset this state.
            Object q = composer.rememberedValue();
            if (q == Markers.EMPTY) {
                q = ComposeRuntime.mutableStateOf(label);
                composer.updateRememberedValue(q);
            }
            MutableState textState = (MutableState) q;
            ComposeLambda leading = FlowUtils.obtainState(-1772724139, new CaneScreenLambda(4, content, textState), composer);
            ComposeLambda trailing = FlowUtils.obtainState(-910890537, new RetryPanelContent(action, 2), composer);
            ComposeLambda tail = FlowUtils.obtainState(381859866, new IndexedScreenLambda((s0.u0_2) textState, 1), composer);

            ActionChip.dialog(action, leading, null, trailing, toolbarButtonLambda, tail,
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, changed >> 3 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsLambda(label, action, content, i, 2);
        }
    }

    /**
     * Manual-entry dialog holding two text states. onSubmit goes into the dialog's first argument
     * and into the trailing slot.
     */
    public static final void ManualInputButton(ActionCallback onSubmit, Callback2 content, Composer composer, int i) {
        composer.startRestartGroup(-1574471448);

        // Only content is checked. onSubmit's bits come from i, so callers must fill them, as
        // ConnectContent does by passing 6.
        int changed = i | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Both states start as empty strings and are created on the first pass only: typed
            // text first, then a status string. The leading and tail slots both capture them.
            Object q = composer.rememberedValue();
            Object empty = Markers.EMPTY;
            if (q == empty) {
                q = ComposeRuntime.mutableStateOf("");
                composer.updateRememberedValue(q);
            }
            MutableState draftText = (MutableState) q;
            Object q1 = composer.rememberedValue();
            if (q1 == empty) {
                q1 = ComposeRuntime.mutableStateOf("");
                composer.updateRememberedValue(q1);
            }
            MutableState draftStatus = (MutableState) q1;

            long j = AppColors.primaryColor;
            RoundedShape shape = CornerShapes.rounded(20);
            ComposeLambda leading = FlowUtils.obtainState(-2063029968, new SettingsLambda(content, draftText, draftStatus, 0), composer);
            ComposeLambda trailing = FlowUtils.obtainState(584574386, new RetryPanelContent(onSubmit, 1), composer);
            // The tail slot reads both states, so it reflects what was typed and the current
            // status.
            ComposeLambda tail = FlowUtils.obtainState(-1886470027, new ConnectScreenLambda((s0.u0_2) draftText, (s0.u0_2) draftStatus, 0), composer);

            ActionChip.dialog(onSubmit, leading, null, trailing, retryButtonLambda, tail,
                    shape, j, 0L, 0L, 0L, 0.0F, null, composer, 102435894, 15892);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CaneScreenLambda(i, 3, onSubmit, content);
        }
    }

    /**
     * Round 44-unit status orb. When active, it pulses in size, uses the active colour and shows
     * the scan icon. When inactive, it stays still and uses the inactive colour and the
     * disconnected icon.
     */
    public static final void PulseOrb(boolean active, Composer composer, int i) {
        composer.startRestartGroup(626423525);
        // Always ORs in active's flag (4 if changed, 2 if not), with no check of bits 1–2 in i.
        int i2 = (composer.changedBoolean(active) ? 4 : 2) | i;

        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            float f = 0.82F;
            float f2 = 1.06F;
            // An infinite transition moves the scale between 0.82 and 1.06 over 1100 ms and
            // reverses each cycle, so the orb grows and shrinks. It is composed whether or not the
            // orb is active.
            TransitionAnimation pulseAnim = Transitions.animateFloat(
                    Transitions.rememberInfinite("scanOrb", composer, 0), f, f2,
                    Transitions.repeatable(Transitions.tween(1100, 2, Easings.smooth), RepeatMode.Reverse, 4),
                    "pulse", composer, 29112, 0);

            float f3 = 44;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier sized = ModifierExt.size(modifier, f3);

            MeasurePolicy measurePolicyBox = BoxLayout.rememberBoxMeasurePolicy(Alignment.CENTER, false);
            int hashCodeBox = Long.hashCode(composer.compositeKeyHash);
            CompositionScope parentScope = composer.currentCompositionScope();
            Modifier modifierMaterializedBox = ComposedModifiers.materialize(sized, composer);

            ComposeKeyType key = ComposeKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(measurePolicyBox, ComposeKeys.setMeasurePolicy, composer);
            ComposeRuntime.set(parentScope, ComposeKeys.setCompositionScope, composer);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), hashCodeBox)) {
                TextJoiner.createNodeIfNeeded(hashCodeBox, composer, hashCodeBox, ComposeKeys.setBlock);
            }
            ComposeRuntime.set(modifierMaterializedBox, ComposeKeys.setModifier, composer);

            Modifier sizedInner = ModifierExt.size(modifier, f3);
            // The animated scale is read only when active. Inactive orbs use 1.0, so they stay at
            // the full 44 units.
            Modifier pulseScaled = DrawModifiers.scale(sizedInner,
                    active ? ((Number) pulseAnim.state.getValue()).floatValue() : 1.0F);
            // The circle is clipped before the fill, so the solid colour paints a disc rather than
            // a square.
            Modifier circle = DrawModifiers.clip(pulseScaled, CornerShapes.CIRCLE);
            long bgColor = active ? AppColors.activeTint : AppColors.inactiveTint;
            Modifier orb = SurfaceModifiers.background(circle, bgColor, BasicShapes.RECTANGLE);

            // The disc is emitted before the icon, so the 21-unit icon draws on top, centred by
            // the box's policy.
            BoxLayout.box(orb, composer, 0);

            ItemIcon orbIcon = active ? ListWidgets.activeScanIcon() : CaneEngineHolder.disconnectedIcon();

            long orbColor = active ? AppColors.activeColor : AppColors.inactiveColor;

            IconView.icon(orbIcon, null, ModifierExt.size(modifier, 21), orbColor, composer, 432, 0);

            // Closes the 44-unit box opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleContent(i, active);
        }
    }

    /**
     * Adds a brand-coloured view at the top of the activity's content container and hooks it to
     * the insets helpers. It returns without change when the container is missing.
     */
    public static final void addBrandOverlay(HostActivity activity) {
        ViewGroup container = (ViewGroup) activity.findViewById(android.R.id.content);
        if (container == null) {
            return;
        }

        // The view is neither clickable nor focusable, so it does not take clicks or keyboard
        // focus.
        View veil = new View(activity);
        veil.setBackgroundColor(activity.getColor(R.color.brand));
        veil.setClickable(false);
        veil.setFocusable(false);

        int height = 0;

        // Width -1 is MATCH_PARENT. The height starts at 0 and the view is pinned to the top by
        // gravity.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                -1, height, Gravity.TOP);
        // Added last, so it draws above the container's existing children.
        container.addView(veil, lp);

        InsetsDispatcher listener = new InsetsDispatcher(2);

        WeakHashMap cache = InsetsHolder.cache;
        // The listener is attached before apply is called on the view.
        InsetsSetup.setListener(veil, listener);

        InsetsApplier.apply(veil);
    }
}
