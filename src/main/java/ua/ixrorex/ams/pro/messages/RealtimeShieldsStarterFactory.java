/*
 * Dagger factory that builds a RealtimeShieldsStarter from five providers. Each get call goes
 * through newInstance, which asks every provider for a value at that moment and passes the results
 * straight to the constructor. Nothing is cached here, so each call yields a new starter with
 * whatever instances the providers return.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import com.avast.android.mobilesecurity.scanner.StoragePermissionManager;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;

import javax.inject.Provider;

public final class RealtimeShieldsStarterFactory implements Factory<RealtimeShieldsStarter> {
    private final Provider<Settings2> engineProvider;
    private final Provider<AppInstallShieldController> emailShieldProvider;
    private final Provider<FileShieldController> webShieldProvider;
    private final Provider<WebShieldController> networkShieldProvider;
    private final Provider<StoragePermissionManager> scannerProvider;

    @Override
    public RealtimeShieldsStarter get() {
        return newInstance();
    }

    /**
     * Providers are only stored; none is queried until newInstance runs.
     */
    public RealtimeShieldsStarterFactory(Provider<Settings2> engineProvider, Provider<AppInstallShieldController> emailShieldProvider, Provider<FileShieldController> webShieldProvider, Provider<WebShieldController> networkShieldProvider, Provider<StoragePermissionManager> scannerProvider) {
        this.engineProvider = engineProvider;
        this.emailShieldProvider = emailShieldProvider;
        this.webShieldProvider = webShieldProvider;
        this.networkShieldProvider = networkShieldProvider;
        this.scannerProvider = scannerProvider;
    }

    public RealtimeShieldsStarter newInstance() {
        // The argument order follows the constructor: settings, then the app-install, file and web
        // shield controllers, then the storage permission manager. Because every type differs, a
        // reordering fails to compile.
        return new RealtimeShieldsStarter(engineProvider.get(), emailShieldProvider.get(), webShieldProvider.get(), networkShieldProvider.get(), scannerProvider.get());
    }

    /**
     * Static entry point that does the same as the public constructor.
     */
    public static RealtimeShieldsStarterFactory create(Provider<Settings2> engineProvider, Provider<AppInstallShieldController> emailShieldProvider, Provider<FileShieldController> webShieldProvider, Provider<WebShieldController> networkShieldProvider, Provider<StoragePermissionManager> scannerProvider) {
        return new RealtimeShieldsStarterFactory(engineProvider, emailShieldProvider, webShieldProvider, networkShieldProvider, scannerProvider);
    }
}
