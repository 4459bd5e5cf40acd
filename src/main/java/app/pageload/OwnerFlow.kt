/*
 * The store's data seen through a filter: each collected map becomes the key names and values of
 * the entries that pass, decoded with the owner's decoder.
 */
package app.pageload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OwnerFlow(private val source: Flow<Any?>, private val owner: ViewHost, private val allowList: List<String>?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(StorageCollector(collector, owner, allowList))
    }
}
