// Kotlin hand-on for n0.e_2.b: the entry's SaveableStateProvider, keyed by an id kept in the entry's
// saved state (navigation-compose keeps it in a view model; its function is private).
@file:JvmName("NavHandOns")

package n0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.UUID

@Composable
fun saveableStateProvider(holder: SaveableStateHolder, content: @Composable () -> Unit) {
    val id = rememberSaveable { UUID.randomUUID().toString() }
    holder.SaveableStateProvider(id, content)
}
