// Stands for kotlinx.coroutines' forwarding flow collector.
package l4

class n1(private val collector: m5.e_2, private val mode: Int) : m5.e_2 {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
