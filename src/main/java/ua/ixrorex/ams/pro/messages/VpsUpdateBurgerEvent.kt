/*
 * Reports the outcome of a VPS update as a TemplateBurgerEvent. fromVpsUpdate is the entry point:
 * it copies versions, timing and a config flag into an UpdateResultBlob builder and maps the
 * engine's UpdateInfo result code and its optional DiffResult into the blob's own result enums. It
 * then logs a debug line and hands the built blob to the constructor. The constructor encodes that
 * blob, tags it with blob type 1, and adds event types that BurgerEvents derives from a fixed
 * three-value template and the Context.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.mobilesecurity.shepherd2.getBooleanConfig
import com.avast.android.mobilesecurity.util.BurgerEvents
import com.avast.android.sdk.engine.DiffResult
import com.avast.android.sdk.engine.VpsInformation
import com.avast.android.sdk.engine.UpdateInfo

/**
 * Event types, the encoded blob and the blob type go into the builder before the superclass is
 * constructed, which is why only companion helpers are used here.
 */
class VpsUpdateBurgerEvent(context: Context, blob: UpdateResultBlob) : TemplateBurgerEvent(
    builder().setEventType(resolveEventTypes(context)).setBlob(blob.encode()).setBlobType(1)
) {

    companion object Factory {

        /**
         * Template passed to BurgerEvents.getEventTypes together with the Context.
         */
        private val eventTypeTemplate = intArrayOf(25, 7, 1)

        private fun builder(): TemplateBurgerEvent.Builder = TemplateBurgerEvent.newBuilder()

        private fun resolveEventTypes(context: Context): IntArray =
            BurgerEvents.getEventTypes(context, eventTypeTemplate)

        /**
         * updateTimeMs is an Int and is stored as total_update_time unchanged.
         */
        fun fromVpsUpdate(context: Context, result: UpdateInfo, previousVps: VpsInformation?, updateTimeMs: Int): VpsUpdateBurgerEvent {
            val blobBuilder = UpdateResultBlob.UpdateResultBlobBuilder()

            // Null when previousVps is null.
            blobBuilder.base_vps_version = previousVps?.vpsVersion
            // Always sent as null, so no target version is recorded.
            blobBuilder.target_vps_version = null
            // Null when result.vps is null.
            blobBuilder.result_vps_version = result.vps?.vpsVersion
            blobBuilder.total_update_time = updateTimeMs
            // Read at the time the event is built, so the flag reflects the current config rather
            // than the config the update ran with.
            blobBuilder.diff_updates_enabled = "AntiVirus".getBooleanConfig("vpsDiffUpdateEnabled", false)

            // Each listed update code maps to its same-named full-update result, and any other
            // code is reported as RESULT_UNKNOWN_ERROR.
            blobBuilder.full_update_result = toFullUpdateInfo(result)
            // Null when result.source is null, so no diff section is sent.
            blobBuilder.diff_update_result = toUpdateFailInfo(result)

            // Missing versions print as N/A, so the log line is still written when either side is
            // null.
            FeatureNames.scanner.debug("Going to log VPS update: ${previousVps?.vpsVersion ?: "N/A"} → ${result.vps?.vpsVersion ?: "N/A"} in $updateTimeMs ms.")

            // buildBlob runs only after every field above is set; the constructor then encodes the
            // finished blob.
            return VpsUpdateBurgerEvent(context, blobBuilder.buildBlob())
        }

        /**
         * Maps the engine's update result one to one onto the same-named FullUpdateResult; codes
         * not listed fall to RESULT_UNKNOWN_ERROR instead of failing.
         */
        private fun toFullUpdateInfo(result: UpdateInfo): FullUpdateResultInfo? {
            val fullUpdateBuilder = FullUpdateResultInfo.Builder()

            when (result.result) {
                UpdateInfo.UpdateResult.RESULT_UP_TO_DATE -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.FullUpdateResult.RESULT_UP_TO_DATE
                UpdateInfo.UpdateResult.RESULT_UPDATED -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.FullUpdateResult.RESULT_UPDATED
                UpdateInfo.UpdateResult.RESULT_OLD_APPLICATION_VERSION -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.FullUpdateResult.RESULT_OLD_APPLICATION_VERSION
                UpdateInfo.UpdateResult.RESULT_CONNECTION_PROBLEMS -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.FullUpdateResult.RESULT_CONNECTION_PROBLEMS
                UpdateInfo.UpdateResult.RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.FullUpdateResult.RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE
                UpdateInfo.UpdateResult.RESULT_INVALID_VPS -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.FullUpdateResult.RESULT_INVALID_VPS
                UpdateInfo.UpdateResult.RESULT_UPDATE_CANCELLED -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.FullUpdateResult.RESULT_UPDATE_CANCELLED
                UpdateInfo.UpdateResult.RESULT_UPDATE_ONGOING -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.FullUpdateResult.RESULT_UPDATE_ONGOING
                UpdateInfo.UpdateResult.RESULT_VPS_VERIFICATION_ERROR -> fullUpdateBuilder.updateResult =
                    FullUpdateResultInfo.FullUpdateResult.RESULT_VPS_VERIFICATION_ERROR
                else -> fullUpdateBuilder.updateResult = FullUpdateResultInfo.FullUpdateResult.RESULT_UNKNOWN_ERROR
            }

            return fullUpdateBuilder.buildFullUpdateResultInfo()
        }

        /**
         * Builds a DiffUpdateResultInfo for any DiffResult present, including success codes such
         * as RESULT_UPDATED. It holds the diff result's name, its stats and its mapped code.
         */
        private fun toUpdateFailInfo(result: UpdateInfo): DiffUpdateResultInfo? {
            return result.source?.let { dr ->
                val diffUpdateResultInfoBuilder = DiffUpdateResultInfo.DiffUpdateResultInfoBuilder()

                // The diff result's name is stored as failReason whatever the result code is.
                diffUpdateResultInfoBuilder.failReason = dr.name
                // Null when the diff result carries no stats.
                diffUpdateResultInfoBuilder.diffStatistics = toEngineInfo(dr)

                // Codes map to same-named DiffUpdateResult values, and the spelling follows each
                // enum: CANCELED here versus CANCELLED in the full-update mapping.
                when (dr.result) {
                    DiffResult.DiffResultCode.RESULT_UPDATED -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_UPDATED
                    DiffResult.DiffResultCode.RESULT_UPDATE_CANCELED -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_UPDATE_CANCELED
                    DiffResult.DiffResultCode.RESULT_UP_TO_DATE -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_UP_TO_DATE
                    DiffResult.DiffResultCode.RESULT_INITIALIZATION_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_INITIALIZATION_FAIL
                    DiffResult.DiffResultCode.RESULT_XML_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_XML_FAIL
                    DiffResult.DiffResultCode.RESULT_VPS_VERSION_MISMATCH_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_VPS_VERSION_MISMATCH_FAIL
                    DiffResult.DiffResultCode.RESULT_DOWNLOAD_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_DOWNLOAD_FAIL
                    DiffResult.DiffResultCode.RESULT_DATA_VERIFICATION_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_DATA_VERIFICATION_FAIL
                    DiffResult.DiffResultCode.RESULT_DATA_DECOMPRESSION_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_DATA_DECOMPRESSION_FAIL
                    DiffResult.DiffResultCode.RESULT_PATCH_APPLY_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_PATCH_APPLY_FAIL
                    DiffResult.DiffResultCode.RESULT_STORE_DATA_FAIL -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_STORE_DATA_FAIL
                    else -> diffUpdateResultInfoBuilder.diffUpdateResult =
                        DiffUpdateResultInfo.DiffUpdateResult.RESULT_UNKNOWN_FAIL
                }

                // Returns from the lambda, so the function gives null only when result.source is null.
                return@let diffUpdateResultInfoBuilder.buildDiffUpdateResultInfo()
            }
        }

        /**
         * Builds DiffUpdateStats by setting one builder field from each of six stats counters; the
         * return inside let leaves toEngineInfo with the built value.
         */
        private fun toEngineInfo(diffResult: DiffResult): DiffUpdateStats? {
            // Stats are null when stats gives nothing.
            return diffResult.stats?.let { di ->
                val diffUpdateStatsBuilder = DiffUpdateStats.Builder()

                diffUpdateStatsBuilder.totalDownloadedSize = di.added
                diffUpdateStatsBuilder.totalProcessedFiles = di.updated
                diffUpdateStatsBuilder.upToDateFiles = di.failed
                diffUpdateStatsBuilder.fullUpdatedFiles = di.deleted
                diffUpdateStatsBuilder.diffUpdatedFiles = di.copied
                diffUpdateStatsBuilder.deletedFiles = di.total

                return diffUpdateStatsBuilder.buildDiffUpdateStats()
            }
        }
    }

}
