/*
 * Shows the firewall rule list and lets the user switch the firewall on or off. Rules come from
 * loader 1, built by the lazily created factory, and fill a FirewallRuleRecyclerAdapter. Flipping
 * the switch bar disables the list, shows progress and asks FirewallApiWrapper to apply or remove
 * rules; its callbacks then restore the overlay, switch and list from the stored firewall setting.
 * The wrapper listener and the event bus are attached in onStart and detached in onStop, so
 * callbacks and app install events reach the fragment only while it is started.
 */
package com.avast.android.mobilesecurity.app.firewall;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseToolbarFragment;
import com.avast.android.mobilesecurity.campaign.UpgradeButton;
import com.avast.android.mobilesecurity.firewall.ApplyFirewallRulesJob;
import com.avast.android.mobilesecurity.firewall.FirewallApiWrapper;
import com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.util.ImageLoader;
import com.avast.android.ui.dialogs.DialogFactory;
import com.avast.android.ui.view.SwitchBar;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AppInstalledEvent;
import ua.ixrorex.ams.pro.messages.AppUninstalledEvent;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FirewallRuleItem;
import ua.ixrorex.ams.pro.messages.FirewallStateChangedEvent;
import ua.ixrorex.ams.pro.messages.OnSwipeListener;
import ua.ixrorex.ams.pro.messages.Settings2;
import com.squareup.otto.Subscribe;

