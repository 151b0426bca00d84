package ua.ixrorex.ams.pro.messages;

import com.avast.android.cleanercore.exception.DbOpenException;
import com.avast.android.cleanercore.internal.directorydb.model.AppLeftOver;
import com.avast.android.cleanercore.internal.directorydb.model.CacheDirType;

import eu.inmite.android.fw.DebugLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tree representation of the storage directories and the applications owning them.
 */
public class StorageModel {

	/**
	 * Kept in the order addApplication was called.
	 */
	List<AppStorageItem> applications = new ArrayList<AppStorageItem>();

	private final File rootPath;
	private final CacheDirectory root;
	private boolean dbUnavailable;

	public StorageModel(File rootPath) {
		this.rootPath = rootPath;
		this.root = new CacheDirectory(this.rootPath.getAbsolutePath());
	}

	/**
	 * Appends application to collection. Scan for application specific data directories.
	 *
	 * @param app Application to add into this collection.
	 */
	public void addApplication(AppStorageItem app) {
		applications.add(app);
		try {
			searchAppDirectories(app);
		} catch (Exception t) {
			DebugLog.c("StorageModel.addApplication() - searchAppDirectories() failed", t);
		}
	}

	public List<AppStorageItem> getApplications() {
		return applications;
	}

	/**
	 * Finds or creates directory pointed by java file object. If directory doesn't exist return null.
	 *
	 * @param targetDir Directory to detect
	 * @return existing directory pointing to requested java File object
	 */
	public CacheDirectory findDirectory(File targetDir) {
		return findOrCreateDirectory(targetDir, AppStorageItem.PARENT_ITEM, null);
	}

	/**
	 * Returns null when the directory is missing on disk; the tree is not touched then.
	 */
	public CacheDirectory findOrCreateDirectory(File targetDir, AppStorageItem owner, CacheDirType dbEntry) {
		if (targetDir.exists()) {
			String relativePath = relativePathOf(targetDir);
			return createDirectory(relativePath, owner, dbEntry);
		} else {
			return null;
		}
	}

	/**
	 * @return directory specified by argument, created in the tree when missing; null if it doesn't exist on disk.
	 */
	public CacheDirectory getDirectory(String relativePathToCreate) {
		return getOrCreateDirectory(relativePathToCreate, null, null);
	}

	/**
	 * relativePathToCreate is appended to the root after "/", so "/DCIM" and "DCIM" both work.
	 */
	public CacheDirectory getOrCreateDirectory(String relativePathToCreate, AppStorageItem owner, CacheDirType dbEntry) {
		if (!FileHelper.createFile(rootPath.getAbsolutePath() + "/" + relativePathToCreate).exists())
			return null;
		else
			return createDirectory(relativePathToCreate, owner, dbEntry);
	}

	/**
	 * Resolves directories of a path.
	 *
	 * @param myPath    Path to cacheDir usually read from database, can contain "[regex]" expressions instead of real directory names.
	 * @param cacheType Database type of directory at the end of path which is to be returned.
	 * @return Set of resolved {@link CacheDirectory} items.
	 */
	public Set<CacheDirectory> findDirectories(String myPath, AppStorageItem fileOwner, CacheDirType cacheType) {
		HashSet<CacheDirectory> result = new HashSet<CacheDirectory>();
		String splitPath = myPath.startsWith("/") ? myPath.substring(1) : myPath;
		searchPath(rootPath.getAbsolutePath(), splitPath.split("/"), 0, fileOwner, cacheType, result);
		return result;
	}

