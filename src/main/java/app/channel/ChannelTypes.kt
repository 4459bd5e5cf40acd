/*
 * The overflow policy, the channels that createChannel picks, the producer scope and its close
 * handler, all handing on to kotlinx.coroutines.
 */
package app.channel

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope

typealias a_2 = BufferOverflow

typealias q_2 = ProducerScope<*>

open class c_2<E>(capacity: Int, channel: Channel<E> = Channel(capacity)) : Channel<E> by channel

class n_2<E>(capacity: Int, policy: a_2) : c_2<E>(capacity, Channel(capacity, policy))

object f_2 {
    const val b = 64
}

class i_2

// Resumes the suspended producer once its channel closes.
class p_2(private val continuation: CancellableContinuation<Unit>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = continuation.resume(Unit)
}

fun q_2.V(handler: (Throwable?) -> Unit) = invokeOnClose(handler)
