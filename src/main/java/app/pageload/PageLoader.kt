/*
 * Looks up the page source from the host's component store and wraps it into a flow through firstOrNull,
 * choosing the wrapper by variant.
 */
package app.pageload

import androidx.lifecycle.r0_2
import kotlinx.coroutines.flow.firstOrNull
import q0.c_2

class PageLoader(private val path: String, private val host: ViewHost, private val variant: Int) {
    suspend operator fun invoke(): Any? {
        val request = c_2(path)
        val component = ComponentAccessor.from(host.context)
        // This cast throws ClassCastException when the store is not an n0.g_2.
        val service = component.store as n0.g_2
        val pages = service.q()

        // Variants 2 and 3 map onto flow variants 1 and 2.
        return when (variant) {
            0 -> PageRequestFlow(pages, request, 0).firstOrNull()
            // Only variant 1 uses r0_2, the one wrapper that also receives the host; any other
            // variant, negatives included, takes the else branch.
            1 -> r0_2(pages, request, host).firstOrNull()
            2 -> PageRequestFlow(pages, request, 1).firstOrNull()
            else -> PageRequestFlow(pages, request, 2).firstOrNull()
        }
    }
}