	/**
	 * Helper which searches path with regex special case processing.
	 *
	 * @param myPath    Path to directory to start searching.
	 * @param pth       Relative path split by "/" mark.
	 * @param i         Index of element to resolve.
	 * @param cacheType Database type of directory at the end of path which is to be returned.
	 * @param result    Set receiving the resolved {@link CacheDirectory} items.
	 */
	private void searchPath(String myPath, String[] pth, int i, AppStorageItem fileOwner, CacheDirType cacheType, Set<CacheDirectory> result) {
		if (pth == null || pth.length == 0 || i >= pth.length) // prerequisites
			return;

		String regexMatch = extractPattern(pth[i]);

		// Only directories can match a pattern element.
		if (regexMatch != null) { // examine local expression
			File[] children = FileHelper.createFile(myPath).listFiles(); // list nested children and test with regex every one
			if (children != null) {
				for (File file : children) {
					if (file.isDirectory() && matchesName(file.getName(), regexMatch)) {
						searchPathFrom(file, pth, i, fileOwner, cacheType, result);
					}
				}
			}
		} else {
			File pointedFile = FileHelper.createFile(myPath + "/" + pth[i]);
			// A plain element needs only to exist; it is not checked to be a directory here.
			if (pointedFile.exists()) { // this is simple, just use the dir
				searchPathFrom(pointedFile, pth, i, fileOwner, cacheType, result);
			}
		}
	}

	private void searchPathFrom(File pointedFile, String[] pth, int i, AppStorageItem fileOwner, CacheDirType cacheType, Set<CacheDirectory> result) {
		if ((i + 1) == pth.length) { // if this is the last one add to result and return
			// findOrCreateDirectory can return null if the directory vanished meanwhile, so
			// callers skip null entries.
			result.add(findOrCreateDirectory(pointedFile, fileOwner, cacheType));

		} else { // not last -> look deeper
			searchPath(pointedFile.getAbsolutePath(), pth, i + 1, fileOwner, cacheType, result);
		}
	}

	/** @return true if file name matches the regex. */
	private boolean matchesName(String fileName, String regex) {
		Pattern r = Pattern.compile(regex);
		Matcher m = r.matcher(fileName);
		return m.matches();
	}

	/** @return null if name is not enclosed by square braces */
	private String extractPattern(String pathElement) {
		if (pathElement.startsWith("[") && pathElement.endsWith("]"))
			return pathElement.substring(1, pathElement.length() - 1);

		return null;
	}

	/**
	 * absolutePath must start with the root path. E.g. root "/storage/emulated/0" and
	 * "/storage/emulated/0/DCIM" give "/DCIM".
	 */
	public CacheDirectory findDirectoryByPath(String absolutePath) {
		String relativePath = stripRootPath(absolutePath);
		return findDirectoryInternal(relativePath);
	}

	private CacheDirectory findDirectoryInternal(String relativePath) {
		String absolutePath = relativePath.replaceFirst("^/", "");
		String[] pathElements = absolutePath.split("/");
		CacheDirectory currentReference = root;
		for (String pathItem : pathElements) {
			// An empty element stops the walk, so "/" returns the root.
			if ("".equals(pathItem))
				return currentReference;
			currentReference = currentReference.getChild(pathItem);
			if (currentReference == null)
				return null;
		}
		return currentReference;
	}

	/** Finds the deepest parent of path that is already in tree, at least the root. */
	private CacheDirectory findNearestParent(String absolutePath) {
		String absolutePathSlash = absolutePath.replaceFirst("^/", "");
		absolutePathSlash = absolutePathSlash.replaceFirst("/$", "");

		int lastSlashIndex = absolutePathSlash.lastIndexOf("/");

		String[] pathItems = absolutePathSlash.substring(0, Math.max(0, lastSlashIndex)).split("/");
		CacheDirectory result = root;
		for (String pathItem : pathItems) {
			CacheDirectory ref = result.getChild(pathItem);

			if (ref == null) {
				break;
			} else {
				result = ref;
			}
		}

		return result;
	}

