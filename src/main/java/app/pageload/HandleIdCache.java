/*
 * Maps handles and source objects to long ids behind one lock on the singleton. resolveId tries a
 * lazily resolved reflective method on the handle first and, when that gives nothing usable, falls
 * back to assignId keyed on the handle's c field. idOf records a source's own nonzero w value
 * under its c key, or assigns one. All three maps are weak, so entries disappear once their keys
 * are collected, and every generated id comes from the one shared counter.
 */
package app.pageload;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

// Ids come from the lookup method when it yields one, else negative ids counted down from -1.
public final class HandleIdCache {
    public static final HandleIdCache INSTANCE;
    /**
     * Shared counter for generated ids; it is read and then decremented inside assignId, so each
     * new key takes the current value.
     */
    public static long nextId;
    public static final Lazy lookupMethod;
    public static final WeakHashMap<Object, Long> ids;
    /**
     * Per-handle results of resolveId, so the reflective lookup runs at most once for each live
     * handle.
     */
    public static final WeakHashMap<a4.a_2, Long> longCache;

    static {
        HandleIdCache handleidcache;
        handleidcache = new HandleIdCache();
        INSTANCE = handleidcache;
        f.b_2 methodSupplier = new f.b_2(2);
        Lazy lazyMethod = LazyKt.lazy(methodSupplier);
        lookupMethod = lazyMethod;
        ids = new WeakHashMap<>();
        longCache = new WeakHashMap<>();
        nextId = -1L;
    }

    public final synchronized long resolveId(a4.a_2 handle) {
        WeakHashMap<a4.a_2, Long> weakHashMap = HandleIdCache.longCache;
        Long cached = weakHashMap.get(handle);
        if (cached == null) {
            HandleIdCache handleIdCache = HandleIdCache.INSTANCE;
            // a() yields the lazily built method, which may be null; in that case the handle
            // always goes to the generated-id path.
            Method method = (Method) HandleIdCache.lookupMethod.getValue();
            long longValue = 0L;
            if (method != null) {
                try {
                    Object invoked = method.invoke(handle, new Object[0]);
                    // A null result throws here and a non-Long throws at the cast; both land in
                    // the catch and leave longValue at 0.
                    invoked.getClass();
                    longValue = (Long) invoked;
                } catch (java.lang.Exception e) {
                    // falls back to a generated id below
                }
            }
            // Zero means no id, so a reflective result of 0 is also replaced by a generated one.
            if (longValue == 0L) {
                e4.f_2 resource = handle.c;
                resource.getClass();
                longValue = handleIdCache.assignId(resource);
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
        // A w of 0 means the source carries no id of its own.
        if (storedId == 0L) {
            k.j sourceKey = source.c;
            sourceKey.getClass();
            longValue = this.assignId(sourceKey);
        } else {
            Map<Object, Long> mutableMap = HandleIdCache.ids;
            k.j sourceKey = source.c;
            // Storing the known id under c makes later assignId calls for the same key return it
            // instead of drawing a new one.
            mutableMap.put(sourceKey, storedId);
            longValue = storedId;
        }
        return longValue;
    }

    public final synchronized long assignId(Object key) {
        Map<Object, Long> mutableMap;
        Long id;
        mutableMap = HandleIdCache.ids;
        id = mutableMap.get(key);
        if (id == null) {
            // Example: with nextId at -1 a new key gets -1 and nextId becomes -2; a repeated key
            // returns its stored id and leaves the counter alone.
            long current = HandleIdCache.nextId;
            HandleIdCache.nextId = current - 1L;
            id = current;
            mutableMap.put(key, id);
        }
        return id.longValue();
    }
}
