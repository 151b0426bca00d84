/*
 * Keeps the call-blocking feature's stored on/off setting, its runtime permissions and the live
 * phone-state listener in step. A stored enabled flag counts only while all four contact and phone
 * permissions are held. Enabling without them starts a permission request, and its results must
 * come back through onRequestPermissionsResult. applyEnabledState is the only caller of
 * setEnabled: it also registers or tears down the receiver and service, logs real changes and
 * posts CallBlockingEnabledEvent. initialize runs again on EulaAcceptedEvent and ties the receiver
 * to EULA acceptance.
 */
package com.avast.android.mobilesecurity.callblock;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.eula.EulaAcceptedEvent;
import com.avast.android.mobilesecurity.eula.EulaManager2;
import com.avast.android.mobilesecurity.util.PermissionUtils;
import com.avast.android.notification.NotificationBuilder2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.CallBlockingEnabledEvent;
import ua.ixrorex.ams.pro.messages.CallBlockingNotifications;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.PhonePermissionsAcceptedEvent;
import ua.ixrorex.ams.pro.messages.Settings2;
import com.squareup.otto.Subscribe;

@Singleton
public class CallBlockingController {

    private final Context mContext;

    private final ActivityLogHelper mActivityLogHelper;

    private final EventBus mEventBus;

    private final CallBlockingReceiver mCallBlockingReceiver;

    private final EulaManager2 mEulaHelper;

    private final Settings2 mPreferences;

    private final NotificationBuilder2 mNotificationHelper;

    @Inject
    public CallBlockingController(@Application Context context,
            ActivityLogHelper activityLogHelper,
            EventBus eventBus,
            CallBlockingReceiver callBlockingReceiver,
            EulaManager2 eulaHelper,
            Settings2 preferences,
            NotificationBuilder2 notificationHelper) {
        mContext = context;
        mActivityLogHelper = activityLogHelper;
        mEventBus = eventBus;
        mCallBlockingReceiver = callBlockingReceiver;
        mEulaHelper = eulaHelper;
        mPreferences = preferences;
        mNotificationHelper = notificationHelper;
    }

    /**
     * When call blocking is effectively enabled, the receiver is registered after EULA acceptance;
     * before acceptance it is unregistered and the service is stopped.
     */
    public void initialize() {
        if (mEulaHelper.isEulaAccepted()) {
            updateEnabled(true);
            FeatureNames.callBlock.debug("Call Blocking initialized.");
        } else {
            updateEnabled(false);
            FeatureNames.callBlock.debug("Call Blocking disabled, because EULA is not accepted.");
        }
    }

    @Subscribe
    public void onEulaAccepted(EulaAcceptedEvent event) {
        initialize();
    }

    public boolean isEnabled() {
        // Both conditions must hold, so a stored true combined with a revoked permission reads as
        // disabled.
        return isEnabledInPreferences() && hasAllPermissions();
    }

    private boolean isEnabledInPreferences() {
        return mPreferences.getCallBlocking().isEnabled();
    }

    public boolean hasAllPermissions() {
        // Before Android M, permissions are granted at install, so there is nothing to check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getRequiredPermissions().length == 0;
        }

