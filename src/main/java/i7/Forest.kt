/*
 * Keeps a registry of `a_2` trees. `plant` validates the whole batch first, then, under the lock on
 * `b`, appends it and republishes `c` as an array snapshot for readers.
 */
package i7

import app.support.Failures
import java.util.ArrayList

object Forest {
    @JvmField
    val a = a_2()

    @JvmField
    val b = ArrayList<a_2>()

    @Volatile
    @JvmField
    var c: Array<a_2> = arrayOf()

    /** Add new trees to the forest. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun plant(vararg trees: a_2?) {
        // A null or the object's own `a` aborts the call before any tree is added.
        for (tree in trees) {
            if (tree == null) {
                Failures.illegalArgument("trees contained null")
                return
            }
            if (tree === a) {
                Failures.illegalArgument("Cannot plant Timber into itself.")
                return
            }
        }
        synchronized(b) {
            b.addAll(trees as Array<out a_2>)
            c = b.toTypedArray()
        }
    }
}
