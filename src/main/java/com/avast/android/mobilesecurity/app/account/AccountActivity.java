/*
 * Hosts the account screen and swaps between a connected and a disconnected fragment as the
 * account state changes. createFragment picks the first fragment from whether the account manager
 * reports a login. After that, onAccountConnected, onAccountDisconnected and the email-login bus
 * event replace the fragment at once, or, while the activity is not resumed, set the pending flags
 * that onResume applies. A social sign-in delegate is created and connected in onCreate, picks a
 * client in onStart and receives activity results. The bus registration made in onCreate is undone
 * in onDestroy, and a restore-license event is handled 2000 ms later on a Handler.
 */
package com.avast.android.mobilesecurity.app.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.avast.android.account.AvastAccountManager;
import com.avast.android.account.activity.SocialActivityDelegate;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;
import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.ui.dialogs.DialogFactory;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AntiTheftManager;
import ua.ixrorex.ams.pro.messages.EmailLoginConnectedEvent;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.RestoreLicenseEvent;
import com.squareup.otto.Subscribe;

/**
 * Implements AccountStateListener because AccountConnectedFragment casts getActivity() to that
 * interface to report a disconnect.
 */
public class AccountActivity extends BaseSinglePaneActivity implements AccountStateListener {
    @Inject
    Lazy<AntiTheftNotificationFactory> mAntiTheftNotificationFactory;

    @Inject
    BillingService mBillingProviderHelper;

    @Inject
    EventBus mBus;

    @Inject
    Lazy<LicenseCheckHelper> mLicenseCheckHelper;

    @Inject
    Lazy<NotificationBuilder2> mNotificationManager;

    /**
     * Created and connected in onCreate; onStart and onActivityResult forward to it, and both run
     * only after onCreate.
     */
    private SocialActivityDelegate socialDelegate;
    /**
     * Pending fragment switches recorded while the activity is not resumed. Every setter clears
     * the opposite flag, so at most one of the two is true when onResume consumes it.
     */
    private boolean showConnectedOnResume;
    private boolean showDisconnectedOnResume;

    /**
     * Launcher usable from any context; callers add no flags of their own.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountActivity.class);

        // allow to start this Activity from services and receivers
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields through the application component; AccountActivityInjector
        // shows the result: plain instances for the billing service and bus, Dagger Lazy wrappers
        // for the other three.
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        socialDelegate = new SocialActivityDelegate(this);
        socialDelegate.connect();

        // Registration lets the @Subscribe methods below receive bus events, and it must be
        // matched by the unregister in onDestroy.
        mBus.register(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like Back; returning true marks the event handled.
        onBackPressed();

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the social delegate, after the superclass has handled it.
        socialDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        socialDelegate.selectClient();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fragment changes that arrive while paused are applied here instead. Each flag is cleared
        // before use so it is applied only once. Setting one flag clears the other, so the latest
        // change wins.
        if (showConnectedOnResume) {
            showConnectedOnResume = false;
            replaceFragment(new AccountConnectedFragment());
        } else if (showDisconnectedOnResume) {
            showDisconnectedOnResume = false;
            replaceFragment(new AccountDisconnectedFragment());
        }
    }

    @Override
    protected Fragment createFragment() {
        // Only the initial fragment is chosen here; later changes arrive through the listener
        // methods and the bus.
        if (AvastAccountManager.getInstance().isLoggedIn()) {
            return new AccountConnectedFragment();
        } else {
            return new AccountDisconnectedFragment();
        }
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
    }

    @Override
    public void onAccountConnected() {
        // The anti-theft notification is created whether or not the screen is visible, so it
        // happens even when the fragment switch is deferred.
        mAntiTheftNotificationFactory.get().createNotification();
        // A replacement while not resumed is deferred to onResume; setting the connected flag
        // clears a pending disconnect, so the last event wins.
        if (isResumed()) {
            replaceFragment(new AccountConnectedFragment());
        } else {
            showConnectedOnResume = true;
            showDisconnectedOnResume = false;
        }
    }

    @Override
    public void onAccountDisconnected() {
        // The null check below guards against a null result from getInstance.
        AntiTheftManager antiTheftManager = AntiTheftManager.getInstance(this);
        // Anti-theft is stopped only when it is initialized and activated. Otherwise a disconnect
        // only changes the screen.
        if (antiTheftManager != null && antiTheftManager.isInitialized() && antiTheftManager.isActivated()) {
            antiTheftManager.stop();
            // The view returned by hideNotification is shown as the deactivation notice under a
            // fixed notification id.
            mNotificationManager.get().show(2224,
                    R.id.notification_antitheft_deactivated,
                    mAntiTheftNotificationFactory.get().hideNotification());
            FeatureNames.amsAntiTheft.log("Anti-Theft was disabled");
        }

        if (isResumed()) {
            replaceFragment(new AccountDisconnectedFragment());
        } else {
            showDisconnectedOnResume = true;
            showConnectedOnResume = false;
        }
    }

    /**
     * Email sign-in arrives as a bus event rather than through AccountStateListener. It follows
     * the same defer-until-resumed rule, but unlike onAccountConnected it creates no anti-theft
     * notification.
     */
    @Subscribe
    public void onEmailLoginConnected(EmailLoginConnectedEvent event) {
        if (isResumed()) {
            replaceFragment(new AccountConnectedFragment());
        } else {
            showConnectedOnResume = true;
            showDisconnectedOnResume = false;
        }
    }

    @Subscribe
    public void onRestoreLicenseEvent(final RestoreLicenseEvent event) {
        // new Handler() binds to the Looper of the thread that delivers the event, and the work
        // runs there 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissRestoreLicenseDialog();

                // Billing intents open only when the restore succeeded and the license helper also
                // reports a paid license; the whole list is started in one startActivities call.
                if (event.isLicenseRestored() && mLicenseCheckHelper.get().isPaid()) {
                    List<Intent> intents = mBillingProviderHelper.getIntents(AccountActivity.this);
                    startActivities(intents.toArray(new Intent[intents.size()]));
                }
            }
        }, 2000);
    }

    /**
     * Finds the progress dialog that AccountConnectedFragment shows under this tag.
     * dismissAllowingStateLoss avoids a failure if the delayed runnable fires after state was
     * saved; nothing happens while finishing or when no such fragment exists.
     */
    private void dismissRestoreLicenseDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                "restore_license_progress_dialog");
        if (!isFinishing() && fragment instanceof DialogFactory) {
            ((DialogFactory) fragment).dismissAllowingStateLoss();
        }
    }
}
