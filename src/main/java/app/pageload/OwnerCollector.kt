/*
 * Emits the value stored under the request, decoded with the owner's decoder; an absent key gives
 * null.
 */
package app.pageload

import m5.e_2
import q0.c_2

class OwnerCollector(private val downstream: e_2, private val request: c_2, private val owner: ViewHost) : e_2 {
    override suspend fun emit(value: Any?) {
        val stored = (value as Map<*, *>)[request]
        downstream.emit(if (stored == null) null else PrefsValues.transformValue(stored, owner.decoder))
    }
}
