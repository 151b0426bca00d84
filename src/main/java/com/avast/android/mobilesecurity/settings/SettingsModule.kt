package com.avast.android.mobilesecurity.settings

import dagger.Module
import dagger.Provides
import ua.ixrorex.ams.pro.messages.AppSettingsProvider
import ua.ixrorex.ams.pro.messages.Settings2
import ua.ixrorex.ams.pro.messages.StringCodec

/**
 * Open, as is provideSettings, so a subclass module can bind a different Settings2 source.
 */
@Module
open class SettingsModule {

    @Provides
    open fun provideSettings(settings: AppSettingsProvider): Settings2 = settings

    /**
     * The PIN codec (the PIN store behind the mail facade) comes from whichever Settings2 is bound
     * above.
     */
    @Provides
    fun provideCoreSettings(settings: Settings2): StringCodec = settings.pin

    @Provides
    fun provideDevSettings(settingsImpl: DevSettingsImpl): DevSettings = settingsImpl

    @Provides
    fun provideSettingsStore(settingsImpl: SharedPrefsSettings): LegacySettings = settingsImpl
}
