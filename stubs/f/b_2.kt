// Stands for the lookup of the binding's reflective id method: null where the binding has none.
package f

class b_2(private val tag: Int) : () -> Any? {
    override fun invoke(): Any? = a4.a_2::class.java.methods.firstOrNull { it.name == "getEngineId" }
}