public class FirewallFragment extends BaseToolbarFragment implements LoaderManager.LoaderCallbacks<List<FirewallRuleItem>>,
        FirewallRuleRecyclerAdapter.OnRuleActionListener,
        FirewallApiWrapper.FirewallStateListener, OnSwipeListener {

    @BindView(R.id.firewall_switch_bar)
    SwitchBar mSwitchBar;

    @BindView(R.id.firewall_overlay)
    View mFirewallOverlay;

    @BindView(R.id.firewall_rules_list)
    RecyclerView mFirewallRulesListView;

    @BindView(R.id.firewall_progress)
    ProgressBar mProgressBar;

    @Inject
    FirewallRuleDao mFirewallRulesDao;

    @Inject
    FirewallApiWrapper mFirewallApiWrapper;

    @Inject
    Navigator mActivityRouter;

    @Inject
    PurchaseLauncher mIabHandler;

    @Inject
    LicenseCheckHelper mLicenseCheckHelper;

    @Inject
    EventBus mBus;

    @Inject
    Settings2 mSettings;

    @Inject
    Lazy<FirewallHandlerFactory> mLoaderFactory;

    private FirewallRuleRecyclerAdapter mRulesAdapter;
    private Unbinder mUnbinder;

    @Override
    protected void injectDependencies() {
        // Fills every @Inject field from the application component.
        MobileSecurityApplication.fromContext(getActivity()).getAppComponent().inject(this);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.firewall_title);
    }

    @Override
    protected String getScreenName() {
        return "firewall";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_firewall, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind before touching any @BindView field; the returned Unbinder is released in
        // onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);

        // The overlay covers the list whenever the stored setting says the firewall is off.
        mFirewallOverlay.setVisibility(mSettings.getFirewall().isEnabled() ? View.GONE : View.VISIBLE);

        setupSwitchBar();

        mFirewallRulesListView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // get an instance of the loader we will be working with
        getLoaderManager().initLoader(1, null, this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_upgrade_themed_settings, menu);

        // The upgrade item uses a custom action view, so the click listener goes on the inner
        // button; clicks on such a view do not reach onOptionsItemSelected.
        UpgradeButton upgradeButton = (UpgradeButton) menu.findItem(R.id.action_upgrade).getActionView()
                .findViewById(R.id.menu_upgrade_button);
        upgradeButton.setHighlighted(true);
        upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIabHandler.startPurchase(getActivity(), "PURCHASE_FIREWALL_SETTINGS_TOOLBAR");
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // This only hides the item, which otherwise stays as inflated; onResume invalidates the
        // menu so a licence change is picked up when the screen returns.
        if (mLicenseCheckHelper.isPremium()) {
            menu.findItem(R.id.action_upgrade).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Opens screen 25 through the router with no extras; every other item goes to the
            // superclass.
            mActivityRouter.openScreen(getActivity(), 25, null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        // reload the rules if no loader is running
        if (!getLoaderManager().hasRunningLoaders()) {
            getLoaderManager().restartLoader(1, null, this);
            // The progress bar is shown only when a new load starts here; onLoadFinished hides it.
            mProgressBar.setVisibility(View.VISIBLE);
        }

        // Paired with the removals in onStop; between the two, wrapper callbacks and bus events
        // can update the views.
        mFirewallApiWrapper.setListener(this);
        mBus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        final boolean enabled = mSettings.getFirewall().isEnabled();
        updateRulesAdapterState(enabled);
        mFirewallOverlay.setVisibility(enabled ? View.GONE : View.VISIBLE);
        // The listener-free setter keeps this sync from firing the switch listener, which would
        // otherwise apply or remove rules.
        mSwitchBar.setCheckedWithoutListener(enabled);
        android.support.v4.app.ActivityCompat.invalidateOptionsMenu(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();

        mFirewallApiWrapper.setListener(null);

        if (mSettings.getFirewall().isEnabled()) {
            // Leaving the screen while the firewall is on schedules ApplyFirewallRulesJob. Rule
            // edits from onRuleChanged only go to the DAO, and this is the only place here that
            // follows them with a job.
            ApplyFirewallRulesJob.schedule(true);
        }
        mBus.unregister(this);

        ImageLoader.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the @BindView fields must not be used; the adapter field survives and is
        // reattached in onLoadFinished.
        mUnbinder.unbind();
    }

    @Override
    public Loader<List<FirewallRuleItem>> onCreateLoader(int id, Bundle args) {
        // The factory Lazy is first resolved here, when the loader manager needs a new loader.
        return mLoaderFactory.get().create();
    }

    @Override
    public void onLoadFinished(Loader<List<FirewallRuleItem>> loader, List<FirewallRuleItem> data) {
        // The adapter is created once per fragment instance; setAdapter is called in both branches
        // so that a RecyclerView inflated again after onDestroyView receives the kept adapter.
        if (mRulesAdapter == null) {
            mRulesAdapter = new FirewallRuleRecyclerAdapter(data, mFirewallRulesListView, this);
            mFirewallRulesListView.setAdapter(mRulesAdapter);
        } else {
            mFirewallRulesListView.setAdapter(mRulesAdapter);
            mRulesAdapter.setRules(data);
        }
        // After a load, the list is enabled only if the stored setting is on; for example, an
        // install-triggered reload re-enables it once rules are back.
        updateRulesAdapterState(mSettings.getFirewall().isEnabled());
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoaderReset(Loader<List<FirewallRuleItem>> loader) {
        if (mRulesAdapter != null) {
            // Passing null clears the adapter's rules while the loader's data is no longer valid.
            mRulesAdapter.setRules(null);
        }
    }

    private void setupSwitchBar() {
        mSwitchBar.setEnabled(true);

        mSwitchBar.setCheckedWithoutListener(mSettings.getFirewall().isEnabled());
        mSwitchBar.setOnCheckedChangeListener(new SwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchBar switchBar, boolean isChecked) {
                // The list is disabled and progress shown before the request; the apply or remove
                // callback below hides progress and decides the final list state.
                updateRulesAdapterState(false);
                mProgressBar.setVisibility(View.VISIBLE);
                if (isChecked) {
                    mFirewallApiWrapper.applyRules();
                } else {
                    mFirewallApiWrapper.removeRules();
                }
            }
        });
    }

    private void updateRulesAdapterState(boolean enabled) {
        // Before the first load finishes there is no adapter, and the call does nothing.
        if (mRulesAdapter != null) {
            mRulesAdapter.setEnabled(enabled);
        }
    }

    @Override
    public void onRulesApplied() {
        // The switch and overlay follow the stored setting, not the position the user chose, so if
        // the setting is still off after applying, the switch is turned back off.
        final boolean enabled = mSettings.getFirewall().isEnabled();
        mFirewallOverlay.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mProgressBar.setVisibility(View.INVISIBLE);
        mSwitchBar.setChecked(enabled);
        updateRulesAdapterState(enabled);
        Toast.makeText(getActivity(), getString(R.string.firewall_apply_rules_success_toast), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRulesApplyFailed() {
        // Unlike the success path, the switch is left where the user put it; only the overlay,
        // progress and list follow the setting.
        final boolean enabled = mSettings.getFirewall().isEnabled();
        mFirewallOverlay.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mProgressBar.setVisibility(View.INVISIBLE);
        updateRulesAdapterState(enabled);
        Toast.makeText(getActivity(), getString(R.string.firewall_apply_rules_fail_toast), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRulesRemoved() {
        mFirewallOverlay.setVisibility(mSettings.getFirewall().isEnabled() ? View.GONE : View.VISIBLE);

        Toast.makeText(getActivity(), getString(R.string.firewall_remove_rules_success_toast), Toast.LENGTH_LONG).show();

        mProgressBar.setVisibility(View.INVISIBLE);
        // After a successful removal, the list stays disabled regardless of the setting.
        updateRulesAdapterState(false);
    }

    @Override
    public void onRulesRemoveFailed() {
        mFirewallOverlay.setVisibility(mSettings.getFirewall().isEnabled() ? View.GONE : View.VISIBLE);

        Toast.makeText(getActivity(), getString(R.string.firewall_remove_rules_fail_toast), Toast.LENGTH_LONG).show();

        mProgressBar.setVisibility(View.INVISIBLE);
        updateRulesAdapterState(mSettings.getFirewall().isEnabled());
    }

    @Override
    public void onFirewallError(boolean recoverable, int errorType) {
        // Progress is hidden in both branches, even while a retry is in flight.
        mProgressBar.setVisibility(View.INVISIBLE);

        if (recoverable) {
            // A recoverable error retries with no change to the setting or switch.
            mFirewallApiWrapper.retry();
        } else {
            updateRulesAdapterState(false);
            // A fatal error turns the stored setting off as well as the switch, so the next
            // onResume shows the firewall disabled.
            mSettings.getFirewall().setEnabled(false);
            mSwitchBar.setChecked(false);

            // The dialogs need an attached activity and fragment manager; when detached, the state
            // change above still happens but no dialog is shown.
            if (!isAdded()) {
                return;
            }

            // Type 2 shows the architecture dialog with request code 1, and type 1 the
            // missing-root dialog with request code 0; any other type shows nothing.
            switch (errorType) {
                case 2:
                    DialogFactory.create(getActivity(), getFragmentManager())
                            .title(R.string.firewall_device_arch_not_supported_dialog_title)
                            .message(R.string.firewall_device_arch_not_supported_dialog_message)
                            .positiveButton(R.string.firewall_device_arch_not_supported_dialog_positive)
                            .setTarget(this, 1)
                            .show();
                    break;
                case 1:
                    DialogFactory.create(getActivity(), getFragmentManager())
                            .title(R.string.firewall_missing_root_dialog_title)
                            .message(R.string.firewall_missing_root_dialog_message)
                            .positiveButton(R.string.firewall_missing_root_dialog_positive)
                            .setTarget(this, 0)
                            .show();
                    break;
            }
        }
    }

    @Override
    public void onRuleChanged(FirewallRuleItem ruleItem) {
        // Each toggle is saved immediately; nothing here re-applies rules at this point.
        mFirewallRulesDao.saveRule(ruleItem);
    }

    @Override
    public void onMoreInfoClicked(FirewallRuleItem ruleItem) {
        DialogFactory.create(getActivity(), getFragmentManager())
                .title(R.string.firewall_rule_grouped_apps_list_title)
                .setMessage(ruleItem.getAppNamesText())
                .positiveButton(R.string.firewall_more_info_dialog_positive)
                .setTarget(this, 1)
                .show();
    }

    @Subscribe
    public void onFirewallStateChanged(FirewallStateChangedEvent event) {
        // Acts only when both the stored setting and the event say disabled; an event reporting
        // enabled, or one arriving while the setting is on, changes nothing.
        if (!mSettings.getFirewall().isEnabled() && !event.isEnabled()) {
            mProgressBar.setVisibility(View.INVISIBLE);
            updateRulesAdapterState(false);
            mSettings.getFirewall().setEnabled(false);
            mSwitchBar.setChecked(false);
        }
    }

    @Subscribe
    public void onAppInstalled(AppInstalledEvent event) {
        mProgressBar.setVisibility(View.VISIBLE);
        updateRulesAdapterState(false);
        // Restarting loader 1 discards any load in progress and rebuilds the list; the list stays
        // disabled with progress showing until onLoadFinished.
        getLoaderManager().restartLoader(1, null, this);
    }

    @Subscribe
    public void onAppUninstalled(AppUninstalledEvent event) {
        mProgressBar.setVisibility(View.VISIBLE);
        updateRulesAdapterState(false);

        getLoaderManager().restartLoader(1, null, this);
    }

    @Override
    public void onSwipe(int viewType) {
    }
}
