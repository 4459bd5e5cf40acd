/*
 * Emits the value stored under the request for one of PageRequestFlow's variants; an absent key
 * gives null.
 */
package app.pageload

import kotlinx.coroutines.flow.FlowCollector
import q0.c_2

class IndexedCollector(private val downstream: FlowCollector<Any?>, private val request: c_2, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as Map<*, *>)[request])
    }
}
