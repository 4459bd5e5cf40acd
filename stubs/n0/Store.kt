// Stands for AndroidX DataStore: the store, its states, and a small file store keeping a Map<q0.c_2, Any>.
package n0

import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface g_2 {
    suspend fun c(transform: suspend (Any?) -> Any?): Any?

    fun q(): Flow<Any?>
}

abstract class v0_2(@JvmField val a: Int)

class w0_2 private constructor() : v0_2(-1) {
    companion object {
        @JvmField
        val b = w0_2()
    }
}

class c_2(@JvmField val b: Map<q0.c_2, Any>, version: Int) : v0_2(version)

class o0(@JvmField val b: Throwable, version: Int) : v0_2(version)

class l0_2(version: Int) : v0_2(version)

class n0_2(version: Int) : v0_2(version)

/** Keeps the preferences in [file]; a new store on the same file reads back what an earlier one wrote. */
class FileStore(private val file: File) : g_2 {
    private val state = i0.c_2(15)
    private val updates = Mutex()
    private val codec = e4.s_2()

    private fun current(): c_2 {
        val now = state.t()
        if (now is c_2) {
            return now
        }
        val stored = if (file.exists()) codec.b(ByteBuffer.wrap(file.readBytes())) as Map<*, *> else emptyMap<Any, Any>()
        state.w(c_2(stored.entries.associate { q0.c_2(it.key as String) to it.value!! }, 0))
        return state.t() as c_2
    }

    override suspend fun c(transform: suspend (Any?) -> Any?): Any? = updates.withLock {
        val old = current()
        @Suppress("UNCHECKED_CAST")
        val updated = transform(old.b) as Map<q0.c_2, Any>
        if (updated != old.b) {
            val stream = ByteArrayOutputStream()
            codec.k(stream, updated.mapKeys { it.key.name })
            file.parentFile?.mkdirs()
            // AndroidX DataStore writes a scratch file and renames it over the old one; this stub
            // writes the file in place.
            file.writeBytes(stream.toByteArray())
            state.w(c_2(updated, old.a + 1))
        }
        updated
    }

    /**
     * Unlike DataStore's data flow, which keeps emitting after each update, this emits the current
     * map once and then ends.
     */
    override fun q(): Flow<Any?> = i0.c_2 { emit(current().b) }
}
