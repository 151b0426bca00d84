/*
 * Bound service that gives the system a new account authenticator binder on every bind.
 */
package com.avast.android.ffl2.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return new Ffl2AccountAuthenticator(this).getIBinder();
	}

}
