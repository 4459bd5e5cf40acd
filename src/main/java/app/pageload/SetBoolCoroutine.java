/*
 * Writes one boolean under a fixed key as a suspend lambda that never suspends. f creates a copy
 * through k that carries the same holder, options, key and value and is bound to the caller's
 * completion, then runs its n with Unit.
 */
package app.pageload;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SetBoolCoroutine extends t4.h_2 implements a5.p_2 {

    public final androidx.lifecycle.r0_2 prefsHolder;
    public final SharedPreferencesPigeonOptions options;
    public final String key;
    public final boolean value;

    public SetBoolCoroutine(androidx.lifecycle.r0_2 holder, SharedPreferencesPigeonOptions prefsOptions, String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.prefsHolder = holder;
        this.options = prefsOptions;
        this.key = str;
        this.value = z;
    }

    @Override
    public final Object f(Object receiver, Object completion) {
        j5.t_2 scope;
        Continuation continuation;
        scope = (j5.t_2) receiver;
        continuation = (Continuation) completion;
        return ((SetBoolCoroutine) this.k(scope, continuation)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object input, Continuation completion) {
        String key;
        boolean value;
        key = this.key;
        value = this.value;
        return new SetBoolCoroutine(prefsHolder, options, key, value, completion);
    }

    @Override
    public final Object n(Object state) {
        s4.h_2.getCOROUTINE_SUSPENDED();
        kotlin.a_2.a(state);
        // apply queues the write and returns without waiting for the disk, so Unit comes back
        // before the value is persisted; a later read on the same instance already sees it.
        androidx.lifecycle.r0_2.h(prefsHolder, options).edit().putBoolean(key, value).apply();
        return Unit.INSTANCE;
    }
}
