// Stands for the library listener whose three members i0.c_2 leaves empty.
package s6

interface c_2 {
    fun e(value: Int)

    fun k(value: Int)

    fun p(value: Int, amount: Float)
}
