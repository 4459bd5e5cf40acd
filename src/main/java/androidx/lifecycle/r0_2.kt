/*
 * A merged class in i0.c_2's layout: the tag `e` set by each constructor and the payload in `f`,
 * with `g` and `i` for the roles that hold more. Roles: the SharedPreferences backend of the
 * prefs plug-in (tag 0), PageLoader's flow that also receives the host (tag 1), and the
 * input-content holder built below API 25 (tag 2).
 */
package androidx.lifecycle

import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.preference.PreferenceManager
import app.pageload.FilteredPrefsCoroutine
import app.pageload.OwnerCollector
import app.pageload.PrefsDecoder
import app.pageload.PrefsValueLookupCoroutine
import app.pageload.SetBoolCoroutine
import app.pageload.SetDoubleCoroutine
import app.pageload.ViewHost
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions
import io.flutter.plugins.sharedpreferences.StringListResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

/**
 * Every payload field is typed Any?, so each member casts it back to the type its tag's
 * constructor stored, and none of those casts is checked.
 */
@Suppress("UNCHECKED_CAST")
class r0_2 : Flow<Any?> {
    /**
     * Set once by the chosen constructor and never changed; it is the only record of which layout
     * f, g and i follow.
     */
    @JvmField
    val e: Int

    /**
     * Holds the decoder for tag 0, the source flow for tag 1 or the content Uri for tag 2; g and i
     * change meaning with the tag in the same way.
     */
    @JvmField
    val f: Any?

    @JvmField
    val g: Any?

    @JvmField
    val i: Any?

    constructor(context: Context, decoder: PrefsDecoder) {
        e = 0
        f = decoder
        g = context
        // Tag 0 needs only the decoder and the context, so i stays null.
        i = null
    }

    constructor(pages: Flow<Any?>, request: q0.c_2, host: ViewHost) {
        e = 1
        f = pages
        g = request
        i = host
    }

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        e = 2
        f = contentUri
        g = description
        i = linkUri
    }

    /**
     * Works only on a tag-1 instance, where f, g and i are the flow, the request and the host.
     * Each map the flow emits reaches the collector as the decoded value stored under the request,
     * or as null when that key is absent.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = (f as Flow<Any?>).collect(OwnerCollector(collector, g as q0.c_2, i as ViewHost))

    /**
     * Each getter blocks the calling thread in runBlocking on a PrefsValueLookupCoroutine. The
     * trailing number, 0 to 5, picks the kind of value to look up, and the tests expect null for a
     * missing key.
     */
    fun getBool(key: String, options: SharedPreferencesPigeonOptions): Boolean? = runBlocking(block = PrefsValueLookupCoroutine(this, options, key, null, 0) as suspend CoroutineScope.() -> Boolean?)

    fun getDouble(key: String, options: SharedPreferencesPigeonOptions): Double? = runBlocking(block = PrefsValueLookupCoroutine(this, options, key, null, 1) as suspend CoroutineScope.() -> Double?)

    /**
     * Returns Long: the tests expect values written with putLong and with putInt both to come back
     * as Long.
     */
    fun getInt(key: String, options: SharedPreferencesPigeonOptions): Long? = runBlocking(block = PrefsValueLookupCoroutine(this, options, key, null, 2) as suspend CoroutineScope.() -> Long?)

    fun getPlatformEncodedStringList(key: String, options: SharedPreferencesPigeonOptions): List<String>? = runBlocking(block = PrefsValueLookupCoroutine(this, options, key, null, 3) as suspend CoroutineScope.() -> List<String>?)

    fun getString(key: String, options: SharedPreferencesPigeonOptions): String? = runBlocking(block = PrefsValueLookupCoroutine(this, options, key, null, 4) as suspend CoroutineScope.() -> String?)

    fun getStringList(key: String, options: SharedPreferencesPigeonOptions): StringListResult? = runBlocking(block = PrefsValueLookupCoroutine(this, options, key, null, 5) as suspend CoroutineScope.() -> StringListResult?)

    fun setBool(key: String, value: Boolean, options: SharedPreferencesPigeonOptions) = runBlocking(block = SetBoolCoroutine(this, options, key, value, null) as suspend CoroutineScope.() -> Unit)

    /**
     * The tests find the double stored as a string: the double prefix followed by its text, so 1.5
     * is kept as the prefix plus "1.5".
     */
    fun setDouble(key: String, value: Double, options: SharedPreferencesPigeonOptions) = runBlocking(block = SetDoubleCoroutine(this, options, key, value, null) as suspend CoroutineScope.() -> Unit)

    /**
     * The three filtered calls share FilteredPrefsCoroutine and are told apart by 0 for clear, 1
     * for getAll and 2 for getKeys. A null allowList lets every key through, but only boolean,
     * number and string values pass.
     */
    fun clear(allowList: List<String>?, options: SharedPreferencesPigeonOptions) = runBlocking(block = FilteredPrefsCoroutine(this, options, allowList, null, 0) as suspend CoroutineScope.() -> Unit)

    fun getAll(allowList: List<String>?, options: SharedPreferencesPigeonOptions): Map<String, Any> = runBlocking(block = FilteredPrefsCoroutine(this, options, allowList, null, 1) as suspend CoroutineScope.() -> Map<String, Any>)

    fun getKeys(allowList: List<String>?, options: SharedPreferencesPigeonOptions): List<String> = runBlocking(block = FilteredPrefsCoroutine(this, options, allowList, null, 2) as suspend CoroutineScope.() -> List<String>)

    companion object {
        // The named file when options give one, else the context's default preferences.
        @JvmStatic
        fun h(holder: r0_2, options: SharedPreferencesPigeonOptions): SharedPreferences {
            // Only a tag-0 holder has a Context in g; a holder with any other tag fails this cast.
            val context = holder.g as Context
            val fileName = options.fileName
            return if (fileName != null) context.getSharedPreferences(fileName, Context.MODE_PRIVATE) else PreferenceManager.getDefaultSharedPreferences(context)
        }
    }
}
