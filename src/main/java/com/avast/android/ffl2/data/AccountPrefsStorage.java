/*
 * Persists client identities, keys and a time offset for the library, keeping app-client data in
 * password-protected shared preferences and root-client data either there or in a system account's
 * user data. A single process-wide instance decides on each call where root data lives: the
 * account is used only when account mode is on and an account object exists, otherwise the same
 * prefixed keys go to preferences. Preference writes are queued on one background thread and
 * awaited for up to five seconds, with a lock serializing editor use. Switching to account mode
 * later moves root data out of preferences and reports entries the account already held to weakly
 * held listeners.
 */
package com.avast.android.ffl2.data;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.avast.android.ffl.v2.ClientIdentity;
import com.avast.android.ffl.v2.ClientKey;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.crypto.NoSuchPaddingException;

import ua.ixrorex.ams.pro.messages.Ffl2Config;
import ua.ixrorex.ams.pro.messages.Ffl2Resources;
import ua.ixrorex.ams.pro.messages.ValuesListener;
import ua.ixrorex.ams.pro.messages.Base64Codec;
import ua.ixrorex.ams.pro.messages.Ffl2Log;
import ua.ixrorex.ams.pro.messages.SecuredPreferences;
import ua.ixrorex.ams.pro.messages.PreferencesPassword;

public class AccountPrefsStorage implements Ffl2Storage {

    /**
     * Prepended to stored keys, e.g. app identifier "x" gives "x:root_client_id"; the
     * storage-check entry is the one write made without it.
     */
    final String keyPrefix;
    private static final String ROOT_CLIENT_ID = "root_client_id";
    private static final String ROOT_CLIENT_ID_GENERATION_TOKEN = "root_client_id_generation_token";
    private static final String ROOT_CLIENT_KEY_ID = "root_client_key_id";
    private static final String ROOT_CLIENT_KEY_KEY = "root_client_key_key";
    private static final String ROOT_CLIENT_KEY_VERSION = "root_client_key_version";
    private static final String ROOT_CLIENT_KEY_EXPIRATION = "root_client_key_expiration";

    private static final String APP_CLIENT_ID = "app_client_id";
    private static final String APP_CLIENT_ID_GENERATION_TOKEN = "app_client_id_generation_token";
    private static final String APP_CLIENT_KEY_ID = "app_client_key_id";
    private static final String APP_CLIENT_KEY_KEY = "app_client_key_key";
    private static final String APP_CLIENT_KEY_VERSION = "app_client_key_version";
    private static final String APP_CLIENT_KEY_EXPIRATION = "app_client_key_expiration";

    private static final String TIME_OFFSET = "time_offset";
    private static final String STORAGE_CHECK = "storage_check";

    /**
     * Milliseconds commitWithTimeout waits for a queued preference commit before giving up and
     * returning false.
     */
    private static final long STORE_TIMEOUT = 5000;

    /**
     * Wraps the private "ffl2-app" preferences file in a password-based SecuredPreferences layer;
     * every preference read and write goes through it.
     */
    private SharedPreferences prefs;

    /**
     * Starts from the config and is only ever changed from false to true, in clearStorage; root
     * data goes to the account only while this is true and account is non-null.
     */
    private boolean useAccount;
    /**
     * The account whose name and type match the library resources; null until loadAccount finds or
     * adds one, and set back to null if adding throws SecurityException.
     */
    private Account account;
    private final Context context;

    @SuppressLint("StaticFieldLeak")
    private static volatile AccountPrefsStorage instance;
    /**
     * Holds weak references, so registration does not keep listeners alive; cleared entries are
     * pruned while iterating.
     */
    private final List<WeakReference<ValuesListener>> listeners = Collections.synchronizedList(new ArrayList<WeakReference<ValuesListener>>());
    /**
     * One worker thread, so queued commits run one at a time in submission order.
     */
    private final ExecutorService executor;

    /**
     * Serializes editor use in commitValues and clearPrefs.
     */
    private final Object lock = new Object();

