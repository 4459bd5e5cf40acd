// Stands for kotlinx.coroutines' state flow: a() reads it, c(expect, update) is its internal compare-and-set on values already masked with n5.g_2.a.
package m5

import kotlinx.coroutines.flow.MutableStateFlow

class q_2(initial: Any?) {
    private val state = MutableStateFlow(initial)

    fun a(): Any? = state.value

    fun c(expect: Any?, update: Any?): Boolean = state.compareAndSet(unmask(expect), unmask(update))

    private fun unmask(value: Any?): Any? = if (value === n5.g_2.a) null else value
}
