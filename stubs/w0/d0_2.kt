// Stands for AndroidX core's menu provider entry: a.p() handles a selected item and says whether it did.
package w0

class d0_2(@JvmField val a: Handler) {
    fun interface Handler {
        fun p(): Boolean
    }
}