    /**
     * The preferences password is the package name joined with a fixed string, so the same app
     * derives the same password on every run. If SecuredPreferences cannot be built, the error is
     * only logged. The account is looked up only when accounts are enabled.
     */
    private AccountPrefsStorage(final Context context, final Ffl2Config config) {
        this.context = context;
        keyPrefix = config.getAppIdentifier() + ":";
        useAccount = config.isAccountsAllowed();
        try {
            prefs = new SecuredPreferences(this.context.getSharedPreferences("ffl2-app", Context.MODE_PRIVATE), new PreferencesPassword(context.getPackageName() + "<PREFERENCES_SALT>"));
        } catch (NoSuchPaddingException | UnsupportedEncodingException | NoSuchAlgorithmException e) {
            Ffl2Log.log.error("Secured preferences initialization failed.");
        }
        if (useAccount) {
            loadAccount();
        }
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * The first call builds the instance from its context and config; later calls return that
     * instance and ignore both arguments.
     */
    public static AccountPrefsStorage getInstance(final Context context, final Ffl2Config config) {
        if (instance == null) {
            // Multi-threaded way to initialize singleton object
            synchronized (AccountPrefsStorage.class) {
                if (instance == null) {
                    instance = new AccountPrefsStorage(context, config);
                }
            }
        }
        return instance;
    }

    /**
     * Routed through restoreValues: account user data as strings when an account is active,
     * otherwise a preference commit. Binary fields are stored as Base64 text so either store can
     * hold them.
     */
    @Override
    public void saveRootClient(final ClientIdentity clientId, final ClientKey key) throws IOException {
        ContentValues values = new ContentValues();
        values.put(keyPrefix + ROOT_CLIENT_ID, clientId.getId());
        values.put(keyPrefix + ROOT_CLIENT_ID_GENERATION_TOKEN, Base64Codec.encode(clientId.getGenerationToken()));

        values.put(keyPrefix + ROOT_CLIENT_KEY_ID, Base64Codec.encode(key.getKeyId()));
        values.put(keyPrefix + ROOT_CLIENT_KEY_KEY, Base64Codec.encode(key.getKey()));
        values.put(keyPrefix + ROOT_CLIENT_KEY_VERSION, key.getVersion());
        values.put(keyPrefix + ROOT_CLIENT_KEY_EXPIRATION, key.getExpiration());
        restoreValues(values);
    }

    /**
     * App data always goes to preferences; an IOException is thrown if that commit fails or times
     * out, and only after it succeeds is the client id also copied under the per-package key by
     * saveAppClientId.
     */
    @Override
    public void saveAppClient(final ClientIdentity clientId, final ClientKey key) throws IOException {
        ContentValues values = new ContentValues();
        values.put(keyPrefix + APP_CLIENT_ID, clientId.getId());
        values.put(keyPrefix + APP_CLIENT_ID_GENERATION_TOKEN, Base64Codec.encode(clientId.getGenerationToken()));

        values.put(keyPrefix + APP_CLIENT_KEY_ID, Base64Codec.encode(key.getKeyId()));
        values.put(keyPrefix + APP_CLIENT_KEY_KEY, Base64Codec.encode(key.getKey()));
        values.put(keyPrefix + APP_CLIENT_KEY_VERSION, key.getVersion());
        values.put(keyPrefix + APP_CLIENT_KEY_EXPIRATION, key.getExpiration());
        if (!commitWithTimeout(values)) {
            throw new IOException("App client data was not stored.");
        }
        saveAppClientId(clientId.getId());
    }

    /**
     * Replaces only the four app key fields, leaving the stored app client identity as it is.
     */
    @Override
    public void saveAppClientKey(ClientKey key) throws IOException {
        ContentValues values = new ContentValues();
        values.put(keyPrefix + APP_CLIENT_KEY_ID, Base64Codec.encode(key.getKeyId()));
        values.put(keyPrefix + APP_CLIENT_KEY_KEY, Base64Codec.encode(key.getKey()));
        values.put(keyPrefix + APP_CLIENT_KEY_VERSION, key.getVersion());
        values.put(keyPrefix + APP_CLIENT_KEY_EXPIRATION, key.getExpiration());
        if (!commitWithTimeout(values)) {
            throw new IOException("App client key was not stored.");
        }
    }

    /**
     * Root key fields follow the same account-or-preferences routing as saveRootClient; the root
     * client id and token are left untouched.
     */
    @Override
    public void saveRootClientKey(final ClientKey key) throws IOException {
        ContentValues values = new ContentValues();

        values.put(keyPrefix + ROOT_CLIENT_KEY_ID, Base64Codec.encode(key.getKeyId()));
        values.put(keyPrefix + ROOT_CLIENT_KEY_KEY, Base64Codec.encode(key.getKey()));
        values.put(keyPrefix + ROOT_CLIENT_KEY_VERSION, key.getVersion());
        values.put(keyPrefix + ROOT_CLIENT_KEY_EXPIRATION, key.getExpiration());
        restoreValues(values);
    }

    /**
     * Stored as a long in preferences only; loadTimeOffset returns 0 if it was never saved.
     */
    @Override
    public void saveTimeOffset(long offset) {
        ContentValues values = new ContentValues();
        values.put(keyPrefix + TIME_OFFSET, offset);
        commitWithTimeout(values);
    }

    /**
     * Reads from the same store saveRootClient wrote to; returns null unless both the id and the
     * generation token are present.
     */
    @Override
    public ClientIdentity loadRootClient() throws IOException {
        final String clientId = readString(ROOT_CLIENT_ID);
        if (clientId == null)
            return null;
        final ByteString clientIdGenerationToken = readBinary(ROOT_CLIENT_ID_GENERATION_TOKEN);
        return (clientIdGenerationToken != null) ? new ClientIdentity(clientIdGenerationToken, clientId) : null;
    }

    /**
     * App identity is read from preferences only, and null is returned if either the id or the
     * token is missing.
     */
    @Override
    public ClientIdentity loadAppClient() throws IOException {
        final String clientId = readPrefString(APP_CLIENT_ID);
        if (clientId == null)
            return null;

        final ByteString clientIdGenerationToken = readPrefBinary(APP_CLIENT_ID_GENERATION_TOKEN);
        return (clientIdGenerationToken != null) ? new ClientIdentity(clientIdGenerationToken, clientId) : null;
    }

    /**
     * The string check skips decoding when the key id is absent; version and expiration fall back
     * to 0 when missing, because readPrefLong defaults to 0.
     */
    @Override
    public ClientKey loadAppClientKey() throws IOException {
        if (readPrefString(APP_CLIENT_KEY_ID) == null)
            return null;

        final ByteString keyId = readPrefBinary(APP_CLIENT_KEY_ID);
        final ByteString key = readPrefBinary(APP_CLIENT_KEY_KEY);
        if (keyId == null || key == null)
            return null;

        final long version = readPrefLong(APP_CLIENT_KEY_VERSION);
        final long expiration = readPrefLong(APP_CLIENT_KEY_EXPIRATION);
        return new ClientKey(keyId, key, version, expiration);
    }

    /**
     * Mirrors loadAppClientKey through the routed readers; in account mode the longs come back as
     * decimal strings and are parsed, giving 0 for a missing entry.
     */
    @Override
    public ClientKey loadRootClientKey() throws IOException {
        if (readString(ROOT_CLIENT_KEY_ID) == null)
            return null;

        final ByteString keyId = readBinary(ROOT_CLIENT_KEY_ID);
        final ByteString key = readBinary(ROOT_CLIENT_KEY_KEY);
        if (keyId == null || key == null)
            return null;

        final long version = readLong(ROOT_CLIENT_KEY_VERSION);
        final long expiration = readLong(ROOT_CLIENT_KEY_EXPIRATION);
        return new ClientKey(keyId, key, version, expiration);
    }

    @Override
    public long loadTimeOffset() {
        return readPrefLong(TIME_OFFSET);
    }

    /**
     * Runs on the executor thread via CommitTask. Only Long and String values are written; a null
     * value or any other type is skipped, so a null entry leaves an existing key in place.
     * commit() is synchronous, and a failure is logged and returned as false.
     */
    boolean commitValues(final ContentValues values) {
        synchronized (lock) {
            SharedPreferences.Editor editor = prefs.edit();
            for (String key : values.keySet()) {
                Object value = values.get(key);
                if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof String) {
                    editor.putString(key, (String) value);
                }
            }
            boolean committed = editor.commit();
            if (!committed) {
                Ffl2Log.log.wtf("Data was not stored to FFL2 shared preferences.");
            }
            return committed;
        }
    }

