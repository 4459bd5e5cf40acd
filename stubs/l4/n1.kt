// Stands for kotlinx.coroutines' forwarding flow collector.
package l4

import kotlinx.coroutines.flow.FlowCollector

class n1(private val collector: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
