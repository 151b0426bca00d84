/*
 * Builds a security status message. The feature entries are built first from the shield
 * controllers and fixed ids, then zipped with the antivirus engine Single to add a definitions
 * version and an overall security state. computeStatus picks the state from settings flags, and
 * reads the scan-result tables only when those flags pass. If the zip fails, the message is built
 * from the same builder with whatever fields it held at that point. parseVpsVersion and hexToBytes
 * pack the engine's version string into an integer.
 */
package com.avast.android.mobilesecurity.stats

import com.avast.android.mobilesecurity.app.scanner.ScannerResultUtils
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ua.ixrorex.ams.pro.messages.AppLog
import ua.ixrorex.ams.pro.messages.Settings2
import ua.ixrorex.ams.pro.messages.StatusProto
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.sql.SQLException
import javax.inject.Inject

class AntivirusStatusProvider @Inject constructor(
    private val settings: Settings2,
    private val antiVirusEngine: Single<AntiVirusEngine>,
    private val vulnerabilityScannerResultDao: VulnerabilityScannerResultDao,
    private val virusScannerResultDao: VirusScannerResultDao,
    private val ignoredResultDao: IgnoredResultDao,
    private val fileShieldController: FileShieldController,
    private val appInstallShieldController: AppInstallShieldController,
    private val webShieldController: WebShieldController,
    private val consentStateProvider: GdprConsentManager
) {
    /**
     * Single.just evaluates its argument when this method runs, not when the Single is subscribed,
     * so the feature states reflect the controllers at call time.
     */
    fun getAntivirusInfo(): Single<StatusProto.SecurityStatus> {
        // Ids 8 and 2 are always reported UNSUPPORTED and ids 19 and 20 always ENABLED, regardless
        // of device or settings state.
        val builderSingle = Single.just(StatusProto.SecurityStatus.newBuilder()
            .addFeatures(buildAppInstallFeature())
            .addFeatures(buildFileShieldFeature())
            .addFeatures(buildUnsupportedFeature(8))
            .addFeatures(buildEnabledFeature(19))
            .addFeatures(buildUnsupportedFeature(2))
            .addFeatures(buildEnabledFeature(20))
            .addFeatures(buildWebShieldFeature())
            .setCommunityMembership(consentStateProvider.isConsentRequired()))
        // builderSingle emits the same builder instance each time. So onErrorReturn builds from a
        // builder that may already carry version fields set before the failure.
        return Single.zip(builderSingle, antiVirusEngine,
            BiFunction<StatusProto.SecurityStatus.Builder, AntiVirusEngine, StatusProto.SecurityStatus> { builder, engine ->
                val avEngine = if (engine.isInitialized()) engine else null
                // Version fields are set only for an initialized engine that reports a non-blank
                // version, and both the available and current versions get the same packed value.
                if (avEngine != null) {
                    val engineVersion = avEngine.getVpsInformation()?.getVpsVersion()
                    if (!engineVersion.isNullOrBlank()) {
                        val databaseVersion = parseVpsVersion(engineVersion)
                        builder.setAvailableDefinitionsVersion(databaseVersion)
                        builder.setDefinitionsVersion(databaseVersion)
                    }
                }
                // computeStatus checks initialization again and yields UNKNOWN for an
                // uninitialized engine, so this path always sets a state.
                builder.setSecurityState(computeStatus(engine))
                builder.build()
            }).onErrorReturn { _ ->
                builderSingle.blockingGet().build()
            }
    }

    private fun buildAppInstallFeature(): StatusProto.FeatureStatus =
        StatusProto.FeatureStatus.newBuilder()
            .setFeatureName(4)
            .setFeatureStatus(if (appInstallShieldController.isEnabled) {
                StatusProto.FeatureStatus.FeatureState.ENABLED
            } else {
                StatusProto.FeatureStatus.FeatureState.DISABLED
            })
            .build()

    private fun buildFileShieldFeature(): StatusProto.FeatureStatus =
        StatusProto.FeatureStatus.newBuilder()
            .setFeatureName(5)
            .setFeatureStatus(when {
                // Reported UNSUPPORTED unless isPreMarshmallow is true; only then does the enabled
                // flag decide.
                !fileShieldController.isPreMarshmallow -> StatusProto.FeatureStatus.FeatureState.UNSUPPORTED
                fileShieldController.isEnabled -> StatusProto.FeatureStatus.FeatureState.ENABLED
                else -> StatusProto.FeatureStatus.FeatureState.DISABLED
            })
            .build()

    private fun buildUnsupportedFeature(featureId: Int): StatusProto.FeatureStatus =
        StatusProto.FeatureStatus.newBuilder()
            .setFeatureName(featureId)
            .setFeatureStatus(StatusProto.FeatureStatus.FeatureState.UNSUPPORTED)
            .build()

    private fun buildEnabledFeature(featureId: Int): StatusProto.FeatureStatus =
        StatusProto.FeatureStatus.newBuilder()
            .setFeatureName(featureId)
            .setFeatureStatus(StatusProto.FeatureStatus.FeatureState.ENABLED)
            .build()

    /**
     * True when any one of the three flags is false. computeStatus checks isOff first, because the
     * all-false case would also match here.
     */
    private fun isUnsecured(): Boolean = !settings.featureStates.isEnabled() || !settings.webShield.isEnabled() || !settings.featureStates.isActive()

    /**
     * Counts vulnerable results plus virus results not present in the ignored table. An
     * SQLException is logged and counted as no results, so the state then falls through to SECURED
     * rather than ATTENTION.
     */
    private fun hasScanResults(): Boolean {
        return try {
            val vuls = ScannerResultUtils.filterVulnerable(vulnerabilityScannerResultDao.queryForAll(), false)
            val viruses = ScannerResultUtils.filterIgnored(virusScannerResultDao.queryForAll(), ignoredResultDao.queryForAll(), false)
            return vuls.size + viruses.size > 0
        } catch (e: SQLException) {
            AppLog.STATS.error(e, "Cannot read vulnerability status.")
            false
        }
    }

    /**
     * True only when all three flags are false at once.
     */
    private fun isOff(): Boolean = !settings.featureStates.isEnabled() && !settings.webShield.isEnabled() && !settings.featureStates.isActive()

    /**
     * The first matching check wins, in the order UNKNOWN, OFF, UNSECURED, ATTENTION, SECURED. The
     * database queries run only when none of the earlier checks match.
     */
    private fun computeStatus(antiVirusEngine: AntiVirusEngine): StatusProto.SecurityStatus.SecurityState {
        return when {
            !antiVirusEngine.isInitialized() -> StatusProto.SecurityStatus.SecurityState.UNKNOWN
            isOff() -> StatusProto.SecurityStatus.SecurityState.OFF
            isUnsecured() -> StatusProto.SecurityStatus.SecurityState.UNSECURED
            hasScanResults() -> StatusProto.SecurityStatus.SecurityState.ATTENTION
            else -> StatusProto.SecurityStatus.SecurityState.SECURED
        }
    }

    private fun buildWebShieldFeature(): StatusProto.FeatureStatus =
        StatusProto.FeatureStatus.newBuilder()
            .setFeatureName(3)
            .setFeatureStatus(if (webShieldController.isEnabled) {
                StatusProto.FeatureStatus.FeatureState.ENABLED
            } else {
                StatusProto.FeatureStatus.FeatureState.DISABLED
            })
            .build()

    /**
     * Returns 0 unless the string splits on '-' into exactly two parts and the first part decodes
     * to exactly three bytes.
     */
    private fun parseVpsVersion(vpsVersion: String): Int {
        val vpsParts = vpsVersion.split("-")

        var vpsVer = 0
        if (vpsParts.size == 2) {
            try {
                val versionBytes = hexToBytes(vpsParts[0])

                // A first part of five or six hex characters gives three bytes. Any other length
                // leaves the result at 0.
                if (versionBytes != null && versionBytes.size == 3) {
                    // packs the three bytes of the first part and the low four bits of the second part
                    vpsVer = versionBytes[0].toInt() shl 24
                    vpsVer = vpsVer or (versionBytes[1].toInt() shl 16)
                    vpsVer = vpsVer or (versionBytes[2].toInt() shl 8)
                    // Example: "0a0b0c-17" gives bytes 0x0a, 0x0b and 0x0c, packed to 0x0a0b0c00.
                    // Then 17 and 0xf is 1, so the result is 0x0a0b0c01.
                    vpsVer = vpsVer or (vpsParts[1].toInt() and 0xf)
                }
            } catch (e: IOException) {
                AppLog.STATS.warn(e, "Can't get VPS version.")
            }
        }
        return vpsVer
    }

    /**
     * Decodes hex digits two at a time. An odd final digit becomes the high nibble of one last
     * byte, so "abc" gives 0xab, 0xc0. ByteArrayOutputStream.write keeps only the low eight bits
     * of each value.
     */
    @Throws(IOException::class)
    private fun hexToBytes(hex: String?): ByteArray? {
        return if (hex == null) {
            null
        } else ByteArrayOutputStream().use {
            val length = hex.length
            var index = 0
            while (index < length) {
                if (index + 1 < length) {
                    val byteValue = (Character.digit(hex[index], 16) shl 4) + Character.digit(hex[index + 1], 16)
                    it.write(byteValue)
                } else {
                    val byteValue = Character.digit(hex[index], 16) shl 4
                    it.write(byteValue)
                }
                index += 2
            }
            it.toByteArray()
        }
    }
}