        return true;
    }

    private String[] getRequiredPermissions() {
        List<String> permissionsList = new ArrayList<>();
        addIfPermissionMissing(permissionsList, permission.WRITE_CONTACTS);
        addIfPermissionMissing(permissionsList, permission.READ_CONTACTS);
        addIfPermissionMissing(permissionsList, permission.CALL_PHONE);
        addIfPermissionMissing(permissionsList, permission.READ_PHONE_STATE);

        // Holds only the permissions still missing, in a fixed order; an empty array means all
        // four are held.
        return permissionsList.toArray(new String[permissionsList.size()]);
    }

    private void addIfPermissionMissing(List<String> resultList, String permission) {
        if (!PermissionUtils.hasPermission(mContext, permission)) {
            resultList.add(permission);
        }
    }

    private void requestPermissions(Fragment fragment, int requestCode) {
        fragment.requestPermissions(getRequiredPermissions(), requestCode);
    }

    public boolean onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {
        // All four must be granted in this result; a partial grant takes the denied path.
        if (areAllPermissionsGranted(permissions, grantResults)) {
            onAllPermissionsGranted();
            return true;
        }

        onPermissionsDenied(activity);
        return false;
    }

    private boolean areAllPermissionsGranted(String[] permissions, int[] grantResults) {
        return PermissionUtils.isGranted(mContext, permission.WRITE_CONTACTS, permissions, grantResults)
            && PermissionUtils.isGranted(mContext, permission.READ_CONTACTS, permissions, grantResults)
            && PermissionUtils.isGranted(mContext, permission.CALL_PHONE, permissions, grantResults)
            && PermissionUtils.isGranted(mContext, permission.READ_PHONE_STATE, permissions, grantResults);
    }

    private void onAllPermissionsGranted() {
        applyEnabledState(true);
        mEventBus.post(new PhonePermissionsAcceptedEvent());
        // Uses the same id pair as showDisabledNotification, so a grant removes the disabled
        // notice posted by cleanUpStaleState.
        mNotificationHelper.cancel(4444, R.id.notification_call_blocker_disabled);
    }

    private void onPermissionsDenied(Activity activity) {
        applyEnabledState(false);
        // The platform reports no rationale for a permission the user has blocked from further
        // prompts, among other cases. So any missing permission without a rationale marks the
        // feature as denied.
        if (!arePermissionsGrantedFor(activity)) {
            // Do not later ask to enable permissions
            mPreferences.getCallBlocking().setPermissionsDenied(true);
        }
    }

    private boolean arePermissionsGrantedFor(Activity activity) {
        // Starts at true and ANDs in the rationale flag of each still-missing permission. It stays
        // true when nothing is missing and turns false as soon as one missing permission has no
        // rationale.
        boolean permissionsGranted = true;
        for (String permission : getRequiredPermissions()) {
            permissionsGranted &= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        return permissionsGranted;
    }

    public boolean shouldShowRationale(Activity activity) {
        return mPreferences.getCallBlocking().isPermissionsDenied() && !arePermissionsGrantedFor(activity) &&
            !hasAllPermissions();
    }

    /**
     * @return true if state change has been applied
     */
    public boolean setEnabledWithPermissionRequest(Fragment fragment, int permissionsRequestCode, boolean enabled) {
        // Enabling without permissions only starts the request and returns false. Disabling, or
        // enabling with every permission held, is applied at once.
        if (enabled && !hasAllPermissions()) {
            requestPermissions(fragment, permissionsRequestCode);
            return false;
        }

        applyEnabledState(enabled);
        return true;
    }

    private void applyEnabledState(boolean enabled) {
        FeatureNames.shield.debug("Call Blocking was %s.", enabled ? "enabled" : "disabled");

        // The old value is compared before the write so the log entry below records only a real
        // change; the event is posted either way.
        boolean modified = enabled != isEnabledInPreferences();
        mPreferences.getCallBlocking().setEnabled(enabled);

        if (enabled) {
            // Clears any earlier denial, so shouldShowRationale stops returning true once the user
            // enables the feature.
            mPreferences.getCallBlocking().setPermissionsDenied(false);
        }
        applyServiceState(enabled);

        // Log activity if something has changed
        if (modified) {
            mActivityLogHelper.addEntry(10, (enabled ? 1 : 2));
        }

        mEventBus.post(new CallBlockingEnabledEvent(enabled));
    }

    public int getFlags() {
        return mPreferences.getCallBlocking().getFlags();
    }

    /**
     * Read-modify-write of the stored bit set. With flags 0b0101, addFlags(0b0010) stores 0b0111,
     * and removeFlags(0b0100) then stores 0b0011.
     */
    public void addFlags(int flags) {
        int newFlags = mPreferences.getCallBlocking().getFlags();
        newFlags = newFlags | flags;
        mPreferences.getCallBlocking().setFlags(newFlags);
    }

    public void removeFlags(int flags) {
        int newFlags = mPreferences.getCallBlocking().getFlags();
        newFlags = newFlags & ~flags;
        mPreferences.getCallBlocking().setFlags(newFlags);
    }

    /**
     * When the feature is not effectively enabled, the receiver is left as it is. Otherwise forced
     * true registers it and false unregisters it and stops the service.
     */
    public void updateEnabled(boolean forced) {
        cleanUpStaleState();
        if (isEnabled()) {
            applyServiceState(forced);
        }
    }

    private void cleanUpStaleState() {
        // Checking if settings doesn't contain stale state
        if (isEnabledInPreferences() && !hasAllPermissions()) {
            showDisabledNotification();
            mPreferences.getCallBlocking().setPermissionsDenied(false);
        }
    }

    private void showDisabledNotification() {
        mNotificationHelper.show(4444, R.id.notification_call_blocker_disabled,
            CallBlockingNotifications.buildCallBlockingDisabledNotification(mContext));
    }

    private void applyServiceState(boolean forced) {
        FeatureNames.callBlock.debug("Call Blocking was %s.", forced ? "activated" : "deactivated");
        if (!forced) {
            mCallBlockingReceiver.unregister();
            mContext.stopService(new Intent(mContext, CallBlockingService.class));
        } else {
            // Enabling only registers the receiver, which then hands each incoming call to
            // CallBlockingService.
            mCallBlockingReceiver.register();
        }
    }
}
