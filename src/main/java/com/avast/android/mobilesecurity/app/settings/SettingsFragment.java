/*
 * Shows the top-level settings list and routes each row to its own screen. injectDependencies
 * fills the @Inject fields from the application component. ButterKnife binds the rows in
 * onCreateView and releases them in onDestroyView. onViewCreated attaches a click listener to each
 * row that opens a screen through the Navigator by numeric id, triggers the CardClickListener, or
 * starts a purchase. The fragment is registered with the EventBus from onStart to onStop, and
 * onResume invalidates the options menu so onPrepareOptionsMenu can hide the upgrade button for
 * premium users.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseToolbarFragment;
import com.avast.android.mobilesecurity.campaign.UpgradeButton;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.ui.view.list.ActionRow;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.CardClickListener;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public class SettingsFragment extends BaseToolbarFragment {

    @Inject
    CardClickListener mSettingsHelper;

    @Inject
    LicenseCheckHelper mLicenseCheckHelper;

    @Inject
    PurchaseLauncher mIabHandler;

    @Inject
    EventBus mBus;

    @Inject
    Navigator mActivityRouter;

    @Inject
    Settings2 mSettings;

    @BindView(R.id.settings_activity_log)
    ActionRow mActivityLog;

    @BindView(R.id.settings_charging_booster)
    ActionRow mChargingBooster;

    @BindView(R.id.settings_realtime_protection)
    ActionRow mRealtimeProtection;

    @BindView(R.id.settings_updates)
    ActionRow mUpdates;

    @BindView(R.id.settings_subscription)
    ActionRow mSubscription;

    @BindView(R.id.settings_notifications)
    ActionRow mNotifications;

    @BindView(R.id.settings_locking)
    ActionRow mLockingSettings;

    @BindView(R.id.settings_app_locking)
    ActionRow mAppLockingSettings;

    @BindView(R.id.settings_community)
    ActionRow mCommunity;

    @BindView(R.id.settings_about)
    ActionRow mAbout;

    @BindView(R.id.settings_ad_free)
    ActionRow mAdFree;

    @BindView(R.id.settings_data_usage)
    ActionRow mDataUsageSettings;

    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can clear the bound row
     * fields.
     */
    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu would not be
        // called, so the upgrade button would never be added.
        setHasOptionsMenu(true);
    }

    @Override
    protected void injectDependencies() {
        // Looks up the application object through the host activity and asks its component to fill
        // this fragment's @Inject fields.
        MobileSecurityApplication.fromContext(getActivity()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding must happen here, before onViewCreated, which dereferences the bound rows to
        // attach listeners.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivityLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener calls getActivity() at click time rather than capturing it, so it
                // uses whichever activity the fragment is attached to when the row is tapped.
                mActivityRouter.openScreen(getActivity(), 29, null);
            }
        });

        mChargingBooster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivityRouter.openScreen(getActivity(), 36, null);
            }
        });

        mRealtimeProtection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivityRouter.openScreen(getActivity(), 19, null);
            }
        });

        mUpdates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivityRouter.openScreen(getActivity(), 21, null);
            }
        });

        mSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subscription row does not navigate by id; it defers to the injected
                // CardClickListener's onPrimaryClick.
                mSettingsHelper.onPrimaryClick();
            }
        });

        mNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivityRouter.openScreen(getActivity(), 18, null);
            }
        });

        mCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivityRouter.openScreen(getActivity(), 16, null);
            }
        });

        mAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivityRouter.openScreen(getActivity(), 15, null);
            }
        });

        mAdFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad-free row and the toolbar upgrade button both start a purchase with the
                // same "PURCHASE_SETTINGS" string.
                mIabHandler.startPurchase(getActivity(), "PURCHASE_SETTINGS");
            }
        });

        mLockingSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivityRouter.openScreen(getActivity(), 57, null);
            }
        });

        mAppLockingSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the rows above, this call passes no third argument and uses the
                // two-argument openScreen overload.
                mActivityRouter.openScreen(getActivity(), 73);
            }
        });

        mDataUsageSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivityRouter.openScreen(getActivity(), 76);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the fragment only receives bus events while it is
        // started.
        mBus.register(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_upgrade_themed, menu);

        // Initialize and style the upgrade button itself
        UpgradeButton button = (UpgradeButton) menu.findItem(R.id.action_upgrade).getActionView()
                .findViewById(R.id.menu_upgrade_button);
        button.setThemed(true);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIabHandler.startPurchase(getActivity(), "PURCHASE_SETTINGS");
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Hide premium button for premium users
        if (mLicenseCheckHelper.isPremium()) {
            MenuItem upgradeMenuItem = menu.findItem(R.id.action_upgrade);
            upgradeMenuItem.setVisible(false);
            upgradeMenuItem.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands the root view to the CardClickListener on every resume. invalidateOptionsMenu then
        // makes the system call onPrepareOptionsMenu again, so the premium check is redone each
        // time the screen comes back.
        mSettingsHelper.onViewClick(getView());
        getActivity().invalidateOptionsMenu();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.settings_title);
    }

    @Override
    protected String getScreenName() {
        return "settings";
    }

    @Override
    public void onStop() {
        super.onStop();
        mBus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound fields so the row views are not held after the view
        // hierarchy is destroyed.
        mUnbinder.unbind();
    }
}
