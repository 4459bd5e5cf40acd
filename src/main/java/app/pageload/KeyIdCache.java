/*
 * Keeps a weak, synchronized mapping from handles and source keys to long ids. resolveId invokes a
 * lazily fetched reflective method on the handle and caches the answer, using assignId on handle.c
 * when the method is missing, fails or returns 0. idOf prefers a source's own w value and
 * registers it under c so that later assignId calls agree. Generated ids all come from one static
 * counter shared by every caller of assignId.
 */
package app.pageload;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

// Ids come from the lookup method when it yields one, else negative ids counted down from -1.
public final class KeyIdCache {
    public static final KeyIdCache INSTANCE;
    /**
     * Next id to hand out; assignId gives its current value to a new key and then lowers it by
     * one.
     */
    public static long nextId;
    public static final Lazy lookupMethod;
    public static final WeakHashMap<Object, Long> ids;
    /**
     * Cache of resolveId results per handle; being weak, a handle's entry goes when the handle is
     * collected.
     */
    public static final WeakHashMap<a4.a_2, Long> longCache;

    static {
        KeyIdCache keyidcache;
        keyidcache = new KeyIdCache();
        INSTANCE = keyidcache;
        f.b_2 methodSupplier = new f.b_2(3);
        Lazy lazyMethod = LazyKt.lazy(methodSupplier);
        lookupMethod = lazyMethod;
        ids = new WeakHashMap<>();
        longCache = new WeakHashMap<>();
        nextId = -1L;
    }

    public final synchronized long resolveId(a4.a_2 handle) {
        WeakHashMap<a4.a_2, Long> weakHashMap = KeyIdCache.longCache;
        Long cached = weakHashMap.get(handle);
        if (cached == null) {
            KeyIdCache keyIdCache = KeyIdCache.INSTANCE;
            // The method is built once by the lazy holder and may be null, in which case no
            // reflective call is tried.
            Method method = (Method) KeyIdCache.lookupMethod.getValue();
            long longValue = 0L;
            if (method != null) {
                try {
                    Object invoked = method.invoke(handle, new Object[0]);
                    // getClass rejects a null result and the cast rejects a non-Long; either
                    // exception is caught and longValue stays 0.
                    invoked.getClass();
                    longValue = (Long) invoked;
                } catch (java.lang.Exception e) {
                    // falls back to a generated id below
                }
            }
            // A reflective id of 0 is treated the same as no id and triggers a generated one.
            if (longValue == 0L) {
                e4.f_2 resource = handle.c;
                resource.getClass();
                longValue = keyIdCache.assignId(resource);
            }
            cached = longValue;
            weakHashMap.put(handle, cached);
        }
        return cached.longValue();
    }

    public final synchronized long idOf(t3.c_2 source) {
        long storedId;
        long longValue;
        storedId = source.w;
        // Sources with w equal to 0 get a generated id keyed on c.
        if (storedId == 0L) {
            k.j sourceKey = source.c;
            sourceKey.getClass();
            longValue = this.assignId(sourceKey);
        } else {
            Map<Object, Long> mutableMap = KeyIdCache.ids;
            k.j sourceKey = source.c;
            // Putting the known id into ids overrides any id previously generated for this key.
            mutableMap.put(sourceKey, storedId);
            longValue = storedId;
        }
        return longValue;
    }

    public final synchronized long assignId(Object key) {
        Map<Object, Long> mutableMap;
        Long id;
        mutableMap = KeyIdCache.ids;
        id = mutableMap.get(key);
        if (id == null) {
            // Example: if nextId is -3, this key gets -3 and nextId becomes -4; keys already
            // present never touch the counter.
            long current = KeyIdCache.nextId;
            KeyIdCache.nextId = current - 1L;
            id = current;
            mutableMap.put(key, id);
        }
        return id.longValue();
    }
}
