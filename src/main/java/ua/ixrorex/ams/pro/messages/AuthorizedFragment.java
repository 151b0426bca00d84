/*
 * Base fragment that enables siren authorization for its host activity once that activity is
 * created and disables it when the view is destroyed. It does this only when the host is not an
 * AuthorizedActivity, since such a host handles authorization itself. It also releases any view
 * binding held in unbinder.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.Unbinder;

import com.avast.android.mobilesecurity.base.BaseToolbarFragment;

public abstract class AuthorizedFragment extends BaseToolbarFragment {
	/**
	 * Stays null unless assigned; it is unbound in onDestroyView only when non-null.
	 */
	protected Unbinder unbinder = null;

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		final FragmentActivity activity = getActivity();
		if (!(activity instanceof AuthorizedActivity)) {
			final AntiTheftManager antiTheft = AntiTheftManager.getInstance(activity);
			antiTheft.getSirenControl().enableAuthorization(activity);
			FeatureNames.amsAntiTheft.debug("Authorization enabled for fragment " + this.getClass().getSimpleName() + " in activity " + activity.getClass().getSimpleName());
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		if (unbinder != null) {
			unbinder.unbind();
		}

		final FragmentActivity activity = getActivity();
		// Same host check as in onActivityCreated, so the enable and disable calls stay paired.
		if (!(activity instanceof AuthorizedActivity)) {
			final AntiTheftManager antiTheft = AntiTheftManager.getInstance(activity);
			antiTheft.getSirenControl().disableAuthorization(activity);
			FeatureNames.amsAntiTheft.debug("Authorization disabled for fragment " + this.getClass().getSimpleName() + " in activity " + activity.getClass().getSimpleName());
		}
	}
}
