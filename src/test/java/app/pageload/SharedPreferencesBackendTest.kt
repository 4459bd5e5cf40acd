/*
 * The SharedPreferences back end (r0_2 tag 0) on a named and the default file, the shared value
 * rules of PrefsValues, and the two message codecs.
 */
package app.pageload

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Base64
import androidx.lifecycle.r0_2
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions
import io.flutter.plugins.sharedpreferences.StringListLookupResultType.*
import io.flutter.plugins.sharedpreferences.StringListResult
import java.nio.ByteBuffer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesBackendTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A tag-0 r0_2 whose g is the application context that h opens files from.
     */
    private val prefs = r0_2(context, PrefsDecoder())
    private val named = SharedPreferencesPigeonOptions("name", false)
    /**
     * A direct handle on the file that the named options select (mode 0 is MODE_PRIVATE), used to
     * seed values and to inspect what was stored.
     */
    private val raw: SharedPreferences = context.getSharedPreferences("name", 0)

    /**
     * Builds a platform-encoded list as the decoder expects it: the list prefix, then the
     * ListMessageCodec bytes in Base64 without line breaks.
     */
    private fun encoded(vararg items: Any?) = LIST + Base64.encodeToString(ListMessageCodec.INSTANCE.encodeList(items.toList()), Base64.NO_WRAP)

    @Test
    fun boolAndDoubleRoundTripInTheChosenFile() {
        // One entry for a named file, and one with a null file name that should land in the
        // default preferences.
        val files = mapOf(named to raw, SharedPreferencesPigeonOptions(null, false) to PreferenceManager.getDefaultSharedPreferences(context))
        for ((options, file) in files) {
            prefs.setBool("flag", true, options)
            prefs.setDouble("ratio", 1.5, options)
            assertEquals(true, prefs.getBool("flag", options))
            assertEquals(1.5, prefs.getDouble("ratio", options)!!, 0.0)
            assertNull(prefs.getBool("none", options))
            assertNull(prefs.getDouble("none", options))
            // The file holds exactly two entries: the boolean as a boolean, and the double as the
            // double prefix followed by the text 1.5.
            assertEquals(mapOf("flag" to true, "ratio" to DOUBLE + "1.5"), file.all)
        }
    }

    @Test
    fun getIntReadsLongsAndInts() {
        // 1L shl 40 is 1099511627776, beyond the Int range, so it is a true long; 7 is written as
        // an int.
        raw.edit().putLong("big", 1L shl 40).putInt("small", 7).commit()
        assertEquals(1L shl 40, prefs.getInt("big", named))
        assertEquals(7L, prefs.getInt("small", named))
        assertNull(prefs.getInt("none", named))
    }

    @Test
    fun getStringAndPlatformEncodedList() {
        raw.edit().putString("s", "hello").putString("list", encoded("a", 3, "b")).putString("json", "$LIST![\"a\"]").commit()
        assertEquals("hello", prefs.getString("s", named))
        // The list was encoded with a 3 between the strings, and only "a" and "b" come back. JSON
        // text, marked by the prefix and '!', gives null.
        assertEquals(listOf("a", "b"), prefs.getPlatformEncodedStringList("list", named))
        assertNull(prefs.getPlatformEncodedStringList("json", named))
        assertNull(prefs.getString("none", named))
        assertNull(prefs.getPlatformEncodedStringList("none", named))
    }

    @Test
    fun getStringListTellsTheEncoding() {
        raw.edit().putString("json", "$LIST![\"a\"]").putString("list", encoded("a")).putString("s", "plain").commit()
        // JSON text is returned as it is, with its type; a platform list reports only its type,
        // and any other string gives UNEXPECTED_STRING.
        assertEquals(StringListResult("$LIST![\"a\"]", JSON_ENCODED), prefs.getStringList("json", named))
        assertEquals(StringListResult(null, PLATFORM_ENCODED), prefs.getStringList("list", named))
        assertEquals(StringListResult(null, UNEXPECTED_STRING), prefs.getStringList("s", named))
        assertNull(prefs.getStringList("none", named))
    }

    @Test
    fun clearRemovesOnlyAllowedKeys() {
        raw.edit().putBoolean("a", true).putString("b", "x").putLong("c", 1L).commit()
        prefs.clear(listOf("a", "b"), named)
        assertEquals(setOf("c"), raw.all.keys)
        // A null allow list clears every entry that passes the filter, and all three entries here
        // are plain kinds.
        prefs.clear(null, named)
        assertTrue(raw.all.isEmpty())
    }

    @Test
    fun getAllDecodesAndGetKeysListsWhatPasses() {
        prefs.setDouble("ratio", 2.5, named)
        // A string set fails passesFilter, so it never shows in getAll or getKeys, even when the
        // allow list names it.
        raw.edit().putBoolean("flag", true).putString("list", encoded("a")).putStringSet("set", setOf("x")).commit()
        assertEquals(mapOf("flag" to true, "ratio" to 2.5, "list" to listOf("a")), prefs.getAll(null, named))
        assertEquals(mapOf("ratio" to 2.5), prefs.getAll(listOf("ratio", "set"), named))
        // Compared as a set, so the order that getKeys returns is not part of the check.
        assertEquals(setOf("flag", "ratio", "list"), prefs.getKeys(null, named).toSet())
        assertEquals(listOf("flag"), prefs.getKeys(listOf("flag", "set"), named))
    }

    @Test
    fun passesFilterNeedsAnAllowedKeyAndAPlainValue() {
        assertTrue(PrefsValues.passesFilter("k", true, null))
        assertTrue(PrefsValues.passesFilter("k", 1L, setOf("k")))
        assertFalse(PrefsValues.passesFilter("k", "v", setOf("other")))
        // Neither a set nor null is a plain kind, whatever the allow list holds.
        assertFalse(PrefsValues.passesFilter("k", setOf("v"), null))
        assertFalse(PrefsValues.passesFilter("k", null, null))
    }

    @Test
    fun transformValueDecodesOnlyPrefixedStrings() {
        val decoder = PrefsDecoder()
        // The string starts with the list prefix and '!', so it is kept whole. The double branch
        // is never tried, because the list check comes first.
        assertEquals("$LIST!$DOUBLE", PrefsValues.transformValue("$LIST!$DOUBLE", decoder))
        assertEquals(listOf("a"), PrefsValues.transformValue(encoded("a"), decoder))
        assertEquals(-0.5, PrefsValues.transformValue(DOUBLE + "-0.5", decoder))
        assertEquals("plain", PrefsValues.transformValue("plain", decoder))
        assertEquals(5L, PrefsValues.transformValue(5L, decoder))
    }

    @Test
    fun codecsRoundTripAndEncodeNullAsNull() {
        assertNull(ListMessageCodec.INSTANCE.encodeList(null))
        assertNull(PrefsMessageCodec.INSTANCE.encodeMessage(null))
        val list = listOf("a", 1, null)
        assertEquals(list, ListMessageCodec.INSTANCE.decodeList(ListMessageCodec.INSTANCE.encodeList(list)))
        // 127 copies of a character that takes two bytes in UTF-8 make 254 bytes, and the test
        // expects the byte after the first to be 254.
        val long = "é".repeat(127)
        val values = listOf(true, false, 3, 4L, 2.5, "text", list, mapOf("k" to 1L), long)
        for (value in values) {
            val bytes = PrefsMessageCodec.INSTANCE.encodeMessage(value)
            assertEquals(value, PrefsMessageCodec.INSTANCE.b(ByteBuffer.wrap(bytes)))
            if (value === long) assertEquals(254.toByte(), bytes[1])
        }
    }

    @Test
    fun unknownTypeByteFails() {
        // 99 is not a type byte this codec reads, so the test expects decoding to throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { PrefsMessageCodec.INSTANCE.b(ByteBuffer.wrap(byteArrayOf(99))) }
    }

    companion object {
        /**
         * The same prefixes that PrefsValues keeps private, repeated here to build stored strings
         * and check them.
         */
        const val LIST = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu"
        const val DOUBLE = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu"
    }
}
