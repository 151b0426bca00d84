/*
 * Stores campaign messaging state in the private SharedPreferences file "campaigns.prefs". This
 * covers active campaign keys, the remote version and definitions, the update timestamp, active
 * tests, dialog and server settings, and JSON-encoded sets of campaign and messaging keys. Most
 * accessors lock on the prefs object so that reads and edits from different threads do not
 * interleave; the active-campaign methods do not lock. Writes use apply, so the in-memory value
 * changes at once and the disk write is queued.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.MessagingKey;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CampaignPreferences {

	private final SharedPreferences prefs;

	/**
	 * Lower bound for the IPM safeguard interval: 8 hours in milliseconds, which is 28,800,000.
	 */
	private static final long minSafeguardInterval = TimeUnit.HOURS.toMillis(8);

	private final Gson gson;

	@Inject
	public CampaignPreferences(Context ctx, Gson gson) {
		prefs = ctx.getSharedPreferences("campaigns.prefs", Context.MODE_PRIVATE);
		this.gson = gson;
	}

	/**
	 * The list is encoded into one string by CampaignUtils; getActiveCampaigns decodes the same
	 * key back.
	 */
	public void saveActiveCampaigns(List<CampaignKey> activeCampaigns) {
		prefs.edit().putString("active_campaign", CampaignUtils.campaignKeysToString(activeCampaigns)).apply();
	}

	/**
	 * When nothing was saved, the default text "nocampaign:default" is parsed, so the result comes
	 * from that string rather than being empty.
	 */
	public List<CampaignKey> getActiveCampaigns() {
		return CampaignUtils.parseCampaignKeys(prefs.getString("active_campaign", "nocampaign:default"));
	};

	public String getActiveCampaignRaw() {
		return prefs.getString("active_campaign", "nocampaign:default");
	};

	public int getRemoteVersion() {
		synchronized (prefs) {
			return prefs.getInt("remote_version", 0);
		}
	}

	public void setRemoteVersion(int version) {
		synchronized (prefs) {
			prefs.edit().putInt("remote_version", version).apply();
		}
	}

	public void setDefinitions(String defs) {
		synchronized (prefs) {
			prefs.edit().putString("definitions", defs).apply();
		}
	}

	public String getDefinitions() {
		synchronized (prefs) {
			return prefs.getString("definitions", "");
		}
	}

	public long getLastUpdateTimestamp() {
		synchronized (prefs) {
			return prefs.getLong("last_update_timestamp", 0L);
		}
	}

	/**
	 * Records the current wall-clock time; clearLastUpdateTimestamp removes the key, so
	 * getLastUpdateTimestamp falls back to 0.
	 */
	public void markUpdated() {
		synchronized (prefs) {
			prefs.edit().putLong("last_update_timestamp", System.currentTimeMillis()).apply();
		}
	}

	public void clearLastUpdateTimestamp() {
		synchronized (prefs) {
			prefs.edit().remove("last_update_timestamp").apply();
		}
	}

	public void setActiveTests(String activeTests) {
		synchronized (prefs) {
			prefs.edit().putString("active_tests", activeTests).apply();
		}
	}

	public String getActiveTests() {
		synchronized (prefs) {
			return prefs.getString("active_tests", "");
		}
	}

	public void setDialogSide(int side) {
		synchronized (prefs) {
			prefs.edit().putInt("dialog_side", side).apply();
		}
	}

	public int getDialogSide() {
		synchronized (prefs) {
			return prefs.getInt("dialog_side", 100);
		}
	}

	public void setImpServer(String server) {
		synchronized (prefs) {
			prefs.edit().putString("imp_server", server).apply();
		}
	}

	/**
	 * Returns null, not an empty string, when no server was stored.
	 */
	public String getImpServer() {
		synchronized (prefs) {
			return prefs.getString("imp_server", null);
		}
	}

	/**
	 * Falls back to TimeConstants.TWELVE_HOURS_MILLIS when unset; this default is not passed
	 * through the clamp in the setter.
	 */
	public long getIpmSafeguardInterval() {
		synchronized (prefs) {
			return prefs.getLong("ipm_safeguard_interval", TimeConstants.TWELVE_HOURS_MILLIS);
		}
	}

	public void setIpmSafeguardInterval(long interval) {
		// Values below the minimum are raised to it, so 1 hour is stored as 8 hours; larger values
		// are stored unchanged.
		interval = Math.max(interval, minSafeguardInterval);
		synchronized (prefs) {
			prefs.edit().putLong("ipm_safeguard_interval", interval).apply();
		}
	}


	public int getDefaultPurchaseScreenElement() {
		synchronized (prefs) {
			return prefs.getInt("default_purchase_screen_element", 340);
		}
	}

	public void setDefaultPurchaseScreenElement(int element) {
		synchronized (prefs) {
			prefs.edit().putInt("default_purchase_screen_element", element).apply();
		}
	}

	public void saveCampaignKeys(Set<CampaignKey> campaignKeys) {
		// The JSON is built outside the lock, so only the edit itself holds it.
		String json = gson.toJson(campaignKeys);
		synchronized (prefs ) {
			prefs.edit().putString("campaign_keys", json).apply();
		}
	}

	/**
	 * The string is read under the lock and decoded outside it; the TypeToken makes Gson build a
	 * HashSet of CampaignKey. With no stored value, the immutable Collections.emptySet is
	 * returned, so callers must not add to that result.
	 */
	public Set<CampaignKey> getCampaignKeys() {
		String json;
		synchronized (prefs) {
			json = prefs.getString("campaign_keys", null);
		}

		if (json != null) {
			Type type = new TypeToken<HashSet<CampaignKey>>() {}.getType();
			return gson.fromJson(json, type);
		}

		return Collections.emptySet();
	}

	public void saveMessagingKeys(Set<MessagingKey> messagingKeys) {
		String json = gson.toJson(messagingKeys);
		synchronized (prefs) {
			prefs.edit().putString("messaging_keys", json).apply();
		}
	}

	public Set<MessagingKey> getMessagingKeys() {
		String json;
		synchronized (prefs) {
			json = prefs.getString("messaging_keys", null);
		}

		if (json != null) {
			Type type = new TypeToken<HashSet<MessagingKey>>() {}.getType();
			return gson.fromJson(json, type);
		}

		return Collections.emptySet();
	}


	/**
	 * Sets a flag to true; no method in this class sets it back to false.
	 */
	public void setNotificationReschedules() {
		synchronized (prefs) {
			prefs.edit().putBoolean("notification_reschedules", true).apply();
		}
	}

	public boolean isNotificationRescheduled() {
		synchronized (prefs) {
			return prefs.getBoolean("notification_reschedules", false);
		}
	}


}
