// Stands for AndroidX core's ContentInfoCompat: its value, builder and the compat value itself.
package i0

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

interface d_2 {
    fun a(): ClipData

    fun h(): Int

    fun j(): ContentInfo

    fun o(): Int
}

interface f_2 {
    fun build(): g_2

    fun m(uri: Uri?)

    fun r(flags: Int)

    fun setExtras(bundle: Bundle?)
}

class g_2(@JvmField val a: d_2)
