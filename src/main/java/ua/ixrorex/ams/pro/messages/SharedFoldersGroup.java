/*
 * Collects shared directories whose names come from the directory DB's non-app entries. Each
 * directory is marked for clearing, and its files are rescanned when a storage scan starts.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.cleanercore.exception.DbOpenException;
import com.avast.android.cleanercore.internal.directorydb.model.AloneDir;
import com.avast.android.cleanercore.scanner.Scanner2;

import eu.inmite.android.fw.DebugLog;

import java.sql.SQLException;
import java.util.Set;

public class SharedFoldersGroup extends GenericItemCollector<CacheDirectory> {

	private boolean initialized;

	@Override
	public void onResult(CacheDirectory item) {
		item.setRule(this);
		item.markForClear();
		addItem(item);
	}

	@Override
	public void onScanStart(Scanner2.ScanType type) {
		if (type == Scanner2.ScanType.STORAGE)
            for (CacheDirectory i : getItems())
				i.scanFiles();
	}

	@Override
	public Set<String> getNames() {
		// Names load lazily on first request; the synchronized ensureLoaded keeps concurrent first
		// calls from loading twice.
		ensureLoaded();
		return super.getNames();
	}

	/** Loads the directory names from the DB once. */
	private synchronized void ensureLoaded() {
		if (initialized) return;
		// loadDirectories returns true even after a DB error, so a failed load is never retried.
		initialized = loadDirectories();
	}

	private boolean loadDirectories() {
		DirectoryDb db = eu.inmite.android.fw.a.a(DirectoryDb.class);
		try {
			for (AloneDir dir : db.getAllNonAppRelatedDirs())
				addName(dir.getPath());
		} catch (DbOpenException e) {
			DebugLog.b("SharedFoldersGroup - no DB loaded", e);
		} catch (SQLException e) {
			DebugLog.b("SQL Error", e);
		}
		return true;
	}
}
