/*
 * The component of an application context, made once and kept in PrefsRegistry.registry; its
 * store wraps the file store that holds the plug-in's preferences.
 */
package app.pageload

import android.content.Context
import java.io.File

class ComponentAccessor private constructor(val store: Any) {
    companion object {
        @JvmStatic
        fun from(context: Context): ComponentAccessor {
            val application = context.applicationContext
            @Suppress("UNCHECKED_CAST")
            val registry = PrefsRegistry.registry as MutableMap<Any, ComponentAccessor>
            return synchronized(registry) {
                registry.getOrPut(application) {
                    ComponentAccessor(i0.c_2(14, n0.FileStore(File(application.filesDir, "datastore/shared_preferences.preferences_pb"))))
                }
            }
        }
    }
}
