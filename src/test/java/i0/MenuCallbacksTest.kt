/*
 * i0.c_2's roles: presenter close and open-sub-menu callbacks, action-menu item
 * selection and mode change, and the cascading popup's delayed hover close.
 */
package i0

import android.os.Looper
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class MenuCallbacksTest {
    private val root = l.n_2()
    /**
     * Through f0_2, sub's k() resolves to root's, so root is the menu the close test expects to
     * find closed.
     */
    private val sub = l.f0_2(root, l.p_2())
    private val item = RoboMenuItem()
    private val heard = mutableListOf<Any>()
    private val presenter = m.l_2().apply {
        i = object : l.y_2 {
            // Records the menu it gets and whether root was already closed at that moment, so a
            // test can see the order of closing and calling back.
            override fun b(menu: l.n_2, closeAll: Boolean) { heard.addAll(listOf(menu, root.closed)) }
            override fun g(menu: l.n_2): Boolean { heard += menu; return true }
        }
    }

    @Test
    fun closeClosesRootMenuBeforeTellingCallback() {
        c_2(9, presenter).b(sub, true)
        assertEquals(listOf(sub, true), heard)
    }

    @Test
    fun openSubMenuForwardsOnlyForeignSubMenus() {
        // With g set to root, sub is forwarded and gives the callback's true, while root itself
        // gives false without reaching the callback; with no callback, even sub gives false.
        presenter.g = root
        assertTrue(c_2(9, presenter).g(sub))
        assertFalse(c_2(9, presenter).g(root))
        assertEquals(listOf(sub), heard)
        presenter.i = null
        assertFalse(c_2(9, presenter).g(sub))
    }

    @Test
    fun itemSelectedStopsAtFirstHandlingProvider() {
        val toolbar = Toolbar()
        @Suppress("UNCHECKED_CAST")
        val providers = toolbar.K.f as CopyOnWriteArrayList<w0.d0_2>
        val view = ActionMenuView()
        val roles = c_2(9, view)
        // With D unset there is no toolbar to ask, so no item counts as handled.
        assertFalse(roles.d(root, item))
        view.D = m.u2_2(toolbar)
        providers += w0.d0_2 { false }
        assertFalse(roles.d(root, item))
        providers += w0.d0_2 { true }
        // This provider fails the test if it is ever asked, proving the search stops at the first
        // provider that returns true.
        providers += w0.d0_2 { fail("asked after a handler"); true }
        assertTrue(roles.d(root, item))
    }

    @Test
    fun modeChangeReachesToolbar() {
        val toolbar = Toolbar()
        c_2(9, ActionMenuView().apply { y = m.u2_2(toolbar) }).i(root)
        assertSame(root, toolbar.modeChangedMenu)
    }

    private val menus = List(3) { l.n_2() }
    /**
     * The popup lists the three menus in order; hovering one is expected to schedule closing the
     * one after it on the main looper.
     */
    private val popup = l.h_2().apply { menus.forEach { l_3 += l.g_2(it) } }
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun hoverClosesNextMenuAfter200ms() {
        c_2(9, popup).l(menus[0], l.p_2())
        // At 199 ms the close is still pending; one more millisecond reaches its 200 ms delay.
        looper.idleFor(Duration.ofMillis(199))
        assertFalse(menus[1].closed)
        looper.idleFor(Duration.ofMillis(1))
        assertTrue(menus[1].closed)
    }

    @Test
    fun hoverOnUnknownOrLastMenuClosesNothing() {
        c_2(9, popup).l(l.n_2(), l.p_2())
        // A next scheduled time of zero means nothing was posted for a menu the popup does not
        // list.
        assertEquals(Duration.ZERO, looper.nextScheduledTaskTime)
        c_2(9, popup).l(menus[2], l.p_2())
        looper.idleFor(Duration.ofMillis(200))
        assertTrue(menus.none { it.closed })
    }

    @Test
    fun hoverExitCancelsPendingClose() {
        val roles = c_2(9, popup)
        roles.l(menus[0], l.p_2())
        // n, the hover exit, must take the pending close off the handler before its 200 ms pass.
        roles.n(menus[0], item)
        looper.idleFor(Duration.ofMillis(200))
        assertFalse(menus[1].closed)
    }
}
