package app.callbacks

import icons.AppIcons
import ui.theme.AppColors
import ui.theme.TypographyDefaults
import widgets.ActionButtonKt

/**
 * Composable lambda. The switch index selects which body is drawn.
 */
class ScreenLambda(
    @JvmField val switchIndex: Int,
    @JvmField val capturedValue: Any?,
    @JvmField val capturedValue2: Any?,
) : n8.e_2 {
    /**
     * p1 must be an s0.o_2 and p2 a Number in every branch, and the captured values must match the
     * casts of the chosen index, or a ClassCastException is thrown. Any index above 6 goes to the
     * last branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchIndex) {
            0 -> {
                val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                // Only the two low bits of changed are read. For example, changed = 6 gives 6 and
                // 3 = 2, so Q gets 0 and false; changed = 1 gives 1 and true.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Row: icon box, title/subtitle column and the connect button
                    val verticalAlignment = g1.c_2.s
                    // For this index both captured values must be Strings.
                    val title = capturedValue as String
                    val subtitle = capturedValue2 as String
                    val rowPolicy = z.x0_2.a(z.h_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.l()
                    val modifier = g1.m_2.a
                    val rowModifier = g1.a_2.c(modifier, composer)
                    val constructor = f2.i.b
                    // The icon box and the column below repeat this exact sequence: k with the
                    // constructor when composer.S is true, l0 otherwise, then policy, locals, key
                    // hash and modifier.
                    composer.b0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = f2.i.e
                    s0.p.D(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = f2.i.d
                    s0.p.D(rowLocals, setLocals, composer)
                    val setKeyHash = f2.i.f
                    // The key hash is written only when composer.S is true or N() differs from it,
                    // so an unchanged hash is not written again.
                    if (composer.S || composer.N() != rowKeyHash) {
                        a5.d_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = f2.i.c
                    s0.p.D(rowModifier, setModifier, composer)
                    val iconBoxBase = k1.g_2.b(z.b1_2.g(modifier, 42f), f0.e_2.a(13f))
                    val accentBackground = AppColors.accentBackground
                    val iconBox = u.k_2.d(iconBoxBase, accentBackground, n1.z_2.b)
                    val boxPolicy = z.m_2.d(g1.c_2.m, false)
                    val boxKeyHash = java.lang.Long.hashCode(composer.T)
                    val boxLocals = composer.l()
                    val boxModifier = g1.a_2.c(iconBox, composer)
                    composer.b0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.l0()
                    }
                    s0.p.D(boxPolicy, setMeasurePolicy, composer)
                    s0.p.D(boxLocals, setLocals, composer)
                    if (composer.S || composer.N() != boxKeyHash) {
                        a5.d_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    s0.p.D(boxModifier, setModifier, composer)
                    val icon = AppIcons.deviceIcon()
                    val accent = AppColors.accent
                    p0.k0_2.a(icon, null, z.b1_2.g(modifier, 21f), accent, composer, 3504, 0)
                    // This branch has three b0 calls and three p(true) calls. This one follows the
                    // icon, and the other two follow the subtitle and the button.
                    composer.p(true)
                    z.b_2.c(z.b1_2.j(12f), composer)
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The column's modifier comes from this weight of 1.0f. The weight is passed
                    // with true.
                    val weight = z.l0(1.0f, true)
                    val columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnModifier = g1.a_2.c(weight, composer)
                    composer.b0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.l0()
                    }
                    s0.p.D(columnPolicy, setMeasurePolicy, composer)
                    s0.p.D(columnLocals, setLocals, composer)
                    if (composer.S || composer.N() != columnKeyHash) {
                        a5.d_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    s0.p.D(columnModifier, setModifier, composer)
                    val localTypography = p0.q2_2.a
                    // The title uses typography entry i at size 16 with weight m. The subtitle
                    // uses entry o at size 12.
                    val titleStyle = TypographyDefaults.withWeight((composer.j(localTypography) as p0.p2_2).i, 16, u2.k_2.m)
                    p0.o2_2.b(title, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 24960, 110586)
                    val subtitleStyle = TypographyDefaults.withWeightDefault((a5.d_2.h(modifier, 3, composer, localTypography) as p0.p2_2).o, 12)
                    p0.o2_2.b(subtitle, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 1, 0, subtitleStyle, composer, 384, 24576, 114682)
                    composer.p(true)
                    // The button takes the same accent and accentBackground values as the icon
                    // box, so both change colour together.
                    ActionButtonKt.ActionButton("\u8fde\u63a5", accent, accentBackground, null, composer, 438)
                    composer.p(true)
                } else {
                    composer.T()
                }
                Unit
            }
            1 -> {
                val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val minWidth = p0.m_2.b
                    val minHeight = p0.m_2.c
                    // For this index, capturedValue must be a z.r0_2 and capturedValue2 an n8.f_2.
                    val modifier = z.b_2.k(z.b1_2.a(g1.m_2.a, minWidth, minHeight), capturedValue as z.r0_2)
                    val arrangement = z.h_2.d
                    val verticalAlignment = g1.c_2.s
                    val content = capturedValue2 as n8.f_2
                    val rowPolicy = z.x0_2.a(arrangement, verticalAlignment, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val rowModifier = g1.a_2.c(modifier, composer)
                    val constructor = f2.i.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.l0()
                    }
                    s0.p.D(rowPolicy, f2.i.e, composer)
                    s0.p.D(locals, f2.i.d, composer)
                    val setKeyHash = f2.i.f
                    if (composer.S || composer.N() != keyHash) {
                        a5.d_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    s0.p.D(rowModifier, f2.i.c, composer)
                    // The content lambda runs after the row's modifier is set and before p(true).
                    content.c(z.z0_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.T()
                }
                Unit
            }
            2 -> {
                val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // capturedValue must be a p0.p2_2, and its j entry is passed on with
                    // capturedValue2 as the a1.i.
                    p0.o2_2.a((capturedValue as p0.p2_2).j, capturedValue2 as a1.i, composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            3 -> {
                val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // For this index, capturedValue must be an a1.i and capturedValue2 a p0.y1_2.
                    // The argument is handed to the content after the box is set up.
                    val content = capturedValue as a1.i
                    val argument = capturedValue2 as p0.y1_2
                    val boxPolicy = z.m_2.d(g1.c_2.i, false)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val boxModifier = g1.a_2.c(g1.m_2.a, composer)
                    val constructor = f2.i.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.l0()
                    }
                    s0.p.D(boxPolicy, f2.i.e, composer)
                    s0.p.D(locals, f2.i.d, composer)
                    val setKeyHash = f2.i.f
                    if (composer.S || composer.N() != keyHash) {
                        a5.d_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    s0.p.D(boxModifier, f2.i.c, composer)
                    content.c(argument, composer, 6)
                    composer.p(true)
                } else {
                    composer.T()
                }
                Unit
            }
            4 -> {
                val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    (capturedValue as n8.f_2).c(capturedValue2 as q0.p, composer, 6)
                } else {
                    composer.T()
                }
                Unit
            }
            5 -> {
                val composer = p1 as s0.o_2
                // Unlike indexes 0 to 4, C() is called only when the low two bits of p2 equal 2,
                // because && short-circuits. With p2 = 3, C() is never called and the content is
                // drawn.
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.T()
                } else {
                    (capturedValue as x4.m_2).o.c(capturedValue2 as w4.d_2, composer, 0)
                }
                Unit
            }
            6 -> {
                val composer = p1 as s0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.T()
                } else {
                    n0.e_2.b(capturedValue as d1.c_2, capturedValue2 as a1.i, composer, 0)
                }
                Unit
            }
            else -> {
                val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                val entry = capturedValue as w4.d_2
                if ((changed and 3) == 2 && composer.C()) {
                    composer.T()
                } else {
                    // entry.j must be an x4.h_2, or the cast throws.
                    val destination = entry.j
                    (destination as x4.h_2).n.e(capturedValue2 as s.k_2, entry, composer, 0)
                }
                Unit
            }
        }
    }
}
