/*
 * Copies an input stream to an output stream in reads of up to 64 KiB until end of stream, then
 * flushes; neither stream is closed.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils2 {

	public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
		byte[] buf = new byte[65536];
		for(;;) {
			int read = inputStream.read(buf);
			if(read < 0)
				break;
			outputStream.write(buf, 0, read);
		}
		outputStream.flush();
	}

}
