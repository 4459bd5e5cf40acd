/*
 * The plug-in's filtered clear and getAll over the file store; getAll answers with the values
 * encoded by PrefsMessageCodec.
 */
package io.flutter.plugins.sharedpreferences

import app.pageload.OwnerFlow
import app.pageload.PrefsMessageCodec
import app.pageload.PrefsValues
import app.pageload.ViewHost
import kotlinx.coroutines.flow.firstOrNull

class SharedPreferencesApiRegistrar(private val host: ViewHost) {
    suspend fun clear(allowList: List<String>?, options: SharedPreferencesPigeonOptions) {
        val allowSet = allowList?.toSet()
        host.store.c { prefs -> (prefs as Map<*, *>).filterNot { (key, value) -> PrefsValues.passesFilter((key as q0.c_2).name, value, allowSet) } }
    }

    suspend fun getAll(allowList: List<String>?, options: SharedPreferencesPigeonOptions): ByteArray? {
        val codec = PrefsMessageCodec.INSTANCE
        return codec.encodeMessage(OwnerFlow(host.store.q(), host, allowList).firstOrNull())
    }
}
