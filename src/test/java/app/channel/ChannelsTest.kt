/*
 * Tests createChannel's choice of buffering for each capacity and overflow policy, and awaitClose:
 * suspending in its producer until the channel closes, and refusing any other coroutine.
 */
package app.channel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST
import kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
import kotlinx.coroutines.channels.BufferOverflow.SUSPEND
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * produce is an experimental coroutine builder, so the class opts in.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChannelsTest {
    /**
     * The cases expect capacity -2 to buffer 64 items (f_2.b) and -1 to keep only the latest.
     * Capacity 0 accepts nothing without a receiver unless a dropping policy is set, and
     * Int.MAX_VALUE takes all 1000.
     */
    @Test
    fun createChannelBuffersConflatesOrDropsAsAsked() {
        // capacity, policy, items offered, items accepted, items then received
        val cases = listOf(
            Case(-2, SUSPEND, 65, 64, (1..64).toList()),
            Case(-2, DROP_LATEST, 3, 3, listOf(1)),
            Case(-1, SUSPEND, 3, 3, listOf(3)),
            Case(0, SUSPEND, 1, 0, listOf()),
            Case(0, DROP_OLDEST, 3, 3, listOf(3)),
            Case(Int.MAX_VALUE, SUSPEND, 1000, 1000, (1..1000).toList()),
            Case(Int.MAX_VALUE, DROP_OLDEST, 1000, 1000, (1..1000).toList()),
            Case(2, SUSPEND, 3, 2, listOf(1, 2)),
            Case(2, DROP_OLDEST, 3, 3, listOf(2, 3)),
        )
        for (case in cases) {
            val channel = createChannel<Int>(case.capacity, case.policy)!!
            // trySend never suspends, so counting its successes measures what the channel takes
            // with no receiver. With capacity 2 and SUSPEND, it takes 2 of the 3 items and refuses
            // the third.
            val accepted = (1..case.offered).count { channel.trySend(it).isSuccess }
            // Drains the channel: tryReceive gives null once the channel is empty, which ends the
            // sequence, and no Int item is null.
            val received = generateSequence { channel.tryReceive().getOrNull() }.toList()
            assertEquals("$case accepted", case.accepted, accepted)
            assertEquals("$case received", case.received, received)
        }
    }

    @Test
    fun conflatedRefusesDroppingPolicies() {
        for (policy in listOf(DROP_OLDEST, DROP_LATEST)) {
            // Capacity -1 keeps only the latest item, and the test expects either dropping policy
            // to be refused with IllegalArgumentException.
            assertThrows(IllegalArgumentException::class.java) { createChannel<Int>(-1, policy) }
        }
    }

    @Test
    fun awaitCloseSuspendsUntilCloseThenCleansUp() = runBlocking {
        var cleaned = false
        lateinit var scope: ProducerScope<Int>
        produce<Int> {
            scope = this
            awaitClose { cleaned = true }
        }
        // Lets the producer run up to awaitClose, so scope is set before it is read.
        yield()
        val producer = scope.coroutineContext[Job]!!
        assertTrue(producer.isActive)
        assertFalse(cleaned)
        // Closing the channel should resume the suspended producer and run its cleanup block; the
        // timeout stops a hang from stalling the suite.
        scope.close()
        withTimeout(5_000) { producer.join() }
        assertTrue(cleaned)
    }

    @Test
    fun awaitCloseRefusesAnotherCoroutine() = runBlocking {
        lateinit var scope: ProducerScope<Int>
        produce<Int> { scope = this }
        yield()
        var cleaned = false
        // Called from the runBlocking coroutine rather than from the producer, awaitClose is
        // expected to fail with IllegalStateException and never run its block.
        val failure = runCatching { scope.awaitClose { cleaned = true } }.exceptionOrNull()
        assertTrue("$failure", failure is IllegalStateException)
        assertFalse(cleaned)
    }

    private data class Case(val capacity: Int, val policy: a_2, val offered: Int, val accepted: Int, val received: List<Int>)
}
