/*
 * The rules shared by both stores: which entries a filter passes, and how a stored string that
 * carries the list or double prefix is turned back into its value.
 */
package app.pageload

object PrefsValues {
    private const val LIST_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu"
    private const val DOUBLE_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu"

    // Only the kinds the plug-in stores pass: booleans, numbers and strings.
    @JvmStatic
    fun passesFilter(key: String, value: Any?, allowSet: Set<*>?): Boolean =
        (allowSet == null || key in allowSet) && (value is Boolean || value is Number || value is String)

    // A list prefix followed by '!' marks JSON text, which is kept as it is.
    @JvmStatic
    fun transformValue(value: Any?, decoder: PrefsDecoder): Any? = when {
        value !is String -> value
        value.startsWith(LIST_PREFIX) && !value.startsWith("$LIST_PREFIX!") -> decoder.decode(value.substring(LIST_PREFIX.length))
        value.startsWith(DOUBLE_PREFIX) -> value.substring(DOUBLE_PREFIX.length).toDouble()
        else -> value
    }
}
