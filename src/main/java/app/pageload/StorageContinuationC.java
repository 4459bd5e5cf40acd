/*
 * Holds the suspended state of StorageCollector.emit: result keeps the value resumed with, label
 * tracks the step, and invokeSuspend calls emit again with null and this frame.
 */
package app.pageload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageContinuationC extends ContinuationImpl {
    public Object result;
    public final StorageCollector owner;
    public int label;

    public StorageContinuationC(StorageCollector ref, Continuation continuation) {
        super(continuation);
        owner = ref;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
