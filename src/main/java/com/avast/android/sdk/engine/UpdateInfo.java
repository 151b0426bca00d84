package com.avast.android.sdk.engine;

import java.io.File;

/**
 * An object that keeps information about last update result and source.
 */
public class UpdateInfo {

	/** Result of update attempt */
	public UpdateResult result = null;
	/** Source of the update */
	public DiffResult source = null;
	/** Server used for the update */
	public VpsInformation vps = null;
	/** File or directory of the update */
	public File file = null;
	/** Only for internal use */
	private int timeout = 240;

	/** Constructor that creates an empty object */
	public UpdateInfo() {
		// isUpdateError treats RESULT_UNINITIALIZED as an error, so a fresh object reads as failed
		// until a result is set.
		this.result = UpdateResult.RESULT_UNINITIALIZED;
	}

	/** Copies all fields from the given object */
	public void copyFrom(UpdateInfo info) {
		// Fields are assigned by reference, and info must not be null. This also copies the
		// private timeout, which has no getter.
		this.result = info.result;
		this.vps = info.vps;
		this.file = info.file;
		this.timeout = info.timeout;
		this.source = info.source;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/** Possible update results */
	public static enum UpdateResult {
		/** Uninitialized UpdateInfo [only for internal use] */
		RESULT_UNINITIALIZED,
		/** No update required, everything is up to date */
		RESULT_UP_TO_DATE,
		/** The update is complete, at least one file was updated */
		RESULT_UPDATED,
		/** Application is outdated and should be updated */
		RESULT_OLD_APPLICATION_VERSION,
		/** Connection error occurred */
		RESULT_CONNECTION_PROBLEMS,
		/** Update was cancelled because there is not enough space on the device */
		RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE,
		/** VPS files are invalid (they didn't pass the integrity check) */
		RESULT_INVALID_VPS,
		/** Unknown error occurred */
		RESULT_UNKNOWN_ERROR,
		/** Update cancel has been requested */
		RESULT_UPDATE_CANCELLED,
		/** An update is already in progress */
		RESULT_UPDATE_ONGOING,
		/** VPS files verification failed (some update files did not pass the integrity check). Unlike with {@link UpdateResult#RESULT_INVALID_VPS}, the new files had
		 * been accepted but some of them could not be used */
		RESULT_VPS_VERIFICATION_ERROR;

		/**
		 * Cancelled, ongoing, up-to-date and updated results are not errors. A new constant
		 * returns false unless it is added to this list.
		 */
		public boolean isUpdateError() {
			switch(this) {
			case RESULT_UNINITIALIZED:
			case RESULT_OLD_APPLICATION_VERSION:
			case RESULT_CONNECTION_PROBLEMS:
			case RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE:
			case RESULT_INVALID_VPS:
			case RESULT_UNKNOWN_ERROR:
			case RESULT_VPS_VERIFICATION_ERROR:
				return true;
			default:
				return false;
			}
		}
	}
}
