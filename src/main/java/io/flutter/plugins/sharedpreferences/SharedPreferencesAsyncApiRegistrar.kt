/*
 * The plug-in's asynchronous setters over the file store: each writes one key through the host.
 */
package io.flutter.plugins.sharedpreferences

import app.pageload.ViewHost

class SharedPreferencesAsyncApiRegistrar(private val host: ViewHost) {
    suspend fun setString(key: String, value: String, options: SharedPreferencesPigeonOptions) {
        host.write(key, value)
    }

    suspend fun setInt(key: String, value: Long, options: SharedPreferencesPigeonOptions) {
        host.write(key, value)
    }

    suspend fun setEncodedStringList(key: String, value: String, options: SharedPreferencesPigeonOptions) {
        host.write(key, value)
    }
}
