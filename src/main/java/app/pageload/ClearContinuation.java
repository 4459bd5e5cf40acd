/*
 * Continuation frame for SharedPreferencesApiRegistrar.clear: it keeps the resumed result and step
 * label, and invokeSuspend calls clear again with null arguments and this frame so the call can resume its
 * state.
 */
package app.pageload;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public final SharedPreferencesApiRegistrar registrar;
    public int label;

    public ClearContinuation(SharedPreferencesApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.registrar.clear(null, null, this);
    }
}
