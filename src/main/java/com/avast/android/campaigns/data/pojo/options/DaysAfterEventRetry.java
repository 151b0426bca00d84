/*
 * Immutable retry entry holding a day count and an optional local time, with value equality
 * against any EventRetry and a hashCode that matches it.
 */
package com.avast.android.campaigns.data.pojo.options;

import com.google.gson.annotations.SerializedName;

abstract class DaysAfterEventRetry extends EventRetry {

	private final int daysAfter;
	private final String localTime;

	DaysAfterEventRetry(int daysAfter, String localTime) {
		this.daysAfter = daysAfter;
		this.localTime = localTime;
	}

	@Override
	@SerializedName("daysAfter")
	public int getDaysAfter() {
		return daysAfter;
	}

	@Override
	@SerializedName("localTime")
	public String getLocalTime() {
		return localTime;
	}

	@Override
	public String toString() {
		return "DaysAfterEventRetry{daysAfter=" + daysAfter + ", localTime=" + localTime + "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof EventRetry) {
			EventRetry that = (EventRetry) o;
			// The local times match when both are null or when String.equals holds.
			return daysAfter == that.getDaysAfter()
				&& (localTime == null ? that.getLocalTime() == null : localTime.equals(that.getLocalTime()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// With daysAfter 2 and no local time, the first factor is 2 ^ 1000003 = 1000001, and the
		// null time adds 0 after the multiply.
		return (daysAfter ^ 1000003) * 1000003 ^ (localTime == null ? 0 : localTime.hashCode());
	}
}
