/*
 * Holds the app's typography theme. The static initializer builds fifteen text styles, a five-step
 * spacing scale and a color set, and ThemedContent hands all three, with its content, to
 * IndexedUiTask.render. The with* helpers copy an existing style with a new font size and a line
 * height of 1.35 times that size; withSize, withFontSize, withSizeAndWeight and
 * withFontSizeAndWeight only forward to withWeightDefault or withWeight. createTextStyle and its
 * masked variant build the base styles.
 */
package ui.theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.color.Color;
import app.dimens.DpFactory;
import app.engine.CaneEngineHolder;
import app.persistent.ComposeLambda;
import app.style.ColorDefaults;
import app.style.Shapes;
import app.text.TextStyleHolder;
import app.text.layout.Frame;
import app.text.layout.StateOwner;
import app.theme.values.AppThemeValues;
import app.theme.values.IndexedUiTask;
import app.theme.values.ThemeExtras;
import app.theme.values.ThemeExtrasLocal;
import app.theme.values.ThemeSpacing;

import s0.n1_2;
import s0.o_2;

public abstract class TypographyDefaults {

    public static final ThemeExtras typography;

    public static final AppThemeValues textStyleSet;

    public static final ThemeSpacing fontSizes;

    public static final q2.n0_2 withWeight(TextStyleHolder textStyleHolder, int i, Color color) {
        long sp = CaneEngineHolder.sp(i);
        // Line height is the size times 1.35, truncated to a whole sp: for i = 16 it is (int) 21.6
        // = 21.
        long sp2 = CaneEngineHolder.sp((int) (i * 1.35f));

        return TextStyleHolder.copy(
                textStyleHolder,
                0L,
                sp,
                color,
                null,
                0L,
                sp2,
                null,
                16646137);

    }

    public static q2.n0_2 withWeightDefault(TextStyleHolder textStyleHolder, int i) {
        // The style's own span color is kept; when it is null, Color.UNSPECIFIED is passed
        // instead, so withWeight never receives null.
        Color weight = textStyleHolder.spanStyle.color;
        if (weight == null) {
            weight = Color.UNSPECIFIED;
        }
        return TypographyDefaults.withWeight(textStyleHolder, i, weight);
    }

    /** withWeightDefault under the name the screens call it by. */
    public static q2.n0_2 withSize(TextStyleHolder textStyleHolder, int i) {
        return withWeightDefault(textStyleHolder, i);
    }

    /** withWeight under the name the screens call it by (the Color is the font weight). */
    public static q2.n0_2 withSizeAndWeight(TextStyleHolder textStyleHolder, int i, Color weight) {
        return withWeight(textStyleHolder, i, weight);
    }

    /** withWeightDefault under the name the account form calls it by. */
    public static q2.n0_2 withFontSize(TextStyleHolder textStyleHolder, int i) {
        return withWeightDefault(textStyleHolder, i);
    }

    /** withWeight under the name the account form calls it by (the Color is the font weight). */
    public static q2.n0_2 withFontSizeAndWeight(TextStyleHolder textStyleHolder, int i, Color weight) {
        return withWeight(textStyleHolder, i, weight);
    }

