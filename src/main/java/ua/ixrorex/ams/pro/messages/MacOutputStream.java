/*
 * Passes bytes through to a wrapped stream while feeding the same bytes into a Mac. After writing,
 * the caller can get a digest of exactly what was written.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Mac;

public class MacOutputStream extends OutputStream {

    private final Mac mac;
    private final OutputStream out;

    public MacOutputStream(Mac mac, OutputStream out) {
        this.mac = mac;
        this.out = out;
    }

    /**
     * doFinal also resets the Mac, so a second call covers only the bytes written after the first.
     */
    public byte[] computeDigest() {
        return mac.doFinal();
    }

    @Override
    public void write(int oneByte) throws IOException {
        // Only the low eight bits are fed to the Mac, matching the byte that
        // OutputStream.write(int) emits.
        mac.update((byte) oneByte);
        out.write(oneByte);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        mac.update(buffer);
        out.write(buffer);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        mac.update(buffer, offset, count);
        out.write(buffer, offset, count);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        try {
            close();
        } catch (IOException e) {
            // Ignore
        }
    }
}
