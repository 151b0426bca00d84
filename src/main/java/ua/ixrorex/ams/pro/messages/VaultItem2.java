/*
 * Describes one stored vault file: its type, source path, stored file name, the key file it
 * belongs to, dimensions, date, size and rotation, all final. It adds two mutable fields for list
 * selection state. It is Serializable, and equality depends only on the source path.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.Serializable;

public class VaultItem2 implements Serializable {
    public final int type;
    public final String originFilePath;
    public final String vaultFileName;
    public final String keyFileName;
    public final int width;
    public final int height;
    public final long date;
    public final long sizeInBytes;
    public final int imageRotation;

    public boolean isSelected;
    /**
     * Starts at -1 until a position is assigned.
     */
    public int adapterPosition = -1;

    public VaultItem2(int type, String originFilePath, String vaultFileName, int width, int height, long date, long sizeInBytes, String keyFileName, int imageRotation) {
        this.type = type;
        this.originFilePath = originFilePath;
        this.vaultFileName = vaultFileName;
        this.width = width;
        this.height = height;
        this.date = date;
        this.sizeInBytes = sizeInBytes;
        this.keyFileName = keyFileName;
        this.imageRotation = imageRotation;


        this.isSelected = false;
    }

    /**
     * Two items are equal whenever their originFilePath strings match, whatever their key file or
     * stored name. List.contains or List.remove will therefore match any item with the same source
     * path.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof VaultItem2) {
            return this.originFilePath.equals(((VaultItem2)obj).originFilePath);
        } else {
            return false;
        }
    }

    /**
     * Covers every field except adapterPosition; VaultStorageImpl puts this text into its debug
     * log lines.
     */
    @Override
    public String toString() {
        return "VaultItem{" +
                "type=" + type +
                ", originFilePath='" + originFilePath + '\'' +
                ", vaultFileName='" + vaultFileName + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", date=" + date +
                ", sizeInBytes=" + sizeInBytes +
                ", keyFileName='" + keyFileName + '\'' +
                ", imageRotation=" + imageRotation +
                ", isSelected=" + isSelected +
                '}';
    }
}
