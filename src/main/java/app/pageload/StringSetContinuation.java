/*
 * Continuation frame for the registrar's setString: it keeps the resumed result and the step
 * label, and invokeSuspend calls setString again with null arguments plus this frame so it resumes from its
 * saved step.
 */
package app.pageload;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringSetContinuation extends ContinuationImpl {
    public Object result;
    public final SharedPreferencesAsyncApiRegistrar registrar;
    public int label;

    public StringSetContinuation(SharedPreferencesAsyncApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.registrar.setString(null, null, null, this);
    }
}
