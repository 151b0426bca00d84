/*
 * Immutable option made of a required event name, a day count, an optional local time, category
 * and parameter, and a list of EventRetry entries. equals compares against any EventOption field
 * by field through its getters, with null-aware checks for the optional fields. hashCode folds the
 * same six fields, so options that are equal hash alike.
 */
package com.avast.android.campaigns.data.pojo.options;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class DaysAfterEventOption extends EventOption {

	private final String event;
	private final int daysAfter;
	private final String localTime;
	private final String category;
	private final String parameter;
	private final List<EventRetry> retries;

	DaysAfterEventOption(String event, int daysAfter, String localTime, String category, String parameter, List<EventRetry> retries) {
		// Only event is required, which is why equals and hashCode can call it directly while
		// every other reference field is null-checked.
		if (event == null) {
			throw new NullPointerException("Null event");
		}
		this.event = event;
		// Stored as given: zero and negative counts are not rejected.
		this.daysAfter = daysAfter;
		this.localTime = localTime;
		this.category = category;
		this.parameter = parameter;
		// Kept by reference, not copied.
		this.retries = retries;
	}

	@Override
	@SerializedName("event")
	public String getEvent() {
		return event;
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
	@SerializedName("category")
	public String getCategory() {
		return category;
	}

	@Override
	@SerializedName("parameter")
	public String getParameter() {
		return parameter;
	}

	@Override
	@SerializedName("retries")
	public List<EventRetry> getRetries() {
		return retries;
	}

	@Override
	public String toString() {
		return "DaysAfterEventOption{event=" + event + ", daysAfter=" + daysAfter + ", localTime=" + localTime
			+ ", category=" + category + ", param=" + parameter + ", retries=" + retries + "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof EventOption) {
			EventOption that = (EventOption) o;
			// daysAfter is compared with ==, and the reference fields count as equal when both are
			// null or equals holds.
			return event.equals(that.getEvent())
				&& daysAfter == that.getDaysAfter()
				&& (localTime == null ? that.getLocalTime() == null : localTime.equals(that.getLocalTime()))
				&& (category == null ? that.getCategory() == null : category.equals(that.getCategory()))
				&& (parameter == null ? that.getParameter() == null : parameter.equals(that.getParameter()))
				&& (retries == null ? that.getRetries() == null : retries.equals(that.getRetries()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each step multiplies the running value by 1000003 and XORs in the next field's hash,
		// with daysAfter used as its own int value and a null field adding 0. The fields are
		// folded in the same order that equals checks them.
		return (((((event.hashCode() ^ 1000003) * 1000003 ^ daysAfter) * 1000003
			^ (localTime == null ? 0 : localTime.hashCode())) * 1000003
			^ (category == null ? 0 : category.hashCode())) * 1000003
			^ (parameter == null ? 0 : parameter.hashCode())) * 1000003
			^ (retries != null ? retries.hashCode() : 0);
	}
}
