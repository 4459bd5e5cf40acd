/*
 * The start: does the Flutter engine's part for the prefs plug-in, building its real classes on the
 * application context, writing a few values through each back end and printing what comes back.
 * Run by the README's start command; surefire leaves it out of the test run.
 */
package app.pageload

import android.util.Base64
import androidx.lifecycle.r0_2
import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsExample {
    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val decoder = PrefsDecoder()
        val options = SharedPreferencesPigeonOptions("example", false)
        val list = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + Base64.encodeToString(ListMessageCodec.INSTANCE.encodeList(listOf("tea", "milk")), Base64.NO_WRAP)

        val prefs = r0_2(context, decoder)
        prefs.setBool("flag", true, options)
        prefs.setDouble("ratio", 1.5, options)
        println("SharedPreferences: flag=${prefs.getBool("flag", options)} ratio=${prefs.getDouble("ratio", options)} keys=${prefs.getKeys(null, options)}")

        val host = ViewHost(context, decoder)
        val setters = SharedPreferencesAsyncApiRegistrar(host)
        runBlocking {
            host.setBool("dark", true, options)
            setters.setString("name", "Ada", options)
            setters.setInt("count", 3, options)
            setters.setEncodedStringList("shopping", list, options)
            println("file store: dark=${PageLoader("dark", host, 0)()} name=${PageLoader("name", host, 2)()} count=${PageLoader("count", host, 3)()}")
            val all = SharedPreferencesApiRegistrar(host).getAll(null, options)!!
            println("file store getAll: ${PrefsMessageCodec.INSTANCE.b(ByteBuffer.wrap(all))}")
        }
    }
}
