/*
 * Emits, for each preferences map, the key names and decoded values of the entries that pass the
 * allow list.
 */
package app.pageload

import kotlinx.coroutines.flow.FlowCollector

class StorageCollector(private val downstream: FlowCollector<Any?>, private val owner: ViewHost, private val allowList: List<String>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val allowSet = allowList?.toSet()
        val values = LinkedHashMap<String, Any?>()
        for ((key, stored) in value as Map<*, *>) {
            val name = (key as q0.c_2).name
            if (PrefsValues.passesFilter(name, stored, allowSet)) {
                values[name] = PrefsValues.transformValue(stored, owner.decoder)
            }
        }
        downstream.emit(values)
    }
}
