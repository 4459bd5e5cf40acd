// Stands for AndroidX core's input content info on API 25 and up: holds the framework's InputContentInfo.
package k0

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

class f_2(uri: Uri, description: ClipDescription, linkUri: Uri?) {
    @JvmField
    val a = InputContentInfo(uri, description, linkUri)
}
