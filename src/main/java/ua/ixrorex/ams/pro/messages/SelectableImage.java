/*
 * Serializable image entry holding a path, a media store id and a selection flag.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.Serializable;

public class SelectableImage implements Serializable, Selectable {
    public String mPath;
    public long mId;
    public boolean mIsSelected;

    public SelectableImage(String path, long id) {
        mPath = path;
        mId = id;
    }

    /**
     * Equality and hash use only the path; id and selection are ignored, so a reloaded image with
     * the same path equals the old one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SelectableImage that = (SelectableImage) o;

        return mPath != null ? mPath.equals(that.mPath) : that.mPath == null;

    }

    @Override
    public int hashCode() {
        return mPath != null ? mPath.hashCode() : 0;
    }

    @Override
    public boolean isSelected() {
        return mIsSelected;
    }

    @Override
    public void setSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
    }

}
