/*
 * Emits the value stored under the request for one of PageRequestFlow's variants; an absent key
 * gives null.
 */
package app.pageload

import m5.e_2
import q0.c_2

class IndexedCollector(private val downstream: e_2, private val request: c_2, private val index: Int) : e_2 {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as Map<*, *>)[request])
    }
}
