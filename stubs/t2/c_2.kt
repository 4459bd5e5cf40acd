// Stands for Play services' task completion holder.
package t2

class c_2 {
    @JvmField
    var completed = false

    @JvmField
    var result: Any? = null

    fun complete(value: Any?) {
        result = value
        completed = true
    }
}
