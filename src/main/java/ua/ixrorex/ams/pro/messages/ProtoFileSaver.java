/*
 * Writes a protobuf ByteString over a file's contents, but refuses to write empty data.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProtoFileSaver {

  public static void save(File file, com.google.protobuf.ByteString proto) throws IOException {
    // Empty data never overwrites an existing file, which keeps its old contents; if the file does
    // not exist yet, EOFException tells the caller nothing was saved.
    if (proto.size() == 0) {
      SecureLineLog.logger.warn("Zero length data! Not saving (file: " + file.getAbsolutePath() + ").");
      if (!file.exists()) {
        throw new EOFException("Zero length data!");
      } else {
        return;
      }
    }

    FileOutputStream fos = new FileOutputStream(file);
    try {
      fos.write(proto.toByteArray());
      fos.flush();
    } finally {
      fos.close();
    }
  }
}
