// Stands for kotlinx.coroutines' NULL symbol and the safe collector of a flow { } block.
package n5

import kotlin.coroutines.CoroutineContext

object g_2 {
    @JvmField
    val a = Any()
}

class h_2(private val collector: m5.e_2, private val context: CoroutineContext) : m5.e_2 {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector used after its flow completed in $context" }
        collector.emit(value)
    }

    fun o() {
        released = true
    }
}
