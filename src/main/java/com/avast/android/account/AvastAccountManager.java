package com.avast.android.account;

import android.annotation.SuppressLint;
import android.content.Context;

import com.avast.android.account.internal.account.AccountChangedReceiver;
import com.avast.android.account.internal.account.ConnectionManager;
import com.avast.android.account.internal.dagger.AccountComponentHolder;
import com.avast.android.account.internal.dagger.AccountComponentImpl;
import com.avast.android.account.internal.dagger.AccountInjector;
import com.avast.android.account.internal.dagger.AvastAccountModule;
import com.avast.android.account.internal.identity.GoogleIdentity;

import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AccountStorage;
import ua.ixrorex.ams.pro.messages.AccountType;
import ua.ixrorex.ams.pro.messages.AvastAccount;
import ua.ixrorex.ams.pro.messages.BaseCallback;
import ua.ixrorex.ams.pro.messages.ComponentToggle;

/**
 * This is the main class that offers functionality around Avast Account. Use this object to perform
 * actions from Avast Account and to listen for changes.
 */
public class AvastAccountManager {

    /**
     * The singleton keeps the injected Context for the life of the process. volatile makes the
     * fully built instance visible to threads that read it without taking the lock.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AvastAccountManager instance;

    @Inject
    Context mContext;

    @Inject
    AccountStorage mState;

    @Inject
    ConnectionManager mConnectionManager;

    @Inject
    GoogleIdentity mGoogleIdentityProvider;

    /**
     * Creates a new instance or returns an existing one.
     */
    public static AvastAccountManager getInstance() {
        // Double-checked locking: once the instance exists, later calls skip the lock. The inner
        // check stops two threads that both saw null from creating two managers.
        if (instance == null) {
            synchronized (AvastAccountManager.class) {
                if (instance == null) {
                    instance = new AvastAccountManager();
                }
            }
        }

        return instance;
    }

    /**
     * Initializes the manager by injecting its dependencies and enabling/disabling the receiver for
     * account changes.
     */
    public synchronized void initialize(AccountConfig config) {
        // inject the dependencies
        injectDependencies(config);

        // injectDependencies runs on every call, so each initialize builds a new component and
        // overwrites every injected field, including mContext.
        Context context = mContext;
        // The receiver stays enabled only while the config carries a listener; initializing with a
        // config that has none disables it again.
        boolean shouldEnable = config.getListener() != null;

        // enable or disable a receiver for changes in accounts
        ComponentToggle.setComponentEnabled(context, AccountChangedReceiver.class, shouldEnable);

        // first-time setup: pass the endpoint on and store the current accounts
        if (mState.isFreshInstall()) {
            // The endpoint is set before the accounts are fetched, and clearFreshInstall comes last.
            // If either earlier call throws, the setup is not marked as done.
            mConnectionManager.setEndpoint(config.getEndpoint());
            mState.saveAccounts(mConnectionManager.getAccounts());
            mState.clearFreshInstall();
        }
    }

    /**
     * Checks whether the user is logged in.
     */
    public boolean isLoggedIn() {
        checkInitialized();
        return mConnectionManager.hasAccounts();
    }

    /**
     * Checks if the current session is valid.
     */
    public boolean isSessionValid() {
        checkInitialized();
        return mConnectionManager.isSessionValid();
    }

    /**
     * Asks the connection manager to refresh the account state.
     */
    public void refresh() {
        checkInitialized();
        mConnectionManager.refresh();
    }

    /**
     * Returns the signed-in accounts.
     */
    public List<AvastAccount> getAccounts() {
        checkInitialized();
        return mConnectionManager.getAccounts();
    }

    /**
     * Signs the user in with a Google account.
     */
    public void signInWithGoogle() throws IllegalStateException {
        checkInitialized();
        mConnectionManager.pairWithProvider(AccountType.GOOGLE);
    }

    /**
     * Signs the user in with a Facebook account.
     */
    public void signInWithFacebook() throws IllegalStateException {
        checkInitialized();
        mConnectionManager.pairWithProvider(AccountType.FACEBOOK);
    }

    /**
     * Signs the user in with an Avast account.
     */
    public void signIn(String email, String password) {
        checkInitialized();
        mConnectionManager.pairWithCredentials(email, password, false);
    }

    /**
     * Creates a new Avast account and signs the user in.
     */
    public void signUp(String email, String password) throws IllegalStateException {
        checkInitialized();
        mConnectionManager.pairWithCredentials(email, password, true);
    }

    /**
     * Disconnects the given account from this device and removes it.
     */
    public void disconnectAccount(AvastAccount account) throws IllegalStateException {
        checkInitialized();
        mConnectionManager.disconnectAccount(account);
    }

    /**
     * Removes the user account with the given e-mail.
     */
    public void removeAccount(String email) {
        checkInitialized();
        mConnectionManager.removeAccount(email);
    }

    /**
     * Updates the credentials for an Avast Account.
     */
    public void updateCredentials(String email, String credentials) {
        // no initialization check here
        mConnectionManager.updateCredentials(email, credentials);
    }

    /**
     * Registers a new listener that gets notified of account changes.
     */
    public void addListener(BaseCallback callback) {
        checkInitialized();
        mConnectionManager.addListener(callback);
    }

    /**
     * Removes a listener for Account Manager.
     */
    public void removeListener(BaseCallback callback) {
        checkInitialized();
        mConnectionManager.removeListener(callback);
    }

    /**
     * Builds the Dagger component, injects this instance and keeps the component.
     */
    private void injectDependencies(AccountConfig config) {
        AvastAccountModule module = new AvastAccountModule(config);
        AccountInjector injector = AccountComponentImpl.builder()
                .module(module)
                .build();
        // All four fields are filled before the component is handed to AccountComponentHolder.
        injector.inject(this);

        // save injector within holder
        AccountComponentHolder.setComponent(injector);
    }

    /**
     * Throws if the manager has not been initialized yet.
     */
    private void checkInitialized() throws RuntimeException {
        // Only mConnectionManager is tested, since injection assigns all fields together. Null
        // here means no initialize call has finished injecting.
        if (mConnectionManager == null) {
            throw new RuntimeException("You forgot to call method onApplicationInit()!");
        }
    }
}
