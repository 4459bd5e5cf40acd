/*
 * Holds the suspended state of the owner's collect: result keeps the resumed value, label tracks the
 * step, and invokeSuspend calls collect again with null and this frame.
 */
package app.pageload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object result;
    public final i0.c_2 owner;
    public int label;

    public ValueContinuation(i0.c_2 ref, ContinuationImpl continuation) {
        super(continuation);
        owner = ref;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
