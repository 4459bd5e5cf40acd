/*
 * Holds the suspended state of OwnerFlow.collect: result keeps the value resumed with, label
 * tracks the step, and n calls collect again with null and this frame.
 */
package app.pageload;

public final class OwnerContinuationB extends t4.c_2 {
    public Object result;
    public final OwnerFlow owner;
    public int label;

    public OwnerContinuationB(OwnerFlow ref, t4.c_2 continuation) {
        super(continuation);
        owner = ref;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
