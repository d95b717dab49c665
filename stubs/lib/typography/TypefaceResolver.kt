// androidx.compose.ui.text.platform.AndroidParagraphIntrinsics's typeface resolution state (its
// fontFamilyResolver and private resolvedTypefaces list), with the internal TypefaceResult and the
// private TypefaceDirtyTrackerLinkedList it uses, under the names ListItemRenderer.kt reads.
package typography

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily

/** Holds the paragraph's resolution state as [intrinsics]. */
class TypefaceResolver(val intrinsics: Intrinsics) {
    class Intrinsics(val fontFamilyResolver: FontFamily.Resolver) {
        /** Every typeface resolved so far that may still change (newest first). */
        var resolvedTypefaces: TypefaceDirtyTrackerLinkedList? = null
    }
}

/** A resolution result that cannot change; results that are not one get tracked. */
interface TypefaceResult : State<Any>

/** A resolved typeface that may still change, linked to the earlier ones. */
class TypefaceDirtyTrackerLinkedList(private val resolveResult: State<Any>, private val next: TypefaceDirtyTrackerLinkedList? = null) {
    val typeface: Any = resolveResult.value
}
