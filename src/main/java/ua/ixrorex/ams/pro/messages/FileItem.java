/*
 * Wraps one file found in a cache directory as a selectable, sized entry. Its size is read from
 * disk once and cached, and exclusion and locking come from the parent directory. Name matching
 * compares, ignoring case, against the value FileExtensions.getExtension returns for the file
 * name, and equality follows the File.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.File;
import java.util.Collection;
import java.util.Collections;

/**
 * Represents a single file inside a cache directory
 *
 */
public class FileItem extends StorageItem implements CacheNode {

    private final File file;
    private final String displayPath;
    private final CacheDirectory parentDir;
    private final String fileName;
    /**
     * -1 marks "not read yet".
     */
    private long cachedSize = -1;
    private long cachedCount = -1;

    public FileItem(File file, CacheDirectory parentDir) {
        this.file = file;
        // Computed before parentDir is assigned, which works because getPath reads only the file.
        displayPath = getPath();
        this.parentDir = parentDir;
        // Holds the getExtension result, not the full name, and nameEquals and nameMatches compare
        // against it.
        fileName = com.avast.android.cleanercore.scanner.FileExtensions.getExtension(getName());
    }

    @Override
    public String getDisplayName() {
        return displayPath;
    }

    public String getName() {
        return file.getName();
    }

    public CacheDirectory getParentDir() {
        return parentDir;
    }

    /**
     * Returns the original file.
     */
    public File getFile() {
        return file;
    }

    @Override
    public String getPath() {
        return file.getAbsolutePath();
    }

    @Override
    public Collection<CacheDirectory> getCacheDirCollection() {
        return Collections.emptySet();
    }

    public boolean nameEquals(String fileName){
        return fileName.equalsIgnoreCase(this.fileName);
    }

    /**
     * True if any array has a match. With no arrays passed it returns false.
     */
    public boolean nameMatchesAny(String[]... fileNamesList) {
        for (String[] fileNames : fileNamesList) {
            if (nameMatches(fileNames)) {
                return true;
            }
        }

        return false;
    }

    public boolean nameMatches(String[] fileNames) {
        for (String fileName : fileNames) {
            if (fileName.equalsIgnoreCase(this.fileName)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public long getDeletableSize() {
        // Gives 0 when this item or its parent dir is excluded.
        return !isExcluded() && (parentDir == null || !parentDir.isExcluded()) ? getSize() : 0;
    }

    @Override
    public long getSize() {
        // Read once and cached, so later changes on disk are not seen. A missing file reads as 0
        // and stays 0.
        if (cachedSize < 0) {
            cachedSize = file.length();
        }
        return cachedSize;
    }

    @Override
    public boolean isExcluded() {
        return super.isExcluded() || (parentDir != null && parentDir.isExcluded());
    }

    public boolean isInLockedDir() {
        // True when the parent dir or any of its ancestors is locked.
        return getParentDir() != null && getParentDir().isLocked();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileItem)) return false;

        FileItem fileItem = (FileItem) o;

        // Items for the same File are equal whatever parent dir they were created with.
        return file.equals(fileItem.file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

}
