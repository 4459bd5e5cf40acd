/*
 * Holds the suspended state of the owner's f: result keeps the resumed value, label tracks the
 * step, and n calls f again with null and this frame.
 */
package app.pageload;

public final class ValueContinuation extends t4.c_2 {
    public Object result;
    public final i0.c_2 owner;
    public int label;

    public ValueContinuation(i0.c_2 ref, t4.c_2 continuation) {
        super(continuation);
        owner = ref;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.f(null, this);
    }
}
