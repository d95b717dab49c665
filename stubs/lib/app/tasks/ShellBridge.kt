// androidx.compose.foundation text-selection magnifier state: the animated handle offset (a boxed
// app.geometry.PackedOffset) and the resolver that turns a specified, non-empty offset into the
// magnifier's centre.
package app.tasks

import androidx.compose.runtime.State

class ShellBridge(@JvmField val offsetState: State<Any?>, @JvmField val resolver: Resolver) {
    fun interface Resolver {
        fun resolve(packedOffset: Long): Any?
    }
}
