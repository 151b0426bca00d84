/*
 * Process-wide singleton that turns an Ffl2Config into storage, an FflClient and a RetryingClient,
 * and exposes key ids, preferences, backup and listeners over that storage. init or initFromBackup
 * must run first. Most accessors throw IllegalStateException while storage is null, but
 * getAuthKeyId, getAccountKeyId, getPreference and newApi return null, and getApi returns api as
 * it stands. Account use depends on a forbidden flag taken from the config and a granted flag set
 * by the config or later by allowAccount.
 */
package ua.ixrorex.ams.pro.messages;

import android.Manifest;
import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.avast.android.ffl.v2.ClientIdentity;
import com.avast.android.ffl.v2.FflClient;
import com.avast.android.ffl2.account.AccountTypeConflictException;
import com.avast.android.ffl2.account.CertificateVerifier;
import com.avast.android.ffl2.api.RetryingClient;
import com.avast.android.ffl2.data.AccountPrefsStorage;
import com.avast.android.ffl2.data.Ffl2Backup;
import com.avast.android.ffl2.data.Ffl2Storage;

import java.io.IOException;

import retrofit.client.Client;

public class Ffl2Manager {

	/**
	 * volatile, so the double-checked locking in getInstance publishes a fully constructed
	 * instance to other threads.
	 */
	@SuppressLint("StaticFieldLeak")
	private static volatile Ffl2Manager instance;
	private Ffl2Storage storage;
	private RetryingClient api;
	private FflClient serviceClient;
	private String appIdentifier;
	private Context appContext;
	private boolean accountAccessGranted;
	private boolean accountForbidden;

	public static Ffl2Manager getInstance() {
		if (instance == null) {
			synchronized (Ffl2Manager.class) {
				if (instance == null) {
					instance = new Ffl2Manager();
				}
			}
		}
		return instance;
	}

	private Ffl2Manager() {
	}

	/**
	 * Initializes storage and the API client from the given configuration.
	 */
	public void init(Ffl2Config config) throws AccountTypeConflictException {
		// accountForbidden is set before the permission check, so if that check throws, this flag
		// changes while the other fields keep their earlier values.
		accountForbidden = config.isForbidden();
		if (!accountForbidden) {
			// Signature verification and the account type conflict check run only for configs that
			// are not forbidden.
			CertificateVerifier.verifySignature(config.getContext(), config);
			CertificateVerifier.checkAccountTypeConflict(config.getContext());
		}
		if (config.isAccountsAllowed() && !hasAccountPermission(config.getContext())) {
			throw new IllegalStateException("Missing GET_ACCOUNTS permission on API lower than marshmallow");
		}
		accountAccessGranted = config.isAccountsAllowed();
		appIdentifier = config.getAppIdentifier();
		// Storage must be assigned before createService, because createService passes this field
		// into the FflClient; otherwise the client would get null or the previous storage.
		storage = AccountPrefsStorage.getInstance(config.getContext(), config);
		serviceClient = createService(config);
		appContext = config.getContext();
		// Built last because it needs both the new service client and the new storage.
		api = new RetryingClient(serviceClient, storage);
	}

	public RetryingClient getApi() {
		return api;
	}

	/**
	 * Returns null before initialization; otherwise wraps serviceClient.f() with the current
	 * storage.
	 */
	public RetryingClient newApi() {
		if(serviceClient == null){
			return null;
		}
		return new RetryingClient(serviceClient.f(), storage);
	}

