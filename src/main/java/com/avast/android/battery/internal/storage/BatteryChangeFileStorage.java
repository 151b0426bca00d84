/*
 * Keeps BatteryChange protobuf messages as length-delimited records in one file,
 * battery_changes.bin, inside the injected directory. Each public method first makes sure the file
 * exists, then hands off to a synchronized private method that opens an Okio source or sink on it.
 * Reads parse records until the stream runs out and return them in file order. A single change is
 * appended, while a list replaces the whole file. A parse failure deletes the file, so the next
 * call starts from an empty store.
 */
package com.avast.android.battery.internal.storage;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import ua.ixrorex.ams.pro.messages.BatteryChange;
import ua.ixrorex.ams.pro.messages.ProtoStreams;

import static ua.ixrorex.ams.pro.messages.AppLog.LOG;

/**
 * The private read and write methods are synchronized on this instance, so file access is
 * serialized only among calls through the same object; the singleton scope means every injected
 * user shares that one lock.
 */
@Singleton
public class BatteryChangeFileStorage implements BatteryChangeStorage
{
	private File mStorageDir;
	private File mStorageFile;

	@Inject
	public BatteryChangeFileStorage(@Named("battery_change_file_storage_files_dir") File filesDir)
	{
		LOG.debug("selected BatteryChangeStorage is BatteryChangeFileStorage");

		mStorageDir = filesDir;
		// The constructor touches neither the directory nor the file; the file is created lazily
		// by ensureStorageFileExists on first use.
		mStorageFile = new File(mStorageDir, "battery_changes.bin");
	}
	

	@Override
	public List<BatteryChange> getBatteryChanges() throws BatteryChangeStorageException
	{
		// Creating the file first means a fresh install reads an empty file and gets an empty
		// list, instead of a FileNotFoundException from openSource.
		ensureStorageFileExists();
		return readChangesFromFile();
	}

	@Override
	public void addBatteryChange(BatteryChange batteryChange) throws BatteryChangeStorageException
	{
		ensureStorageFileExists();
		appendChangeToFile(batteryChange);
	}

    @Override
    public void addBatteryChanges(List<BatteryChange> newBatteryChanges) throws BatteryChangeStorageException {
        ensureStorageFileExists();
        // This opens a non-appending sink, so the file is truncated and replaced by exactly this
        // list; an empty list leaves an empty file.
        appendChangesToFile(newBatteryChanges);
    }


	private synchronized List<BatteryChange> readChangesFromFile() throws BatteryChangeStorageException
	{
		BufferedSource bufferedSource = Okio.buffer(openSource());
		List<BatteryChange> batteryChanges = new ArrayList<>();
		long timeStart = System.currentTimeMillis();
		try
		{
			// Records are read one after another, and the loop stops as soon as readDelimited
			// yields null.
			BatteryChange protoChange = ProtoStreams.readDelimited(bufferedSource, BatteryChange.ADAPTER);
			while (protoChange != null)
			{
				batteryChanges.add(protoChange);
				protoChange = ProtoStreams.readDelimited(bufferedSource, BatteryChange.ADAPTER);
			}
			bufferedSource.close();
		}
		catch (InvalidProtocolBufferException e)
		{
			// Deleting the unreadable file drops every stored change, but it lets the next call's
			// ensureStorageFileExists recreate an empty file rather than failing on the same bytes
			// forever. The delete result is only logged.
			File corruptedFile = mStorageFile;
			boolean isDeleted = corruptedFile.delete();
			LOG.debug("Storage file '" + corruptedFile.getName() + "' is corrupted, tried to delete it with result: " + isDeleted);
			throw new BatteryChangeStorageException("Storage file '" + corruptedFile.getAbsolutePath() + "' corrupted.", e);
		}
		catch (IOException e)
		{
			throw new BatteryChangeStorageException(e);
		}
		finally
		{
			// This runs on success and on both failure paths, so the source is released even when
			// an exception is rethrown.
			closeQuietly(bufferedSource);
		}
		long timeTaken = System.currentTimeMillis() - timeStart;
		LOG.debug("readBatteryChangesFromFile takes: " + String.valueOf(timeTaken) + " ms");

		return batteryChanges;
	}

	private synchronized boolean appendChangeToFile(BatteryChange batteryChange) throws BatteryChangeStorageException
	{
        // A null change is skipped without opening the file; the public caller ignores the
        // returned flag.
        if (batteryChange == null) return false;

		// The appending sink keeps the existing records and adds the new one after them.
		BufferedSink bufferedSink = Okio.buffer(openSink(true));
		long timeStart = System.currentTimeMillis();
		try
		{
            ProtoStreams.writeDelimited(bufferedSink, batteryChange);
            bufferedSink.flush();
            bufferedSink.close();
		}
		catch (IOException e)
		{
			throw new BatteryChangeStorageException(e);
		}
		finally
		{
			closeQuietly(bufferedSink);
		}
		long timeTaken = System.currentTimeMillis() - timeStart;
		LOG.debug("appendBatteryChangeToFile takes: " + String.valueOf(timeTaken) + " ms");

        return true;
	}

    private synchronized boolean appendChangesToFile(List<BatteryChange> newBatteryChanges) throws BatteryChangeStorageException
    {
        if (newBatteryChanges == null) return false;

        // Passing false truncates the file before writing, so earlier records are not kept.
        BufferedSink bufferedSink = Okio.buffer(openSink(false));
        long timeStart = System.currentTimeMillis();
        try
        {
            for(BatteryChange batteryChange : newBatteryChanges)
            {
                ProtoStreams.writeDelimited(bufferedSink, batteryChange);
            }
            bufferedSink.flush();
            bufferedSink.close();
        }
        catch (IOException e)
        {
            throw new BatteryChangeStorageException(e);
        }
        finally
        {
            closeQuietly(bufferedSink);
        }
        long timeTaken = System.currentTimeMillis() - timeStart;
        LOG.debug("appendBatteryChangeToFile takes: " + String.valueOf(timeTaken) + " ms");

        return true;
    }

	private static void closeQuietly(Closeable closeable)
	{
		try
		{
			// Any IOException from close is swallowed, so cleanup in a finally block cannot
			// replace the exception already being thrown.
			closeable.close();
		}
		catch (IOException ignored)
		{
		}
	}

	private Source openSource() throws BatteryChangeStorageException
	{
		try
		{
			return Okio.source(mStorageFile);
		}
		catch (FileNotFoundException e)
		{
			throw new BatteryChangeStorageException(e);
		}
	}

	private Sink openSink(boolean appending) throws BatteryChangeStorageException
	{
		try
		{
			return appending ? Okio.appendingSink(mStorageFile) : Okio.sink(mStorageFile);
		}
		catch (FileNotFoundException e)
		{
			throw new BatteryChangeStorageException(e);
		}
	}

	private void ensureStorageFileExists() throws BatteryChangeStorageException
	{
		// This check is not synchronized; createNewFile just returns false if the file appeared
		// meanwhile, so a race between callers does not throw.
		if (!mStorageFile.exists())
		{
			try
			{
				mStorageFile.createNewFile();
			}
			catch (IOException e)
			{
				throw new BatteryChangeStorageException("Cannot create BatteryChange storage file.", e);
			}
		}
	}
}
