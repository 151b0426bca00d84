/*
 * Dagger module that binds messaging interfaces to concrete classes from the app packages. Each
 * provider takes the implementation as a parameter that Dagger builds and returns it unchanged,
 * typed as the interface. Code that injects an interface such as CardClickListener or
 * PopupVisibility therefore gets the matching implementation without naming its class. Each
 * binding is scoped @Singleton, so the component builds it once and reuses it.
 */
package com.avast.android.mobilesecurity.flavored

import com.avast.android.mobilesecurity.KsStoreOpener
import com.avast.android.mobilesecurity.app.eula.EulaController
import com.avast.android.mobilesecurity.app.help.HelpController
import com.avast.android.mobilesecurity.app.main.MainActivityController
import com.avast.android.mobilesecurity.app.settings.AlwaysEnabledSettings
import com.avast.android.mobilesecurity.base.UpsellPolicy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ua.ixrorex.ams.pro.messages.AppLockingWarningHandler
import ua.ixrorex.ams.pro.messages.Callback
import ua.ixrorex.ams.pro.messages.CardClickListener
import ua.ixrorex.ams.pro.messages.Checkable2
import ua.ixrorex.ams.pro.messages.ContextInitializer
import ua.ixrorex.ams.pro.messages.MatrixCardPresenter
import ua.ixrorex.ams.pro.messages.PopupVisibility
import ua.ixrorex.ams.pro.messages.SettingsRowsBinder
import ua.ixrorex.ams.pro.messages.SpannedTextProvider
import ua.ixrorex.ams.pro.messages.StateChangeListener
import ua.ixrorex.ams.pro.messages.StreamSource
import ua.ixrorex.ams.pro.messages.WifiSecurityCallback

/**
 * Only Dagger calls these methods; none of them holds logic. Swapping an implementation means
 * changing a parameter type here, which must still implement the returned interface or the module
 * won't compile.
 */
@Module
class FlavoredModule {
    @Provides
    @Singleton
    fun provideCardClickListener(implementation: SettingsRowsBinder): CardClickListener = implementation

    @Provides
    @Singleton
    fun provideWifiSecurityCallback(implementation: MatrixCardPresenter): WifiSecurityCallback = implementation

    @Provides
    @Singleton
    fun provideStateChangeListener(implementation: AppLockingWarningHandler): StateChangeListener = implementation

    /**
     * The method name does not match the bound type. Dagger selects providers by return type, so
     * Callback is resolved here.
     */
    @Provides
    @Singleton
    fun provideMainBinding(implementation: MainActivityController): Callback = implementation

    @Provides
    @Singleton
    fun provideEulaBinding(implementation: EulaController): SpannedTextProvider = implementation

    @Provides
    @Singleton
    fun provideHelpBinding(implementation: HelpController): StreamSource = implementation

    @Provides
    @Singleton
    fun provideSettingsBinding(implementation: AlwaysEnabledSettings): Checkable2 = implementation

    @Provides
    @Singleton
    fun provideBaseBinding(implementation: UpsellPolicy): PopupVisibility = implementation

    /**
     * Dagger rejects a second provider returning ContextInitializer in the same component as a
     * duplicate binding.
     */
    @Provides
    @Singleton
    fun provideNavigationBinding(implementation: KsStoreOpener): ContextInitializer = implementation

}
