/*
 * Chooses a channel implementation from capacity and overflow policy, and lets a producer suspend
 * until the p_2 handler registered through V resumes it, then run cleanup.
 */
package app.channel

import app.closing.CloseAction
import app.support.Failures
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import app.channel.a_2
import app.channel.c_2
import app.channel.f_2
import app.channel.i_2
import app.channel.n_2
import app.channel.p_2
import app.channel.q_2

val UNSET: i_2 = i_2()

// Picks the channel implementation for the requested capacity and overflow policy.
fun <E> createChannel(capacity: Int, onBufferOverflow: a_2 = a_2.SUSPEND): c_2<E>? {
    when (capacity) {
        Channel.BUFFERED -> {
            if (onBufferOverflow == a_2.SUSPEND) {
                return c_2(f_2.b)
            } else {
                // A non-SUSPEND policy with capacity -2 falls back to a one-slot n_2.
                return n_2(1, onBufferOverflow)
            }
        }
        Channel.CONFLATED -> {
            if (onBufferOverflow == a_2.SUSPEND) {
                return n_2(1, a_2.DROP_OLDEST)
            } else {
                Failures.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                return null
            }
        }
        Channel.RENDEZVOUS -> {
            if (onBufferOverflow == a_2.SUSPEND) {
                return c_2(0)
            } else {
                // Capacity 0 with any non-SUSPEND policy gives n_2(1, policy), not a zero-slot
                // buffer.
                return n_2(1, onBufferOverflow)
            }
        }
        // Int.MAX_VALUE ignores onBufferOverflow and always yields c_2(Int.MAX_VALUE).
        Int.MAX_VALUE -> {
            return c_2(Int.MAX_VALUE)
        }
        else -> {
            if (onBufferOverflow == a_2.SUSPEND) {
                return c_2(capacity)
            } else {
                return n_2(capacity, onBufferOverflow)
            }
        }
    }
}

suspend fun q_2.awaitClose(cleanup: CloseAction) {
    val self = this
    // The receiver must be the context element stored under Job; otherwise
    // Failures.illegalState is called and cleanup never runs.
    if (kotlin.coroutines.coroutineContext[Job] !== self) {
        Failures.illegalState("awaitClose() can only be invoked from the producer context")
        return
    }
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            self.V(p_2(continuation))
        }
    } finally {
        // Runs whether the suspension resumes normally, is cancelled or throws.
        cleanup.run()
    }
}
