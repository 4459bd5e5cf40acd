/*
 * The store host: the context whose component holds the store, and the decoder that reads lists
 * back. Each setter writes one key through the store.
 */
package app.pageload

import android.content.Context
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions

class ViewHost(val context: Context, val decoder: PrefsDecoder) {
    suspend fun setBool(key: String, value: Boolean, options: SharedPreferencesPigeonOptions) {
        write(key, value)
    }

    internal val store: n0.g_2
        get() = ComponentAccessor.from(context).store as n0.g_2

    internal suspend fun write(key: String, value: Any) {
        store.c { prefs -> (prefs as Map<*, *>) + (q0.c_2(key) to value) }
    }
}
