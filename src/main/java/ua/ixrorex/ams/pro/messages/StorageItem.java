package ua.ixrorex.ams.pro.messages;

/**
 * {@link StorageItem} objects represent storage and cache content, all the parsed structure is comprised of this type of objects.
 */
public abstract class StorageItem implements CacheEntry {

	private int flags;

	@Override
	public void setSelected(boolean selected) {
		setFlagBit(32, selected);
	}

	public boolean isExcluded() {
		return hasAnyFlag(32);
	}

	/**
	 * Sets or clears the given bits. E.g. flags 0b0100 with 0b0010 set gives 0b0110, cleared gives
	 * 0b0100.
	 */
	public void setFlagBit(int flagBits, boolean set) {
		flags = set ? flags | flagBits : flags & ~flagBits;
	}

	@Override
	@Deprecated
	public boolean supportsFlag(int stateFlag) {
		if (stateFlag == 0) throw new IllegalArgumentException("State flags argument cannot be 0.");
		return (flags & stateFlag) == stateFlag;
	}

	/**
	 * @param stateFlags Any bit or combination of state bits.
	 * @return true when any of the flag is set.
	 * @throws IllegalArgumentException if 0 is provided as argument.
	 */
	public boolean hasAnyFlag(int stateFlags) {
		if (stateFlags == 0) throw new IllegalArgumentException("State flags argument cannot be 0.");
		return (stateFlags & flags) > 0;
	}

	/**
	 * Equality and hash use only the display name, so items with equal names collapse in sets and
	 * maps.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof StorageItem)) return false;
		StorageItem that = (StorageItem) o;
		return getDisplayName().equals(that.getDisplayName());
	}

	@Override
	public int hashCode() {
		return getDisplayName().hashCode();
	}
}
