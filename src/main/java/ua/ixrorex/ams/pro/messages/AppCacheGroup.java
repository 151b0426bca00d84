/*
 * Turns each discovered app into cache sections, one per directory-DB cache type, and collects
 * them. getSections builds a type-to-directories map from the app's external dir, OBB dir and data
 * dirs. It wraps each entry as a CategoryCacheItem and memoizes the result by display name.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.cleanercore.internal.directorydb.model.CacheDirType;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Handles useful and junk cache filesystem structures defined in cache DB.
 */
public class AppCacheGroup extends ItemCollector {

	/**
	 * Weak keys let an entry be dropped once its key string is no longer strongly held elsewhere,
	 * after which the sections are rebuilt on the next call.
	 */
	protected Map<String, LinkedHashSet<CategoryCacheItem>> cache = new WeakHashMap<String, LinkedHashSet<CategoryCacheItem>>();

	@Override
	public void onAppItemFound(AppStorageItem item) {
		Set<CategoryCacheItem> sections = getSections(item);
		if (sections != null)
			for (CategoryCacheItem section : sections)
				addItem(section);
	}

	/**
	 * @return Application's cache sections divided by cache category.
	 */
	protected Set<CategoryCacheItem> getSections(AppStorageItem app) {
		// containsKey rather than a null check, so an app cached as having no sections returns
		// null without rebuilding.
		if (cache.containsKey(app.getDisplayName()))
			return cache.get(app.getDisplayName());

		// Sections are built only when the app has data dirs; without them the external and OBB
		// dirs are not looked at.
		if (app.getDataDirsSize() > 0) {
			LinkedHashSet<CategoryCacheItem> sections = new LinkedHashSet<CategoryCacheItem>();

			for (Map.Entry<CacheDirType, Set<CacheDirectory>> entry : buildSectionMap(app).entrySet())
				sections.add(new CategoryCacheItem(app, entry.getKey(), entry.getValue()));

			cache.put(app.getDisplayName(), sections);
			return sections;
		} else {
			cache.put(app.getDisplayName(), null);
			return null;
		}
	}

	private Map<CacheDirType, Set<CacheDirectory>> buildSectionMap(AppStorageItem app) {
		// Insertion order fixes section order: the external dir's type first, then OBB, then data
		// dir types as iterated.
		LinkedHashMap<CacheDirType, Set<CacheDirectory>> sectionMap = new LinkedHashMap<CacheDirType, Set<CacheDirectory>>();
		if (app.hasDirDbEntry() && app.getExternalDir() != null)
			addToMap(sectionMap, app.getDirDbEntry(), app.getExternalDir());
		if (app.getObbSize() > 0) {
			File f = eu.inmite.android.fw.a.a(DeviceStorageManager.class).getObbDirFor(app.getPackageName());
			CacheDirectory dir = scanSettings.findOrCreateDirectory(f, app, null);
			if (dir != null)
				addToMap(sectionMap, CacheDirType.OBB, dir);
		}
		for (CacheDirectory fs : app.getDataDirs())
			addToMap(sectionMap, fs.getDirDbEntry(), fs);
		return sectionMap;
	}

	private void addToMap(Map<CacheDirType, Set<CacheDirectory>> m, CacheDirType t, CacheDirectory fs) {
		// Empty directories never join a section, so a type whose dirs are all empty gets no
		// section.
		if (!fs.isEmpty()) {
			if (!m.containsKey(t))
				m.put(t, new HashSet<CacheDirectory>());
			m.get(t).add(fs);
		}
	}
}