    /**
     * Blocks the caller for up to STORE_TIMEOUT while the single-thread executor runs the commit.
     * Interruption, an exception in the task, or a timeout all yield false; the future is not
     * cancelled on timeout, so the write can still complete afterwards.
     */
    public boolean commitWithTimeout(final ContentValues values) {
        CommitTask task = new CommitTask(this, values);
        boolean result = false;
        try {
            result = (Boolean) executor.submit(task).get(STORE_TIMEOUT, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException e) {
            Ffl2Log.log.error(e, "Unable to store shared preferences.");
        } catch (TimeoutException e) {
            Ffl2Log.log.error(e, "Shared preferences commit takes long time.");
        }
        return result;
    }

    // Writes to the account when one is in use, otherwise to the preferences
    @Override
    public void restoreValues(final ContentValues values) {
        // Account user data holds only strings, so getAsString turns longs into decimal text, e.g.
        // 42L becomes "42", which readLong later parses back.
        if (account != null && useAccount) {
            for (String key : values.keySet()) {
                setAccountData(key, values.getAsString(key));
            }
        } else {
            commitWithTimeout(values);
        }
    }

    private AccountManager accountManager() {
        return AccountManager.get(context);
    }

    // Stores values the account does not have yet and returns the ones it already holds
    private ContentValues filterAccountValues(final ContentValues values) {
        // Without an account nothing is written and every value is returned.
        if (account == null) {
            return values;
        }
        AccountManager accountManager = accountManager();
        ContentValues filteredValues = new ContentValues();
        for (String key : values.keySet()) {
            final String userValue = accountManager.getUserData(account, key);
            final String value = values.getAsString(key);
            // A key counts as held only when the account value is non-empty; e.g. if the account
            // has root_client_id but no key fields, the key fields are written there and only the
            // id is returned, carrying the local value rather than the account's.
            if (TextUtils.isEmpty(userValue)) {
                setAccountData(key, value);
            } else {
                filteredValues.put(key, value);
            }
        }
        return filteredValues;
    }

    /**
     * Uses the account field as it stands, so every caller checks that it is non-null first.
     */
    void setAccountData(final String key, final String value) {
        accountManager().setUserData(account, key, value);
    }

    @Override
    public String getValue(final String key) {
        // Takes the key as given, without keyPrefix, and reads only from the account; returns null
        // when there is no account.
        return isSynchronized() ? accountManager().getUserData(account, key) : null;
    }

    @Override
    public boolean isSynchronized() {
        return account != null;
    }

    /**
     * Requires both the type and the name to match the library resources; a null account gives
     * false.
     */
    @Override
    public boolean hasAccount(final Account account) {
        if (account == null) {
            return false;
        }
        final String accountName = account.name;
        final String accountType = account.type;
        final String realAccountType = context.getString(Ffl2Resources.Ids.ffl2_lib_account_type);
        final String realAccountName = context.getString(Ffl2Resources.Ids.ffl2_lib_first_account_name);
        return realAccountType.equals(accountType) && realAccountName.equals(accountName);
    }

    /**
     * In account mode, the root key material and generation token are cleared in the account while
     * the root client id stays. Every preference entry is then removed, including app client data
     * and the time offset.
     */
    @Override
    public void resetKeys() {
        clearAccountValue(ROOT_CLIENT_ID_GENERATION_TOKEN);
        clearAccountValue(ROOT_CLIENT_KEY_ID);
        clearAccountValue(ROOT_CLIENT_KEY_KEY);
        clearAccountValue(ROOT_CLIENT_KEY_VERSION);
        clearAccountValue(ROOT_CLIENT_KEY_EXPIRATION);
        clearPrefs();
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so no result is
     * available.
     */
    void clearPrefs() {
        synchronized (lock) {
            prefs.edit().clear().apply();
        }
    }

    /**
     * Like clearPrefs, this removal is written asynchronously through apply().
     */
    void removeKey(final String key) {
        prefs.edit().remove(key).apply();
    }

    /**
     * Reads the per-package app client id written by saveAppClientId and migrateToAccount, from
     * whichever store currently holds root data.
     */
    @Override
    public String getLegacyValue(final String packageName) {
        if (account == null || !useAccount) {
            return prefs.getString(appClientIdKey(packageName), null);
        } else {
            return accountManager().getUserData(account, appClientIdKey(packageName));
        }
    }

    /**
     * Root values come from the active root store and app values from preferences only. Missing
     * strings are stored as null and missing longs as 0, e.g. a store with no root key yields null
     * key fields and version 0. The app client id for this package travels with the root values.
     */
    @Override
    public Ffl2Backup createBackup() {
        ContentValues rootClientValues = new ContentValues();
        rootClientValues.put(keyPrefix + ROOT_CLIENT_ID, readString(ROOT_CLIENT_ID));
        rootClientValues.put(keyPrefix + ROOT_CLIENT_ID_GENERATION_TOKEN, readString(ROOT_CLIENT_ID_GENERATION_TOKEN));

        rootClientValues.put(keyPrefix + ROOT_CLIENT_KEY_ID, readString(ROOT_CLIENT_KEY_ID));
        rootClientValues.put(keyPrefix + ROOT_CLIENT_KEY_KEY, readString(ROOT_CLIENT_KEY_KEY));
        rootClientValues.put(keyPrefix + ROOT_CLIENT_KEY_VERSION, readLong(ROOT_CLIENT_KEY_VERSION));
        rootClientValues.put(keyPrefix + ROOT_CLIENT_KEY_EXPIRATION, readLong(ROOT_CLIENT_KEY_EXPIRATION));
        rootClientValues.put(appClientIdKey(context.getPackageName()), getLegacyValue(context.getPackageName()));

        ContentValues appClientValues = new ContentValues();
        appClientValues.put(keyPrefix + APP_CLIENT_ID, readPrefString(APP_CLIENT_ID));
        appClientValues.put(keyPrefix + APP_CLIENT_ID_GENERATION_TOKEN, readPrefString(APP_CLIENT_ID_GENERATION_TOKEN));

        appClientValues.put(keyPrefix + APP_CLIENT_KEY_ID, readPrefString(APP_CLIENT_KEY_ID));
        appClientValues.put(keyPrefix + APP_CLIENT_KEY_KEY, readPrefString(APP_CLIENT_KEY_KEY));
        appClientValues.put(keyPrefix + APP_CLIENT_KEY_VERSION, readPrefLong(APP_CLIENT_KEY_VERSION));
        appClientValues.put(keyPrefix + APP_CLIENT_KEY_EXPIRATION, readPrefLong(APP_CLIENT_KEY_EXPIRATION));

        return new Ffl2Backup(appClientValues, rootClientValues);
    }

    /**
     * Secondary values follow the account-or-preferences routing, while the main values always go
     * to preferences; null entries leave preference keys unchanged because commitValues skips
     * them.
     */
    @Override
    public void restoreBackup(final Ffl2Backup backup) {
        restoreValues(backup.getSecondaryValues());
        commitWithTimeout(backup.getValues());
    }

    /**
     * Does nothing once account mode is on. If no account can be found or added, useAccount still
     * becomes true, but reads and writes keep using preferences because account stays null.
     */
    @Override
    public void clearStorage() {
        // Switch to the account and move the root client data there
        if (!useAccount) {
            useAccount = true;
            loadAccount();
            if (account != null) {
                migrateToAccount();
            } else {
                Ffl2Log.log.info("Account switch failed");
            }
        }
    }

    /**
     * Copies root data and the app client id from preferences into the account. Entries the
     * account already holds are not overwritten; listeners receive them instead, carrying the
     * local values. The root keys are then removed from preferences, while app client data stays
     * there.
     */
    private void migrateToAccount() {
        ContentValues rootClientValues = new ContentValues();
        rootClientValues.put(keyPrefix + ROOT_CLIENT_ID, readPrefString(ROOT_CLIENT_ID));
        rootClientValues.put(keyPrefix + ROOT_CLIENT_ID_GENERATION_TOKEN, readPrefString(ROOT_CLIENT_ID_GENERATION_TOKEN));

        rootClientValues.put(keyPrefix + ROOT_CLIENT_KEY_ID, readPrefString(ROOT_CLIENT_KEY_ID));
        rootClientValues.put(keyPrefix + ROOT_CLIENT_KEY_KEY, readPrefString(ROOT_CLIENT_KEY_KEY));
        rootClientValues.put(keyPrefix + ROOT_CLIENT_KEY_VERSION, readPrefLong(ROOT_CLIENT_KEY_VERSION));
        rootClientValues.put(keyPrefix + ROOT_CLIENT_KEY_EXPIRATION, readPrefLong(ROOT_CLIENT_KEY_EXPIRATION));
        rootClientValues.put(appClientIdKey(context.getPackageName()), readPrefString(APP_CLIENT_ID));
        // Listeners are notified even when nothing conflicted, in which case they receive empty
        // values.
        notifyListeners(filterAccountValues(rootClientValues));

        // Remove root client keys from shared preferences
        removeKey(keyPrefix + ROOT_CLIENT_ID);
        removeKey(keyPrefix + ROOT_CLIENT_ID_GENERATION_TOKEN);
        removeKey(keyPrefix + ROOT_CLIENT_KEY_ID);
        removeKey(keyPrefix + ROOT_CLIENT_KEY_KEY);
        removeKey(keyPrefix + ROOT_CLIENT_KEY_VERSION);
        removeKey(keyPrefix + ROOT_CLIENT_KEY_EXPIRATION);
    }

    /**
     * Writes the current time under the bare, unprefixed storage_check key and reports whether
     * that write committed within the timeout; the value is never read back here.
     */
    @Override
    public boolean isStorageAvailable() {
        Ffl2Log.log.debug("Checking storage");
        ContentValues contentValues = new ContentValues();
        contentValues.put(STORAGE_CHECK, System.currentTimeMillis());
        boolean committed = commitWithTimeout(contentValues);
        if (!committed) {
            Ffl2Log.log.error("Failed to store check data");
        }
        return committed;
    }

    /**
     * Picks the first account of the library type whose name equals the configured first-account
     * name; if there is none, including when no accounts of that type exist, one is added.
     */
    private void loadAccount() {
        final String accountType = context.getString(Ffl2Resources.Ids.ffl2_lib_account_type);
        final String firstAccountName = context.getString(Ffl2Resources.Ids.ffl2_lib_first_account_name);
        final Account[] accounts = accountManager().getAccountsByType(accountType);
        final int accountCount = accounts.length;
        if (accountCount == 0) {
            addAccount(accountType, firstAccountName);
        } else {
            for (int i = 0; i < accountCount; i++) {
                final Account account = accounts[i];
                if (account != null && firstAccountName.equals(account.name) && accountType.equals(account.type)) {
                    this.account = account;
                    break;
                }
            }
            if (this.account == null) {
                addAccount(accountType, firstAccountName);
            }
        }
    }

    /**
     * Does nothing unless account mode is on. The new account is kept even when
     * addAccountExplicitly returns false, and reset to null only on SecurityException.
     */
    void addAccount(String accountType, String accountName) {
        if (!useAccount) {
            return;
        }
        account = new Account(accountName, accountType);
        try {
            if (accountManager().addAccountExplicitly(account, null, null)) {
                Ffl2Log.log.verbose("Adding " + account.toString(), new Object[0]);
            } else {
                Ffl2Log.log.error("Failed to add " + account.toString());
            }
        } catch (SecurityException e) {
            Ffl2Log.log.error(e, "Adding account '" + account.name + "' with type '" + account.type + "' failed");
            account = null;
        }
    }

    /**
     * Root-data reader: account user data under the prefixed key when an account is active,
     * otherwise preferences.
     */
    private String readString(final String key) {
        if (account == null || !useAccount) {
            return readPrefString(key);
        } else {
            return accountManager().getUserData(account, keyPrefix + key);
        }
    }

    /**
     * Both paths decode the Base64 text written by the save methods; a missing value gives null.
     */
    private ByteString readBinary(final String key) {
        if (account == null || !useAccount) {
            return readPrefBinary(key);
        } else {
            final String value = readString(key);
            return (value == null) ? null : Base64Codec.decode(value);
        }
    }

    /**
     * Account values are decimal strings and are parsed, while preferences hold real longs; either
     * path gives 0 when the entry is absent. A non-numeric account value makes parseLong throw
     * NumberFormatException.
     */
    private long readLong(final String key) {
        if (account == null || !useAccount) {
            return readPrefLong(key);
        } else {
            final String value = readString(key);
            return (value == null) ? 0 : Long.parseLong(value);
        }
    }

    /**
     * keyPrefix is added here, so callers pass the bare constant.
     */
    private String readPrefString(final String key) {
        return prefs.getString(keyPrefix + key, null);
    }

    private long readPrefLong(final String key) {
        return prefs.getLong(keyPrefix + key, 0);
    }

    private ByteString readPrefBinary(final String key) {
        final String value = readPrefString(key);
        return (value == null) ? null : Base64Codec.decode(value);
    }

    /**
     * No-op outside account mode; the preference copies are handled separately by clearPrefs.
     */
    void clearAccountValue(final String key) {
        final String fullKey = keyPrefix + key;
        if (account != null && useAccount) {
            setAccountData(fullKey, null);
        }
    }

    /**
     * The else branch runs only with an active account, so restoreValues writes to the account
     * there.
     */
    private void saveAppClientId(String appClientId) {
        ContentValues values = new ContentValues();
        values.put(appClientIdKey(context.getPackageName()), appClientId);
        if (account == null || !useAccount) {
            commitWithTimeout(values);
        } else {
            restoreValues(values);
        }
    }

    /**
     * e.g. prefix "x:" and package "com.example" give "x:_com.example_app_client_id".
     */
    private String appClientIdKey(String packageName) {
        return keyPrefix + "_" + packageName + "_app_client_id";
    }

    /**
     * Adds a new weak entry on every call, so registering the same listener twice makes it receive
     * each notification twice.
     */
    @Override
    public void setListener(ValuesListener listener) {
        listeners.add(new WeakReference<ValuesListener>(listener));
    }

    /**
     * Walks backwards so that removing index i does not shift entries not yet visited; it prunes
     * cleared references along the way and stops at the first match, so one registration is
     * removed per call.
     */
    @Override
    public void removeListener(ValuesListener listener) {
        synchronized (listeners) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                final ValuesListener current = listeners.get(i).get();
                if (current == null) {
                    listeners.remove(i);
                } else if (current == listener) {
                    listeners.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Iterates newest first while holding the list lock, so listener callbacks run with the lock
     * held; cleared references are removed as they are found.
     */
    private void notifyListeners(final ContentValues values) {
        synchronized (listeners) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                final ValuesListener listener = listeners.get(i).get();
                if (listener == null) {
                    listeners.remove(i);
                } else {
                    listener.onValuesChanged(values);
                }
            }
        }
    }

}
