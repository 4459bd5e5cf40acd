/*
 * Stores one double under a fixed key as a suspend lambda. SharedPreferences is given no double
 * slot here; instead the value is written as a string made of a fixed prefix followed by the
 * double's text. invoke creates a copy through create bound to the caller's completion and runs its invokeSuspend at
 * once with Unit, and invokeSuspend returns Unit without suspending.
 */
package app.pageload;

import android.content.SharedPreferences;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetDoubleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final androidx.lifecycle.r0_2 prefsHolder;
    public final SharedPreferencesPigeonOptions options;
    public final String key;
    public final double value;

    public SetDoubleCoroutine(androidx.lifecycle.r0_2 holder, SharedPreferencesPigeonOptions prefsOptions, String str, double d, Continuation continuation) {
        super(2, continuation);
        this.prefsHolder = holder;
        this.options = prefsOptions;
        this.key = str;
        this.value = d;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        j5.t_2 scope;
        Continuation continuation;
        scope = (j5.t_2) receiver;
        continuation = (Continuation) completion;
        return ((SetDoubleCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        String key;
        double d;
        key = this.key;
        d = this.value;
        return new SetDoubleCoroutine(prefsHolder, options, key, d, completion);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(state);
        // The editor comes from the store chosen by prefsHolder and options, which is the same
        // lookup the read paths use.
        final SharedPreferences.Editor edit = androidx.lifecycle.r0_2.h(prefsHolder, options).edit();
        // the double is stored as a prefixed string
        String encoded = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + value;
        // Example: a value of 1.5 gives the prefix followed by "1.5", and 1e10 gives the prefix
        // followed by "1.0E10", using Java's double-to-string form; apply then writes it
        // asynchronously.
        edit.putString(key, encoded).apply();
        return Unit.INSTANCE;
    }
}
