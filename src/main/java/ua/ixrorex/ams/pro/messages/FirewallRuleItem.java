/*
 * Holds one row of a firewall rule list as a data-binding observable: an app rule, a header or a
 * separator, told apart only by the layout id. App rules carry Wi-Fi, mobile-data and roaming
 * block flags plus an enabled flag in observable fields. The subtitle text is derived from the
 * block flags through the Context, at construction and again in setBlocks. compareItems sorts a
 * mixed list into blocked rows, a separator, then unblocked rows, and equals and hashCode compare
 * rows per kind. View clicks reach the registered OnItemClickListener through onClickListener.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.avast.android.mobilesecurity.util.PackageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class FirewallRuleItem extends BaseObservable implements Comparable<FirewallRuleItem> {

	@Override
	public int compareTo(FirewallRuleItem another) {
		return compareItems(another);
	}

	private ObservableBoolean mBlockWifi = new ObservableBoolean();
	private ObservableBoolean mBlockMobileData = new ObservableBoolean();
	private ObservableBoolean mBlockRoaming = new ObservableBoolean();
	private ObservableBoolean mEnabled = new ObservableBoolean();

	private ObservableField<String> mTitle = new ObservableField<>();
	private ObservableField<String> mSubtitle = new ObservableField<>();

	private int mGroupedAppsCount;
	private String mPackageName;
	private String mUserId;
	private int mLayoutId;
	private OnItemClickListener mOnClickListener;
	private boolean mIsUIDShared;
	/**
	 * Null for headers and separators, which come from the private constructor; only
	 * updateSubtitle and getAppNamesText read it, and neither reaches it for those rows.
	 */
	private final Context context;

	private FirewallRuleItem() {
		this.context = null;
	}

	/**
	 * A rule for one uid: the int uid is stored as text, the row is not shared and its grouped
	 * count is 0. updateSubtitle runs last because it reads the block flags set above.
	 */
	public FirewallRuleItem(Context context, int uid, String title, String packageName, boolean enabled,
							boolean blockWifi, boolean blockMobileData, boolean blockRoaming) {
		this.context = context;
		mIsUIDShared = false;
		mUserId = String.valueOf(uid);
		mEnabled.set(enabled);
		mBlockWifi.set(blockWifi);
		mBlockMobileData.set(blockMobileData);
		mBlockRoaming.set(blockRoaming);
		mTitle.set(title);
		mPackageName = packageName;
		mGroupedAppsCount = 0;
		mLayoutId = R.layout.list_item_firewall;
		updateSubtitle();
	}

	/**
	 * A rule for a shared uid: packageName may hold several package names joined by ", ", which
	 * getAppNamesText splits, and groupedAppsCount decides whether the row counts as grouped.
	 */
	public FirewallRuleItem(Context context, String uid, String title, String packageName, int groupedAppsCount, boolean
			enabled,
							boolean blockWifi, boolean blockMobileData, boolean blockRoaming) {
		this.context = context;
		mIsUIDShared = true;
		mUserId = uid;
		mEnabled.set(enabled);
		mBlockWifi.set(blockWifi);
		mBlockMobileData.set(blockMobileData);
		mBlockRoaming.set(blockRoaming);
		mTitle.set(title);
		mPackageName = packageName;
		mGroupedAppsCount = groupedAppsCount;
		mLayoutId = R.layout.list_item_firewall;
		updateSubtitle();
	}

	/**
	 * blockWifi is the only block flag a header gets, so isAnyBlocked on a header is true exactly
	 * when blockWifi was true, and that places the header in the blocked band of compareItems.
	 */
	public static FirewallRuleItem createHeader(boolean blockWifi, boolean enabled) {
		final FirewallRuleItem item = new FirewallRuleItem();
		item.mLayoutId = R.layout.list_item_firewall_header;
		item.mBlockWifi.set(blockWifi);
		item.mEnabled.set(enabled);
		return item;
	}

	public static FirewallRuleItem createSeparator() {
		final FirewallRuleItem item = new FirewallRuleItem();
		item.mLayoutId = R.layout.list_item_firewall_separator;
		return item;
	}

	/**
	 * Returns the enabled flag, not the Wi-Fi block flag, which isBlockWifi reads.
	 */
	public boolean isBlockWifiSet() {
		return mEnabled.get();
	}

	/**
	 * The row kind comes from the layout id alone; no other field records it.
	 */
	public boolean isHeader() {
		return mLayoutId == R.layout.list_item_firewall_header;
	}

	public boolean isSeparator() {
		return mLayoutId == R.layout.list_item_firewall_separator;
	}

	public boolean isItem() {
		return mLayoutId == R.layout.list_item_firewall;
	}

	public String getTitle() {
		return mTitle.get();
	}

	public String getSubtitle() {
		return mSubtitle.get();
	}

	/**
	 * Observers are notified only when the value actually changes.
	 */
	public void setEnabled(boolean enabled) {
		if (mEnabled.get() != enabled) {
			mEnabled.set(enabled);
			notifyChange();
		}
	}

	public int getGroupedAppsCount() {
		return mGroupedAppsCount;
	}

	public String getPackageName() {
		return mPackageName;
	}

	public String getUserId() {
		return mUserId;
	}

	public int getLayoutId() {
		return mLayoutId;
	}

	public void setOnClickListener(OnItemClickListener onClickListener) {
		this.mOnClickListener = onClickListener;
	}

	public boolean isUidShared() {
		return mIsUIDShared;
	}

	public boolean isAnyBlocked() {
		return mBlockWifi.get() || mBlockMobileData.get() || mBlockRoaming.get();
	}

	public boolean isBlockWifi() {
		return mBlockWifi.get();
	}

	public boolean isBlockMobileData() {
		return mBlockMobileData.get();
	}

	public boolean isBlockRoaming() {
		return mBlockRoaming.get();
	}

	/**
	 * The subtitle is recomputed before notifyChange, so bound views see the new text together
	 * with the new flags.
	 */
	public void setBlocks(boolean wifi, boolean mobile, boolean roaming) {
		mBlockWifi.set(wifi);
		mBlockMobileData.set(mobile);
		mBlockRoaming.set(roaming);
		updateSubtitle();
		notifyChange();
	}

	/**
	 * A shared-uid row with a count of 1 or less is not grouped.
	 */
	public boolean isGrouped() {
		return mIsUIDShared && mGroupedAppsCount > 1;
	}

	/**
	 * For a grouped row with packages "b.pkg, a.pkg" whose app names are "Zed" and "Alpha", the
	 * names are sorted in case-sensitive String order and joined as "Alpha,\nZed". The split needs
	 * exactly ", " between packages; any non-grouped row returns an empty string.
	 */
	@SuppressWarnings("ConstantConditions")
	public String getAppNamesText() {
		if (isGrouped()) {
			final String[] packageNames = mPackageName.split(", ");
			final List<String> appsList = new ArrayList<>();
			for (int i = 0; i < packageNames.length; i++) {
				appsList.add(PackageUtils.getAppName(context, packageNames[i]));
			}
			Collections.sort(appsList);

			StringBuilder text = new StringBuilder();
			text.append(appsList.get(0));
			for (int i = 1; i < appsList.size(); i++) {
				text.append(",\n").append(appsList.get(i));
			}
			return text.toString();
		} else {
			return "";
		}
	}

	/**
	 * Only three flag combinations get their own text: all three blocked, mobile data alone, and
	 * roaming alone. Every other combination, Wi-Fi alone included, shows the unblock-all string.
	 * It needs a non-null context.
	 */
	private void updateSubtitle() {
		if (isBlockWifi() && isBlockMobileData() && isBlockRoaming()) {
			mSubtitle.set(context.getString(R.string.firewall_rule_item_menu_block_all));
		} else if (!isBlockWifi() && isBlockMobileData() && !isBlockRoaming()) {
			mSubtitle.set(context.getString(R.string.firewall_rule_item_menu_block_mobile_data));
		} else if (!isBlockWifi() && !isBlockMobileData() && isBlockRoaming()) {
			mSubtitle.set(context.getString(R.string.firewall_rule_item_menu_block_roaming));
		} else {
			mSubtitle.set(context.getString(R.string.firewall_rule_item_menu_unblock_all));
		}
	}

	/**
	 * mOnClickListener is read at click time, so it can be set after this field is built; without
	 * one the click is dropped.
	 */
	public final View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mOnClickListener != null) {
				mOnClickListener.onItemClick(v, FirewallRuleItem.this);
			}
		}
	};

	public interface OnItemClickListener {
		void onItemClick(View view, FirewallRuleItem firewallRuleItem);
	}

	/**
	 * Sorts rows into five bands: a header with any block, blocked items, the separator, a header
	 * with no block, then unblocked items. For example, a blocked item compared with an unblocked
	 * one returns -1.
	 */
	public int compareItems(FirewallRuleItem another) {
		if (isHeader() && isAnyBlocked()) {
			return -1;
		} else if (another.isHeader() && another.isAnyBlocked()) {
			return 1;
		} else {
			if (isItem() && isAnyBlocked()) {
				if (another.isItem()) {
					if (another.isAnyBlocked()) {
						// This condition reduces to isUidShared() && getGroupedAppsCount() > 1,
						// the same test as isGrouped, so grouped rows sort after single-app rows
						// within the band and two grouped rows compare as 0.
						if (isUidShared() && (!isUidShared() || getGroupedAppsCount() > 1)) {
							if (another.isUidShared() && (!another.isUidShared() || another.getGroupedAppsCount() > 1)) {
								return 0;
							} else {
								return 1;
							}
						} else if (another.isUidShared() && (!another.isUidShared() || another.getGroupedAppsCount() > 1)) {
							return -1;
						} else {
							// Case-sensitive String order, so "Maps" sorts before "chrome" because
							// 'M' is 77 and 'c' is 99; a null title throws NullPointerException.
							return getTitle().compareTo(another.getTitle());
						}
					} else {
						return -1;
					}
				} else {
					return -1;
				}
			} else if (isSeparator()) {
				// The separator sorts before unblocked items and unblocked headers, and after
				// blocked rows.
				if (another.isItem() && !another.isAnyBlocked() || another.isHeader() && !another.isAnyBlocked()) {
					return -1;
				} else {
					return 1;
				}
			} else if (another.isSeparator()) {
				if (isItem() && !isAnyBlocked() || isHeader() && !isAnyBlocked()) {
					return 1;
				} else {
					return -1;
				}
			} else if (isHeader() && !isAnyBlocked()) {
				if (another.isItem() && !another.isAnyBlocked()) {
					return -1;
				} else {
					return 1;
				}
			} else if (another.isHeader() && !another.isAnyBlocked()) {
				if (isItem() && !isAnyBlocked()) {
					return 1;
				} else {
					return -1;
				}
			} else if (isItem() && !isAnyBlocked()) {
				if (another.isItem()) {
					if (another.isAnyBlocked()) {
						return 1;
					} else {
						if (isUidShared() && (!isUidShared() || getGroupedAppsCount() > 1)) {
							if (another.isUidShared() && (!another.isUidShared() || another.getGroupedAppsCount() > 1)) {
								return 0;
							} else {
								return 1;
							}
						} else if (another.isUidShared() && (!another.isUidShared() || another.getGroupedAppsCount() > 1)) {
							return -1;
						} else {
							return getTitle().compareTo(another.getTitle());
						}
					}
				} else {
					return 1;
				}
			} else {
				return 0;
			}
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final FirewallRuleItem that = (FirewallRuleItem) o;

		// Item rows compare the grouped count, the shared flag, the block and enabled observables,
		// the package name and the user id, but not the title or subtitle.
		if (this.isItem() && that.isItem()) {
			if (mGroupedAppsCount != that.mGroupedAppsCount) {
				return false;
			}
			if (mIsUIDShared != that.mIsUIDShared) {
				return false;
			}
			if (!mBlockWifi.equals(that.mBlockWifi)) {
				return false;
			}
			if (!mBlockMobileData.equals(that.mBlockMobileData)) {
				return false;
			}
			if (!mBlockRoaming.equals(that.mBlockRoaming)) {
				return false;
			}
			if (!mEnabled.equals(that.mEnabled)) {
				return false;
			}
			if (mPackageName != null ? !mPackageName.equals(that.mPackageName) : that.mPackageName != null) {
				return false;
			}
			return !(mUserId != null ? !mUserId.equals(that.mUserId) : that.mUserId != null);

		} else if (this.isHeader() && that.isHeader()) {
			if (mEnabled.get() != that.mEnabled.get()) {
				return false;
			}
			return this.isAnyBlocked() == that.isAnyBlocked();
		} else return this.isSeparator() && that.isSeparator();
	}

	@Override
	public int hashCode() {
		// Reads the observables' current values, so setEnabled and setBlocks change a row's hash.
		int result = mBlockWifi.get() ? 1 : 0;
		result = 31 * result + (mBlockMobileData.get() ? 1 : 0);
		result = 31 * result + (mBlockRoaming.get() ? 1 : 0);
		result = 31 * result + (mEnabled.get() ? 1 : 0);
		result = 31 * result + mGroupedAppsCount;
		result = 31 * result + (mPackageName != null ? mPackageName.hashCode() : 0);
		result = 31 * result + (mUserId != null ? mUserId.hashCode() : 0);
		result = 31 * result + (mIsUIDShared ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "FirewallRuleItem{" +
				", mTitle='" + mTitle.get() + '\'' +
				", mUserId='" + mUserId + '\'' +
				", mIsUIDShared=" + mIsUIDShared +
				", mPackageName='" + mPackageName + '\'' +
				", mSubtitle'=" + mSubtitle.get() + '\'' +
				", mBlockWifi=" + mBlockWifi.get() +
				", mBlockMobileData=" + mBlockMobileData.get() +
				", mBlockRoaming=" + mBlockRoaming.get() +
				", mEnabled=" + mEnabled.get() +
				", mGroupedAppsCount=" + mGroupedAppsCount +
				'}';
	}
}
