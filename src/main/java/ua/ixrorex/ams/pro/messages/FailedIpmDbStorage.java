/*
 * Keeps failed in-app messaging resources in an ORMLite table, through a DAO taken at construction
 * from a campaign database helper. A failure is stored once per combination of campaign, category,
 * messaging, element and placement. Stored failures can be read back by placement (purchase
 * screen, notification or overlay), deleted per campaign, category and messaging, and counted.
 * Every SQLException is logged and swallowed, so reads fall back to an empty list or zero and
 * writes do nothing.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.db.FailedIpmResource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FailedIpmDbStorage implements FailedIpmStorage {

	/**
	 * The helper is built from the application context and the campaign preferences and is kept
	 * for the whole life of this singleton; the DAO comes from it.
	 */
	private com.avast.android.campaigns.db.CampaignDatabaseHelper database;
	private Dao<FailedIpmResource, FailedIpmResource> failedIpmDao;

	@Inject
	public FailedIpmDbStorage(Context applicationContext, CampaignPreferences persistentSettings) {
		database = new com.avast.android.campaigns.db.CampaignDatabaseHelper(applicationContext, persistentSettings);
		try {
			// If getDao throws, the error is only logged and failedIpmDao stays null.
			failedIpmDao = database.getDao(FailedIpmResource.class);
		} catch (SQLException e) {
			com.avast.android.campaigns.CampaignsLogger.log.error(e, "Error creating DAO.");
		}
	}

	@Override
	public List<FailedIpmResource> getPurchaseScreenFailures() {
		// The three placement getters differ only in the placement value they match; on
		// SQLException each logs and returns an immutable empty list.
		try {
			return failedIpmDao.queryBuilder().where()
					.eq("placement", "purchase_screen")
					.query();
		} catch (SQLException e) {
			com.avast.android.campaigns.CampaignsLogger.log.error(e, "FailuresDBStorage: error query for failures");
			return Collections.emptyList();
		}
	}

	@Override
	public List<FailedIpmResource> getNotificationFailures() {
		try {
			return failedIpmDao.queryBuilder().where()
					.eq("placement", "notification")
					.query();
		} catch (SQLException e) {
			com.avast.android.campaigns.CampaignsLogger.log.error(e, "FailuresDBStorage: error query for failures");
			return Collections.emptyList();
		}
	}

	@Override
	public List<FailedIpmResource> getOverlayFailures() {
		try {
			return failedIpmDao.queryBuilder().where()
					.eq("placement", "overlay")
					.query();
		} catch (SQLException e) {
			com.avast.android.campaigns.CampaignsLogger.log.error(e, "FailuresDBStorage: error query for failures");
			return Collections.emptyList();
		}
	}

	@Override
	public void storeFailure(FailedIpmResource resource) {
		try {
			// if we don't have this resource already in DB, add
			FailedIpmResource result = failedIpmDao.queryBuilder().where()
					.eq("campaign", resource.getCampaignId()).and()
					.eq("category", resource.getCampaignCategory()).and()
					.eq("messaging", resource.getMessagingId()).and()
					.eq("element", resource.getIpmElement()).and()
					.eq("placement", resource.getPlacement()).queryForFirst();
			if (result == null) {
				// createIfNotExists also skips the insert when a row with the same ID already
				// exists, so the resource is written at most once.
				failedIpmDao.createIfNotExists(resource);
			}
		} catch (SQLException e) {
			com.avast.android.campaigns.CampaignsLogger.log.error(e, "FailuresDBStorage: Can't store IPM failure.");
		}
	}

	@Override
	public void removeFailure(Messaging2 messaging) {
		try {
			// Deletes every row for this campaign, category and messaging across all elements and
			// placements; when nothing matches, no row is deleted.
			final DeleteBuilder<FailedIpmResource, FailedIpmResource> deleteBuilder = failedIpmDao.deleteBuilder();
			deleteBuilder.where()
					.eq("campaign", messaging.getCampaignId()).and()
					.eq("category", messaging.getCampaignCategory()).and()
					.eq("messaging", messaging.getMessagingId());
			deleteBuilder.delete();
		} catch (SQLException e) {
			com.avast.android.campaigns.CampaignsLogger.log.error(e, "FailureDBStorage: Failed to remove failed purchase screen");
		}
	}

	@Override
	public void removeFailure(String campaignId, String campaignCategory, String messagingId) {
		// Runs the same delete as the Messaging2 overload, but takes the three IDs directly.
		try {
			final DeleteBuilder<FailedIpmResource, FailedIpmResource> deleteBuilder = failedIpmDao.deleteBuilder();
			deleteBuilder.where()
					.eq("campaign", campaignId).and()
					.eq("category", campaignCategory).and()
					.eq("messaging", messagingId);
			deleteBuilder.delete();
		} catch (SQLException e) {
			com.avast.android.campaigns.CampaignsLogger.log.error(e, "FailureDBStorage: Failed to remove failed purchase screen");
		}
	}

	@Override
	public long countFailures() {
		try {
			// Counts rows across all placements; if the query fails, the error is logged and 0 is
			// returned below.
			return failedIpmDao.countOf();
		} catch (SQLException e) {
			com.avast.android.campaigns.CampaignsLogger.log.error(e, "FailureDBStorage: Failed to count failures");
		}

		return 0;
	}
}
