/*
 * Cleanup that a producer runs once its channel closes.
 */
package app.closing

fun interface CloseAction {
    fun run()
}
