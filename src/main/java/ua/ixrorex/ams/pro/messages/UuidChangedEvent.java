/*
 * Immutable event carrying a new UUID string, with a toString that prints it.
 */
package ua.ixrorex.ams.pro.messages;

public class UuidChangedEvent {
	private final String mUuid;

	public UuidChangedEvent(final String uuid) {
		mUuid = uuid;
	}

	/**
	 * @return the UUID.
	 */
	public String getUuid() {
		return mUuid;
	}

	@Override
	public String toString() {
		return "UuidChangedEvent{" +
				"mUuid='" + mUuid + '\'' +
				'}';
	}
}
