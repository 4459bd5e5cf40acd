/*
 * Singleton codec that writes a value into bytes through the inherited k and reads bytes back as a
 * List through the inherited b.
 */
package app.pageload;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ListMessageCodec extends io.flutter.plugins.sharedpreferences.SharedPreferencesCodec {
    public static final ListMessageCodec INSTANCE;

    static {
        ListMessageCodec listMessageCodec;
        listMessageCodec = new ListMessageCodec();
        INSTANCE = listMessageCodec;
    }

    public final byte[] encodeList(Object value) {
        // A null value encodes to null rather than to an empty array.
        if (value == null) {
            return null;
        }
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        k(stream, value);
        byte[] array = stream.toByteArray();
        array.getClass();
        return array;
    }

    public final List decodeList(byte[] bytes) {
        bytes.getClass();
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        Object decoded = b(buffer);
        // A null decoded value throws here, and a value that is not a list throws at the cast.
        decoded.getClass();
        return (List) decoded;
    }
}
