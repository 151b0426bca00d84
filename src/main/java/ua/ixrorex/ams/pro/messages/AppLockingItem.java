/*
 * Models one row of an app-locking list, which is an app row, a section header or a separator; the
 * row type is fixed at construction and picks the layout resource. A mutable section number groups
 * rows (0 enabled, 1 recommended, 2 disabled), and setEnabled moves a row between these groups
 * according to its recommended flag. compareTo sorts only app rows, by name. getStableId gives
 * headers and separators fixed small ids and app rows ids taken from their package name.
 * Checked-state changes from a CompoundRow reach the registered OnItemClickListener through
 * checkedChangeListener.
 */
package ua.ixrorex.ams.pro.messages;

import android.view.View;

import com.avast.android.ui.view.list.CompoundRow;

import java.util.Locale;

import ua.ixrorex.ams.pro.R;

public class AppLockingItem implements Comparable<AppLockingItem> {

	@Override
	public int compareTo(AppLockingItem another) {
		return compareItems(another);
	}

    public interface OnItemClickListener {
        void onItemClick(View view, AppLockingItem appLockingItem);
    }

    private OnItemClickListener listener;

    private int section;
    // 0 = app item, 1 = header, 2 = separator
    private final int type;
    private final int layoutId;

    private final String name;
    private final String packageName;

    private final boolean recommended;
    private final boolean enabled;

    /**
     * App rows need a non-null packageName, since getStableId hashes it without a null check.
     */
    public static AppLockingItem createAppItem(int section, String name, String packageName, boolean recommended, boolean
		    enabled) {
        return new AppLockingItem(0, section, name, packageName, recommended, enabled);
    }

    public static AppLockingItem createHeader(int section, boolean enabled) {
        return new AppLockingItem(1, section, null, null, false, enabled);
    }

    public static AppLockingItem createSeparator(int section) {
        return new AppLockingItem(2, section, null, null, false, true);
    }

	public AppLockingItem(int type, int section, String name, String packageName, boolean recommended, boolean
    enabled) {
        this.type = type;
        // Relies on type being assigned on the line above, because isAppItem and isHeader read it;
        // any type other than 0 or 1 falls through to the separator layout.
        this.layoutId = isAppItem() ? R.layout.list_item_applocking : (isHeader() ? R.layout.list_item_applocking_header :
		        R.layout.list_item_applocking_separator);
        this.section = section;
        this.name = name;
        this.packageName = packageName;
		this.recommended = recommended;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isEnabledSection() {
        return section == 0;
    }

    public boolean isRecommendedSection() {
        return section == 1;
    }

    public boolean isDisabledSection() {
        return  section == 2;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener field is read when the event fires, not when this object is built, so a
     * listener set later still gets events, and while it is null the event is dropped.
     */
    public final CompoundRow.OnCheckedChangeListener checkedChangeListener = new CompoundRow.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundRow compoundRow, boolean isChecked) {
            if (listener != null) {
                listener.onItemClick(compoundRow, AppLockingItem.this);
            }
        }
    };

	/**
	 * Only section changes; the final enabled field returned by isEnabled stays as constructed.
	 * Example: setEnabled(false) puts a recommended row in section 1 and any other row in section
	 * 2, while setEnabled(true) puts either in section 0.
	 */
	public void setEnabled(boolean enabled) {
        if (enabled) {
            section = 0;
        } else {
            section = recommended ? 1 : 2;
        }
    }

    public boolean isHeader() {
        return type == 1;
    }

    public boolean isSeparator() {
        return type == 2;
    }

    public boolean isAppItem() {
        return type == 0;
    }

	/**
	 * Only two app rows get a real order; any pair involving a header or separator compares as 0.
	 * Names are lowercased with Locale.US so the result does not depend on the device's default
	 * locale: for "beta" and "Alpha" it compares "beta" with "alpha", returns a positive value and
	 * so places Alpha first. A null name sorts after any non-null name.
	 */
	public int compareItems(AppLockingItem another) {
		if (this.isAppItem() && another.isAppItem()) {
			final String anotherName = another.getName();
            final String currentName = this.getName();
            if (currentName != null && anotherName != null) {
                return currentName.toLowerCase(Locale.US).compareTo(anotherName.toLowerCase(Locale.US));
            } else if (currentName != null) {
                return -1;
            } else if (anotherName != null) {
                return 1;
            }
        }
		return 0;
	}

    /**
     * Headers get 1, 2, 3 for sections 0, 1, 2, and separators get 4 and 5 for sections 1 and 2.
     * App rows get 6 plus the package name's hash, added as int before widening to long, so it
     * wraps: a hash of Integer.MAX_VALUE gives Integer.MIN_VALUE + 5. Any other combination, such
     * as a separator in section 0, returns 0.
     */
    public long getStableId() {
        if (isAppItem()) {
            return 6 + getPackageName().hashCode();
        } else if (isHeader()) {
            if (isEnabledSection()) {
                return 1;
            } else if (isRecommendedSection()) {
                return 2;
            } else if (isDisabledSection()) {
                return 3;
            }
        } else if (isSeparator()) {
            if (isRecommendedSection()) {
                return 4;
            } else if (isDisabledSection()) {
                return 5;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final AppLockingItem that = (AppLockingItem) o;

        // Every field takes part, including the mutable section, so a row moved by setEnabled is
        // no longer equal to a copy taken earlier, and its hashCode changes as well.
        if (section != that.section) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        if (layoutId != that.layoutId) {
            return false;
        }
        if (enabled != that.enabled) {
            return false;
        }
		if (recommended != that.recommended) {
			return false;
		}
        if(name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        return packageName != null ? packageName.equals(that.packageName) : that.packageName == null;
    }

    @Override
    public int hashCode() {
        int result = section;
        result = 31 * result + type;
        result = 31 * result + layoutId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
		result = 31 * result + (recommended ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        if (isHeader()) {
            return "Header{" +
                    "mSection=" + section +
                    ", mEnabled=" + enabled +
                    '}';
        } else if (isSeparator()) {
            return "Separator{" +
                    "mSection=" + section +
                    "}}";
        }
        return "AppItem{" +
                "mSection=" + section +
                ", mType=" + type +
                ", mName='" + name + '\'' +
                ", mPackageName='" + packageName + '\'' +
                ", mEnabled=" + enabled +
				", mRecommended=" + recommended +
                '}';
    }
}
