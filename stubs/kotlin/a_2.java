// Stands for kotlin-stdlib's Result.throwOnFailure.
package kotlin;

public final class a_2 {
    public static void a(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
