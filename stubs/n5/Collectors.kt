// Stands for kotlinx.coroutines' NULL symbol and the safe collector of a flow { } block.
package n5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

object g_2 {
    @JvmField
    val a = Any()
}

class h_2(private val collector: FlowCollector<Any?>, private val context: CoroutineContext) : FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector used after its flow completed in $context" }
        collector.emit(value)
    }

    fun o() {
        released = true
    }
}
