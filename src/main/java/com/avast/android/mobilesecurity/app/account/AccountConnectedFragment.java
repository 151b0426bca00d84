/*
 * Shows the signed-in account's email and offers a disconnect button and a link to the account
 * website. onCreateView inflates the binding and registers the fragment as an account-manager
 * listener; onDestroyView removes it. onViewCreated reads the first account, and with none it asks
 * the host activity to switch to the disconnected screen. Confirming the disconnect dialog
 * (request code 1) shows progress and starts the disconnect. A pending license restore opens a
 * non-cancelable progress dialog (request code 2), whose body comes from getViewAt.
 */
package com.avast.android.mobilesecurity.app.account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.account.AvastAccountManager;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.base.BaseToolbarFragment;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.util.AppFlavor;
import com.avast.android.mobilesecurity.util.ViewAnimationUtils;
import com.avast.android.ui.dialogs.DialogFactory;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AccountConnectedBinding;
import ua.ixrorex.ams.pro.messages.AccountReadyCallback;
import ua.ixrorex.ams.pro.messages.IntentLauncher;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.OnDismissListener;
import ua.ixrorex.ams.pro.messages.AvastAccount;
import ua.ixrorex.ams.pro.messages.ViewProvider;

/**
 * The host activity must implement AccountStateListener, since getActivity() is cast to it.
 */
public class AccountConnectedFragment extends BaseToolbarFragment implements ViewProvider, OnDismissListener,
        AccountReadyCallback {

    @Inject
    Lazy<LicenseCheckHelper> mLicenseCheckHelper;

    /**
     * Set in onCreateView and used later by onViewCreated and showProgress.
     */
    private AccountConnectedBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AccountConnectedBinding.inflate(inflater, container, false);
        // The listener is added per view and removed in onDestroyView, so callbacks arrive only
        // while a view exists.
        AvastAccountManager.getInstance().addListener(this);
        return binding.getRoot();
    }

    @Override
    protected void injectDependencies() {
        MobileSecurityApplication.fromContext(getContext()).getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        AvastAccountManager.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<AvastAccount> accounts = AvastAccountManager.getInstance().getAccounts();
        // With an empty account list, the host switches screens and the rest of setup is skipped,
        // leaving the buttons without click handlers.
        if (accounts.size() == 0) {
            FeatureNames.ui.warn("No Acme Account found!");
            ((AccountStateListener) getActivity()).onAccountDisconnected();
            return;
        }

        binding.connectedTitle.setText(getConnectedAsTitle());
        // Only the first account is shown; onDismissed later disconnects that same index 0.
        binding.connectedEmail.setText(accounts.get(0).getEmail());

        binding.disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDisconnectDialog();
            }
        });

        binding.webButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address depends only on the flavor check.
                String url = AppFlavor.isAvg() ? "https://my.brandtwo.example" : "https://my.acme.example";
                IntentLauncher.openUri(getActivity(), url);
            }
        });

        // The tagged progress dialog is later found and dismissed by AccountActivity when the
        // restore event arrives.
        if (mLicenseCheckHelper.get().isRestoreLicensePending()) {
            showRestoreLicenseDialog();
        }
    }

    @Override
    protected String getScreenName() {
        return "account_connected";
    }

    @Override
    protected String getTitle() {
        return getString(R.string.settings_account);
    }

    private String getConnectedAsTitle() {
        return getString(R.string.account_connected_as_title, getString(R.string.account_connected_as_title_replacement));
    }

    private void showDisconnectDialog() {
        DialogFactory.create(getContext(), getFragmentManager())
                .setTitle(R.string.account_disconnect_dialog_title)
                .setMessage(R.string.account_disconnect_dialog_message)
                .setPositiveButton(R.string.account_disconnect_dialog_positive_button)
                .setNegativeButton(R.string.cancel)
                .setTarget(this, 1)
                .show();
    }

    /**
     * Every call, whatever account is passed, reports a disconnect to the host.
     */
    @Override
    public void onAccountReady(AvastAccount account) {
        ((AccountStateListener) getActivity()).onAccountDisconnected();
    }

    @Override
    @SuppressLint("InflateParams")
    public View getViewAt(int requestCode) {
        // Only request code 2, the restore-license dialog, gets a custom view; any other code
        // returns null.
        if (requestCode == 2) {
            // Inflated with a null parent because a dialog body has no container here, hence the
            // lint suppression.
            return LayoutInflater.from(getContext()).inflate(R.layout.dialog_progress_license, null);
        }
        return null;
    }

    @Override
    public void onDismissed(int code) {
        // request code 1 is the disconnect confirmation dialog
        if (code == 1) {
            showProgress();
            AvastAccountManager.getInstance().disconnectAccount(AvastAccountManager.getInstance().getAccounts().get(0));
        }
    }

    /**
     * Fades in the progress bar and hides the account image while keeping its layout space. It
     * also disables the button so a second disconnect cannot be started.
     */
    private void showProgress() {
        ViewAnimationUtils.fadeInDefault(binding.progressBar);
        ViewAnimationUtils.fadeOut(binding.accountImage, View.INVISIBLE);
        binding.disconnectButton.setEnabled(false);
    }

    private void showRestoreLicenseDialog() {
        DialogFactory.create(getContext(), getFragmentManager())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTarget(this, 2)
                .setTag("restore_license_progress_dialog")
                .show();
    }

}
