package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.ArmingStatusContent
import com.fennevia.norvonia.core.CaneSnapshot
import com.fennevia.norvonia.core.ProductKind

// The list items ListItemRenderer draws: 0 the permission check-up card, 1 a product card, 2 a card
// around a status panel, 3 a row of action chips.

/** 权限体检: the arming row (ArmingStatusContent) from how many permissions are still off; a tap opens the check-up. */
@Composable
fun PermissionsSection(snapshot: CaneSnapshot, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text("权限体检", fontSize = 18.sp, fontWeight = FontWeight.Bold)
            RunContent(ArmingStatusContent(snapshot.permMissing, snapshot.permMissing == 0, 1))
        }
    }
}

/** One product of the product list (name and the group it belongs to); a tap opens it. */
@Composable
fun TripCard(product: ProductKind, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(product.label, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(product.category, fontSize = 14.sp)
        }
    }
}

/** A full-width card around [content]. */
@Composable
fun ProgressIndicator(modifier: Modifier, content: @Composable () -> Unit) {
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) { content() }
    }
}

/** The family's members held in [state] (FamilyScreen's rows; ListContentLambda hands the members state in). */
@Composable
fun StatusPanel(state: MutableState<*>, context: Context) = RunContent(FamilyScreen(state as s0.u0_2, context))

/** The chips of [list] (a product kind by its name, anything else by its text); a tap hands the item to [callback]. */
fun ActionCardContent(list: List<*>, callback: (Any?) -> Unit): LazyListScope.() -> Unit = {
    items(list.size) { i ->
        val item = list[i]
        AssistChip(onClick = { callback(item) }, label = { Text((item as? ProductKind)?.label ?: item.toString(), fontSize = 16.sp) })
    }
}

/** A horizontal list of [content] (a chip row), with its padding and spacing. */
@Composable
fun ActionCard(
    modifier: Modifier,
    state: LazyListState?,
    contentPadding: PaddingValues,
    arrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical?,
    flingBehavior: Any?,
    reverseLayout: Boolean,
    key: Any?,
    content: LazyListScope.() -> Unit,
) {
    LazyRow(
        modifier = modifier,
        state = state ?: rememberLazyListState(),
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        horizontalArrangement = arrangement,
        verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
        content = content,
    )
}

/** [modifier] filling the width, [height] dp high ([variant] is the caller's and changes nothing here). */
fun rowModifier(variant: Int, height: Int, modifier: Modifier): Modifier =
    modifier.fillMaxWidth().height(height.dp)

/** Horizontal and vertical content padding in dp; [start] adds to the first edge. */
fun contentPadding(horizontal: Int, vertical: Int, start: Float): PaddingValues =
    PaddingValues(start = horizontal.dp + start.dp, end = horizontal.dp, top = vertical.dp, bottom = vertical.dp)

/** Items [space] dp apart. */
fun Spacing(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
