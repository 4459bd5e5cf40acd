// Stands for kotlin's two-argument function type: invoke hands on to f.
package a5;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object f(Object receiver, Object completion);

    @Override
    default Object invoke(Object receiver, Object completion) {
        return f(receiver, completion);
    }
}
