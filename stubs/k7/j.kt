// Stands for the library's flow of an EditText's text: the text now, then after each change.
package k7

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.channel.awaitClose
import app.closing.CloseAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

class j(private val text: EditText) : Flow<Any?> {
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

    override suspend fun collect(collector: FlowCollector<Any?>) = changes.collect { collector.emit(it) }
}
