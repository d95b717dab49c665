/*
 * Coroutine helpers that move float values into motion-related objects. One forwards a value to a
 * genre's driver, and one keeps running fresh VoiceSessions on the frame clock until the scope is
 * cancelled. A third settles evidence on positive values, and on a zero value starts a guarded
 * IndexedUiTask toward the target.
 */
package app.sync

import app.voice.AltGenre
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import model.FloatTarget
import motion.EvidenceKind
import motion.FloatConvert
import motion.IndexedUiTask
import motion.StateOwner
import motion.SyncSource
import motion.VoiceSession
import motion.runWith
import runtime.ComposeRuntime

internal suspend fun syncGenreFloat(genre: AltGenre, value: Float, owner: StateOwner) {
    genre.driver.dispatch(value, owner)
}

internal suspend fun CoroutineScope.syncSessions(source: SyncSource) {
    // Computed once from the scope's context, then reused for every session
    val factor = FloatConvert.fromContext(coroutineContext)

    // Each iteration builds a new session with the shared factor and waits for it to run on the
    // current context's frame clock.
    while (isActive) {
        val session = VoiceSession(source, factor)

        ComposeRuntime.clockFor(currentCoroutineContext()).runOnFrame(session)
    }
}

internal suspend fun syncEvidence(evidence: EvidenceKind, value: Float, target: FloatTarget) {
    // Only positive values settle. A negative value skips this step and then returns at the next
    // check.
    if (value > 0f) {
        evidence.settle(value, evidence.current.value)
    }

    if (value != 0f) {
        return
    }

    val source = evidence.source ?: return

    // A task is started only when the requested or the current value still differs from the
    // target.
    if (evidence.requested.value == target && evidence.current.value == target) {
        return
    }

    runWith(evidence.guard, IndexedUiTask(evidence, target, source, null))
}
