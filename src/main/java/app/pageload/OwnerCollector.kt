/*
 * Emits the value stored under the request, decoded with the owner's decoder; an absent key gives
 * null.
 */
package app.pageload

import kotlinx.coroutines.flow.FlowCollector
import q0.c_2

class OwnerCollector(private val downstream: FlowCollector<Any?>, private val request: c_2, private val owner: ViewHost) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val stored = (value as Map<*, *>)[request]
        downstream.emit(if (stored == null) null else PrefsValues.transformValue(stored, owner.decoder))
    }
}
