/*
 * Holds the suspended state of OwnerFlow.collect: result keeps the resumed value, label tracks the
 * step, and invokeSuspend re-enters collect with a null argument and this frame.
 */
package app.pageload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuationA extends ContinuationImpl {
    public Object result;
    public final OwnerFlow owner;
    public int label;

    public OwnerContinuationA(OwnerFlow ref, ContinuationImpl continuation) {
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
