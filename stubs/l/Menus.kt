// Stands for the menu library: menus, items, their callbacks and the cascading popup.
package l

import android.os.Handler
import android.os.Looper
import android.view.MenuItem

open class n_2 {
    @JvmField
    var closed = false

    open fun k(): n_2 = this

    fun c(allMenusAreClosing: Boolean) {
        closed = true
    }
}

class p_2

class f0_2(@JvmField val z: n_2, @JvmField val A: p_2?) : n_2() {
    override fun k(): n_2 = z.k()
}

interface y_2 {
    fun b(menu: n_2, closeAll: Boolean)

    fun g(menu: n_2): Boolean
}

interface l_2 {
    fun d(menu: n_2, item: MenuItem): Boolean

    fun i(menu: n_2)
}

class g_2(@JvmField val b: n_2)

class h_2 {
    @JvmField
    val j = Handler(Looper.getMainLooper())

    @JvmField
    val l_3 = ArrayList<g_2>()
}

class f_2(
    private val hoverListener: m.e2_2,
    private val nextInfo: g_2?,
    private val item: p_2,
    private val menu: n_2,
) : Runnable {
    override fun run() {
        // Unlike AppCompat's cascading popup, this only closes the next menu and never opens the
        // hovered item's sub-menu.
        nextInfo?.b?.c(false)
    }
}
