package com.avast.android.sdk.engine.obfuscated;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.avast.android.sdk.engine.EngineFacade;
import com.avast.android.sdk.engine.PackageScanResult;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import ua.ixrorex.ams.pro.messages.MessageKeys;

public class DetectionFilter {
	
	/*
	 * Trims multiple file detections, leaves only those with highest confidence
	 * Removes [PUP] detections unless enabled in the configuration, removes duplicates
	 */
	@SuppressLint("DefaultLocale")
	public static List<PackageScanResult> filterResults(Context context, Integer id, List<PackageScanResult> result, File file, PackageInfo packageInfo) {
		
		/*If scanning self APK, return only those results that start with addon prefix from VPS prefix list*/
		if (packageInfo != null && context != null && context.getApplicationContext().getPackageName().equals(packageInfo.packageName)) {
			// The list is filtered in place. An entry survives only if its name starts with any
			// ADDONS prefix, case-insensitively. Entries with a null name are kept, and an empty
			// prefix list leaves result untouched.
			if (result == null) {
				return result;
			} else {
				List<DetectionPrefix> prefixes = DetectionFilter.getDetectionPrefixes(context, id, DetectionPrefix.DetectionGroup.ADDONS);
				
				if (!prefixes.isEmpty()) {
					Iterator<PackageScanResult> it = result.iterator();
					while(it.hasNext()) {
						PackageScanResult entry = it.next();
						if (entry.getDetectionName() == null) {
							continue;
						}
						boolean matches = false;
						for (DetectionPrefix prefix : prefixes) {
							if (entry.getDetectionName().toLowerCase().startsWith(prefix.value.toLowerCase())) {
								matches = true;
								break;
							}
						}
						if (!matches) {
							it.remove();
						}
					}
				}
				
				// An empty list gets one default entry, so callers always receive at least one
				// result.
				if (result.isEmpty()) {
					result.add(new PackageScanResult());
				}
				
				return result;
			}
		}
		
		if (result == null)
			return result;

		//remove PUPs if they are disabled in the configuration
		if (!EngineFacade.getConfig().isPupDetectionEnabled()) {

			//remove PUPs detections
			ListIterator<PackageScanResult> it = result.listIterator();
			while (it.hasNext()) {
				PackageScanResult ps = it.next();
				// Case-insensitive, and the leading space is required: "X [pup]" matches, "X[PUP]"
				// does not.
				if (ps.getDetectionName() != null && ps.getDetectionName().toUpperCase().contains(" [PUP]")) {
					it.remove();
				}
			}
		}
		
		// Zero or one entry skips the category and duplicate passes; an empty list gets a default
		// entry.
		if (result.size() < 2) {
			if (result.size() == 0)
				result.add(new PackageScanResult());
			return result;
		}

		//remove null entries and entries without a result type
		ListIterator<PackageScanResult> it = result.listIterator();
		while(it.hasNext()) {
			PackageScanResult entry = it.next();
			if (entry == null || entry.resultType == null) {
				it.remove();
			}
		}

		// An entry replaces highest only when strictly higher, so the first of equal top entries
		// wins. If none ranks above the default, highest stays the default, and its name picks the
		// deduplication branch.
		PackageScanResult highest = new PackageScanResult();
		
		// select just the highest detection category
		it = result.listIterator();
		while (it.hasNext()) {
			PackageScanResult ps = it.next();
			if (ps.resultType.getResult() > highest.resultType.getResult())
				highest = ps;
		}
		
		// remove all detections in a lower category
		it = result.listIterator();
		// Every entry tied with the top category stays, e.g. levels 3, 1, 3 leave both 3s.
		while (it.hasNext()) {
			PackageScanResult ps = it.next();
			if (ps.resultType.getResult() < highest.resultType.getResult()) {
				it.remove();
			}
		}
		
		// With a named top result, duplicates are matched by lowercased name and unnamed entries
		// are dropped. Otherwise one entry per result type is kept. The first occurrence wins in
		// both cases.
		if (highest.getDetectionName() != null) {
			// remove duplicates
			Set<String> alreadyPresent = new HashSet<String>();
			it = result.listIterator();
			while(it.hasNext()) {
				PackageScanResult entry = it.next();
 				if (entry.getDetectionName() != null) {
 					if (alreadyPresent.contains(entry.getDetectionName().toLowerCase()))
 						it.remove();
 					else
 						alreadyPresent.add(entry.getDetectionName().toLowerCase());
				} else {
					it.remove();
				}
			}
		} else {
			Set<PackageScanResult.ResultType> alreadyPresent = new HashSet<PackageScanResult.ResultType>();
			it = result.listIterator();
			while(it.hasNext()) {
				PackageScanResult entry = it.next();
 				if (alreadyPresent.contains(entry.resultType))
 					it.remove();
 				else
 					alreadyPresent.add(entry.resultType);
			}
		}
		
		// The earlier passes can empty the list, e.g. when every entry lacked a result type.
		if (result.size() < 1) {
			result.add(new PackageScanResult());
		}
		
		return result;
	}

