/*
 * Provides display strings for a photo's details. Each getter returns an empty string until
 * setPhoto supplies a photo, and setPhoto notifies every binding at once.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

import ua.ixrorex.ams.pro.R;

public class PhotoInfoViewModel extends ObservableViewModel {

    private Context context;
    private VaultItem2 photo;

    public PhotoInfoViewModel(Context context) {
        // Only the application context is kept, so the context passed in, such as an activity, is
        // not retained.
        this.context = context.getApplicationContext();
    }

    public void setPhoto(VaultItem2 photo) {
        this.photo = photo;
        notifyChange();
    }

    public String getFileName() {
        return photo == null ? "" : photo.vaultFileName;
    }

    public String getSizeText() {
        return photo == null ? "" : ByteFormatter.formatBytes(photo.sizeInBytes, 1, true, true);
    }

    public String getOriginPath() {
        return photo == null ? "" : photo.originFilePath;
    }

    /**
     * Date.setTime takes photo.date as epoch milliseconds, and the date and time are formatted
     * with the device's locale settings.
     */
    public String getModifiedText() {
        if (photo == null) {
            return "";
        }
        Date date = new Date();
        date.setTime(photo.date);
        return context.getString(R.string.vault_photo_info_modified) + " " +
                DateFormat.getDateFormat(context).format(date) + " " +
                DateFormat.getTimeFormat(context).format(date);
    }

    public String getDimensionsText() {
        return photo == null ? "" : photo.width + " x " + photo.height;
    }
}
