/*
 * Collects written bytes in a list of fixed-size heap buffers, so growth never copies earlier
 * data, and joins them on demand. Writes fill currentChunk, which moves to chunks only when it is
 * full and more bytes arrive. toByteBuffer then copies every chunk plus the partly filled current
 * one into one buffer sized by the running byte count.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;

public class ChunkedByteBufferStream extends OutputStream {

	protected final List<ByteBuffer> chunks = new LinkedList<>();
	protected final int chunkSize;
	protected ByteBuffer currentChunk;

	protected int size = 0;

	public ChunkedByteBufferStream(int chunkSize) {
		this.chunkSize = chunkSize;
		// Each chunk holds at least 1024 bytes; chunkSize 100 still gives 1024-byte chunks.
		currentChunk = ByteBuffer.allocate(Math.max(1024, chunkSize));
	}

	protected void flushChunk() {
		((Buffer) currentChunk).flip();
		chunks.add(currentChunk);
		currentChunk = ByteBuffer.allocate(Math.max(1024, chunkSize));
	}

	@Override
	public synchronized void write(int b) throws IOException {
		if(currentChunk.remaining() == 0)
			flushChunk();
		currentChunk.put((byte) b);
		size++;
	}

	@Override
	public synchronized void write(byte[] buffer, int offset, int length) throws IOException {
		for(;;) {
			if(length <= 0)
				break;
			if(currentChunk.remaining() == 0)
				flushChunk();

			int toCopy = Math.min(currentChunk.remaining(), length);

			currentChunk.put(buffer, offset, toCopy);

			offset += toCopy;
			length -= toCopy;
			size += toCopy;
		}
	}

	public synchronized ByteBuffer toByteBuffer() {
		// A duplicate is flipped so currentChunk keeps its position and writing can continue
		// afterwards.
		ByteBuffer lastChunk = currentChunk.duplicate();
		((Buffer) lastChunk).flip();
		// If nothing was flushed yet, a view of the current chunk is returned, limited to the written
		// bytes.
		if(chunks.isEmpty())
			return lastChunk;

		// Example: with 1024-byte chunks and 1500 bytes written, one full chunk and 476 current
		// bytes fill a 1500-byte result.
		ByteBuffer resultBuffer = ByteBuffer.allocate(size);

		for(ByteBuffer buf : chunks)
			resultBuffer.put(buf.duplicate());
		resultBuffer.put(lastChunk);

		((Buffer) resultBuffer).flip();
		return resultBuffer;
	}

	public com.google.protobuf.ByteString toByteString() {
		return com.google.protobuf.ByteString.copyFrom(toByteBuffer());
	}

}
