/*
 * Persists the account list as one JSON string under a preferences key, using Gson in both
 * directions. A one-permit semaphore is held by a read only around the preference lookup. A save
 * holds it from the caller's acquire until the background write has applied. So a read waits for
 * any pending save, and saves run one at a time.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

/**
 * Stores the list of accounts in shared preferences.
 */
public class AccountStorage {
    private final SharedPreferences prefs;
    private final Semaphore lastAccountsLock = new Semaphore(1);

    @Inject
    public AccountStorage(Context context) {
        prefs = context.getSharedPreferences("account-lib", Context.MODE_PRIVATE);
    }

    public boolean isFreshInstall() {
        // Reads true until clearFreshInstall has stored false.
        return prefs.getBoolean("fresh-install", true);
    }

    public void clearFreshInstall() {
        prefs.edit().putBoolean("fresh-install", false).apply();
    }

    public List<AvastAccount> getAccounts() {
        try {
            lastAccountsLock.acquire();
            String modelJson = prefs.getString("avast-accounts", null);
            lastAccountsLock.release();

            // With no stored list, the result is a new empty mutable list.
            if (modelJson == null) {
                return new ArrayList<>();
            }

            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AvastAccount objects rather than maps.
            Type avastAccounts = new TypeToken<ArrayList<AvastAccount>>() {}.getType();
            return new Gson().fromJson(modelJson, avastAccounts);
        } catch (InterruptedException e) {
            // An interrupted wait is logged and treated as having no accounts.
            AccountLog.log.warn(e, "Interrupted while waiting for 'lastAccountsLock'.");
            return new ArrayList<>();
        }
    }

    @SuppressLint("StaticFieldLeak")
	public void saveAccounts(final List<AvastAccount> accounts) {
        try {
            // Blocks the calling thread while an earlier save is still being written.
            lastAccountsLock.acquire();

            // The lock is released by the background task once the accounts are written
            new BackgroundTask() {
                @Override
                public void doWork() {
                    try {
                        String json = new Gson().toJson(accounts);
                        prefs.edit().putString("avast-accounts", json).apply();
                    } finally {
                        lastAccountsLock.release();
                    }
                }
            }.startOnPool();
        } catch (InterruptedException e) {
            // When interrupted here, the permit was never taken and the list is not saved.
            AccountLog.log.warn(e, "Interrupted while waiting for 'lastAccountsLock'.");
        }
    }
}
