/*
 * Value base for a date option that holds a required date string and an optional list of retry
 * strings. The constructor rejects a null date, and equals and hashCode compare by value against
 * any DateOption2.
 */
package com.avast.android.campaigns.data.pojo.options;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class DateOption extends DateOption2 {

	private final String date;
	private final List<String> retries;

	DateOption(String date, List<String> retries) {
		// Rejecting null here lets equals and hashCode call date's methods without a null check.
		if (date == null) {
			throw new NullPointerException("Null date");
		}
		this.date = date;
		// retries may be null and is kept by reference, so later changes to the caller's list show
		// through.
		this.retries = retries;
	}

	@Override
	@SerializedName("date")
	public String getDate() {
		return date;
	}

	@Override
	@SerializedName("retries")
	public List<String> getRetries() {
		return retries;
	}

	@Override
	public String toString() {
		return "DateOption{date=" + date + ", retries=" + retries + "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof DateOption2) {
			DateOption2 that = (DateOption2) o;
			// retries matches only if both are null or List.equals holds, which compares the
			// elements in order.
			return date.equals(that.getDate())
				&& (retries == null ? that.getRetries() == null : retries.equals(that.getRetries()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A null retries list adds 0, so all instances with the same date and no retries hash
		// alike.
		return (date.hashCode() ^ 1000003) * 1000003 ^ (retries == null ? 0 : retries.hashCode());
	}
}
