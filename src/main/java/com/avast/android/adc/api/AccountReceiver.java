/*
 * Listens on the in-process local broadcast bus for account connected and disconnected events and
 * answers each one by queuing a regular report through the injected sender. Nothing arrives until
 * registerReceiver has been called, and a repeated call does nothing because of the registered
 * flag.
 */
package com.avast.android.adc.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AdcLog;

public class AccountReceiver extends BroadcastReceiver {

	private final AdcSender sender;
	private final LocalBroadcastManager broadcastManager;
	/**
	 * Set only by registerReceiver and never cleared here, so the receiver is registered at most
	 * once per instance.
	 */
	private boolean registered;

	@Inject
	public AccountReceiver(Context context, AdcSender sender) {
		this.sender = sender;
		broadcastManager = LocalBroadcastManager.getInstance(context);
	}

	public void registerReceiver() {
		if (!registered) {
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.avast.android.account.CONNECTED");
			filter.addAction("com.avast.android.account.DISCONNECTED");
			broadcastManager.registerReceiver(this, filter);
			registered = true;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null) {
			String action = intent.getAction();
			// The action is checked again even though the filter already limits it. A null intent
			// or any other action is ignored silently.
			if ("com.avast.android.account.CONNECTED".equals(action) || "com.avast.android.account.DISCONNECTED".equals(action)) {
				AdcLog.log.debug(
					"Received local broadcast with action: %s, email: %s, uuid: %s",
					action,
					intent.getStringExtra("account_email"),
					intent.getStringExtra("account_uuid")
				);
				sender.sendRegular();
			}
		}
	}
}
