/*
 * Writes one boolean under a fixed key as a suspend lambda that never suspends. invoke creates a copy
 * through create that carries the same holder, options, key and value and is bound to the caller's
 * completion, then runs its invokeSuspend with Unit.
 */
package app.pageload;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetBoolCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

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
    public final Object invoke(Object receiver, Object completion) {
        j5.t_2 scope;
        Continuation continuation;
        scope = (j5.t_2) receiver;
        continuation = (Continuation) completion;
        return ((SetBoolCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        String key;
        boolean value;
        key = this.key;
        value = this.value;
        return new SetBoolCoroutine(prefsHolder, options, key, value, completion);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(state);
        // apply queues the write and returns without waiting for the disk, so Unit comes back
        // before the value is persisted; a later read on the same instance already sees it.
        androidx.lifecycle.r0_2.h(prefsHolder, options).edit().putBoolean(key, value).apply();
        return Unit.INSTANCE;
    }
}
