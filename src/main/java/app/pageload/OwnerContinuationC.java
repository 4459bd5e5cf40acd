/*
 * Holds the suspended state of OwnerCollector.emit: result keeps the value resumed with, label
 * tracks the step, and invokeSuspend re-enters emit with a null argument and this frame.
 */
package app.pageload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuationC extends ContinuationImpl {
    public Object result;
    public final OwnerCollector owner;
    public int label;

    public OwnerContinuationC(OwnerCollector collector, Continuation continuation) {
        super(continuation);
        owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
