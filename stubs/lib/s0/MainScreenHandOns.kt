// Kotlin hand-ons for the renamed Compose stubs of the main screen (shadow, top-rounded shape, clickable with
// an interaction source, padding values, colour scheme, Scaffold, text field, keyboard options, typeface): the real calls with inline-class parameters or
// mangled names.
@file:JvmName("MainScreenHandOns")

package s0

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.Scaffold
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    modifier.shadow(elevation.dp, shape, clip, color(ambientColor), color(spotColor))

fun topRoundedCorner(topStart: Float, topEnd: Float): RoundedCornerShape =
    RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp, bottomEnd = 0.dp, bottomStart = 0.dp)

fun clickable(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(source, indication, enabled, null, null, onClick)

fun bottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value

fun background(scheme: ColorScheme): Long = colorValue(scheme.background)

fun onSurfaceVariant(scheme: ColorScheme): Long = colorValue(scheme.onSurfaceVariant)

/** Scaffold for p0.z1_2: the renamed slots, the content given its padding as z.r0_2. */
@Composable
fun scaffold(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
             containerColor: Long, contentColor: Long, contentWindowInsets: z.a0_2, content: Any?) {
    val container = color(containerColor)
    // A modifier that is not a g1.p is dropped for a plain Modifier, and a contentColor of 0 picks
    // contentColorFor(container), which is also what Material3 Scaffold uses when no content
    // colour is given.
    Scaffold(
        modifier = if (modifier is g1.p) g1.p.real(modifier) else Modifier,
        topBar = slot(topBar),
        bottomBar = slot(bottomBar),
        snackbarHost = slot(snackbarHost),
        floatingActionButton = slot(floatingActionButton),
        containerColor = container,
        contentColor = if (contentColor == 0L) contentColorFor(container) else color(contentColor),
        contentWindowInsets = contentWindowInsets.a,
    ) { padding ->
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Composer, Int, Any?>).invoke(z.r0_2(padding), currentComposer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
private fun slot(body: Any?): @Composable () -> Unit =
    if (body == null) ({}) else ({ (body as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) })

/**
 * Any type outside 2 to 9 falls back to KeyboardType.Text, and every other KeyboardOptions field
 * keeps its default.
 */
fun keyboardOptions(type: Int): KeyboardOptions = KeyboardOptions(keyboardType = when (type) {
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Text
})

/** OutlinedTextField for p0.e1_2: label and placeholder are the renamed composable lambdas (or null). */
@Composable
fun outlinedTextField(value: String, onValueChange: n8.c_2, modifier: Modifier?, label: Any?, placeholder: Any?, isError: Boolean,
                      keyboardOptions: KeyboardOptions?, singleLine: Boolean,
                      visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
                      keyboardActions: androidx.compose.foundation.text.KeyboardActions?) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange.d(it) },
        modifier = modifier ?: Modifier,
        label = if (label == null) null else slot(label),
        placeholder = if (placeholder == null) null else slot(placeholder),
        isError = isError,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        singleLine = singleLine,
        visualTransformation = visualTransformation ?: androidx.compose.ui.text.input.VisualTransformation.None,
        keyboardActions = keyboardActions ?: androidx.compose.foundation.text.KeyboardActions.Default,
    )
}

/** FontFamily.Resolver.resolve with the packed style and synthesis values (for u2.e_2). */
fun resolveTypeface(resolver: androidx.compose.ui.text.font.FontFamily.Resolver, family: androidx.compose.ui.text.font.FontFamily?,
                    weight: FontWeight, style: Int, synthesis: Int): androidx.compose.runtime.State<Any> =
    resolver.resolve(family, weight, androidx.compose.ui.text.font.FontStyle(style), when (synthesis) {
        // A synthesis value outside 0 to 2 gives FontSynthesis.All.
        0 -> androidx.compose.ui.text.font.FontSynthesis.None
        1 -> androidx.compose.ui.text.font.FontSynthesis.Weight
        2 -> androidx.compose.ui.text.font.FontSynthesis.Style
        else -> androidx.compose.ui.text.font.FontSynthesis.All
    })
