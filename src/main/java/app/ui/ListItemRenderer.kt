/*
 * Renders one list item, or applies a typeface span, depending on kind. Kinds 0 to 3 compose a
 * section, card, status panel or action card from the venue and offline payloads. Any other kind
 * resolves a typeface from a SpanStyle and sets it on the Spannable held in venue.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import android.text.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import typography.TypefaceResult
import typography.TypefaceDirtyTrackerLinkedList
import typography.TypefaceResolver
import com.fennevia.norvonia.core.CaneSnapshot
import com.fennevia.norvonia.core.ProductKind

internal class ListItemRenderer(
    private val kind: Int,
    val venue: Any,
    val offline: Any,
) : Function3<Any, Any?, Any?, Unit> {
    /** As a lazy item's content (scope, composer, changed), the way the screens hand it on. */
    override fun invoke(scope: Any, composer: Any?, changed: Any?) {
        // Non-composable kinds skip composition entirely, and changed must then be the span's end
        // index.
        if (kind !in 0..3) {
            applySpan(scope, composer, changed as Int)
            return
        }
        val content: @Composable () -> Unit = { render(scope, composer, changed as Int) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)((composer as s0.o_2).c, 0)
    }

    @Composable
    fun render(scope: Any, composer: Any?, intValue: Int) {
        // venue and offline must hold the types cast for the current kind, or the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val snapshot = venue as CaneSnapshot
                val onClick = offline as () -> Unit
                PermissionsSection(snapshot, onClick)
            }
            1 -> {
                val product = venue as ProductKind
                val onClick = offline as () -> Unit
                TripCard(product, onClick)
            }
            2 -> {
                val state = venue as MutableState<Boolean>
                val context = offline as Context
                ProgressIndicator(Modifier) {
                    StatusPanel(state, context)
                }
            }
            3 -> {
                val list = venue as List<*>
                val callback = offline as (Any?) -> Unit
                // The content is rebuilt only when the list or the callback instance changes.
                val content = remember(list, callback) { ActionCardContent(list, callback) }
                ActionCard(
                    rowModifier(2, 54, Modifier),
                    null,
                    contentPadding(11, 4, 0.0f),
                    Spacing(10),
                    null,
                    null,
                    false,
                    null,
                    content,
                )
            }
            else -> applySpan(scope, composer, intValue)
        }
    }

    private fun applySpan(scope: Any, composer: Any?, intValue: Int) {
        // Here scope carries the SpanStyle, composer the start index, and
        // intValue the end index.
        val spannable = venue as Spannable
        val intrinsics = (offline as TypefaceResolver).intrinsics
        val spanStyle = scope as SpanStyle
        val start = composer as Int
        val end = intValue
        // Unset style fields fall back to Normal weight, Normal style and full synthesis.
        val result = intrinsics.fontFamilyResolver.resolve(
            spanStyle.fontFamily,
            spanStyle.fontWeight ?: FontWeight.Normal,
            spanStyle.fontStyle ?: FontStyle.Normal,
            spanStyle.fontSynthesis ?: FontSynthesis.All,
        )
        val typeface: Typeface
        // A TypefaceResult's value is used directly. Any other result is wrapped in a tracker that
        // becomes the new head of intrinsics.resolvedTypefaces, so that chain grows by one.
        if (result !is TypefaceResult) {
            val tracker = TypefaceDirtyTrackerLinkedList(result, intrinsics.resolvedTypefaces)
            intrinsics.resolvedTypefaces = tracker
            typeface = tracker.typeface as Typeface
        } else {
            typeface = result.value as Typeface
        }
        // Exclusive-exclusive means start 2 and end 5 cover characters 2 to 4, and text inserted
        // at either boundary stays outside the span.
        spannable.setSpan(
            TypefaceSpan(typeface),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
}
