/*
 * Runs device admin for the SDK on top of DevicePolicyManager and DeviceAdminUtils. Admin
 * callbacks update the stored admin flag in AntiTheftState, the alarm setting and the
 * wrong-password counter, and a correct password may unlock the internal lock screen. Activation
 * goes through the system add-admin screen built by createAddAdminIntent. The component name and
 * the policy check both read the current ThreadSafeHolder settings, and removeAdmin and
 * getDevicePolicyManager act only while isAdminActive holds.
 */
package com.avast.android.sdk.antitheft.internal.admin;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.exception.NoDevicePolicyManagerException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.AntiTheftLog;
import com.avast.android.sdk.antitheft.internal.utils.DeviceAdminUtils;

import java.util.HashSet;
import java.util.Set;

import ua.ixrorex.ams.pro.messages.DeviceAdminFeature;
import ua.ixrorex.ams.pro.messages.AntiTheftState;
import ua.ixrorex.ams.pro.messages.LockScreenAttempts;
import ua.ixrorex.ams.pro.messages.ResourceIds2;
import ua.ixrorex.ams.pro.messages.SettingsStore2;
import ua.ixrorex.ams.pro.messages.ThreadSafeHolder;

/**
 * DeviceAdminFeature backed by Android's device policy service. isAdminActive reports whether the admin
 * policies check passes.
 */
public class DeviceAdminImpl implements DeviceAdmin {

    private Context context;
    private ThreadSafeHolder settings;
    /**
     * notifyListeners iterates this set under its own lock, so any code that adds listeners must
     * synchronize on the set too.
     */
    private Set<DeviceAdminFeature.Callback> listeners;
    private SettingsStore2 preferences;
    private LockScreenAttempts passwordMonitor;
    private AntiTheftState deviceSettings;

    public DeviceAdminImpl(Context context, ThreadSafeHolder settings,
                           SettingsStore2 preferences, AntiTheftState deviceInfo,
                           LockScreenAttempts passwordMonitor) {
        this.context = context;
        this.settings = settings;
        this.listeners = new HashSet<>();
        this.deviceSettings = deviceInfo;
        this.preferences = preferences;
        this.passwordMonitor = passwordMonitor;
    }

    @Override
    public void onEnabled() {
        AntiTheftLog.LOG.verbose("Device Admin is now active.");
        deviceSettings.setDeviceAdmin(true, true);
    }

    @Override
    public void onDisabled(){
        AntiTheftLog.LOG.verbose("Device Admin was disabled.");
        // Losing admin turns the alarm setting on, then calls onDone on each registered callback,
        // and only then clears the stored admin flag.
        preferences.setAlarmEnabled( true);
        notifyListeners();
        deviceSettings.setDeviceAdmin(false, true);
    }

    @Override
    public void onPasswordSucceeded(){
        AntiTheftLog.LOG.debug("Device Admin onPasswordSucceeded.");
        // A correct unlock resets the wrong-try count. The internal lock screen is unlocked only
        // when isPinProtected is false; with a PIN set it stays locked.
        passwordMonitor.resetWrongTries();
        if(!preferences.isPinProtected())
            AntiTheftCore.getOrCreateInstance(context).getInternalLockScreenProvider().unlock(false);
    }
    @Override
    public void onPasswordFailed(){
        AntiTheftLog.LOG.debug("Device Admin onPasswordFailed.");
        passwordMonitor.recordWrongTry();
    }

    @Override
    public void requestPermission(Activity activity, int requestCode) {
        activity.startActivityForResult(createAddAdminIntent(), requestCode);
    }

    @Override
    public void requestPermission(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createAddAdminIntent(), requestCode);
    }

    private Intent createAddAdminIntent() {
        // Built fresh for each request. The extras give this app's admin component and the
        // explanation text shown on the system screen, and the result comes back to the caller's
        // onActivityResult with the given requestCode.
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, getComponentName());
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, context.getString(ResourceIds2.string.sdk_admin_launcher));
        return intent;
    }

    @Override
    public void removeAdmin() {
        // Returns early when the policy check fails, so nothing is asked of the system for an
        // inactive admin.
        if (!isAdminActive()) {
            return;
        }
        // Remove ourselves
        final ComponentName admin = getComponentName();
        final DevicePolicyManager devicePolicyManager =
                (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        devicePolicyManager.removeActiveAdmin(admin);
    }

    @Override
    public boolean isAdminActive() {
        // Called with no flags, so "active" means the policy check passes for an empty flag list.
        return hasPermissions();
    }

    @Override
    public boolean hasPermissions(int... permissionFlags) {
        // Reads the settings value on each call, so a change in the holder takes effect at the
        // next check.
        return DeviceAdminUtils.hasPolicies(context, settings.getValue(), permissionFlags);
    }

    @Override
    public DevicePolicyManager getDevicePolicyManager() throws InsufficientPermissionException, RuntimeException {
        // An inactive admin throws NoDevicePolicyManagerException, while an active admin with no
        // service throws a plain RuntimeException, so callers can tell the two cases apart.
        if (!isAdminActive()) {
            throw new NoDevicePolicyManagerException();
        }

        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (devicePolicyManager == null) {
            throw new RuntimeException("Device Policy Service is not available on the device");
        }
        return devicePolicyManager;
    }

    @Override
    public ComponentName getComponentName() {
        return DeviceAdminUtils.getComponentName(context, settings.getValue());
    }

    public void notifyListeners(){
        // The lock is held while each onDone runs. Another thread that changes the set blocks
        // until the loop ends, and a change made from the same thread inside a callback makes the
        // HashSet iterator throw ConcurrentModificationException.
        synchronized (listeners) {
            for (DeviceAdminFeature.Callback listener : listeners) {
                listener.onDone();
            }
        }
    }
}
