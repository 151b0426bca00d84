/*
 * A singleton VpnProvider whose switch is read once from a boolean resource when it is constructed
 * and is never read again.
 */
package com.avast.android.mobilesecurity.vpn;

import android.content.Context;

import com.avast.android.dagger.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;

@Singleton
public class VpnFeatureFlag implements VpnProvider {

    private final boolean enabled;

    @Inject
    public VpnFeatureFlag(@Application Context context) {
        this.enabled = context.getResources().getBoolean(R.bool.vpn_feature_enabled);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
