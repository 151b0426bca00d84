/*
 * Turns on three shield controllers in two phases. start calls refreshState(true, true) on each
 * controller in a fixed order and then has the storage permission manager run notifyIfDisabled.
 * finishInitialization repeats refreshState with false as the second argument and skips that
 * notice. Both phases then log a line through FeatureNames.shield.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.scanner.StoragePermissionManager;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RealtimeShieldsStarter {

    private final Settings2 engine;

    private final AppInstallShieldController emailShield;

    private final FileShieldController webShield;

    private final WebShieldController networkShield;

    private final StoragePermissionManager scanner;

    @Inject
    public RealtimeShieldsStarter(Settings2 engine,
                                  AppInstallShieldController emailShield, FileShieldController webShield,
                                  WebShieldController networkShield, StoragePermissionManager scanner) {
        this.engine = engine;
        this.emailShield = emailShield;
        this.webShield = webShield;
        this.networkShield = networkShield;
        this.scanner = scanner;
    }

    public void start() {
        setShieldsEnabled(true, true);
        FeatureNames.shield.info("Initialising Realtime protection shields.");
    }

    public void finishInitialization() {
        setShieldsEnabled(true, false);
        FeatureNames.shield.info("Finishing Realtime protection shields initialization.");
    }

    /**
     * state is the enabled flag sent to every controller; skipUpdate true marks the start phase,
     * and only in that phase does the notice run, after all three controllers are refreshed.
     */
    private void setShieldsEnabled(boolean state, boolean skipUpdate) {
        emailShield.refreshState(state, skipUpdate);
        webShield.refreshState(state, skipUpdate);
        networkShield.refreshState(state, skipUpdate);
        if (skipUpdate) {
            scanner.notifyIfDisabled();
        }
    }
}
