/*
 * Continuation frame for the registrar's setEncodedStringList: it keeps the resumed result and the
 * step label, and invokeSuspend calls setEncodedStringList again with null arguments and this frame so the
 * call resumes from its saved step.
 */
package app.pageload;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EncodedStringListContinuation extends ContinuationImpl {
    public Object result;
    public final SharedPreferencesAsyncApiRegistrar registrar;
    public int label;

    public EncodedStringListContinuation(SharedPreferencesAsyncApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.registrar.setEncodedStringList(null, null, null, this);
    }
}
