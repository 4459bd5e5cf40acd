/*
 * Forwards each collect call to the source d_2, first wrapping the e_2 in an IndexedCollector
 * whose index is fixed by variant.
 */
package app.pageload

import m5.d_2
import m5.e_2
import q0.c_2

class PageRequestFlow(private val source: d_2, private val request: c_2, private val variant: Int) : d_2 {
    override suspend fun f(value: e_2) {
        // Variants 0, 1 and 2 pass through as indices; any other value, negative included, becomes
        // index 3.
        when (variant) {
            0 -> {
                val wrapped = IndexedCollector(value, request, 0)
                source.f(wrapped)
            }
            1 -> {
                val wrapped = IndexedCollector(value, request, 1)
                source.f(wrapped)
            }
            2 -> {
                val wrapped = IndexedCollector(value, request, 2)
                source.f(wrapped)
            }
            else -> {
                val wrapped = IndexedCollector(value, request, 3)
                source.f(wrapped)
            }
        }
    }
}
