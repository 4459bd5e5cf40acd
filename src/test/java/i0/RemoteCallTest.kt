/*
 * i0.c_2's roles: the remote call that writes code 63, the token, the request, a callback
 * binder and a null string, then completes the task when the service calls back.
 */
package i0

import android.os.Binder
import android.os.Parcel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteCallTest {
    private class Service : Binder() {
        val read = mutableListOf<Any?>()

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            read += code
            data.enforceInterface(o2.w_2.DESCRIPTOR)
            read += data.readInt()
            read += data.readString()
            val callback = data.readStrongBinder()
            read += data.readString()
            val answer = Parcel.obtain()
            answer.writeString("done")
            callback.transact(1, answer, null, 0)
            answer.recycle()
            reply?.writeNoException()
            return true
        }
    }

    @Test
    fun acceptSendsRequestAndCompletesTaskOnCallback() {
        val service = Service()
        val task = t2.c_2()
        c_2(40, q2.c_2("request")).accept(o2.h_2(service), task)
        assertEquals(listOf<Any?>(63, 1, "request", null), service.read)
        assertTrue(task.completed)
        assertEquals("done", task.result)
    }
}
