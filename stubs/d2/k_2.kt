// Stands for Play services' remote call: it sends a task's request to a client's service.
package d2

interface k_2 {
    fun accept(client: Any?, task: Any?)
}