	/**
	 * Creates nested directory in case it doesn't exist.
	 *
	 * @param relativePath Standard path preceded by '/' character
	 * @return found or newly created directory
	 */
	private CacheDirectory createDirectory(String relativePath, AppStorageItem owner, CacheDirType dir) {
		// Every path in the tree is kept with a leading "/".
		String absPath = relativePath;
		if (!absPath.startsWith("/"))
			absPath = "/" + absPath;

		CacheDirectory foundDir = findDirectoryInternal(absPath);
		if (foundDir == null) {
			CacheDirectory parent = findNearestParent(absPath);
			if (absPath.length() < parent.getPrefixPath().length()) {
				DebugLog.e("StorageModel.addDirectoryInternal() invalid: " + absPath + " - " + parent.getPrefixPath());
			}

			// Only the part below the parent's prefix is resolved. E.g. prefix "/a" and "/a/b/c"
			// resolve "/b/c" under the parent.
			foundDir = parent.resolve(absPath.substring(parent.getPrefixPath().length()));
			foundDir.setOwner(owner);

			// hidden and cache dirs are locked
			if (foundDir.getName().toString().startsWith("."))
				foundDir.lock();
			else if (foundDir.getName().toString().equals("cache"))
				foundDir.lock();
		}

		// Leftover lookup runs for any directory still without owner, including ones already in
		// the tree.
		if (foundDir.getOwner() == null)
			searchLeftOvers(foundDir);

		// A non-null type overwrites the entry of an existing directory too.
		if (dir != null)
			foundDir.setDirDbEntry(dir);

		return foundDir;
	}

	private String relativePathOf(File targetDir) {
		String relativePath = targetDir.getAbsolutePath();
		relativePath = stripRootPath(relativePath);
		return relativePath;
	}

	private String stripRootPath(String relativePath) {
		return relativePath.substring(rootPath.getAbsolutePath().length());
	}

	private void searchLeftOvers(CacheDirectory myItem) {
		// Once the DB failed to open, leftover lookups are skipped for the rest of this model's
		// life.
		if (dbUnavailable)
			return;

		try {
			DirectoryDb db = eu.inmite.android.fw.a.a(DirectoryDb.class);
			List<AppLeftOver> leftovers = db.getAppLeftOversByResidualDir(myItem.getPrefixPath());
			if (leftovers != null) {
				for (AppLeftOver leftover : leftovers) {
					SimpleAppItem app = new SimpleAppItem(leftover.getPackageName(), leftover.getAppName());
					DebugLog.b("StorageModel.searchAppByLeftOverDirectory() - UninstalledAppItem " + leftover.getPackageName() + " found");
					app.addCacheDir(myItem);
					for (String exclusivePath : leftover.getExcludedDirsPaths()) {
						CacheDirectory cd = getOrCreateDirectory(exclusivePath, null, null);
						if (cd != null)
							app.addExcludedDir(cd);
					}

					// With several leftovers for one directory, the last one ends up as owner.
					myItem.setOwner(app);
				}
			}
		} catch (DbOpenException e) {
			// Only a failed DB open disables later lookups; other errors are logged and lookups
			// continue.
			dbUnavailable = true;
			DebugLog.a("StorageModel.searchAppByLeftOverDirectory() failed", e);
		} catch (Exception t) {
			DebugLog.c("StorageModel.searchAppByLeftOverDirectory() failed", t);
		}
	}

