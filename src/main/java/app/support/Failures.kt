/*
 * The two failures that the channel helpers, the log forest and the store state raise.
 */
package app.support

object Failures {
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
