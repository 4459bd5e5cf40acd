// Stands for the library's flow of an EditText's text: the text now, then after each change.
package k7

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.channel.awaitClose
import app.closing.CloseAction
import kotlinx.coroutines.flow.callbackFlow

class j(private val text: EditText) : m5.d_2 {
    private val changes = callbackFlow {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                trySend(s.toString())
            }
        }
        trySend(text.text.toString())
        text.addTextChangedListener(watcher)
        awaitClose(CloseAction { text.removeTextChangedListener(watcher) })
    }

    override suspend fun f(collector: m5.e_2) = changes.collect { collector.emit(it) }
}
