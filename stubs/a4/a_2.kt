// Stands for the Flutter engine's plug-in binding: c its messenger, and the engine id some bindings offer.
package a4

class a_2(@JvmField val c: e4.f_2, private val engineId: Long) {
    fun getEngineId(): Long = engineId
}
