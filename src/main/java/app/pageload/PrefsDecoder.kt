/*
 * Turns the text of a platform-encoded string list, after its prefix, back into the list: Base64
 * to bytes, then ListMessageCodec.
 */
package app.pageload

import android.util.Base64

class PrefsDecoder {
    fun decode(encoded: String): List<*> = ListMessageCodec.INSTANCE.decodeList(Base64.decode(encoded, Base64.DEFAULT))
}
