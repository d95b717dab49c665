// androidx.compose.foundation.MutatorMutex under the names FamilyLoader.runMutation (a copy of
// MutatorMutex.mutate) uses: its current-mutator slot and mutex (both private in the library), the
// Mutator entry and the real MutatePriority; MutationCallback is the listener of the copied
// collectEntries loop. Nothing in the app calls these copies.
package app.ui

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutationHolder {
    val slot = AtomicReference<MutationHolderEntry?>(null)
    val mutex = Mutex()
}

class MutationHolderEntry(val job: Job)

typealias MutationPriority = androidx.compose.foundation.MutatePriority

fun interface MutationCallback {
    fun onChanged(venue: Any?, placeholder: MutableState<String>, title: MutableState<String>)
}
