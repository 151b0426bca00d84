/*
 * Implements FileFactory by passing both overloads straight to the matching java.io.File
 * constructors, with no checks or path changes.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.File;

/**
 * Default <code>FileFactory</code> creating <code>java.io.File</code> instances.
 *
 */
public class DefaultFileFactory implements FileFactory {

    @Override
    public File createFile(File parent, String child) {
        return new File(parent, child);
    }

    @Override
    public File createFile(String pathname) {
        return new File(pathname);
    }
}