	/**
	 * Returns null when uninitialized, when no root client is stored, or when loading fails.
	 */
	public String getAuthKeyId() {
		try {
			if (storage == null) {
				return null;
			}
			ClientIdentity key = storage.loadRootClient();
			if (key == null) {
				return null;
			}
			return key.getId();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Same null cases as getAuthKeyId, but reads the app client instead of the root client.
	 */
	public String getAccountKeyId() {
		try {
			if (storage == null) {
				return null;
			}
			ClientIdentity key = storage.loadAppClient();
			if (key == null) {
				return null;
			}
			return key.getId();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Unlike getStringPreference, returns null instead of throwing when called before
	 * initialization.
	 */
	public String getPreference(String key) {
		if (storage == null) {
			return null;
		}

		return storage.getValue(key);
	}

	public Ffl2Backup getBackup() {
		if (storage == null) {
			throw new IllegalStateException("You forgot to call applicationInit()");
		}
		return storage.createBackup();
	}

	/**
	 * Skips the signature, conflict and permission checks that init performs. The backup is
	 * restored only after the client and api are built on the new storage.
	 */
	public void initFromBackup(Ffl2Config config, Ffl2Backup backUpData) {
		accountForbidden = config.isForbidden();
		accountAccessGranted = config.isAccountsAllowed();
		appIdentifier = config.getAppIdentifier();
		storage = AccountPrefsStorage.getInstance(config.getContext(), config);
		serviceClient = createService(config);
		appContext = config.getContext();
		api = new RetryingClient(serviceClient, storage);
		storage.restoreBackup(backUpData);
	}

	public boolean isAccountAllowed() {
		return !accountForbidden && accountAccessGranted;
	}

	/**
	 * Checks run in order: forbidden, initialized, permission. The flag and storage.clearStorage() change
	 * only if all pass.
	 */
	public void allowAccount() {
		if (accountForbidden) {
			throw new IllegalStateException("You cannot allow account. Account is forever forbidden.");
		}
		if (storage == null) {
			throw new IllegalStateException("You forgot to call applicationInit()");
		}
		if (!hasAccountPermission(appContext)) {
			throw new IllegalStateException("Missing GET_ACCOUNTS permission on API lower than marshmallow");
		}
		accountAccessGranted = true;
		// Storage is cleared only after the flag is granted, and only once all three checks have
		// passed.
		storage.clearStorage();
	}

	public void addListener(ValuesListener listener) {
		if (storage == null) {
			throw new IllegalStateException("You forgot to call applicationInit()");
		}
		storage.setListener(listener);
	}

	public void removeListener(ValuesListener listener) {
		if (storage == null) {
			throw new IllegalStateException("You forgot to call applicationInit()");
		}
		storage.removeListener(listener);
	}

	private FflClient createService(Ffl2Config config) {
		Client httpClient = config.getHttpClient();
		// With no client supplied, a DefaultHttpClient is used.
		if (httpClient == null) {
			httpClient = new DefaultHttpClient();
		}
		Context context = config.getContext();
		String versionName;
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package entry yields the version string "Unknown" instead of an exception.
			versionName = "Unknown";
		}

		ClientProto.DeviceInfo deviceInfo = ClientProto.DeviceInfo.newBuilder()
				.setPackageName(context.getPackageName())
				.setVersion(versionName)
				.build();

		// Uses the storage field, so callers must assign it before calling this method.
		return new FflClient(
				httpClient,
				new LogAdapter(),
				storage,
				deviceInfo,
				config.getAppIdentifier());
	}

	/**
	 * Throws, rather than returning false, before initialization, because isInitialized throws
	 * while storage is null. false means storage reports itself unavailable.
	 */
	public boolean putValue(String key, String value) {
		if (isInitialized()) {
			ContentValues values = new ContentValues(1);
			values.put(key, value);
			storage.restoreValues(values);
			return true;
		} else {
			return false;
		}
	}

	public String getStringPreference(String key) {
		if (storage == null) {
			throw new IllegalStateException("You forgot to call applicationInit()");
		}
		return storage.getValue(key);
	}

	public boolean isInitialized() {
		if (storage == null) {
			throw new IllegalStateException("You forgot to call applicationInit()");
		}
		return storage.isStorageAvailable();
	}

	public boolean hasAccount(Account account) {
		if (storage == null) {
			throw new IllegalStateException("You forgot to call applicationInit()");
		}
		return storage.hasAccount(account);
	}

	/**
	 * On Marshmallow and later this returns true without checking; below it, GET_ACCOUNTS must be
	 * granted.
	 */
	private static boolean hasAccountPermission(Context context) {
		//noinspection deprecation
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				|| PermissionUtils.hasPermission(context, Manifest.permission.GET_ACCOUNTS);
	}
}
