/*
 * Base model for one entry in a settings list, with an item type, title and subtitle resource ids,
 * an enabled flag, and a typed value that subclasses read and write. A title comes from its
 * resource when the id is nonzero and from getDefaultTitle otherwise. Subtitles follow the same
 * rule but are wrapped in an Observable. Both resource getters reject an id of -1.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

public abstract class SettingItem<T> {
    private ItemType type;
    private int titleResource;
    private int subtitleResource;
    private boolean enabled;

    public ItemType getType() {
        return this.type;
    }

    public int getTitleResource() {
        // An id of -1 throws here, while getTitle handles 0 itself before it calls this getter.
        if(this.titleResource == -1) {
            throw new RuntimeException("Invalid resource value. You should rather call the AbstractSettingItem.getItemTitle() method.");
        } else {
            return this.titleResource;
        }
    }

    public int getSubtitleResource() {
        if(this.subtitleResource == -1) {
            throw new RuntimeException("Invalid resource value. You should rather call the AbstractSettingItem.getItemSubtitle() method.");
        } else {
            return this.subtitleResource;
        }
    }

    protected io.reactivex.Observable<String> getDefaultSubtitle(Context context) {
        return io.reactivex.Observable.just("");
    }

    public String getTitle(Context context, Object... args) {
        // Example: titleResource 0 returns getDefaultTitle, which is empty unless overridden,
        // while a valid id is formatted with args by Context.getString.
        return this.titleResource == 0? this.getDefaultTitle(context):context.getString(this.getTitleResource(), args);
    }

    public io.reactivex.Observable<String> getSubtitle(Context context, Object... args) {
        return this.subtitleResource == 0? this.getDefaultSubtitle(context):io.reactivex.Observable.just(context.getString(this.getSubtitleResource(), args));
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getDefaultTitle(Context context) {
        return "";
    }

    public abstract void setValue(T value);

    public abstract T getValue();

    public boolean isAvailable() {
        return true;
    }

    public static enum ItemType {
        SWITCH,
        PARENT_SWITCH,
        EXTRA_VALUE_SWITCH,
        EXTRA_VALUE_PARENT_SWITCH,
        HEADER,
        SIMPLE_HEADER,
        PARENT,
        SEEKBAR,
        ENABLE;

        ItemType() {
        }

        public int getItemTypeId() {
            // Ids are ordinals, so SWITCH is 0 and ENABLE is 8, and reordering or inserting
            // constants changes the id of every later type.
            return this.ordinal();
        }

        public static ItemType getTypeFromId(int id) {
            // An id outside 0 to 8 throws ArrayIndexOutOfBoundsException.
            return values()[id];
        }
    }
}
