/*
 * Tracks battery level and charger state from bus events, keeps a rolling history of readings in
 * storage and tells registered listeners about each change. Each percentage event stores a
 * BatteryChange, feeds the level into the charge and discharge timing kept in StorageWriter,
 * clears the plugged and unplugged timestamps and the cached history, then notifies listeners.
 * Power-source events update the plugged flag, which decides whether charge-state listeners hear
 * onCharging or onDischarging. The history is read lazily from storage into cachedChanges and
 * dropped after each store, so the next read reloads it.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.otto.Subscribe;
import android.content.Context;

import com.avast.android.battery.internal.storage.BatteryChangeStorage;
import com.avast.android.battery.internal.storage.StorageWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BatteryChangeManager implements ListenerRegistry2 {
	private final DeviceSettingsManager settingsManager;
	private final List<ChargeStateListener> stateListeners;
	private final List<PowerSourceListener> powerSourceListeners;
	private final List<BatteryInfoListener> batteryInfoListeners;

	private final Context context;
	private final BatteryChangeStorage storage;
	private final StorageWriter batteryStatistics;
	private final BatteryInfoHolder infoHolder;
	/**
	 * Compared against System.currentTimeMillis, so it is taken as milliseconds; it is read from
	 * an integer resource at construction.
	 */
	private long maxHistoryAge;
	private Long unpluggedSince;
	private Long pluggedSince;

	private boolean plugged;
	/**
	 * State for recordBatteryLevel: the previous reading's time and level, and the direction of
	 * the last one-percent step, which stays null until a step has been seen.
	 */
	Long lastChangeTime;
	Integer lastLevel;
	Boolean lastLevelFalling;

	private List<BatteryChange> cachedChanges = null;

	@Inject
	public BatteryChangeManager(Context context,
			BatteryChangeStorage storage,
			BatteryInfoHolder infoHolder,
			StorageWriter batteryStatistics,
			DeviceSettingsManager settingsManager) {
		this.context = context;
		this.batteryStatistics = batteryStatistics;
		this.storage = storage;
		this.infoHolder = infoHolder;
		this.maxHistoryAge = context.getResources().getInteger(ResourceIds3.IntResources.max_history_data_age);
		this.settingsManager = settingsManager;
		stateListeners = new ArrayList<ChargeStateListener>();
		powerSourceListeners = new ArrayList<PowerSourceListener>();
		batteryInfoListeners = new ArrayList<BatteryInfoListener>();
	}

	private List<BatteryChange> getCachedChanges() {
		// A storage failure returns an empty list without caching it, so the next call retries;
		// storeBatteryChange then takes the append path.
		if (cachedChanges == null) {
			try {
				cachedChanges = storage.getBatteryChanges();
			} catch (BatteryChangeStorage.BatteryChangeStorageException e) {
				AppLog.LOG.warn(e, "BatteryChangesManager : getting of battery changes failed - the storage is not accessible.");
				return Collections.emptyList();
			}
		}

		return cachedChanges;
	}

	/**
	 * Drops both since-timestamps; the cached history is left as it is.
	 */
	public void clearCaches() {
		clearPluggedSince();
		clearUnpluggedSince();
	}

	private synchronized void clearUnpluggedSince() {
		unpluggedSince = null;
	}

	private void clearPluggedSince() {
		pluggedSince = null;
	}

	@Subscribe
	public void batteryPercentageChanged(BatteryPercentageChangedEvent event) {
		// The level is scaled by 100 and truncated, so if getLevel returns 0.487 this gives 48.
		int level = (int) (event.getBatteryInfo().getLevel() * 100);

		// Storing reads the cached history, so the cache is cleared only afterwards.
		storeBatteryChange(System.currentTimeMillis(), level);
		recordBatteryLevel(level);

		clearPluggedSince();
		clearUnpluggedSince();
		clearCachedChanges();

		notifyStateListeners();
		notifyBatteryInfoListeners(event.getBatteryInfo());
	}

	@Subscribe
	public void onPowerSourceChangedEvent(PowerSourceChangedEvent event) {
		// Only AC, USB and wireless count as plugged; UNKNOWN and UNPLUGGED leave the manager in
		// discharging mode.
		plugged = event.getPowerSource().isPowerSourcePlugged();

		// Only the since-timestamp for the state just entered is dropped; the other one keeps its
		// value.
		if (plugged) {
			clearPluggedSince();
		} else {
			clearUnpluggedSince();
		}

		notifyStateListeners();
		notifyPowerSourceListeners(event.getPowerSource());
	}

	@Subscribe
	public void onDeviceSettingsProfileChanged(DeviceSettingsProfileChangedEvent event) {
		clearCaches();
		notifyStateListeners();
	}

	/**
	 * Only exact one-percent steps are timed. Larger jumps just move lastLevel and lastChangeTime.
	 * The first step in a direction only sets lastLevelFalling. E.g. 50 at 0 s, 49 at 60 s, 48 at
	 * 150 s adds 90000 ms of discharge time.
	 */
	private void recordBatteryLevel(int newLevel) {
		long now = System.currentTimeMillis();
		if (lastChangeTime != null && lastLevel != null) {
			if (newLevel == lastLevel - 1) {
				if (lastLevelFalling != null && lastLevelFalling) {
					batteryStatistics.addDischargeTime(now - lastChangeTime);
					batteryStatistics.incrementDischargeCount();
				} else {
					lastLevelFalling = true;
				}
			}
			// The sequence 50, 49, 50 times nothing: the fall sets lastLevelFalling to true, and
			// the rise then flips it to false instead of recording, because the direction changed.
			if (newLevel == lastLevel + 1) {
				if (lastLevelFalling != null && !lastLevelFalling) {
					batteryStatistics.addChargeTime(now - lastChangeTime);
					batteryStatistics.incrementChargeCount();
				} else {
					lastLevelFalling = false;
				}
			}
			// Every reading restarts the timer, including jumps of two or more and repeats of the
			// same level.
			lastChangeTime = now;
			lastLevel = newLevel;
		} else {
			lastChangeTime = now;
			lastLevel = newLevel;
		}
	}

	private void notifyStateListeners() {
		// The plugged flag starts false, so before any power-source event every listener hears
		// onDischarging.
		if (plugged) {
			for (ChargeStateListener listener : stateListeners) {
				listener.onCharging();
			}
		} else {
			for (ChargeStateListener listener : stateListeners) {
				listener.onDischarging();
			}
		}
	}

	private void notifyPowerSourceListeners(PowerSource2 powerSource) {
		for (PowerSourceListener listener : powerSourceListeners) {
			listener.onPowerSourceChanged(powerSource);
		}
	}

	private void notifyBatteryInfoListeners(BatteryInfo3 batteryInfo) {
		for (BatteryInfoListener listener : batteryInfoListeners) {
			listener.onBatteryInfoChanged(batteryInfo);
		}
	}

	@Override
	public void addPowerSourceListener(PowerSourceListener listener) {
		powerSourceListeners.add(listener);
	}

	@Override
	public void removePowerSourceListener(PowerSourceListener listener) {
		powerSourceListeners.remove(listener);
	}

	@Override
	public void addBatteryInfoListener(BatteryInfoListener listener) {
		batteryInfoListeners.add(listener);
	}

	@Override
	public void removeBatteryInfoListener(BatteryInfoListener listener) {
		batteryInfoListeners.remove(listener);
	}

	private void clearCachedChanges() {
		cachedChanges = null;
	}

	private void storeBatteryChange(long timestamp, int level) {
		// save battery change
		BatteryChange.BatteryChangeBuilder builder = new BatteryChange.BatteryChangeBuilder();
		builder.setTimestamp(timestamp);
		builder.setBatteryLevel(level);
		BatteryChange change = builder.buildChange();

		// if the oldest item stored exceeds max history age
		List<BatteryChange> changes = getCachedChanges();
		// Index 0 is treated as the oldest entry; once it is older than maxHistoryAge it is
		// dropped, the new reading is added and the whole list is rewritten, so this path keeps
		// the count unchanged.
		long cutoff = System.currentTimeMillis() - maxHistoryAge;
		if (!changes.isEmpty() && changes.get(0).timestamp < cutoff) {
			// replace oldest item with the new one
			changes.remove(0);
			changes.add(change);

			try {
				// addBatteryChanges gets the full list, not just the new entry.
				storage.addBatteryChanges(changes);
			} catch (BatteryChangeStorage.BatteryChangeStorageException e) {
				AppLog.LOG.warn(e, "BatteryChangeManager : saving of battery change failed - the storage is not accessible.");
			}
		} else {
			// Otherwise the reading is only appended, so the history grows by one.
			try {
				storage.addBatteryChange(change);
			} catch (BatteryChangeStorage.BatteryChangeStorageException e) {
				AppLog.LOG.warn(e, "BatteryChangeManager : appending of battery change failed - the storage is not accessible.");
			}
		}
	}
}
