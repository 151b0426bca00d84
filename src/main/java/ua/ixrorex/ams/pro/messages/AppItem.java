/*
 * Represents an app entry with a display name, package name and optional score. Items sort so that
 * higher scores come first, with ties broken by case-insensitive name order. A click on a bound
 * view reaches the item through onItemClickListener, which forwards to whichever
 * OnAppClickListener was set last and passes the item itself. Equality and hashing use only name
 * and package, so two items with different scores can still be equal.
 */
package ua.ixrorex.ams.pro.messages;

import android.view.View;

import java.util.Locale;

public class AppItem implements Comparable {

    private final String name;
    /**
     * Shared listener to attach to views. It reads clickListener at click time, so a listener set
     * after binding still takes effect, and a click with no listener set is ignored.
     */
    public final View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (clickListener != null)
                clickListener.onItemClick(view, AppItem.this);
        }
    };
    private final String packageName;
    private final Float score;
    private OnAppClickListener clickListener;

    public AppItem(String name, String packageName, Float score) {
        this.name = name;
        this.packageName = packageName;
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public Float getScore() {
        return score;
    }

    public void setOnItemClickListener(OnAppClickListener listener) {
        clickListener = listener;
    }

    /**
     * Equal items return 0 at once. Otherwise items order by score descending, then by lower-cased
     * name; a non-null score sorts before a null one, and a non-null name before a null one.
     * Example: scores 4.5 and 3.0 give Float.compare = 1, which is negated to -1, so the 4.5 item
     * comes first.
     */
    public int compareWith(AppItem other) {
        if (equals(other)) {
            return 0;
        }

        Float localScore = getScore();
        Float otherScore = other.getScore();

        if (localScore != null && otherScore != null) {
            int scoreCompare = Float.compare(localScore, otherScore) * -1;
            if (scoreCompare != 0) {
                return scoreCompare;
            }
        } else if (localScore != null) {
            return -1;
        } else if (otherScore != null) {
            return 1;
        }

        String localName = getName();
        String otherName = other.getName();

        if (localName != null && otherName != null) {
            // Locale.US keeps lower-casing independent of the device locale, so the sort order is
            // the same on every device.
            String localNameLower = localName.toLowerCase(Locale.US);
            String otherNameLower = otherName.toLowerCase(Locale.US);
            return localNameLower.compareTo(otherNameLower);
        } else if (localName != null) {
            return -1;
        } else if (otherName != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int compareTo(Object other) {
        // The argument is cast without a check, so comparing with anything other than an AppItem
        // throws ClassCastException.
        return compareWith((AppItem) other);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppItem appItem = (AppItem) o;

        if (name != null ? !name.equals(appItem.name) : appItem.name != null) return false;
        return packageName != null ? packageName.equals(appItem.packageName) : appItem.packageName == null;

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppItem {" +
                "mName='" + name + '\'' +
                ", mPackageName='" + packageName + '\'' +
                '}';
    }

    public interface OnAppClickListener {
        void onItemClick(View view, AppItem appItem);
    }

}
