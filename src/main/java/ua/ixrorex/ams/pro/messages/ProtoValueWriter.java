/*
 * Declares a closeable sink that writes single values keyed by an int tag, with one method per
 * value kind plus an explicit null.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.Closeable;

public interface ProtoValueWriter extends Closeable {

    void writeNull(int tag);

    void writeDouble(int tag, double value);

    void writeLong(int tag, long value);

    void writeString(int tag, String value);

    void writeBytes(int tag, byte[] value);
}
