// Stands for AppCompat's ActionMenuView and Toolbar: the fields that the menu callbacks read.
package androidx.appcompat.widget

import java.util.concurrent.CopyOnWriteArrayList

class ActionMenuView {
    @JvmField
    var D: Any? = null

    @JvmField
    var y: m.u2_2? = null
}

class Toolbar {
    @JvmField
    val K = i0.c_2(16, CopyOnWriteArrayList<w0.d0_2>())

    @JvmField
    var modeChangedMenu: l.n_2? = null
}
