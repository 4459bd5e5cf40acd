// Stands for kotlin-stdlib's lazy value.
package n4

class d_2(initializer: () -> Any?) {
    private val value by lazy(initializer)

    fun a(): Any? = value
}
