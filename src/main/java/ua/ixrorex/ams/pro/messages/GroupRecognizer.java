/*
 * Routes scanned files, directories and apps to the registered scanner modules. addGroup wires
 * each module to the shared StorageModel, and addApplication registers an app in that model.
 * runGroups hands an app to every module. recognize maps a path to a tree node and passes it to
 * one module or to all of them, then re-runs the owning app when that node belongs to a
 * SimpleAppItem.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.pm.ApplicationInfo;
import android.os.SystemClock;

import com.avast.android.cleanercore.scanner.ScannerCore;

import eu.inmite.android.fw.DebugLog;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Recognizes scanned items for GroupCollectors.
 */
public class GroupRecognizer {

	private final Set<ScannerModule<CacheEntry>> groups = Collections.newSetFromMap(new ConcurrentHashMap<ScannerModule<CacheEntry>, Boolean>());
	private final StorageModel storage;
	private ScannerCore scanner;
	/**
	 * Milliseconds spent inside module callbacks, accumulated over all matchItem calls; a call
	 * that throws adds nothing.
	 */
	long scanTime;

	public GroupRecognizer(ScannerCore scanner, StorageModel storage) {
		this.scanner = scanner;
		this.storage = storage;
	}

	public void addGroup(ScannerModule group) {
		groups.add(group);
		group.setScanSettings(storage);
	}

	public AppStorageItem addApplication(ApplicationInfo appInfo) {
		AppStorageItem appItem = new AppStorageItem(appInfo);
		storage.addApplication(appItem);
		return appItem;
	}

	public void runGroups(AppStorageItem app) {
		for (ScannerModule<CacheEntry> group : groups)
			group.onAppItemFound(app);
	}

	public CacheEntry recognize(File f, ScannerModule group) {
		StorageItem item;
		if (f.isDirectory()) {
			item = storage.findDirectory(f);
		} else {
			// A file can only be wrapped once its parent directory is already in the tree;
			// otherwise the error is tracked and null returned.
			CacheDirectory parent = storage.findDirectoryByPath(f.getParent());
			if (parent == null) {
				ScannerTracking.trackError("parentDirectoryNotFound", f.getAbsolutePath(), null);
				return null;
			}
			item = new FileItem(f, parent);
		}
		matchItem(item, group);

		// directories owned by uninstalled apps run the app through the groups again
		if (item instanceof CacheDirectory) {
			AppStorageItem owner = ((CacheDirectory) item).getOwner();
			if (owner instanceof SimpleAppItem)
				runGroups(owner);
		}

		return item;
	}

	private void matchItem(CacheEntry item, ScannerModule group) {
		try {
			long startTime = SystemClock.uptimeMillis();
			// A null group means every registered module sees the item.
			if (group != null)
				group.onItemFound(item);
			else
				for (ScannerModule<CacheEntry> m : groups)
					m.onItemFound(item);
			scanTime += SystemClock.uptimeMillis() - startTime;
		} catch (Exception e) {
			DebugLog.c("GroupRecognizer.matchStorageItem(" + item.getPath() + ") failed", e);
		}
	}

	public Collection<ScannerModule<CacheEntry>> getGroups() {
		return groups;
	}

	public long getScanTime() {
		return scanTime;
	}
}
