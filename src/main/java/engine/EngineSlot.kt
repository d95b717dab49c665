package engine

import com.fennevia.norvonia.core.CaneEngine

/** The engine the shell installed (ShellActivity sets it on create and clears it on destroy); null before. */
object EngineSlot {
    @JvmField
    @Volatile
    var engine: CaneEngine? = null
}