    public static final void ThemedContent(ComposeLambda contentLambda, o_2 composer, int i) {
        composer.Z(-509328483);
        // Content is rendered only when composer.Q reports that work is needed, given the low bit
        // of i and whether the low two bits differ from 2; otherwise composer.T is called.
        if (composer.Q(i & 1, (i & 3) != 2)) {
            Configuration configuration = (Configuration) composer.j(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            ThemeSpacing themeSpacing = TypographyDefaults.fontSizes;
            int uiMode = configuration.uiMode;
            IndexedUiTask.render(TypographyDefaults.typography, themeSpacing, TypographyDefaults.textStyleSet, contentLambda, composer, 3510);
        } else {
            composer.T();
        }
        // When composer.t returns a scope, the scope keeps a classId-0 ContentLambda with the same
        // content and i, which calls ThemedContent again.
        n1_2 scope = composer.t();
        if (scope != null) {
            ContentLambda lambda = new ContentLambda(contentLambda, i, 0);
            scope.d = lambda;
        }
    }

    public static final TextStyleHolder createTextStyle(int i, Color color, int i2, double d) {
        long sp = CaneEngineHolder.sp(i);
        long sp2 = CaneEngineHolder.sp(i2);
        long em = CaneEngineHolder.em(d);
        // Every base style uses this same line-break setting built from Frame.TRIM.
        StateOwner lineBreak = new StateOwner(Frame.TRIM, 0, 0);
        return new TextStyleHolder(0L, sp, color, em, 0, sp2,
                lineBreak, 15597433);


    }

    // Bit 2 of the mask selects the default weight instead of the given one
    public static TextStyleHolder createTextStyleDefault(int i, Color color, int i2, int i3) {
        // The mask is 8 for the mid and low body styles: 8 & 2 = 0, so the given color is kept. It
        // is 10 for the three styles passed null: 10 & 2 = 2, so that null becomes
        // Color.UNSPECIFIED. Letter spacing is always 0 em here.
        return createTextStyle(i, (i3 & 2) != 0 ? Color.UNSPECIFIED : color, i2, 0.0);
    }

    static {
        long titleColorLarge = AppColors.teal;
        long titleColorSmall = ColorDefaults.INK;
        long textSubtitle = AppColors.softStart;
        long textPrimary = AppColors.textPrimary;
        long textSecondary = AppColors.textSecondary;
        long textMuted = AppColors.textMuted;
        long textHint = AppColors.textHint;
        long tealDeep = AppColors.tealDeep;
        long tealDeepS = AppColors.textOnDark;
        long whiteStart = AppColors.textOnLight;
        long whiteEnd = Shapes.fromArgb(4286192918L);
        long textDark = AppColors.softEnd;

        Color high = Color.HIGH;
        Color mid = Color.MID;
        Color low = Color.LOW;

        // Fifteen styles from largest to smallest. Font size, line height in sp and letter spacing
        // in em fall from 44, 50, -1.2 down to 12, 16, 0.6; the first six and the last three set
        // their spacing explicitly.
        AppThemeValues v = new AppThemeValues(
                createTextStyle(44, high, 50, -1.2),
                createTextStyle(38, high, 44, -1.0),
                createTextStyle(34, high, 40, -0.8),
                createTextStyle(30, high, 37, -0.6),
                createTextStyle(26, mid, 33, -0.4),
                createTextStyle(23, mid, 30, -0.3),
                createTextStyleDefault(20, mid, 27, 8),
                createTextStyleDefault(18, mid, 25, 8),
                createTextStyleDefault(16, low, 22, 8),
                createTextStyleDefault(17, null, 25, 10),
                createTextStyleDefault(16, null, 24, 10),
                createTextStyleDefault(14, null, 21, 10),
                createTextStyle(16, mid, 22, 0.2),
                createTextStyle(14, low, 19, 0.3),
                createTextStyle(12, low, 16, 0.6)
        );


        textStyleSet = v;

        // Spacing scale of 6, 10, 14, 22 and 32 dp, passed to IndexedUiTask.render as the
        // fontSizes argument.
        fontSizes = new ThemeSpacing(DpFactory.of(6), DpFactory.of(10), DpFactory.of(14), DpFactory.of(22), DpFactory.of(32));

        // Several slots share a value: titleColorSmall (ColorDefaults.INK) fills five of them and
        // textHint fills four.
        typography = ThemeExtrasLocal.create(titleColorLarge, titleColorSmall,
                 textSubtitle, textPrimary, textSecondary, titleColorSmall,

         textMuted, textHint,
        tealDeep ,  titleColorSmall, textSubtitle, textPrimary, textDark, textHint,

         AppColors.textSubtle, textHint,
         textMuted, textSecondary, textHint,

         titleColorSmall, tealDeepS, titleColorSmall, whiteStart, whiteEnd,
         AppColors.textDim, AppColors.textFaint, Shapes.fromArgb(3138064928L), -536346608);

    }
}
