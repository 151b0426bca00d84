/*
 * Announces account connection changes inside the app process through LocalBroadcastManager,
 * obtained once per instance from the injected Context. Both send methods build an Intent with a
 * fixed action and the same four extras read from the AvastAccount. Receivers can therefore read
 * brand, brand id, email and uuid under identical keys for either event.
 */
package com.avast.android.account.internal.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AvastAccount;

class ConnectionBroadcaster {
  private final LocalBroadcastManager broadcastManager;

  @Inject
  public ConnectionBroadcaster(Context context) {
    // getInstance returns the process-wide LocalBroadcastManager, so these broadcasts reach only
    // receivers registered with it in this process.
    broadcastManager = LocalBroadcastManager.getInstance(context);
  }

  void sendConnected(AvastAccount account) {
    Intent intent = new Intent("com.avast.android.account.CONNECTED");
    // The brand is stored as getBrand().getValue(), so an account without a brand throws here
    // before anything is sent.
    intent.putExtra("account_brand", account.getBrand().getValue());
    intent.putExtra("account_brand_id", account.getBrandId());
    intent.putExtra("account_email", account.getEmail());
    intent.putExtra("account_uuid", account.getUuid());
    broadcastManager.sendBroadcast(intent);
  }

  void sendDisconnected(AvastAccount account) {
    Intent intent = new Intent("com.avast.android.account.DISCONNECTED");
    intent.putExtra("account_brand", account.getBrand().getValue());
    intent.putExtra("account_brand_id", account.getBrandId());
    intent.putExtra("account_email", account.getEmail());
    intent.putExtra("account_uuid", account.getUuid());
    broadcastManager.sendBroadcast(intent);
  }
}
