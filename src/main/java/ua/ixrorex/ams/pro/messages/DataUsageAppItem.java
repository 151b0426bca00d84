package ua.ixrorex.ams.pro.messages;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class DataUsageAppItem implements Comparable {

	private final int uid;
	private final String packageName;
	private final String name;
	private final long bytesUsed;
	private final long packageSize;

	@Override
	@SuppressFBWarnings(
			value = "DM_BOXED_PRIMITIVE_FOR_COMPARE",
			justification = "Long.compare(long, long) available since API 19."
	)
	public int compareTo(Object o) {
		// The raw Comparable cast throws ClassCastException for any other type.
		return this.compareByBytesThenName((DataUsageAppItem) o);
	}

	/**
	 * Data model holding information about data transfer and app setting used for filtering data
	 * usage.
	 *
	 * @param uid unique id of application
	 * @param packageName app package name
	 * @param name loader label
	 * @param bytesUsed totally transferred bytes
	 * @param packageSize size of app package
	 */
	public DataUsageAppItem(int uid, String packageName, String name, long bytesUsed,
	                        long packageSize) {
		this.uid = uid;
		this.packageName = packageName;
		this.name = name;
		this.bytesUsed = bytesUsed;
		this.packageSize = packageSize;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getName() {
		return name;
	}

	public long getBytesUsed() {
		return bytesUsed;
	}

	/**
	 * @return bytes used as a percentage of the package size
	 */
	public int getUsagePercent() {
		// Integer division: packageSize 1000 and bytesUsed 250 give 25000 / 1000 = 25. The result
		// can exceed 100.
		return (packageSize > 0) ? (int) (bytesUsed * 100 / packageSize) : 0;
	}

	@SuppressFBWarnings(
			value = "DM_BOXED_PRIMITIVE_FOR_COMPARE",
			justification = "Long.compare(long, long) available since API 19."
	)
	public int compareByBytesThenName(DataUsageAppItem other) {

		// Sorts by bytes used, largest first, then by name in ascending order. The boxed Long
		// compare is used because Long.compare needs API 19. A null name throws
		// NullPointerException on a tie.
		if (other.bytesUsed != this.bytesUsed) {
			return Long.valueOf(other.bytesUsed).compareTo(this.bytesUsed);
		}
		return this.name.compareTo(other.name);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DataUsageAppItem that = (DataUsageAppItem) o;

		// Equality covers every field, while compareTo ignores uid, package and size, so a
		// compareTo of 0 does not imply equals.
		if (uid != that.uid) return false;
		if (bytesUsed != that.bytesUsed) return false;
		if (packageSize != that.packageSize) return false;
		// packageName and name must be non-null for equals and hashCode.
		if (!packageName.equals(that.packageName)) return false;
		return name.equals(that.name);

	}

	@Override
	public int hashCode() {
		int result = uid;
		result = 31 * result + packageName.hashCode();
		result = 31 * result + name.hashCode();
		// Folds the high and low 32 bits of each long into the hash.
		result = 31 * result + (int) (bytesUsed ^ (bytesUsed >>> 32));
		result = 31 * result + (int) (packageSize ^ (packageSize >>> 32));
		return result;
	}

	@Override
	public String toString() {
		return "DataUsageAppItem{" +
				"mUid=" + uid +
				", mPackageName='" + packageName + '\'' +
				", mName='" + name + '\'' +
				", mBytesUsed=" + bytesUsed +
				", mPackageSize=" + packageSize +
				'}';
	}
}
