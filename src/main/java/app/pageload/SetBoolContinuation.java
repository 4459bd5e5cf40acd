/*
 * Holds the suspended state of ViewHost.setBool: result keeps the resumed value, label tracks the
 * step, and invokeSuspend calls setBool again with placeholder arguments and this frame.
 */
package app.pageload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetBoolContinuation extends ContinuationImpl {
    public Object result;
    public final ViewHost owner;
    public int label;

    public SetBoolContinuation(ViewHost host, Continuation continuation) {
        super(continuation);
        this.owner = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.setBool(null, false, null, this);
    }
}
