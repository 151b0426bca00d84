/*
 * Bindable state for an import progress card, holding a percentage and a pluralised status line.
 * From these it derives the label text, the status string resource, the bar drawable and the
 * visibility. Each setter notifies the bound properties that depend on its value, so the view
 * refreshes after setProgress or updateStatusText.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import ua.ixrorex.ams.pro.R;

public class ProgressCardViewModel extends ObservableViewModel {

    private int progress;
    private String status;
    private final Context context;

    public ProgressCardViewModel(Context context) {
        this.context = context;
    }

    public String getProgressText() {
        return String.valueOf(progress) + "%";
    }

    public String getStatus() {
        return status;
    }

    public int getStatusTextRes() {
        if (!isComplete()) {
            return R.string.vault_import_photos_progress_card_process_status_line_in_progress;
        }

        return R.string.vault_import_photos_progress_card_process_status_line_success;
    }

    public int getProgress() {
        return progress;
    }

    public Drawable getStatusDrawable() {

        if (!isComplete()) {
            return ContextCompat.getDrawable(context, R.drawable.progress_drawable_orange);
        }

        return ContextCompat.getDrawable(context, R.drawable.progress_drawable_green);
    }

    public int getProgressVisibility() {
        // Visible only when complete; while in progress this returns GONE.
        return !isComplete() ? View.GONE : View.VISIBLE;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyChanges(53, 67, 78, 70, 103);
    }

    public void updateStatusText(int quantity, int importedCount) {
        // quantity picks the plural form and fills the second placeholder, and importedCount fills
        // the first. Example: 3 of 5 passes the arguments 3 and 5, with the form chosen for 5.
        status = context.getResources().getQuantityString(R.plurals.vault_import_photos_card_photos_status_line, quantity, importedCount, quantity);
        notifyChanges(77);
    }

    /**
     * Only exactly 100 counts as complete; any other value, including one above 100, gives the
     * in-progress text and the orange drawable.
     */
    private boolean isComplete() {
        return progress == 100;
    }

}
