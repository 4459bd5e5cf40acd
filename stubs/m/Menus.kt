// Stands for the menu library's action-menu presenter, toolbar callback and hover listener.
package m

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

class l_2 {
    @JvmField
    var i: l.y_2? = null

    @JvmField
    var g: l.n_2? = null
}

class u2_2(@JvmField val e: Toolbar) {
    fun i(menu: l.n_2) {
        e.modeChangedMenu = menu
    }
}

interface e2_2 {
    fun l(menu: l.n_2, item: l.p_2)

    fun n(menu: l.n_2, item: MenuItem)
}

interface z0_2
