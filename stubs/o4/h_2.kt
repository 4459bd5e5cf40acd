// Stands for kotlin-stdlib's collection conversions.
package o4

object h_2 {
    @JvmStatic
    fun f0(items: Iterable<*>): Set<*> = items.toSet()

    @JvmStatic
    fun e0(items: Iterable<*>): List<*> = items.toList()
}
