/*
 * Wraps a single payload `f` whose type is chosen by the tag `e`, and exposes it through many
 * interfaces. Each constructor sets the pair together, and each method casts `f` to the one type
 * it expects. A method called on an instance built for another role throws ClassCastException.
 * Roles seen here include content-info wrapper and builder, menu and popup callbacks, flows, a
 * location list, atomic values and a state holder.
 */
package i0

import android.content.ClipData
import android.content.ClipDescription
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.widget.ActionMenuView
import app.support.Failures
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import m.e2_2
import m.u2_2

class c_2 : d_2, f_2, e2_2, Flow<Any?>, l.y_2, l.l_2, m.z0_2, d2.k_2, n0.g_2, s6.c_2 {
    /**
     * Role tag set only by the constructors; `f()` and `toString()` branch on it.
     */
    @JvmField
    val e: Int

    /**
     * Payload whose runtime type depends on `e`.
     */
    @JvmField
    val f: Any?

    constructor(id: Int) {
        e = id
        // For example, id 20 gives an access-ordered LinkedHashMap (third argument true), and any
        // id not listed, such as 3, gives AtomicInteger(0).
        f = when (id) {
            15 -> m5.q_2(n0.w0_2.b)
            20 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            27 -> io.flutter.view.i0_2(v5.d_2.h)
            else -> AtomicInteger(0)
        }
    }

    constructor(list: ArrayList<*>) {
        e = 23
        // The read-only view still reflects later changes to the passed list, but callers of `f`
        // cannot modify it.
        f = Collections.unmodifiableList(list)
    }

    constructor(id: Int, value: Any?) {
        e = id
        f = value
    }

    constructor(initial: Boolean) {
        e = 21
        f = AtomicBoolean(initial)
    }

