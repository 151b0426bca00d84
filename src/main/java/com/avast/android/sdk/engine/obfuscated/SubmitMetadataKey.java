/*
 * Names the metadata fields sent with a file submission and builds the map for them. Each constant
 * carries its wire key string. The static initializer collects those strings into knownKeys once
 * all constants exist. buildSubmitMetadata fills the map from its arguments, the engine
 * configuration, the scanner and the device build, and hasOnlyKnownKeys checks a map against the
 * collected keys.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.avast.android.sdk.engine.EngineFacade;
import com.avast.android.sdk.engine.PackageScanResult;
import com.avast.android.sdk.engine.SubmitInfo;

import java.io.File;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

enum SubmitMetadataKey {
	METADATA_FILENAME("file_name"),
	METADATA_UNIQUE_ID("submit_unid"),
	METADATA_GUID("install_guid"),
	METADATA_VPS_VERSION("vps_version"),
	METADATA_APP_VERSION("program_version"),
	METADATA_SUBMIT_TIME("date_submit"),
	METADATA_OS_VERSION("os_build_android"),
	METADATA_DEVICE_INFO("mobile_device"),
	METADATA_APPLICATION_NAME("app_name"),
	METADATA_SUBMIT_DESCRIPTION("desc"),
	METADATA_SUBMITTER_EMAIL("email"),
	METADATA_VIRUS("virus");

	/**
	 * Filled once during class initialization and only read afterwards, by hasOnlyKnownKeys.
	 */
	private static Set<String> knownKeys = new HashSet<String>();
	static {
		for (SubmitMetadataKey type : EnumSet.allOf(SubmitMetadataKey.class)) {
			knownKeys.add(type.key);
		}
	}

	private final String key;

	private SubmitMetadataKey(String key) {
		this.key = key;
	}

	String getKey() {
		return key;
	}

	/**
	 * Any of file, packageInfo, scanResult or info may be null; the keys that depend on it are
	 * then left out of the map.
	 */
	static Map<String, String> buildSubmitMetadata(Context context, File file, PackageInfo packageInfo,
			PackageScanResult scanResult, SubmitInfo info) {
		Map<String, String> metadata = new HashMap<String, String>();

		// file name
		if (file != null) {
			metadata.put(METADATA_FILENAME.getKey(), file.getAbsolutePath());
		}

		// random unique ID
		String submitUniqueId = UUID.randomUUID().toString().toUpperCase();
		// A new random UUID is generated on every call, so no two submissions share this value.
		metadata.put(METADATA_UNIQUE_ID.getKey(), submitUniqueId);
		metadata.put(METADATA_GUID.getKey(), EngineFacade.getConfig().getGuid());

		// vps version
		String vpsVersion = EngineFacade.createScanner(context, (Integer) null).getVpsVersion().replace("-", "");
		// Dashes are removed from the VPS version string before it is stored.
		metadata.put(METADATA_VPS_VERSION.getKey(), vpsVersion);

		// program version(client app version)
		try {
			// Any failure here is caught and logged, and program_version is simply omitted: fewer
			// than three dot-separated parts, a non-numeric part or a null versionName.
			PackageInfo info1 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			String[] verList = info1.versionName.split("\\.");
			// Packs major.minor.block into one number, so "1.2.3" gives 1*1000000 + 2*10000 + 3 =
			// 1020003; the block part is taken modulo 10000, so 12345 contributes 2345.
			long versionLong = 0;

			// major version
			versionLong += Long.parseLong(verList[0]) * 1000000;

			// minor version
			versionLong += Long.parseLong(verList[1]) * 10000;

			// block version
			versionLong += Long.parseLong(verList[2]) % 10000;

			metadata.put(METADATA_APP_VERSION.getKey(), String.valueOf(versionLong));
		} catch (Exception e) {
			Loggers.sdkLog.error(e, "Failed to add version to file submit");
		}

		// unix time
		long unixTime = (long) (Calendar.getInstance().getTimeInMillis() / 1000);
		// Integer division drops the milliseconds, so 1234567 ms becomes 1234 seconds.
		metadata.put(METADATA_SUBMIT_TIME.getKey(), String.valueOf(unixTime));

		// Android OS
		metadata.put(METADATA_OS_VERSION.getKey(), Build.VERSION.RELEASE);

		// Manufacturer
		metadata.put(METADATA_DEVICE_INFO.getKey(), Build.MANUFACTURER+" "+Build.MODEL+"("+Build.BRAND+")");

		// application name
		if (packageInfo != null) {
			// The value stored as app_name is the package name from applicationInfo.
			metadata.put(METADATA_APPLICATION_NAME.getKey(), packageInfo.applicationInfo.packageName);
		}

		if (info != null) {
			// info.key is stored as the description and info.value as the submitter email.
			if (info.key != null) {
				metadata.put(METADATA_SUBMIT_DESCRIPTION.getKey(), info.key);
			}
			if (info.value != null) {
				metadata.put(METADATA_SUBMITTER_EMAIL.getKey(), info.value);
			}
		}

		if (scanResult != null) {
			// The detection name is stored as it is, even if it is null.
			metadata.put(METADATA_VIRUS.getKey(), scanResult.getDetectionName());
		}

		return metadata;
	}
	
	/**
	 * A null or empty map counts as valid. Otherwise every key must be one of the enum's key
	 * strings; values are not checked.
	 */
	static boolean hasOnlyKnownKeys(Map<String, String> metadata) {
		if (metadata == null || metadata.isEmpty())
			return true;
		
		for (String key : metadata.keySet()) {
			if (!knownKeys.contains(key))
				return false;
		}
		
		return true;
	}
}
