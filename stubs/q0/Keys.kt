// Stands for AndroidX DataStore's preferences key and its update lambda.
package q0

data class c_2(val name: String) {
    override fun toString(): String = name
}

class b_2(
    private val transform: suspend (Any?) -> Any?,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val tag: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(preferences: Any?): Any? = transform(preferences)
}
