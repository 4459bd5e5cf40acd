// Stands for the library value that the tag-27 payload starts with.
package v5

object d_2 {
    @JvmField
    val h = Any()
}
