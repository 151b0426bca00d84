/*
 * Keeps Avast account records in the Android AccountManager under one account type read from
 * resources. Brand, brand id, uuid, identity provider and optional legacy values are stored as
 * user data. Every lookup goes through getAndroidAccounts, which skips accounts the Ffl2Manager
 * reports having and keeps only those whose stored brand equals the configured token provider.
 * toAccountInfo turns such an entry back into an AvastAccount. Removal uses
 * removeAccountExplicitly on Android 5.1 and later and the asynchronous removeAccount before that;
 * in each path the caller's listener is told once.
 */
package com.avast.android.account.internal.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.avast.android.account.AccountConfig;
import com.avast.android.account.AccountResources;

import ua.ixrorex.ams.pro.messages.AccountBrand;
import ua.ixrorex.ams.pro.messages.AccountKeys;
import ua.ixrorex.ams.pro.messages.AccountLog;
import ua.ixrorex.ams.pro.messages.AccountType;
import ua.ixrorex.ams.pro.messages.AvastAccount;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public class AccountStore {

	private final AccountManager accountManager;
	/**
	 * AccountManager type shared by every account this store writes or reads.
	 */
	private final String accountType;
	private final AccountConfig config;
	private final Ffl2Manager accountFilter;

	@Inject
	public AccountStore(Context context, AccountConfig config, Ffl2Manager accountFilter) {
		this.accountManager = AccountManager.get(context);
		this.accountType = context.getString(AccountResources.String.ffl2_lib_account_type);
		this.config = config;
		this.accountFilter = accountFilter;
	}

	/**
	 * Returns the existing entry when the uuid is already stored, so pairing the same identity
	 * twice adds no second account; that lookup only sees accounts of the token-provider brand.
	 * Otherwise it adds an account named from brand and email, with no password, and writes its
	 * user data. It throws IllegalStateException when AccountManager refuses, for example when an
	 * account with that name and type already exists.
	 */
	AvastAccount createAccount(
			AccountBrand brand,
			String brandId,
			String email,
			String uuid,
			AccountType identityProvider,
			String legacyAuid,
			String legacyEncKey,
			String legacyCommPass,
			String legacySmsGateway) {

		Account account = findAccountByUuid(uuid);
		if (account != null) {
			return toAccountInfo(account);
		}

		AccountLog.log.info("Adding new account to Android AccountManager: " + brand + ", " + email);
		account = new Account(AccountKeys.makeKey(brand, email), accountType);
		if (!accountManager.addAccountExplicitly(account, null, null)) {
			throw new IllegalStateException("Unable to add account to Android AccountManager: " + account);
		}
		// Brand and provider are stored as their integer values in string form, which getBrand and
		// getIdentityProvider parse back.
		accountManager.setUserData(account, "brand", String.valueOf(brand.getValue()));
		accountManager.setUserData(account, "brand_id", brandId);
		accountManager.setUserData(account, "uuid", uuid);
		accountManager.setUserData(account, "identity_provider_id", String.valueOf(identityProvider.getValue()));

		// Legacy values are written only when present; absent ones are skipped rather than stored.
		if (legacyAuid != null) {
			accountManager.setUserData(account, "legacy_auid", legacyAuid);
		}

		if (legacyEncKey != null) {
			accountManager.setUserData(account, "legacy_enc_key", legacyEncKey);
		}

		if (legacyCommPass != null) {
			accountManager.setUserData(account, "legacy_comm_pass", legacyCommPass);
		}

		if (legacySmsGateway != null) {
			accountManager.setUserData(account, "legacy_sms_gateway", legacySmsGateway);
		}

		return toAccountInfo(account);
	}

	void removeAccount(AvastAccount avastAccount, AccountRemovalListener listener) {
		AccountLog.log.debug("Removing account " + avastAccount.getBrand() + ", " + avastAccount.getEmail() + "...");
		Account account = findAndroidAccount(avastAccount);
		// Only an entry whose brand matches the token provider is removed from AccountManager.
		// When no entry is found or the brand differs, the listener is called at once, so the
		// caller still gets its onAccountRemoved.
		if (account != null && getBrand(account) == config.getTokenProvider()) {
			// removeAccountExplicitly exists from API 22. Older versions remove through
			// RemoveAccountCallback, which calls the listener after AccountManager finishes.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
				accountManager.removeAccountExplicitly(account);
				listener.onAccountRemoved(avastAccount);
			} else {
				accountManager.removeAccount(account, new RemoveAccountCallback(avastAccount, listener), null);
			}
		} else {
			listener.onAccountRemoved(avastAccount);
		}
	}

	/**
	 * Entries missing a uuid or identity provider make toAccountInfo throw; they are logged and
	 * left out instead of failing the whole list. The brand check here repeats the one already
	 * done in getAndroidAccounts.
	 */
	public List<AvastAccount> getAccounts() {
		List<AvastAccount> accounts = new ArrayList<>();

		for (Account androidAccount : getAndroidAccounts()) {
			if (getBrand(androidAccount) != config.getTokenProvider()) {
				continue;
			}
			try {
				accounts.add(toAccountInfo(androidAccount));
			} catch (Exception ex) {
				AccountLog.log.warn(ex, "Unable to get one of accounts.");
			}
		}
		AccountLog.log.debug("Available Avast accounts: " + accounts.size());
		return accounts;
	}

	/**
	 * The account name holds the key built by AccountKeys.makeKey, and parseKey takes the email
	 * back out of it. Uuid and provider are required, brand id may be null, and brand falls back
	 * to AVAST.
	 */
	private AvastAccount toAccountInfo(Account account) throws RuntimeException {
		String email = AccountKeys.parseKey(account.name);
		AccountBrand brand = getBrand(account);
		String brandId = getBrandId(account);
		String uuid = getUuid(account);

		if (uuid == null) {
			throw new RuntimeException("Unable retrieve uuid information for account: " + account);
		}

		AccountType identityProvider = getIdentityProvider(account);
		if (identityProvider == null) {
			throw new RuntimeException("Unable retrieve identity information for account: " + account);
		}

		return new AvastAccount(brand, brandId, email, uuid, identityProvider);
	}

	List<Account> getAndroidAccounts() {
		Account[] accounts = accountManager.getAccountsByType(accountType);

		List<Account> androidAccounts = new ArrayList<>();
		for (Account account : accounts) {
			// Accounts the filter already has are dropped before the brand is read.
			if (!accountFilter.hasAccount(account)) {
				if (getBrand(account) == config.getTokenProvider()) {
					AccountLog.log.debug("Android account for " + config.getTokenProvider() + ": " + account.name);
					androidAccounts.add(account);
				}
			}
		}

		AccountLog.log.debug("Available Android accounts for '" + accountType + "' & '" + config.getTokenProvider() + "': " + androidAccounts.size());
		return androidAccounts;
	}

	/**
	 * Finds an account with certain UUID.
	 *
	 * @param uuid UUID to find
	 * @return Account with required UUID or null
	 */
	Account findAccountByUuid(String uuid) {
		List<Account> androidAccounts = getAndroidAccounts();
		for (Account androidAccount : androidAccounts) {
			// A null uuid matches nothing, so callers get null rather than the first entry lacking
			// a uuid.
			if (uuid != null && uuid.equals(getUuid(androidAccount))) {
				AccountLog.log.debug("Account found: " + androidAccount.name + " for " + uuid);
				return androidAccount;
			}
		}

		return null;
	}

	/**
	 * Finds an account either by UUID (if set) or by email address and brand.
	 *
	 * @param avastAccount AvastAccount to find
	 * @return Found account from Account Manager
	 */
	Account findAndroidAccount(AvastAccount avastAccount) {
		// try to find account UUID first
		Account androidAccount = findAccountByUuid(avastAccount.getUuid());
		if (androidAccount != null) {
			AccountLog.log.debug("Account found: " + androidAccount.name + " for " + avastAccount.getUuid());
			return androidAccount;
		}

		// if not found, look for "classic" key
		List<Account> androidAccounts = getAndroidAccounts();
		// Fallback for entries whose uuid is missing or differs: the email is compared ignoring
		// case, and the brand must be equal. Because getAndroidAccounts keeps only the
		// token-provider brand, only an avastAccount of that brand can match here.
		for (Account account : androidAccounts) {
			String key = AccountKeys.parseKey(account.name);
			if (key.equalsIgnoreCase(avastAccount.getEmail()) && avastAccount.getBrand() == getBrand(account)) {
				AccountLog.log.debug("Account found: " + account.name + " for " + avastAccount.getEmail());
				return account;
			}
		}

		return null;
	}

	/**
	 * getUserData gives null when brand is unset, and Integer.parseInt(null) throws
	 * NumberFormatException. So missing and non-numeric values both fall back to AVAST.
	 */
	private AccountBrand getBrand(Account androidAccount) {
		String brand = accountManager.getUserData(androidAccount, "brand");
		try {
			return AccountBrand.find(Integer.parseInt(brand));
		} catch (NumberFormatException ex) {
			AccountLog.log.warn("Missing brand info. Falling back to Avast.");
			return AccountBrand.AVAST;
		}
	}

	private String getBrandId(Account androidAccount) {
		return accountManager.getUserData(androidAccount, "brand_id");
	}

	String getUuid(Account androidAccount) {
		return accountManager.getUserData(androidAccount, "uuid");
	}

	/**
	 * Returns null when unset. A non-numeric value throws NumberFormatException, which getAccounts
	 * catches and treats as a skipped entry.
	 */
	AccountType getIdentityProvider(Account androidAccount) {
		String id = accountManager.getUserData(androidAccount, "identity_provider_id");
		if (id == null) {
			return null;
		}
		return AccountType.find(Integer.parseInt(id));
	}

	/**
	 * Runs when the pre-5.1 removal finishes. A false result or one of the caught errors is only
	 * logged, and the listener is still called, so disconnect goes on even if the entry stays.
	 */
	private static class RemoveAccountCallback implements AccountManagerCallback<Boolean> {
		private final AvastAccount account;
		private final AccountRemovalListener callback;

		public RemoveAccountCallback(AvastAccount account, AccountRemovalListener callback) {
			this.account = account;
			this.callback = callback;
		}

		@Override
		public void run(AccountManagerFuture<Boolean> future) {
			try {
				if (future.isDone() && !future.isCancelled() && !future.getResult()) {
					AccountLog.log.warn("Failed to remove account:" + account.toString());
				}

			} catch (IOException | AuthenticatorException | OperationCanceledException e) {
				AccountLog.log.info(e, "Error retrieving AccountManagerFuture: " + e.getMessage());
			}

			callback.onAccountRemoved(account);
		}
	}

	/**
	 * Called once per removeAccount call, whether or not an entry was removed.
	 */
	interface AccountRemovalListener {
		void onAccountRemoved(AvastAccount account);
	}

}
