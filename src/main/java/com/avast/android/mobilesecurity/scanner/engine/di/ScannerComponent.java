/*
 * Declares what the scanner dependency graph offers to the rest of the app: members-injection
 * methods for fragments, activities, services and jobs, plus accessors for the shield manager, the
 * scan results controller and the lazily initialized engine. VanillaAntiVirusEngineSubcomponent
 * extends it, so any holder of that subcomponent can call these methods.
 */
package com.avast.android.mobilesecurity.scanner.engine.di;

import com.avast.android.mobilesecurity.app.feedback.FeedbackFragment;
import com.avast.android.mobilesecurity.app.privacy.AppDetailFragment;
import com.avast.android.mobilesecurity.app.privacy.AppsPrivacyFragment;
import com.avast.android.mobilesecurity.app.scanner.BaseIgnoreListFragment;
import com.avast.android.mobilesecurity.app.scanner.IgnoredIssuesFragment;
import com.avast.android.mobilesecurity.app.scanner.NetworkSecurityIgnoreListFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerIgnoreListFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsUpdateFragment;
import com.avast.android.mobilesecurity.app.shields.VirusScannerShieldDialogActivity;
import com.avast.android.mobilesecurity.app.shields.WebShieldDialogActivity;
import com.avast.android.mobilesecurity.app.shields.WebShieldTypoDialogActivity;
import com.avast.android.mobilesecurity.scanner.AddonAppInstallJob;
import com.avast.android.mobilesecurity.scanner.AddonScannerService;
import com.avast.android.mobilesecurity.scanner.DeleteFilesService;
import com.avast.android.mobilesecurity.scanner.ReportService;
import com.avast.android.mobilesecurity.scanner.SmartScannerService;
import com.avast.android.mobilesecurity.scanner.UntrustedSourceInstallScannerService;
import com.avast.android.mobilesecurity.scanner.VpsOutdatedCheckJob;
import com.avast.android.mobilesecurity.scanner.ScanResultsController;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldService;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldService;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldService;
import com.avast.android.mobilesecurity.scanner.engine.shields.ShieldManager;
import com.avast.android.mobilesecurity.scanner.engine.update.OneTimeVirusDatabaseUpdateService;
import com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateService;
import com.avast.android.mobilesecurity.stats.MobileSecurityStatusJob;

import io.reactivex.Single;

public interface ScannerComponent {
    void inject(FeedbackFragment object);

    void inject(AppDetailFragment object);

    void inject(AppsPrivacyFragment object);

    /**
     * Dagger injects only the members visible from the declared parameter type, and the overload
     * is picked by the argument's static type. A subclass instance held in a
     * BaseIgnoreListFragment variable therefore gets only the base class fields injected.
     */
    void inject(BaseIgnoreListFragment object);

    void inject(IgnoredIssuesFragment object);

    void inject(NetworkSecurityIgnoreListFragment object);

    void inject(ScannerIgnoreListFragment object);

    void inject(ScannerResultsFragment object);

    void inject(SettingsDeveloperFragment object);

    void inject(SettingsUpdateFragment object);

    void inject(VirusScannerShieldDialogActivity object);

    void inject(WebShieldDialogActivity object);

    void inject(WebShieldTypoDialogActivity object);

    void inject(AddonAppInstallJob object);

    void inject(AddonScannerService object);

    void inject(DeleteFilesService object);

    void inject(ReportService object);

    void inject(SmartScannerService object);

    void inject(UntrustedSourceInstallScannerService object);

    void inject(VpsOutdatedCheckJob object);

    void inject(AppExecShieldService object);

    void inject(AppInstallShieldService object);

    void inject(FileShieldService object);

    void inject(OneTimeVirusDatabaseUpdateService object);

    void inject(VirusDatabaseUpdateService object);

    void inject(MobileSecurityStatusJob object);

    /**
     * Provision methods return objects from the graph instead of injecting into one; their
     * lifetime follows whatever scope those types have in the graph.
     */
    ShieldManager getShields();

    ScanResultsController getScanner();

    /**
     * Returns the module's deferred engine Single. The module's provideEngine carries no scope
     * annotation, so each call here builds a separate cached Single, and subscribing to two of
     * them calls initialize once for each.
     */
    Single<AntiVirusEngine> provideEngine();
}
