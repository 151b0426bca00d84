package com.avast.android.campaigns;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.avast.android.campaigns.internal.CampaignsCore;

import java.util.List;

import ua.ixrorex.ams.pro.messages.AppEvent2;
import ua.ixrorex.ams.pro.messages.AsyncBundleSource;
import ua.ixrorex.ams.pro.messages.CampaignsConfig;

/**
 * A static facade in which every call delegates to the CampaignsCore singleton.
 */
public class Campaigns2 {

    /** Initializes the campaigns core with the given config and bundle source.
     *
     * @param campaignsConfig App specific config options.
     * @param campaignsBundle Source of the campaigns bundle.
     * @return true if the campaigns can be used
     */
    public static boolean canShow(CampaignsConfig campaignsConfig, AsyncBundleSource campaignsBundle) {
        // Calling this performs initialization through init, and the returned flag is init's
        // result.
        return CampaignsCore.getInstance().init(campaignsConfig, campaignsBundle);
    }

    /** Resolve value for a given variable
     *
     * @param variableName name of the variable
     * @return resolved value
     */
    public static String resolveVariable(String variableName) {
        return CampaignsCore.getInstance().getCampaignState(variableName);
    }

    /** Get list of campaign keys.
     *
     * @return List of campaign keys.
     */
    public static List<CampaignKey> getCampaignKeys() {
        return CampaignsCore.getInstance().getCampaigns();
    }

    /** Create a Fragment to be displayed for an overlay; must not run on the main thread.
     *
     */
    public static Fragment getOverlayFragment(Bundle bundle) {
        // The current thread is compared with the main Looper's thread. A call from the UI thread
        // throws a RuntimeException before any core work is done.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            throw new RuntimeException("getOverlayFragment running on main thread.");
        }
        return CampaignsCore.getInstance().createOverlayFragment(bundle);
    }

    /**
     * Like getOverlayFragment, this must be called off the main thread or it throws.
     */
    public static boolean hasActiveExitOverlay(Bundle bundle) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            throw new RuntimeException("hasActiveExitOverlay running on main thread.");
        }
        return CampaignsCore.getInstance().hasOverlay(bundle);
    }

    /**
     * IllegalStateException is unchecked, so this declaration does not force callers to catch it.
     */
    public static void registerCampaign(AppEvent2 appEvent) throws IllegalStateException {
        CampaignsCore.getInstance().saveEvent(appEvent);
    }

    public static void registerCampaigns(List<AppEvent2> appEvents) throws IllegalStateException {
        CampaignsCore.getInstance().saveEvents(appEvents);
    }

    /**
     * The callback is handed to the core's registerListener.
     */
    public static void setCallback(CampaignListener callbacks)
    {
        CampaignsCore.getInstance().registerListener(callbacks);
    }
}
