// Stands for kotlin-stdlib's String.startsWith.
package i5

object m_2 {
    @JvmStatic
    fun I(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
