/*
 * Holds the suspended state of OwnerFlow.collect: result keeps the resumed value, label tracks the
 * step, and n re-enters collect with a null argument and this frame.
 */
package app.pageload;

public final class OwnerContinuationA extends t4.c_2 {
    public Object result;
    public final OwnerFlow owner;
    public int label;

    public OwnerContinuationA(OwnerFlow ref, t4.c_2 continuation) {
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
