/*
 * Reacts to the system's LOGIN_ACCOUNTS_CHANGED broadcast. It compares the accounts last saved in
 * AccountStorage with those the connection manager reports now. It tells the configured listener
 * about each account removed or added, then saves the current list so the next broadcast compares
 * against it. Fields are filled only inside onReceive, after the component is found.
 */
package com.avast.android.account.internal.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.account.AccountConfig;
import com.avast.android.account.internal.dagger.AccountComponentHolder;
import com.avast.android.account.internal.dagger.AccountInjector;

import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AccountLog;
import ua.ixrorex.ams.pro.messages.AccountStorage;
import ua.ixrorex.ams.pro.messages.AvastAccount;

public class AccountChangedReceiver extends BroadcastReceiver {

	@Inject
	ConnectionManager mConnectionManager;
	@Inject
	AccountStorage mState;
	@Inject
	AccountConfig mConfig;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!"android.accounts.LOGIN_ACCOUNTS_CHANGED".equals(intent.getAction())) {
			return;
		}

		// If the component isn't set up yet, the broadcast is dropped and the saved list stays as
		// it was. The difference is then found at a later broadcast.
		AccountInjector accountComponent = AccountComponentHolder.getComponent();
		if (accountComponent == null) {
			AccountLog.log.warn("Received account change event, but Avast Account component is not initialized!");
			return;
		}

		accountComponent.inject(this);
		List<AvastAccount> savedAccounts = mState.getAccounts();
		List<AvastAccount> connectedAccounts = mConnectionManager.getAccounts();

		// find removed accounts
		for (AvastAccount savedAccount : savedAccounts) {
			// Both directions rely on AvastAccount equality through List.contains, so what counts
			// as the same account is decided by that class.
			if (!connectedAccounts.contains(savedAccount)) {
				// The listener is read again for each account. With none set, differences are not
				// reported, and the save below still replaces the old list, so they are not
				// reported later either.
				if (mConfig.getListener() != null) {
					mConfig.getListener().onAccountRemoved(savedAccount);
				}
			}
		}

		// find added accounts
		for (AvastAccount connectedAccount : connectedAccounts) {
			if (!savedAccounts.contains(connectedAccount)) {
				if (mConfig.getListener() != null) {
					mConfig.getListener().onAccountAdded(connectedAccount);
				}
			}
		}

		// remember the current set of accounts
		mState.saveAccounts(connectedAccounts);
	}

}
