/*
 * Declares a singleton Dagger graph over six modules. It fills the application's @Inject fields
 * and exposes legacy settings and a named boolean. The application builds it with a PreEulaModule
 * that supplies itself as the Context.
 */
package com.avast.android.mobilesecurity

import com.avast.android.mobilesecurity.activitylog.db.ActivityLogDatabaseModule
import com.avast.android.mobilesecurity.bus.BusModule
import com.avast.android.mobilesecurity.settings.LegacySettings
import com.avast.android.mobilesecurity.settings.SettingsModule
import com.avast.android.mobilesecurity.settings.migration.CommonMigrationModule
import com.avast.android.mobilesecurity.vpn.VpnModule
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton

@Component(modules = [(PreEulaModule::class), (BusModule::class), (ActivityLogDatabaseModule::class), (VpnModule::class), (CommonMigrationModule::class), (SettingsModule::class)])
@Singleton
interface PreEulaComponent {

    val settings: LegacySettings

    fun injectInto(application: MobileSecurityApplication)

    /**
     * The qualifier means a module must bind a Boolean under exactly this name, or the graph fails
     * to compile.
     */
    @Named("old_version_eula_setting")
    fun isOldVersionEulaSettingSet(): Boolean
}
