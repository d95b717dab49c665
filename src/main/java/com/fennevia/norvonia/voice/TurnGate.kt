/*
 * Generation counter. advance starts a new turn, and isStale tells callbacks holding an older
 * number to quit.
 */
package com.fennevia.norvonia.voice

import java.util.concurrent.atomic.AtomicInteger

/**
 * 代次闸：每次 [advance] 换一代，回调先问 [isStale]，过期就地退出。
 */
class TurnGate(private val counter: AtomicInteger = AtomicInteger()) {
    @Synchronized
    fun advance(): Int = counter.incrementAndGet()

    @Synchronized
    fun current(): Int = counter.get()

    /**
     * 给定回调携带的代次是否已过时（[current] != 该值即过时，不必执行）。
     */
    @Synchronized
    fun isStale(turn: Int): Boolean = turn != counter.get()
}
