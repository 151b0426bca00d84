/*
 * Injects a device component holder, reads its wifi status object once in the constructor, and
 * asks that object on each evaluation whether wifi is connected. isLate returns true, unlike
 * PersistentCardCondition.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.conditions.operators.Operator;
import com.avast.android.feed.conditions.operators.OperatorEquals;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.device.di.DeviceComponentHolder;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.WifiStatus;

/**
 * Compares the device's wifi connection state with the condition value (true by default).
 */
public class WifiConnectedCondition extends AbstractCardCondition {
    @Inject
    DeviceComponentHolder mParamsComponentHolder;

    /**
     * Fetched once per condition. Every call to getDeviceValue queries this same object.
     */
    WifiStatus wifiState;

    public WifiConnectedCondition() {
        // field injection
        ComponentHolder.getInstance().inject(this);
        // Must follow the inject call, because mParamsComponentHolder is unset until field
        // injection assigns it.
        wifiState = mParamsComponentHolder.deviceComponent().wifiStatus();
    }

    @Override
    protected Object getDeviceValue(String pKey) {
        return wifiState.isWifiConnected();
    }

    @Override
    protected Object getDefaultValue() {
        return true;
    }

    @Override
    protected Operator getDefaultOperator() {
        return new OperatorEquals();
    }

    @Override
    public boolean isLate() {
        return true;
    }
}
