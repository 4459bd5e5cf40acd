// Stands for AndroidX core's calls on the framework's ContentInfo.Builder.
package a0

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object e_2 {
    fun m(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    fun t(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    fun u(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }

    fun v(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }
}
