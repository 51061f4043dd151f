/*
 * Exposes the ByteArrayOutputStream's internal array without copying; only its first size() bytes
 * hold written data.
 */
package app.text;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {

    public ExposedByteStream(int size) {
        super(size);
    }

    public final byte[] getBuffer() {
        return buf;
    }
}
