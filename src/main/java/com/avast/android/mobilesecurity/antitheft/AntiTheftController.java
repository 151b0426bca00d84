/*
 * Listens for the anti-theft component being switched on or off and passes each change as a
 * boolean to CampaignReporter.reportAntiTheftState. The injector keeps one instance. It holds no
 * state of its own, so each callback produces exactly one report.
 */
package com.avast.android.mobilesecurity.antitheft;

import com.avast.android.sdk.antitheft.internal.AntiTheftStateListener;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.CampaignReporter;

/**
 * Forwards the Anti-Theft on/off state changes.
 */
@Singleton
public class AntiTheftController implements AntiTheftStateListener {

    private final CampaignReporter antiTheftService;

    @Inject
    public AntiTheftController(CampaignReporter antiTheftService) {
        this.antiTheftService = antiTheftService;
    }

    @Override
    public void onTurnedOn() {
        antiTheftService.reportAntiTheftState(true);
    }

    @Override
    public void onTurnedOff() {
        antiTheftService.reportAntiTheftState(false);
    }
}
