package ua.ixrorex.ams.pro.messages;

import java.io.File;

/**
 * Interface of a wrapping class, which hides the process of file creation
 */
public interface FileFactory {

    File createFile(File dir, String child);

    File createFile(String file);
}
