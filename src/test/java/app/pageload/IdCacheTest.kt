/*
 * Tests HandleIdCache and KeyIdCache alike: resolveId taking a handle's engine id or a generated,
 * cached one; idOf registering a source's own id or generating one; assignId counting down and
 * remembering keys. The counters are global, so ids are checked against nextId read before.
 */
package app.pageload

import org.junit.Assert.assertEquals
import org.junit.Test

class IdCacheTest {
    private class Cache(
        val name: String,
        val resolveId: (a4.a_2) -> Long,
        val idOf: (t3.c_2) -> Long,
        val assignId: (Any) -> Long,
        val nextId: () -> Long,
        val ids: MutableMap<Any, Long>,
    )

    private val caches = listOf(
        HandleIdCache.INSTANCE.let { Cache("Handle", it::resolveId, it::idOf, it::assignId, { HandleIdCache.nextId }, HandleIdCache.ids) },
        KeyIdCache.INSTANCE.let { Cache("Key", it::resolveId, it::idOf, it::assignId, { KeyIdCache.nextId }, KeyIdCache.ids) },
    )

    @Test
    fun assignIdCountsDownAndRemembersKeys() = caches.forEach { cache ->
        val next = cache.nextId()
        val key = Any()
        assertEquals(cache.name, next, cache.assignId(key))
        assertEquals(cache.name, next - 1, cache.nextId())
        assertEquals(cache.name, next, cache.assignId(key))
        assertEquals(cache.name, next - 1, cache.nextId())
    }

    @Test
    fun idOfRegistersOwnIdOrGeneratesOne() = caches.forEach { cache ->
        val next = cache.nextId()
        val own = k.j()
        assertEquals(cache.name, 42L, cache.idOf(t3.c_2(42L, own)))
        assertEquals(cache.name, 42L, cache.assignId(own))
        val none = k.j()
        assertEquals(cache.name, next, cache.idOf(t3.c_2(0L, none)))
        assertEquals(cache.name, next, cache.assignId(none))
        assertEquals(cache.name, next - 1, cache.nextId())
    }

    @Test
    fun resolveIdTakesEngineIdElseCachesGeneratedOne() = caches.forEach { cache ->
        val next = cache.nextId()
        assertEquals(cache.name, 7L, cache.resolveId(a4.a_2(e4.f_2(), 7L)))
        assertEquals(cache.name, next, cache.nextId())
        val handle = a4.a_2(e4.f_2(), 0L)
        assertEquals(cache.name, next, cache.resolveId(handle))
        // Forgetting the generated key's id shows the second answer comes from the handle cache.
        cache.ids.remove(handle.c)
        assertEquals(cache.name, next, cache.resolveId(handle))
        assertEquals(cache.name, next - 1, cache.nextId())
    }
}
