/*
 * Photo-typed vault item in one of three kinds, each fixed by its constructor: an image with
 * dimensions and a record, a file with a source, or an empty entry.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.File;

import ua.ixrorex.ams.pro.messages.VaultManager3.ErrorCode;

public class ImportItem extends VaultItem {

    public static final int KIND_IMAGE = 1;
    public static final int KIND_CREATE_PHOTO = 2;
    public static final int KIND_DELETED_NOTE = 3;

    private final int kind;
    private int width;
    private int height;
    private File file;

    public ImportItem(int width, int height, VaultItem2 record) {
        super(VaultItem.TYPE_PHOTO, true, null, record);
        this.kind = KIND_IMAGE;
        this.width = width;
        this.height = height;
    }

    /**
     * Only this kind is unselected and keeps a file; width and height stay 0.
     */
    public ImportItem(ErrorCode source, File file) {
        super(VaultItem.TYPE_PHOTO, false, source);
        this.kind = KIND_CREATE_PHOTO;
        this.file = file;
    }

    /**
     * Carries no source, record, file or size.
     */
    public ImportItem() {
        super(VaultItem.TYPE_PHOTO, true, null);
        this.kind = KIND_DELETED_NOTE;
    }

    public int getKind() {
        return kind;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