	/**
	 * Returns list of detection prefixes from the engine
	 * @param id must be null or negative to be auto-initialized if not available
	 * @param group only detection prefixes that match this group will be returned
	 * @return list of detection prefixes
	 */

	public static List<DetectionPrefix> getDetectionPrefixes(Context context, Integer id, DetectionPrefix.DetectionGroup group) {
		
		//reading from local cache
		List<DetectionPrefix> result = ResultCache.getDetectionPrefixes(group);
		
		// An empty cached list counts as a miss, so the native call is repeated.
		if (result != null && !result.isEmpty()) {
			return new LinkedList<DetectionPrefix>(result);
		}
		
		boolean createdContextId = false;
		// An id acquired here is released in finally even if the native call throws. An id
		// supplied by the caller is left to the caller.
		if (id == null || id.intValue() < 0) {
			id = ContextIdManager.acquireContextId(context);
			createdContextId = true;
		}
		
		// Acquiring can fail; then an empty list is returned without calling native code.
		if (id == null || id < 0) {
			return new LinkedList<DetectionPrefix>();
		}
		
		try {
			//read from native and put to cache
			HashMap<Short, Object> values = new HashMap<Short, Object>();
			values.put(MessageKeys.CommonKey.CONTEXT_CONTEXT_ID.getId(), context);
			values.put(MessageKeys.CommonKey.CONTEXT_ID_INTEGER_ID.getId(), id);
			values.put(MessageKeys.CommonKey.NETWORK_CONNECTIONS_ENABLED_BOOLEAN_ID.getId(), EngineFacade.getConfig().isNetworkConnectionsEnabled());
			values.put(MessageKeys.CommonKey.SDK_API_KEY_STRING_ID.getId(), EngineFacade.getConfig().getApiKey());
			values.put(MessageKeys.CommonKey.STRUCTURE_VERSION_INT_ID.getId(), DetectionPrefix.getStructureVersion());
			values.put(MessageKeys.DetectionKey.DETECTION_PREFIX_GROUP_ENUM_STRING_ID.getId(), group.name());
			
			byte[] buff = (byte[]) NativeBridge.invoke(context, NativeBridge.NativeOperation.GET_DETECTION_PREFIXES, values);
			result = DetectionPrefix.fromBytes(buff);
		} finally {
			if (createdContextId) {
				ContextIdManager.releaseContextId(context, id);
			}
		}
		
		// Only non-empty results are cached, and as a copy, so the returned list stays with the
		// caller.
		if (result != null && !result.isEmpty())
			ResultCache.putDetectionPrefixes(group, new LinkedList<DetectionPrefix>(result));
		
		return result == null ? new LinkedList<DetectionPrefix>() : result;
	}
	
	/**
	 * Only cached results are filtered here. Null means no packageInfo or no cache entry.
	 */
	public static List<PackageScanResult> filterByPackage(Context context, Integer id, PackageInfo packageInfo) {
		List<PackageScanResult> result = null;
		
		if (packageInfo == null)
			return null;
		
		result = ResultCache.getCached(packageInfo.packageName);
		if (result != null)
			return filterResults(context, id, result, null, packageInfo);
		else
			return null;
	}
	
	/**
	 * Cached results are keyed by absolute path. packageInfo is null, so the self-APK branch never
	 * applies.
	 */
	public static List<PackageScanResult> filterByFile(Context context, Integer id, File file) {
		List<PackageScanResult> result = null;
		
		if (file == null)
			return null;
		
		result = ResultCache.getLruCached(file.getAbsolutePath());
		if (result != null) {
			return filterResults(context, id, result, null, null);
		} else {
			return null;
		}
	}

	public static List<PackageScanResult> filterMalware(Context context, Integer id, List<PackageScanResult> scanResults) {
		return filterByPrefixList(scanResults, getDetectionPrefixes(context, id, DetectionPrefix.DetectionGroup.MALWARE));
	}
	
	public static List<PackageScanResult> filterAddons(Context context, Integer id, List<PackageScanResult> scanResults) {
		return filterByPrefixList(scanResults, getDetectionPrefixes(context, id, DetectionPrefix.DetectionGroup.ADDONS));
	}
	
	/**
	 * Each entry is added at most once, on its first matching prefix. With no match, one RESULT_OK
	 * entry with a null name is returned. The input list is not modified.
	 */
	private static List<PackageScanResult> filterByPrefixList(List<PackageScanResult> scanResults, List<DetectionPrefix> prefixes) {
		List<PackageScanResult> result = new LinkedList<PackageScanResult>();
		
		if (scanResults != null && !scanResults.isEmpty()) {
			for (PackageScanResult entry : scanResults) {
				for (DetectionPrefix prefix : prefixes) {
					if (entry.getDetectionName() != null && entry.getDetectionName().toLowerCase().startsWith(prefix.value.toLowerCase())) {
						result.add(entry);
						break;
					}
				}
			}
		}

		if (result.isEmpty()) {
			result.add(new PackageScanResult(PackageScanResult.ResultType.RESULT_OK, null));
		}
		
		return result;
	}
}
