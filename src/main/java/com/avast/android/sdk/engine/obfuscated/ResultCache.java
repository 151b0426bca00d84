/*
 * Keeps four static caches: scan results by exact package name, scan results by package name for
 * prefix lookups, an LRU of scan results keyed by absolute file path, and detection prefixes per
 * group. Every method synchronizes on the class, so calls on different caches are serialized too.
 * Each getter and putter copies the list into a new LinkedList. Callers can therefore modify what
 * they receive, and later changes to a list they passed in do not reach the cache. The copy is
 * shallow, so the element objects are still shared.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.annotation.SuppressLint;
import android.util.LruCache;

import com.avast.android.sdk.engine.PackageScanResult;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ResultCache {
	
	private static final HashMap<String, List<PackageScanResult>> exactCache = new HashMap<String, List<PackageScanResult>>();
	private static final HashMap<String, List<PackageScanResult>> prefixCache = new HashMap<String, List<PackageScanResult>>();
	/**
	 * LruCache's default sizeOf counts each entry as 1, so this holds at most 1024 file paths and
	 * evicts the least recently used one when full.
	 */
	@SuppressLint("NewApi")
	private static final LruCache<String, List<PackageScanResult>> lruCache = 
		new LruCache<String, List<PackageScanResult>>(1024);
	
	private static final HashMap<DetectionPrefix.DetectionGroup, List<DetectionPrefix>> groupCache = 
			new HashMap<DetectionPrefix.DetectionGroup, List<DetectionPrefix>>();

	/**
	 * Empties all four caches inside one synchronized call, so no other cache method runs while
	 * some caches are cleared and others are not.
	 */
	@SuppressLint("NewApi")
    public synchronized static void clearAll() {
		exactCache.clear();
		prefixCache.clear();
		lruCache.evictAll();
		groupCache.clear();
	}
	
	public synchronized static List<PackageScanResult> getCached(String packageName) {
		List<PackageScanResult> cache = exactCache.get(packageName);
		// A stored null mapping and an absent key look the same to the caller: both return null.
		if (cache == null)
			return null;
		return new LinkedList<PackageScanResult>(cache);
	}

	@SuppressLint("NewApi")
    public synchronized static List<PackageScanResult> getLruCached(String absoluteFilePath) {
		List<PackageScanResult> cache = lruCache.get(absoluteFilePath);
		if (cache == null)
			return null;
		return new LinkedList<PackageScanResult>(cache);
	}
	
	public synchronized static List<DetectionPrefix> getDetectionPrefixes(DetectionPrefix.DetectionGroup group) {
		List<DetectionPrefix> cache = groupCache.get(group);
		if (cache == null)
			return null;
		return new LinkedList<DetectionPrefix>(cache);
	}
	
	public synchronized static void putCached(String packageName, List<PackageScanResult> result) {
		// A null result is stored as a null mapping, which getCached later reports just like a
		// miss.
		if (result == null)
			exactCache.put(packageName, null);
		else
			exactCache.put(packageName, new LinkedList<PackageScanResult>(result));
	}
	
	public synchronized static void putPrefixCached(String packageName, List<PackageScanResult> result) {
		if (result == null)
			prefixCache.put(packageName, null);
		else
			prefixCache.put(packageName, new LinkedList<PackageScanResult>(result));
	}
	
	@SuppressLint("NewApi")
    public synchronized static void putLruCached(String absoluteFilePath, List<PackageScanResult> result) {
		// LruCache rejects null values, so a null result removes the path's entry instead of
		// storing null.
		if (result == null)
			lruCache.remove(absoluteFilePath);
		else
			lruCache.put(absoluteFilePath, new LinkedList<PackageScanResult>(result));
	}
	
	public synchronized static void putDetectionPrefixes(DetectionPrefix.DetectionGroup group, List<DetectionPrefix> result) {
		if (result == null)
			groupCache.put(group, null);
		else
			groupCache.put(group, new LinkedList<DetectionPrefix>(result));
	}
}
