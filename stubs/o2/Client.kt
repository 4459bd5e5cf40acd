// Stands for Play services' client over a service binder, its service proxy, callback binder and parcel writer.
package o2

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

class h_2(private val binder: IBinder) : com.google.android.gms.common.internal.a_2() {
    override fun q(): Any = w_2(binder)
}

class w_2(binder: IBinder) : m2.a_2(binder, DESCRIPTOR) {
    companion object {
        const val DESCRIPTOR = "o2.w_2"
    }
}

/** Completes [completion] with the string that the service calls back with. */
class d_2(private val tag: Int, private val completion: t2.c_2) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        completion.complete(data.readString())
        return true
    }
}

object b_2 {
    fun b(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
