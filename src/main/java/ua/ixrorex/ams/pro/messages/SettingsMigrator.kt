/*
 * Applies preference rules declared as data: a migration copies one key from a source store into a
 * destination store and then removes the source key, and a deletion removes a key. Small builder
 * functions fill the MigrationRule, DeletionRule and PreferenceLocation objects. runMigrations
 * walks all migrations first and then all deletions, each in declared order, and gets the stores
 * from AppSettingsProvider.createSettings by class. Each rule's condition is evaluated before its
 * stores are used, and a rule whose condition is false changes nothing.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit
import com.avast.android.mobilesecurity.util.AppFlavor
import kotlin.reflect.KClass

/**
 * Moves values between preference stores and removes obsolete keys.
 * Each rule runs only when its condition holds. A rule without a condition always runs.
 *
 * The conditions compare stored values with AppFlavor.getVersionCode().
 *
 * @property context Context used to read the app's version code
 */
class SettingsMigrator(val context: Context, val settings: AppSettingsProvider) {

    /**
     * type selects which typed get and put pair migrate uses. source and destination are lateinit,
     * so a builder that skips either makes migrate throw UninitializedPropertyAccessException when
     * it reaches them.
     */
    private class MigrationRule(val type: KClass<*>) {
        lateinit var source: PreferenceLocation
        lateinit var destination: PreferenceLocation
        /**
         * A null condition, or one that returns null, counts as true in migrate and runDeletion.
         */
        internal var condition: (() -> Boolean?)? = null
    }

    private class DeletionRule {
        lateinit var location: PreferenceLocation
        internal var condition: (() -> Boolean?)? = null
    }

    private class PreferenceLocation {
        /**
         * The store class is passed to createSettings; key names the entry inside that store.
         */
        lateinit var clazz: KClass<out PrefsBasedStore>
        lateinit var key: String
    }

    private fun createBooleanMigration(builder: MigrationRule.() -> Unit): MigrationRule {
        // Fixing the type to Boolean sends the rule to the getBoolean and putBoolean branch of
        // migrate, so the stored value must really be a Boolean.
        return MigrationRule(Boolean::class).apply(builder)
    }

    private fun createIntMigration(builder: MigrationRule.() -> Unit): MigrationRule {
        return MigrationRule(Int::class).apply(builder)
    }

    private fun createDeletionRule(builder: DeletionRule.() -> Unit): DeletionRule {
        return DeletionRule().apply(builder)
    }

    /**
     * These member extensions let source { } and destination { } inside a migration builder each
     * build a fresh PreferenceLocation. Calling one twice keeps the last location.
     */
    private fun MigrationRule.source(builder: PreferenceLocation.() -> Unit) {
        source = PreferenceLocation().apply(builder)
    }

    private fun MigrationRule.destination(builder: PreferenceLocation.() -> Unit) {
        destination = PreferenceLocation().apply(builder)
    }

    private fun MigrationRule.condition(predicate: () -> Boolean?) {
        condition = predicate
    }

    private fun DeletionRule.location(builder: PreferenceLocation.() -> Unit) {
        location = PreferenceLocation().apply(builder)
    }

    private fun DeletionRule.condition(predicate: () -> Boolean?) {
        condition = predicate
    }


    /**
     * sequenceOf receives rules that are already built, so each rule object is created once with
     * this migrator. Only the condition lambdas run later, on each runMigrations call.
     */
    private val migrations = sequenceOf(
        // Migrate EULA acceptance to InitSettingsPrefs
        createBooleanMigration {
            source {
                clazz = InitSyncedSettingsPrefs::class
                key = "eula_accepted"
            }
            destination {
                clazz = InitSettingsPrefs::class
                key = "eula_accepted"
            }
            // The condition is true when the stored viewed count is below the app's current
            // version code. For example, 100 against version code 120 runs the rule, while 120
            // against 120 skips it.
            condition {
                settings.security.viewedCount
                    .let { viewedCount ->
                    viewedCount < AppFlavor.getVersionCode(context)
                }
            }
        },

        // Migrate EULA viewed count to InitSettingsPrefs
        createIntMigration {
            source {
                clazz = InitSyncedSettingsPrefs::class
                key = "eula_viewed_count"
            }
            destination {
                clazz = InitSettingsPrefs::class
                key = "eula_viewed_count"
            }
            condition {
                settings.security.viewedCount
                    .let { viewedCount ->
                        viewedCount < AppFlavor.getVersionCode(context)
                    }
            }
        }

    )

    private val deletions: Sequence<DeletionRule> = sequenceOf(
        // Remove SMS shield flag
        createDeletionRule {
            location {
                clazz = FeatureStatesSyncedStore::class
                key = "sms_shield"
            }
            // Uses the same comparison, but reads lastShownVersionCode; the lambda parameter name
            // does not change which value is read.
            condition {
                settings.security.lastShownVersionCode
                    .let { viewedCount ->
                        viewedCount < AppFlavor.getVersionCode(context)
                    }
            }
        },

        // Remove Anti-Theft web activation flag
        createDeletionRule {
            location {
                clazz = AntiTheftSettings::class
                key = "key_antitheft_web_activation_complete"
            }
            condition {
                settings.security.lastShownVersionCode
                    .let { viewedCount ->
                        viewedCount < AppFlavor.getVersionCode(context)
                    }
            }
        }
    )

    fun runMigrations() {
        // All migrations finish before any deletion starts.
        migrations.forEach { migrate(it) }
        deletions.forEach { runDeletion(it) }
    }

    private fun migrate(migration: MigrationRule) {
        val condition = migration.condition?.invoke() ?: true
        // Returning here leaves both stores untouched and keeps the source key.
        if (!condition) return

        val src = settings.createSettings(migration.source.clazz)
        val dst = settings.createSettings(migration.destination.clazz)

        // An absent source key ends the rule without writing anything, so the destination keeps
        // what it had. When the key is present, the destination value is overwritten.
        if (!src.prefs.contains(migration.source.key)) return

        // Only Long, Int, String and Boolean are handled. For any other type nothing is written,
        // but the source key is still removed below.
        when (migration.type) {
            Long::class -> {
                src.prefs.getLong(migration.source.key, 0L)
                    .let {
                        dst.prefs.edit {
                            putLong(migration.destination.key, it)
                        }
                    }
            }
            Int::class -> {
                src.prefs.getInt(migration.source.key, 0)
                    .let {
                        dst.prefs.edit {
                            putInt(migration.destination.key, it)
                        }
                    }
            }
            String::class -> {
                src.prefs.getString(migration.source.key, null)
                    .let {
                        dst.prefs.edit {
                            putString(migration.destination.key, it)
                        }
                    }
            }
            Boolean::class -> {
                src.prefs.getBoolean(migration.source.key, false)
                    .let {
                        dst.prefs.edit {
                            putBoolean(migration.destination.key, it)
                        }
                    }
            }
        }

        // This runs after the destination write, so the value already exists in the destination
        // before it leaves the source.
        src.prefs.removeKey(migration.source.key)
    }

    private fun runDeletion(deletion: DeletionRule) {
        val condition = deletion.condition?.invoke() ?: true

        // Obtained lazily so the store is only created when the condition holds
        val settingsImpl by lazy {
            settings.createSettings(deletion.location.clazz)
        }


        // The key must also be present; a missing key leaves the store unchanged.
        if (condition && settingsImpl.prefs.contains(deletion.location.key)) {
            settingsImpl.prefs.removeKey(deletion.location.key)
        }
    }
}
