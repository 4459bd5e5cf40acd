// Stands for Play services' request: a Parcelable carrying its text.
package q2

import android.os.Parcel
import android.os.Parcelable

class c_2(@JvmField val a: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(a)
    }
}
