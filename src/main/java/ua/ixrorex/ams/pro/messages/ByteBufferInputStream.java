/*
 * Exposes the remaining bytes of a ByteBuffer as an InputStream, advancing the buffer's position
 * as data is read. The constructor keeps the given buffer itself, so outside changes to its
 * position affect what is read.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferInputStream extends InputStream {
    private final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public synchronized int read() throws IOException {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Masks with 255 so bytes above 127 come back as 128..255 rather than negative values that
        // could be mistaken for end of stream.
        return this.buffer.get() & 255;
    }

    @Override
    public synchronized int read(byte[] bytes, int offset, int length) throws IOException {
        int min;
        int remaining = this.buffer.remaining();
        if (remaining == 0) {
            return -1;
        }
        // Reads fewer than length bytes when less remains. For example, length 10 with 4 remaining
        // copies 4 bytes and returns 4.
        min = Math.min(length, remaining);
        this.buffer.get(bytes, offset, min);
        return min;
    }
}
