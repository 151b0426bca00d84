/*
 * Kinds of useful cache directory, each pairing a fixed int id stored in the database with a
 * string resource for its display name.
 */
package com.avast.android.cleanercore.internal.directorydb.model;

import android.content.Context;

import ua.ixrorex.ams.pro.messages.AppResourceIds;

public enum CacheDirType {
	OBB(0, AppResourceIds.StringIds.ucache_type_obb),
	BACKUP(1, AppResourceIds.StringIds.ucache_type_backup),
	EXPORTED_DATA(2, AppResourceIds.StringIds.ucache_type_exported_data),
	DOWNLOADED_DATA(3, AppResourceIds.StringIds.ucache_type_downloaded_data),
	OFFLINE_DATA(4, AppResourceIds.StringIds.ucache_type_offline_data),
	OFFLINE_MAPS(5, AppResourceIds.StringIds.ucache_type_offline_maps),
	OFFLINE_MEDIA(6, AppResourceIds.StringIds.ucache_type_offline_media),
	OFFLINE_GAME_DATA(7, AppResourceIds.StringIds.ucache_type_offline_game_data),
	OFFLINE_BOOKS(8, AppResourceIds.StringIds.ucache_type_offline_books),
	HISTORY(9, AppResourceIds.StringIds.ucache_type_history),
	LOCALISATION(10, AppResourceIds.StringIds.ucache_type_localisation),
	DICTIONARY(11, AppResourceIds.StringIds.ucache_type_dictionary);

	private int mId;
	private final int mStringRsId;

	private CacheDirType(int id, int stringRsId) {
		mId = id;
		mStringRsId = stringRsId;
	}

	public int getId() {
		return mId;
	}

	/**
	 * Resolves the resource through the given context, so the text follows that context's current
	 * locale.
	 */
	public String getLocalizedName(Context context) {
		return context.getString(mStringRsId);
	}

	/**
	 * Scans values in order; any id outside 0 to 11 gives null, so callers must handle a null
	 * result.
	 */
	public static CacheDirType getById(int id) {
		for(CacheDirType t : CacheDirType.values()) {
			if(t.getId() == id) {
				return t;
			}
		}
		return null;
	}
}