	private void searchAppDirectories(AppStorageItem app) {
		CacheDirType dirType = null;
		if (!dbUnavailable) {
			try {
				DirectoryDb db = eu.inmite.android.fw.a.a(DirectoryDb.class);
				List<AppLeftOver> leftovers = db.getAppLeftOversByPackage(app.getPackageName());
				if (leftovers != null) {

					for (AppLeftOver leftover : leftovers) {
						if (leftover.isExternalCacheUseful() && !app.hasDirDbEntry())
							app.setDirDbEntry(dirType = leftover.getExternalCacheUsefulType());

						if (leftover.getRootDir() != null) {
							CacheDirectory dir = getOrCreateDirectory(leftover.getRootDir(), app, null);
							if (dir != null)
								app.addCacheDir(dir);

							List<String> junkDirsPaths = leftover.getJunkDirsPaths();
							Set<Map.Entry<String, CacheDirType>> usefulCacheDirs = leftover.getUsefulCacheDirs().entrySet();

							// junk dirs
							for (String path : junkDirsPaths)
								for (CacheDirectory junkDir : findDirectories(path, app, null)) {
									if (junkDir != null)
										app.addExternalCacheDir(junkDir);
								}

							// useful cache dirs
							for (Map.Entry<String, CacheDirType> entry : usefulCacheDirs)
								for (CacheDirectory cd : findDirectories(entry.getKey(), app, entry.getValue())) {
									if (cd != null)
										app.addDataDir(cd);
								}

							for (String exclusivePath : leftover.getExcludedDirsPaths()) {
								CacheDirectory cd = getOrCreateDirectory(exclusivePath, null, null);
								if (cd != null) {
									app.addExcludedDir(cd);
									// Excluded dirs lose their owner so they are not treated as
									// the app's data.
									cd.setOwner((AppStorageItem) null);
								}
							}

							// keep excluded dirs out of the junk and data dirs
							for (CacheDirectory cd : app.getExcludedDirs())
								refreshShared(cd, app.getExternalCacheDirs(), app.getDataDirs());
						}
					}
				}
			} catch (DbOpenException e) {
				dbUnavailable = true;
				DebugLog.a("StorageModel.searchAppDirectories() failed", e);
			} catch (Exception t) {
				DebugLog.c("StorageModel.searchAppDirectories() failed", t);
			}
		}

		// add external cache directory
		DeviceStorageManager manager = eu.inmite.android.fw.a.a(DeviceStorageManager.class);
		File externalCacheDirFor = manager.getExternalCacheDirFor(app.getPackageName());
		if (externalCacheDirFor != null) {
			CacheDirectory dir = findOrCreateDirectory(externalCacheDirFor, app, dirType);
			if (dir != null)
				app.setExternalDir(dir);
		}
	}

	private final void refreshShared(CacheDirectory excluded, Set<CacheDirectory>... setArray) {
		for (Set<CacheDirectory> set : setArray) {
			// Iterates over a copy because refreshChildren modifies the set.
			for (CacheDirectory cd : set.toArray(new CacheDirectory[set.size()])) {
				if (cd.containsDir(excluded)) { // but not equal
					refreshChildren(excluded, cd, set);
				}
			}
		}
	}

	/**
	 * Replaces check with its existing subdirectories, descends into those that still contain
	 * orig, and drops orig itself. E.g. {/A} with excluded /A/B/C becomes {/A/X, /A/B/D} for
	 * children X, B of A and C, D of B.
	 */
	private void refreshChildren(CacheDirectory orig, CacheDirectory check, Set<CacheDirectory> dirs) {
		dirs.remove(check);
		Set<CacheDirectory> subdirs = listSubdirectories(check);

		for (CacheDirectory cd : subdirs.toArray(new CacheDirectory[subdirs.size()])) {
			dirs.add(cd);
			if (cd.containsDir(orig)) {
				refreshChildren(orig, cd, dirs);
			}
			if (cd.equals(orig)) {
				dirs.remove(cd);
			}
		}
	}

	/**
	 * Only subdirectories present on disk are returned, each also added to the tree.
	 */
	private Set<CacheDirectory> listSubdirectories(CacheDirectory myTopItem) {
		Set<CacheDirectory> children = new HashSet<CacheDirectory>();

		File fsFile = FileHelper.createFile(myTopItem.getPath());
		File[] flist = fsFile.listFiles();
		if (flist != null) {
			for (File child : flist) {
				if (child.isDirectory()) {
					CacheDirectory dir = findDirectory(child);
					if (dir != null)
						children.add(dir);
				}
			}
		}

		return children;
	}

	/** Removes the directory from its parent. */
	public void notifyModel(CacheDirectory storageItem) {
		if (storageItem.getParent() != null)
			storageItem.getParent().removeChild(storageItem);
	}
}
