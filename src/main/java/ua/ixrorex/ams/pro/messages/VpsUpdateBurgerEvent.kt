package ua.ixrorex.ams.pro.messages

import android.content.Context
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.mobilesecurity.shepherd2.getBooleanConfig
import com.avast.android.mobilesecurity.util.MoreEventUtils
import com.avast.android.sdk.engine.e
import com.avast.android.sdk.engine.r
import com.avast.android.sdk.engine.t

/**
 * The event is built from the resolved event types and the encoded blob.
 */
class VpsUpdateBurgerEvent(context: Context, blob: UpdateResultBlob) : TemplateBurgerEvent(
    builder().a(resolveEventTypes(context)).a(blob.encode()).a(1)
) {

    companion object Factory {

        /**
         * Resolved against the Context on every event instead of being cached.
         */
        private val eventTypeTemplate = intArrayOf(25, 7, 1)

        private fun builder(): TemplateBurgerEvent.Builder = TemplateBurgerEvent.d()

        private fun resolveEventTypes(context: Context): IntArray =
            MoreEventUtils.getEventTypes(context, eventTypeTemplate)

        /**
         * updateTimeMs is an Int in milliseconds, so about 24.8 days is the largest value it can
         * hold.
         */
        fun fromVpsUpdate(context: Context, result: r, previousVps: t?, updateTimeMs: Int): VpsUpdateBurgerEvent {
            val blobBuilder = UpdateResultBlob.UpdateResultBlobBuilder()

            // Null when there was no previous VPS.
            blobBuilder.base_vps_version = previousVps?.b()
            // Always left null; no target version is reported.
            blobBuilder.target_vps_version = null
            // Null when result.c is null.
            blobBuilder.result_vps_version = result.c?.b()
            blobBuilder.total_update_time = updateTimeMs
            // Reads the AntiVirus config; defaults to false when the key is unset.
            blobBuilder.diff_updates_enabled = "AntiVirus".getBooleanConfig("vpsDiffUpdateEnabled", false)

            blobBuilder.full_update_result = toFullUpdateInfo(result)
            // Null when result.b is null, so no diff section is sent.
            blobBuilder.diff_update_result = toUpdateFailInfo(result)

            // Missing versions are logged as "N/A" rather than "null".
            FeatureNames.scanner.debug("Going to log VPS update: ${previousVps?.b() ?: "N/A"} → ${result.c?.b() ?: "N/A"} in $updateTimeMs ms.")

            return VpsUpdateBurgerEvent(context, blobBuilder.buildBlob())
        }

        private fun toFullUpdateInfo(result: r): FullUpdateResultInfo? {
            val fullUpdateBuilder = FullUpdateResultInfo.Builder()

            // Any code not listed here, including codes added later, becomes RESULT_UNKNOWN_ERROR
            // instead of failing.
            when (result.a) {
                r.a.RESULT_UP_TO_DATE -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.UpdateResult.RESULT_UP_TO_DATE
                r.a.RESULT_UPDATED -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.UpdateResult.RESULT_UPDATED
                r.a.RESULT_OLD_APPLICATION_VERSION -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.UpdateResult.RESULT_OLD_APPLICATION_VERSION
                r.a.RESULT_CONNECTION_PROBLEMS -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.UpdateResult.RESULT_CONNECTION_PROBLEMS
                r.a.RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.UpdateResult.RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE
                r.a.RESULT_INVALID_VPS -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.UpdateResult.RESULT_INVALID_VPS
                r.a.RESULT_UPDATE_CANCELLED -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.UpdateResult.RESULT_UPDATE_CANCELLED
                r.a.RESULT_UPDATE_ONGOING -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.UpdateResult.RESULT_UPDATE_ONGOING
                r.a.RESULT_VPS_VERIFICATION_ERROR -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.UpdateResult.RESULT_VPS_VERIFICATION_ERROR
                else -> fullUpdateBuilder.updateResult = FullUpdateResultInfo.UpdateResult.RESULT_UNKNOWN_ERROR
            }

            return fullUpdateBuilder.buildFullUpdateResultInfo()
        }

        private fun toUpdateFailInfo(result: r): DiffUpdateResultInfo? {
            return result.b?.let { dr ->
                val diffUpdateResultInfoBuilder = DiffUpdateResultInfo.Builder()

                // The fail reason is copied as given, whatever the result below.
                diffUpdateResultInfoBuilder.failReason = dr.a()
                diffUpdateResultInfoBuilder.diffStatistics = toEngineInfo(dr)

                // Unlisted codes fall back to RESULT_UNKNOWN_FAIL.
                when (dr.b()) {
                    e.b.RESULT_UPDATED -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_UPDATED
                    e.b.RESULT_UPDATE_CANCELED -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_UPDATE_CANCELED
                    e.b.RESULT_UP_TO_DATE -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_UP_TO_DATE
                    e.b.RESULT_INITIALIZATION_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_INITIALIZATION_FAIL
                    e.b.RESULT_XML_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_XML_FAIL
                    e.b.RESULT_VPS_VERSION_MISMATCH_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_VPS_VERSION_MISMATCH_FAIL
                    e.b.RESULT_DOWNLOAD_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_DOWNLOAD_FAIL
                    e.b.RESULT_DATA_VERIFICATION_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_DATA_VERIFICATION_FAIL
                    e.b.RESULT_DATA_DECOMPRESSION_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_DATA_DECOMPRESSION_FAIL
                    e.b.RESULT_PATCH_APPLY_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_PATCH_APPLY_FAIL
                    e.b.RESULT_STORE_DATA_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_STORE_DATA_FAIL
                    else -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_UNKNOWN_FAIL
                }

                // Returns from the lambda, so the function gives null only when result.b is null.
                return@let diffUpdateResultInfoBuilder.buildDiffUpdateResultInfo()
            }
        }

        private fun toEngineInfo(diffResult: e): DiffUpdateStats? {
            // Stats are null when d() gives nothing.
            return diffResult.d()?.let { di ->
                val diffUpdateStatsBuilder = DiffUpdateStats.Builder()

                diffUpdateStatsBuilder.totalDownloadedSize = di.a()
                diffUpdateStatsBuilder.totalProcessedFiles = di.b()
                diffUpdateStatsBuilder.upToDateFiles = di.e()
                diffUpdateStatsBuilder.fullUpdatedFiles = di.d()
                diffUpdateStatsBuilder.diffUpdatedFiles = di.c()
                diffUpdateStatsBuilder.deletedFiles = di.f()

                // Since let is inline, this returns from toEngineInfo itself, with the same result
                // as returning from the lambda.
                return diffUpdateStatsBuilder.buildDiffUpdateStats()
            }
        }
    }

}
