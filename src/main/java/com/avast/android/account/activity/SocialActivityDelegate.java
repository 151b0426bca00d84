/*
 * Passes a hosting activity to the Google and Facebook identity objects and forwards its activity
 * results to both. The two identities are injected from the account component when the delegate is
 * built.
 */
package com.avast.android.account.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.avast.android.account.internal.dagger.AccountComponentHolder;
import com.avast.android.account.internal.identity.FacebookIdentity;
import com.avast.android.account.internal.identity.GoogleIdentity;

import javax.inject.Inject;

/**
 * A delegate that lets an activity use the social identity providers (Google, Facebook) to sign in.
 */
public class SocialActivityDelegate {

	@Inject
	GoogleIdentity mGoogleIdentity;

	@Inject
	FacebookIdentity mFacebookIdentity;

	private final FragmentActivity activity;

	public SocialActivityDelegate(FragmentActivity activity) {
		this.activity = activity;
		// The injected fields stay unset until this call, so the account component must be set up
		// before a delegate is built.
		AccountComponentHolder.getComponent().inject(this);
	}

	public void connect() {
		mGoogleIdentity.connect(activity);
		mFacebookIdentity.setActivity(activity);
	}

	public void selectClient() {
		mGoogleIdentity.selectClient(activity);
	}

	/**
	 * Every result goes to both providers, whatever its requestCode.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mGoogleIdentity.onActivityResult(requestCode, resultCode, data);
		mFacebookIdentity.onActivityResult(requestCode, resultCode, data);
	}

}