    constructor(text: EditText) {
        e = 29
        f = k7.j(text)
    }

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        e = 4
        // Picks the implementation by API level; both take the same three arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            f = k0.f_2(contentUri, description, linkUri)
        } else {
            f = androidx.lifecycle.r0_2(contentUri, description, linkUri)
        }
    }

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        e = 12
        f = block
    }

    constructor(info: ContentInfo) {
        e = 1
        f = info
    }

    constructor(clip: ClipData, source: Int) {
        e = 0
        f = ContentInfo.Builder(clip, source)
    }

    /**
     * Valid only when `f` is a ContentInfo (tag 1, or built via `build()`).
     */
    override fun a(): ClipData = (f as ContentInfo).clip

    /**
     * Parcel writes must stay in this order (request, callback binder, null string) because the
     * receiver reads fields in sequence; `completion` is reached only through the callback.
     */
    override fun accept(client: Any?, task: Any?) {
        val completion = task as t2.c_2
        val gmsClient: com.google.android.gms.common.internal.a_2 = client as o2.h_2
        val request = f as q2.c_2
        val service: m2.a_2 = gmsClient.q() as o2.w_2
        val callback = o2.d_2(0, completion)
        val parcel = service.a()
        o2.b_2.b(parcel, request)
        parcel.writeStrongBinder(callback)
        parcel.writeString(null)
        service.b(parcel, 63)
    }

    override fun b(menu: l.n_2, closeAll: Boolean) {
        if (menu is l.f0_2) {
            // Only for an `l.f0_2` menu, `c(false)` is called on `z.k()` before the presenter
            // callback is told.
            menu.z.k().c(false)
        }
        val callback: l.y_2? = (f as m.l_2).i
        if (callback != null) {
            callback.b(menu, closeAll)
        }
    }

    override fun build(): g_2 = g_2(c_2((f as ContentInfo.Builder).build()))

    /**
     * The transform is wrapped in `q0.b_2` and handed to the wrapped `n0.g_2`.
     */
    override suspend fun c(transform: suspend (Any?) -> Any?): Any? =
        (f as n0.g_2).c(q0.b_2(transform, null, 0))

    /**
     * Returns true at the first provider whose `a.p()` is true; false with no listener or no such
     * provider.
     */
    override fun d(menu: l.n_2, item: MenuItem): Boolean {
        val listener = (f as ActionMenuView).D
        if (listener != null) {
            @Suppress("UNCHECKED_CAST")
            for (provider in (listener as u2_2).e.K.f as CopyOnWriteArrayList<w0.d0_2>) {
                if (provider.a.p()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * No-op for this role.
     */
    override fun e(value: Int) {}

    /**
     * Tag 8 and tags other than 12 adapt the collector with `l4.n1` modes 0 and 1. Tag 12 runs the
     * stored block against a collector bound to the current coroutine context.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (e) {
            8 -> (f as Flow<Any?>).collect(l4.n1(collector, 0))
            12 -> {
                val safeCollector = n5.h_2(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (f as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even if the block throws or is cancelled, so the safe collector is
                    // always released.
                    safeCollector.o()
                }
            }
            else -> (f as k7.j).collect(l4.n1(collector, 1))
        }
    }

    override fun g(menu: l.n_2): Boolean {
        val menuPresenter = f as m.l_2
        // The presenter's own root menu `g` is never forwarded. For others, `A!!` throws if `A` is
        // null before the callback is asked.
        if (menu !== menuPresenter.g) {
            (menu as l.f0_2).A!!
            val callback: l.y_2? = menuPresenter.i
            if (callback != null) {
                return callback.g(menu)
            }
        }
        return false
    }

    override fun h(): Int = (f as ContentInfo).flags

    override fun i(menu: l.n_2) {
        val toolbarCallback: u2_2? = (f as ActionMenuView).y
        if (toolbarCallback != null) {
            toolbarCallback.i(menu)
        }
    }

    override fun j(): ContentInfo = f as ContentInfo

    override fun k(value: Int) {}

    /**
     * Locates `menu` in `l_3` by identity and schedules work for the entry after it. For example,
     * with three entries and `menu` at index 2, the next entry is null.
     */
    override fun l(menu: l.n_2, item: l.p_2) {
        val popup = f as l.h_2
        val handler = popup.j
        val none: l.g_2? = null
        // A null token clears every pending post on this handler, not just those for `menu`.
        handler.removeCallbacksAndMessages(null)
        val menuInfos = popup.l_3
        val size = menuInfos.size
        // Finds the hovered menu and posts for the one after it.
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (menuInfos[index] as l.g_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < menuInfos.size) menuInfos[index] as l.g_2 else none
        // Using `menu` as the token lets `n()` cancel exactly these posts; the delay is 200 ms
        // from now.
        handler.postAtTime(l.f_2(this, nextInfo, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun m(uri: Uri?) {
        (f as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun n(menu: l.n_2, item: MenuItem) {
        (f as l.h_2).j.removeCallbacksAndMessages(menu)
    }

    override fun o(): Int = (f as ContentInfo).source

    override fun p(value: Int, amount: Float) {}

    override fun q(): Flow<Any?> = (f as n0.g_2).q()

    override fun r(flags: Int) {
        (f as ContentInfo.Builder).setFlags(flags)
    }

    override fun setExtras(bundle: Bundle?) {
        (f as ContentInfo.Builder).setExtras(bundle)
    }

    fun t(): n0.v0_2 = (f as m5.q_2).a() as n0.v0_2

    override fun toString(): String = when (e) {
        1 -> "ContentInfoCompat{${f as ContentInfo}}"
        else -> super.toString()
    }

    /**
     * Returns the single location stored by `s()`, or null when none was given.
     */
    fun u(): Location? {
        val locations = f as List<*>
        if (locations.isEmpty()) {
            return null
        }
        return locations[0] as Location
    }

    // Retries until the state flow accepts the new state.
    fun w(state: n0.v0_2) {
        val stateFlow = f as m5.q_2
        var current: Any?
        var next: Any?
        do {
            // Current `o0` or the `w0_2.b` singleton is replaced by `state`. `l0_2` is kept.
            // `n0_2` fails through Failures.illegalState without writing, and anything else throws.
            current = stateFlow.a()
            next = current as n0.v0_2
            if (next !is n0.o0 && next != n0.w0_2.b) {
                if (next !is n0.c_2) {
                    if (next !is n0.l0_2) {
                        if (next !is n0.n0_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        Failures.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return
                    }
                } else if (state.a > (next as n0.c_2).a) {
                    // Only a strictly larger `a` wins: current 3, new 5 replaces it, while 5
                    // against 5 keeps the current value.
                    next = state
                }
            } else {
                next = state
            }
            // Nulls on both sides are mapped to `n5.g_2.a` before `c` is tried. If `c` fails
            // because another writer changed the value, the loop reads again.
            val nullSymbol = n5.g_2.a
            if (current == null) {
                current = nullSymbol
            }
            if (next == null) {
                next = nullSymbol
            }
        } while (!stateFlow.c(current, next))
    }

    companion object {
        @JvmStatic
        fun s(location: Location?): c_2 {
            val list = ArrayList<Location>()
            if (location != null) {
                list.add(location)
            }
            return c_2(list)
        }

        // Digits '0'..'9', '#' or '*'.
        @JvmStatic
        fun v(code: Int): Boolean = 48 <= code && code <= 57 || code == 35 || code == 42
    }
}
