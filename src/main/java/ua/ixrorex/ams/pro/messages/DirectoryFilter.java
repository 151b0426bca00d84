/*
 * File filter that accepts an entry only when it is non-null and a directory, so listing with it
 * yields only subdirectories.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.File;
import java.io.FileFilter;

class DirectoryFilter
implements FileFilter {
    final FileShield.FolderScanner folderScanner;

    DirectoryFilter(FileShield.FolderScanner folderScanner) {
        this.folderScanner = folderScanner;
    }

    @Override
    public boolean accept(File file) {
        return file != null && file.isDirectory();
    }
}
