// Stands for kotlinx.coroutines' Flow, FlowCollector, firstOrNull and MutableStateFlow.
package m5

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

interface d_2 {
    suspend fun f(collector: e_2)
}

interface e_2 {
    suspend fun emit(value: Any?)
}

object r_2 {
    suspend fun c(source: d_2): Any? = flow { source.f(object : e_2 { override suspend fun emit(value: Any?) = this@flow.emit(value) }) }.firstOrNull()
}

class q_2(initial: Any?) {
    private val state = MutableStateFlow(initial)

    fun a(): Any? = state.value

    fun c(expect: Any?, update: Any?): Boolean = state.compareAndSet(unmask(expect), unmask(update))

    private fun unmask(value: Any?): Any? = if (value === n5.g_2.a) null else value
}
