/*
 * The file store side: the host's and registrars' writes read back through PageLoader and getAll,
 * a filtered clear, values kept for a new store on the same file, and the state order of i0.c_2(15).
 */
package app.pageload

import android.util.Base64
import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileStoreTest {
    private val host = ViewHost(RuntimeEnvironment.getApplication(), PrefsDecoder())
    /**
     * The options are passed along, but the host's writes and getAll ignore them, so every value
     * lands in the one file store.
     */
    private val options = SharedPreferencesPigeonOptions("name", true)
    private val api = SharedPreferencesApiRegistrar(host)
    private val list = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" +
        Base64.encodeToString(ListMessageCodec.INSTANCE.encodeList(listOf("tea", "milk")), Base64.NO_WRAP)

    @Before
    fun writeValues() = runBlocking {
        // Clearing the registry makes the next store access build a new component over the same
        // file.
        PrefsRegistry.registry.clear()
        host.setBool("dark", true, options)
        val setters = SharedPreferencesAsyncApiRegistrar(host)
        setters.setString("name", "Ada", options)
        setters.setInt("count", 3L, options)
        setters.setEncodedStringList("list", list, options)
    }

    /**
     * The variant picks how PageLoader reads the key: 0 gives a boolean, 1 a decoded list, 2 a
     * string and 3 a long, as assertWritten shows.
     */
    private fun read(key: String, variant: Int) = runBlocking { PageLoader(key, host, variant)() }

    private fun all(allowList: List<String>?) = runBlocking { PrefsMessageCodec.INSTANCE.b(ByteBuffer.wrap(api.getAll(allowList, options))) }

    private fun assertWritten() {
        assertEquals(true, read("dark", 0))
        assertEquals(listOf("tea", "milk"), read("list", 1))
        assertEquals("Ada", read("name", 2))
        assertEquals(3L, read("count", 3))
    }

    @Test
    fun pageLoaderReadsEachWrite() {
        assertWritten()
        assertNull(read("none", 0))
        assertNull(read("none", 1))
    }

    @Test
    fun pageLoaderSendsOtherVariantsToTheRawBranch() {
        // Any other variant, negative or large, returns the stored string untouched, so the list
        // comes back still prefixed.
        for (variant in listOf(-1, 4, Int.MAX_VALUE)) assertEquals(list, read("list", variant))
    }

    @Test
    fun getAllDecodesAndFilters() {
        assertEquals(mapOf("dark" to true, "name" to "Ada", "count" to 3L, "list" to listOf("tea", "milk")), all(null))
        // A name in the allow list that has no entry, such as none, is ignored, and dark and list
        // are left out.
        assertEquals(mapOf("name" to "Ada", "count" to 3L), all(listOf("name", "count", "none")))
    }

    @Test
    fun clearRemovesOnlyAllowedKeys() {
        runBlocking { api.clear(listOf("dark", "list"), options) }
        // Only the two allowed keys are gone; name and count remain.
        assertEquals(mapOf("name" to "Ada", "count" to 3L), all(null))
    }

    @Test
    fun aNewStoreReadsTheFile() {
        PrefsRegistry.registry.clear()
        // With the registry cleared again, the values written in writeValues are still read back.
        assertWritten()
    }

    private val data = emptyMap<q0.c_2, Any>()

    @Test
    fun unreadOrFailedStateIsReplaced() {
        val state = i0.c_2(15)
        val first = n0.c_2(data, 0)
        // A state that holds n0.o0 gives way to a later n0.c_2, even one at version 0.
        state.w(n0.o0(Throwable(), 3))
        assertTrue(state.t() is n0.o0)
        state.w(first)
        assertSame(first, state.t())
    }

    @Test
    fun dataIsReplacedOnlyByANewerVersion() {
        val state = i0.c_2(15)
        val first = n0.c_2(data, 3)
        state.w(first)
        // A write at the same version 3 leaves the first object in place; only version 4 replaces
        // it.
        state.w(n0.c_2(data, 3))
        assertSame(first, state.t())
        val newer = n0.c_2(data, 4)
        state.w(newer)
        assertSame(newer, state.t())
    }

    @Test
    fun lockedStateIsKeptAndFinalStateFails() {
        val state = i0.c_2(15)
        state.w(n0.l0_2(1))
        state.w(n0.c_2(data, 5))
        // n0.l0_2 is kept even when version 5 data is written after it.
        assertTrue(state.t() is n0.l0_2)
        val final = n0.n0_2(1)
        val closed = i0.c_2(15).apply { w(final) }
        // Once n0.n0_2 has been written, any further write throws IllegalStateException and the
        // held value stays the same object.
        assertThrows(IllegalStateException::class.java) { closed.w(n0.c_2(data, 2)) }
        assertSame(final, closed.t())
    }
}
