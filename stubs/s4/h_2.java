// Stands for kotlin-stdlib's coroutine intrinsics.
package s4;

public final class h_2 {
    public static Object getCOROUTINE_SUSPENDED() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
