/*
 * Coordinates a VPS update: it asks each server in turn whether an update exists, tries a diff
 * update first when one is offered, may fall back to a full download that is verified and
 * installed, and reports progress from 0 to 100. A static fair semaphore with one permit lets only
 * one update run at a time across all instances. A second static semaphore with Integer.MAX_VALUE
 * permits lets VPS users hold one permit each, while installation or re-registration takes all of
 * them. Cancellation sets a volatile flag that is checked between steps, and one UpdateInfo is
 * passed through every step and merged with copyFrom.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.avast.android.sdk.engine.DiffResult;
import com.avast.android.sdk.engine.DiffResult.DiffResultCode;
import com.avast.android.sdk.engine.EngineFacade;
import com.avast.android.sdk.engine.ProgressListener;
import com.avast.android.sdk.engine.VpsInformation;
import com.avast.android.sdk.engine.ServerEntry;
import com.avast.android.sdk.engine.UpdateInfo;
import com.avast.android.sdk.engine.VpsCheckResult;
import ua.ixrorex.ams.pro.messages.MessageKeys;

import static com.avast.android.sdk.engine.obfuscated.UpdateAction.ACTION_DO_CANCEL;
import static com.avast.android.sdk.engine.obfuscated.UpdateAction.ACTION_DO_DIFF;
import static com.avast.android.sdk.engine.obfuscated.UpdateAction.ACTION_DO_FULL;
import static com.avast.android.sdk.engine.obfuscated.UpdateAction.ACTION_DO_NOTHING;
import static com.avast.android.sdk.engine.obfuscated.UpdateAction.ACTION_DO_RETRY;

@Singleton
public class VpsUpdateCoordinator
{
	private ServerList serverList;
	/**
	 * Checks for, downloads, installs and cleans up full updates, and supplies the timeout set on
	 * each result that updateVps returns.
	 */
	private PatchTask vpsDownloader;
	/**
	 * Applies diff updates, re-registers the VPS after one, and receives cancel requests.
	 */
	private VpsUpdater diffUpdater;

	private static final int MAX_PERMITS = Integer.MAX_VALUE;
	/**
	 * Static, so the one-at-a-time rule spans every instance; tryAcquire in tryStartUpdate makes a
	 * second caller return at once rather than wait.
	 */
	private static Semaphore UPDATE_LOCK = new Semaphore(1, true);
	/**
	 * Callers of acquireVpsPermit take one permit each, and a replacement takes all MAX_PERMITS,
	 * so it waits until every holder has released and blocks new holders until it gives them back.
	 * Fairness stops later single-permit requests from overtaking a waiting replacement.
	 */
	private static Semaphore vpsPermits = new Semaphore(MAX_PERMITS, true);

	/**
	 * Volatile so a cancel() from another thread is seen by the running update at its next check.
	 */
	private volatile boolean cancelRequested = false;
	private volatile boolean updateRunning = false;

	@Inject public VpsUpdateCoordinator( ServerList serverList, PatchTask downloader, VpsUpdater diffUpdater )
	{
		this.serverList = serverList;
		this.vpsDownloader = downloader;
		this.diffUpdater = diffUpdater;
	}

	/**
	 * Requests cancellation of the running update, the diff step included. It takes effect at the
	 * next cancel check.
	 */
	public void cancel()
	{
		cancelRequested = true;
		// The diff updater is told as well, since this flag is only read here between steps.
		diffUpdater.cancel();
	}

	/**
	 * Waits without reacting to interrupts; each call must be paired with releaseVpsPermit, or a
	 * replacement that needs every permit waits forever.
	 */
	static void acquireVpsPermit()
	{
		vpsPermits.acquireUninterruptibly();
	}

	static void releaseVpsPermit()
	{
		vpsPermits.release();
	}

	/**
	 * Returns false at once if another update holds the lock; clearing cancelRequested drops any
	 * cancel that arrived while no update was running.
	 */
	private boolean tryStartUpdate()
	{
		boolean locked = UPDATE_LOCK.tryAcquire();
		if ( !locked )
		{
			return false;
		}
		updateRunning = true;
		cancelRequested = false;
		return true;
	}

	/**
	 * Must be called once after each successful tryStartUpdate, or the lock stays taken and later
	 * calls all get RESULT_UPDATE_ONGOING.
	 */
	private void finishUpdate()
	{
		updateRunning = false;
		cancelRequested = false;
		UPDATE_LOCK.release();
	}

	/**
	 * Runs in phases: the server check picks an action, a diff update may run, a full update may
	 * run, and a cancel then overrides the result. Progress goes 0 and 10 per server, then 20,
	 * then 30 to 90 inside the helpers, and 100 at the end.
	 */
	public UpdateInfo updateVps( Context ctx, ProgressListener listener )
	{
		UpdateInfo result = new UpdateInfo();
		if ( !tryStartUpdate() )
		{
			Loggers.vpsLog.debug( "Update already in progress, ignore this time." );
			result.result = UpdateInfo.UpdateResult.RESULT_UPDATE_ONGOING;
			result.setTimeout( vpsDownloader.getTimeout() );
			result.file = null;
			return result;
		}

		VpsCheckResult vpsCheck = null;
		UpdateAction action = ACTION_DO_NOTHING;
		// An empty list ends the update here with connection problems, so the lock has to be
		// released on this early return.
		List<ServerEntry> servers = this.serverList.getServers();
		if ( servers.isEmpty() )
		{
			Loggers.sdkLog.debug("Getting servers failed.");
			result.result = UpdateInfo.UpdateResult.RESULT_CONNECTION_PROBLEMS;
			result.file = null;
			result.setTimeout( vpsDownloader.getTimeout() );
			finishUpdate();
			return result; // Nothing more to do.
		}
		else
		{
			// Servers are tried in order, and only an action of ACTION_DO_RETRY moves on to the
			// next one. Example: if server A reports ERROR_CURRENT_VPS_INVALID and server B
			// reports up to date, the result ends as RESULT_UP_TO_DATE with ACTION_DO_NOTHING.
			for ( ServerEntry server : servers )
			{
				if ( cancelRequested )
				{
					action = ACTION_DO_CANCEL;
					break;
				}
				Loggers.vpsLog.debug( "Updating UpdateInfo from " + server.url );

				reportProgress( listener, 0 );

				vpsCheck = vpsDownloader.checkForUpdate( ctx, server );

				reportProgress( listener, 10 );

				switch ( vpsCheck.status )
				{
				case ERROR_OLD_APPLICATION_VERSION:
					Loggers.vpsLog.debug( "VPS Update Error Old Application Version" );
					action = ACTION_DO_RETRY;
					result.result = UpdateInfo.UpdateResult.RESULT_OLD_APPLICATION_VERSION;
					break;
				// The update-available cases leave result.result unset; the diff or full step
				// fills it.
				case RESULT_UPDATE_AVAILABLE:
					Loggers.vpsLog.debug( "VPS Update Available" );
					action = ACTION_DO_FULL;
					break;
				case RESULT_DIFF_UPDATE_AVAILABLE:
					Loggers.vpsLog.debug( "VPS Diff Update Available" );
					action = ACTION_DO_DIFF;
					break;
				case RESULT_UP_TO_DATE:
					Loggers.vpsLog.debug( "VPS Up To Date" );
					action = ACTION_DO_NOTHING;
					result.result = UpdateInfo.UpdateResult.RESULT_UP_TO_DATE;
					break;
				case ERROR_CURRENT_VPS_INVALID:
					Loggers.vpsLog.debug( "VPS Update Error Current VPS Invalid" );
					action = ACTION_DO_RETRY;
					result.result = UpdateInfo.UpdateResult.RESULT_INVALID_VPS;
					break;
				// Any other status counts as a connection problem, and the next server is tried.
				default:
					Loggers.vpsLog.debug( "VPS Update Error" );
					action = ACTION_DO_RETRY;
					result.result = UpdateInfo.UpdateResult.RESULT_CONNECTION_PROBLEMS;
				}

				if ( !ACTION_DO_RETRY.equals( action ) )
				{
					break;
				}
			}
		}

		// Checked again after the loop because a cancel may arrive during the last checkForUpdate.
		if ( cancelRequested )
		{
			action = ACTION_DO_CANCEL;
		}

		reportProgress( listener, 20 );

		// vpsCheck stays null only when the loop stopped on a cancel before any check, and then
		// both update steps are skipped.
		if ( vpsCheck != null )
		{

			if ( ACTION_DO_DIFF.equals( action ) )
			{
				Loggers.vpsLog.debug( "Attempting VPS diff update." );

				UpdateInfo diffResult = this.runDiffUpdate( ctx, listener, vpsCheck, result );

				// Merged first, so the diff outcome stands unless a full update runs afterwards
				// and overwrites it.
				result.copyFrom( diffResult );

				// Switches on the diff updater's own code rather than the UpdateInfo result,
				// because RESULT_UPDATED here means only that the diff was applied; whether
				// registration succeeded is in diffResult.result.
				switch ( diffResult.source.getResult() )
				{
				case RESULT_UPDATED:
					if ( UpdateInfo.UpdateResult.RESULT_UPDATED.equals( diffResult.result ) )
					{
						Loggers.vpsLog.debug( "VPS diff update Success" );
					}
					else
					{
						// The diff was downloaded but registering it failed.
						Loggers.vpsLog.debug( "VPS diff update registration failed." );
						action = EngineFacade.getConfig().isDiffFallbackToFullEnabled() ? ACTION_DO_FULL : ACTION_DO_NOTHING;
					}
					break;
				case RESULT_UPDATE_CANCELED:
					Loggers.vpsLog.debug( "VPS diff update Canceled" );
					action = ACTION_DO_CANCEL;
					break;
				case RESULT_UP_TO_DATE:
					Loggers.vpsLog.debug( "VPS diff update Up To Date" );
					break;
				// Download failures and all other codes lead to a full update or end with the diff
				// result, depending on the engine config.
				default:
					if ( EngineFacade.getConfig().isDiffFallbackToFullEnabled() )
					{
						Loggers.vpsLog.debug("VPS diff update ignored, fallback to full update. ("
								+ diffResult.source.getResult() + ", " + diffResult.source.getName() + ")");
						action = ACTION_DO_FULL;
					}
					else
					{
						Loggers.vpsLog.debug("VPS diff update failed. (" + diffResult.source.getResult() + ", "
								+ diffResult.source.getName() + ")");
						action = ACTION_DO_NOTHING;
					}
					break;
				}
			}
			else
			{
				Loggers.vpsLog.debug( "VPS diff update ignored." );
			}

			if ( ACTION_DO_FULL.equals( action ) )
			{
				// One more cancel check, so a request made during the diff step skips the full
				// download.
				if ( cancelRequested )
				{
					Loggers.vpsLog.debug( "VPS full update Canceled" );
					action = ACTION_DO_CANCEL;
				}
				else
				{
					Loggers.vpsLog.debug( "Attempting VPS full update." );
					UpdateInfo fullResult = this.runFullUpdate( ctx, listener, vpsCheck, result );
					result.copyFrom( fullResult );

					if ( UpdateInfo.UpdateResult.RESULT_UPDATE_CANCELLED.equals( fullResult.result ) )
					{
						action = ACTION_DO_CANCEL;
					}
				}
			}
			else
			{
				Loggers.vpsLog.debug( "VPS full update ignored." );
			}
		}

		// A cancel overrides whatever result the steps left and drops the file reference.
		if ( ACTION_DO_CANCEL.equals( action ) )
		{
			result.result = UpdateInfo.UpdateResult.RESULT_UPDATE_CANCELLED;
			result.file = null;
		}
		result.setTimeout( this.vpsDownloader.getTimeout() );
		this.finishUpdate();

		reportProgress( listener, 100 );

		return result;
	}

	/**
	 * Downloads, verifies and installs a full VPS into result, reporting 30 to 90. A null or
	 * missing file is reported as lack of internal space, and an IllegalStateException is taken as
	 * a connection problem; in both cases the downloader cleans up.
	 */
	private UpdateInfo runFullUpdate( Context ctx, ProgressListener listener,
			VpsCheckResult vpsVersionInfo,
			UpdateInfo result )
	{
		try
		{
			reportProgress( listener, 30 );

			result.file = vpsDownloader.downloadVps( ctx,
					vpsVersionInfo.downloadInfo, listener );

			if ( result.file == null || !result.file.exists() )
			{
				result.result = UpdateInfo.UpdateResult.RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE;
				result.file = null;
				vpsDownloader.cleanup( ctx );
			}
			else
			{
				reportProgress( listener, 40 );

				UpdateInfo updateResult = applyDownloadedVps( ctx, listener, result );

				result.copyFrom( updateResult );
			}
		}
		catch ( IllegalStateException e )
		{
			result.result = UpdateInfo.UpdateResult.RESULT_CONNECTION_PROBLEMS;
			result.file = null;
			vpsDownloader.cleanup( ctx );
		}
		// When a cancel was requested and no file remains, a cancelled result replaces the space
		// or connection error set above; a file that was kept keeps its result.
		if ( this.cancelRequested && result.file == null )
		{
			result.result = UpdateInfo.UpdateResult.RESULT_UPDATE_CANCELLED;
		}

		reportProgress( listener, 90 );

		return result;
	}

	/**
	 * Verifies the downloaded APK before installing it; an invalid one is deleted and reported as
	 * a verification error without taking any permit.
	 */
	private UpdateInfo applyDownloadedVps( Context ctx,
			ProgressListener listener, UpdateInfo downloadResult )
	{
		reportProgress( listener, 50 );

		VerificationResult vr = ApkVerifier.verify( ctx,
				downloadResult.file );

		if ( vr == null || !vr.isValid() )
		{
			if ( !downloadResult.file.delete() )
			{
				Loggers.vpsLog.error( "Failed to delete new VPS apk." );
			}

			downloadResult.result = UpdateInfo.UpdateResult.RESULT_VPS_VERIFICATION_ERROR;
			vpsDownloader.cleanup( ctx );

			return downloadResult;
		}
		else
		{
			reportProgress( listener, 60 );

			// Take every permit so no other user of the VPS runs while it is replaced
			vpsPermits.acquireUninterruptibly( MAX_PERMITS );
			// A runtime failure gives every permit back before rethrowing, so VPS users are not
			// blocked for good.
			try
			{
				downloadResult.copyFrom( vpsDownloader.installVps( ctx, downloadResult ) );
			}
			catch ( RuntimeException e )
			{
				vpsPermits.release( MAX_PERMITS );
				throw e;
			}

			reportProgress( listener, 70 );

			// Only a successful install notifies the downloader and reads the new VPS info;
			// cleanup and the permit release happen either way. loadVpsInfo runs while every
			// permit is held, so it must not take one itself.
			if ( UpdateInfo.UpdateResult.RESULT_UPDATED.equals( downloadResult.result ) )
			{
				vpsDownloader.onVpsUpdated( ctx );
				downloadResult.vps = loadVpsInfo( ctx );
			}
			vpsDownloader.cleanup( ctx );

			reportProgress( listener, 80 );

			vpsPermits.release( MAX_PERMITS );

			return downloadResult;
		}
	}

	/**
	 * Builds the diff data set from the current VPS file and the revision from the check, then
	 * tries each diff server in order. A cancel or an up-to-date answer stops the loop. A download
	 * failure or a failed registration deletes that attempt's files and moves on, while a
	 * registered update keeps only its own directory. result.source describes the last attempt.
	 */
	private UpdateInfo runDiffUpdate( Context ctx, ProgressListener listener, VpsCheckResult vpsVersionInfo, UpdateInfo result )
	{
		File diffDir = ctx.getDir( NativeBridge.DIFF_DIR, Context.MODE_PRIVATE );
		File baseVps = NativeBridge.getVpsFile( ctx );
		final DiffSet diffDataSet;

		try
		{
			// If building fails, the result is an invalid current VPS with the engine error code
			// as its source, and no server is contacted.
			diffDataSet = DiffSet.newBuilder().setRevision( vpsVersionInfo.getDiffInfo() ).setApkFile( baseVps ).build();
		}
		catch (EngineCodeException e)
		{
			Loggers.vpsLog.warn(e, "Failed to initialize data set for diff updates.");

			result.result = UpdateInfo.UpdateResult.RESULT_INVALID_VPS;
			result.source = new UpdateInfoImpl( e.errorCode, e.getMessage() );

			return result;
		}

		reportProgress( listener, 30 );

		final List<ServerUrls> diffUpdateServerUrls = this.serverList.getDiffUpdateServers();
		for ( ServerUrls sur : diffUpdateServerUrls )
		{
			Loggers.vpsLog.debug( "Diff updating VPS from "
					+ sur.getBaseUrl() );

			// Setting a cancelled diff code as the source makes the caller's switch take its
			// RESULT_UPDATE_CANCELED branch.
			if ( cancelRequested )
			{
				result.result = UpdateInfo.UpdateResult.RESULT_UPDATE_CANCELLED;
				result.source = new UpdateInfoImpl( DiffResultCode.RESULT_UPDATE_CANCELED );
				break;
			}

			final DiffResult resultOfDiffUpdating = diffUpdater.update(
					diffDir, diffDataSet, sur, listener );

			reportProgress( listener, 60 );

			if ( DiffResultCode.RESULT_UPDATE_CANCELED.equals( resultOfDiffUpdating.getResult() ) )
			{
				result.result = UpdateInfo.UpdateResult.RESULT_UPDATE_CANCELLED;
				result.source = resultOfDiffUpdating;
				break;
			}
			else if ( DiffResultCode.RESULT_UP_TO_DATE.equals( resultOfDiffUpdating.getResult() ) )
			{
				result.result = UpdateInfo.UpdateResult.RESULT_UP_TO_DATE;
				result.source = resultOfDiffUpdating;
				break;
			}
			else if ( DiffResultCode.RESULT_DOWNLOAD_FAIL.equals( resultOfDiffUpdating.getResult() ) )
			{
				result.result = UpdateInfo.UpdateResult.RESULT_CONNECTION_PROBLEMS;
				result.source = resultOfDiffUpdating;
			}
			else if ( DiffResultCode.RESULT_UPDATED.equals( resultOfDiffUpdating.getResult() ) )
			{
				// Re-registration takes every permit, so no VPS user runs while the VPS changes.
				vpsPermits.acquireUninterruptibly( MAX_PERMITS );

				result.copyFrom( diffUpdater.reregisterVps( ctx ) );

				vpsPermits.release( MAX_PERMITS );

				reportProgress( listener, 70 );

				// If registration did not report RESULT_UPDATED, control falls through to delete
				// this update's files and try the next server. If that was the last server, the
				// caller sees diff code RESULT_UPDATED with a result that is not updated, and it
				// may fall back to a full update.
				if ( UpdateInfo.UpdateResult.RESULT_UPDATED.equals( result.result ) )
				{
					vpsDownloader.onVpsUpdated( ctx );
					result.vps = loadVpsInfo( ctx );

					if ( resultOfDiffUpdating.getFile() != null )
					{
						Loggers.vpsLog
								.info("Cleaning up after successful diff update registering - keeping latest update dir: "
										+ resultOfDiffUpdating.getFile()
												.getAbsolutePath());
						// Keeps the newly applied update directory and deletes every other entry
						// in diffDir.
						DiffFileUtils
								.deleteAllExcept(diffDir,
										resultOfDiffUpdating.getFile().getName());
					}

					result.source = resultOfDiffUpdating;
					reportProgress( listener, 80 );
					break;
				}
			}

			// Reached for download failures, failed registrations and any other code, so this
			// attempt's files are removed before the next server is tried.
			if ( resultOfDiffUpdating.getFile() != null )
			{
				Loggers.vpsLog
						.warn("Deleting directory after unsuccessful downloading of diff update: "
								+ resultOfDiffUpdating.getFile().getAbsolutePath());
				DiffFileUtils.deleteFile(resultOfDiffUpdating.getFile());
			}

			result.source = resultOfDiffUpdating;
		}

		reportProgress( listener, 90 );

		return result;
	}

	/**
	 * Asks the native side for VPS information, passing the structure version and the context
	 * keyed by message ids. Returns the first parsed entry, or null when parsing gives null or an
	 * empty list.
	 */
	private VpsInformation loadVpsInfo( Context ctx )
	{
		HashMap<Short, Object> args = new HashMap<Short, Object>();
		args.put( MessageKeys.CommonKey.STRUCTURE_VERSION_INT_ID.getId(), VpsInformation.getStructureVersion() );
		args.put( MessageKeys.CommonKey.CONTEXT_CONTEXT_ID.getId(), ctx );
		byte[] bytes = (byte[]) NativeBridge.invoke( ctx, NativeBridge.NativeOperation.GET_VPS_INFORMATION, args );

		List<VpsInformation> l = VpsInformation.parse( bytes );
		if ( l != null && l.size() > 0 )
		{
			return l.get( 0 );
		}

		return null;
	}

	/**
	 * Progress is reported as i out of 100; a null listener is allowed and gets nothing.
	 */
	private static void reportProgress( ProgressListener listener, int i )
	{
		if ( listener != null )
		{
			listener.onProgress( i, 100L );
		}
	}
}
