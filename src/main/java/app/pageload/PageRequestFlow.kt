/*
 * Forwards each collect call to the source Flow, first wrapping the FlowCollector in an IndexedCollector
 * whose index is fixed by variant.
 */
package app.pageload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import q0.c_2

class PageRequestFlow(private val source: Flow<Any?>, private val request: c_2, private val variant: Int) : Flow<Any?> {
    override suspend fun collect(value: FlowCollector<Any?>) {
        // Variants 0, 1 and 2 pass through as indices; any other value, negative included, becomes
        // index 3.
        when (variant) {
            0 -> {
                val wrapped = IndexedCollector(value, request, 0)
                source.collect(wrapped)
            }
            1 -> {
                val wrapped = IndexedCollector(value, request, 1)
                source.collect(wrapped)
            }
            2 -> {
                val wrapped = IndexedCollector(value, request, 2)
                source.collect(wrapped)
            }
            else -> {
                val wrapped = IndexedCollector(value, request, 3)
                source.collect(wrapped)
            }
        }
    }
}
