/*
 * The store's data seen through a filter: each collected map becomes the key names and values of
 * the entries that pass, decoded with the owner's decoder.
 */
package app.pageload

import m5.d_2
import m5.e_2

class OwnerFlow(private val source: d_2, private val owner: ViewHost, private val allowList: List<String>?) : d_2 {
    override suspend fun f(collector: e_2) = collect(collector)

    suspend fun collect(collector: e_2) {
        source.f(StorageCollector(collector, owner, allowList))
    }
}
