/*
 * Singleton codec over e4.s_2 that writes a value to a byte array through the inherited k and
 * reads values through the inherited f.
 */
package app.pageload;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class PrefsMessageCodec extends e4.s_2 {
    public static final PrefsMessageCodec INSTANCE;

    static {
        PrefsMessageCodec prefsmessagecodec;
        prefsmessagecodec = new PrefsMessageCodec();
        INSTANCE = prefsmessagecodec;
    }

    public final byte[] encodeMessage(Object value) {
        // A null value encodes to null, not to an empty array.
        if (value == null) {
            return null;
        }
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        super.k(stream, value);
        byte[] array = stream.toByteArray();
        array.getClass();
        return array;
    }

    @Override
    public final Object f(byte type, ByteBuffer buffer) {
        // A null buffer throws here before the superclass is called.
        buffer.getClass();
        return super.f(type, buffer);
    }
}
