/*
 * Keeps four running totals in SharedPreferences: draining time sum, draining count, charging time
 * sum and charging count. Each update reads the current value through its getter and writes back
 * the new total with apply(). A missing key reads as 0, so the first addDrainingTime(1500L) stores
 * 1500 and a following addDrainingTime(500L) stores 2000.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.SharedPreferences;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Thin wrapper over {@link SharedPreferences} which stores aggregated history data of charging and
 * draining.
 */
@Singleton
public class BatteryHistoryStore implements BatteryHistory {
	private final SharedPreferences preferences;
	private final EventBus eventBus;

	@Inject
	public BatteryHistoryStore(@Named("preferences") SharedPreferences preferences, EventBus eventBus) {
		this.preferences = preferences;
		this.eventBus = eventBus;
	}

	@Override
	public void addDrainingTime(Long time) {
		SharedPreferences.Editor editor = preferences.edit();
		// A null time is unboxed during the addition and throws NullPointerException before
		// anything is written.
		editor.putLong("historic_data_draining_time_sum", getDrainingTimeSum() + time);
		editor.apply();
	}

	public long getDrainingTimeSum() {
		return preferences.getLong("historic_data_draining_time_sum", 0L);
	}

	@Override
	public void incrementDrainingCount() {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("historic_data_draining_count", getDrainingCount() + 1);
		editor.apply();
	}

	public int getDrainingCount() {
		return preferences.getInt("historic_data_draining_count", 0);
	}

	@Override
	public void addChargingTime(Long time) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong("historic_data_charging_time_sum", getChargingTimeSum() + time);
		editor.apply();
	}

	public long getChargingTimeSum() {
		return preferences.getLong("historic_data_charging_time_sum", 0L);
	}

	@Override public void incrementChargingCount() {
		SharedPreferences.Editor editor = preferences.edit();
		// This key must match the one in getChargingCount exactly, or counts would be written to
		// one entry and read from another.
		editor.putInt("history_data_charging_count", getChargingCount() + 1);
		editor.apply();
	}

	public int getChargingCount() {
		return preferences.getInt("history_data_charging_count", 0);
	}
	
}
