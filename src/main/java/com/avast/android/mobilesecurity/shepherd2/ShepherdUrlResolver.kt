package com.avast.android.mobilesecurity.shepherd2

import com.avast.android.mobilesecurity.util.AppFlavor
import com.avast.android.mobilesecurity.util.DebugSettings
import ua.ixrorex.ams.pro.messages.Settings2

/**
 * Determine which Shepherd URL to use:
 * 1. INTERNAL - [SHEPHERD_URL_INTERNAL] for backend test builds
 * 2. PREVIEW - [SHEPHERD_BASE_URL_PREVIEW] when preview is enabled in the settings and forced by the
 *    [FLAG_DEV_SHEPHERD_BACKEND_PREVIEW] debug flag
 * 3. PROD - [SHEPHERD_BASE_URL_PROD] otherwise
 */
object ShepherdUrlResolver {
    private const val SHEPHERD_URL_INTERNAL = "https://remote-config-staging.example"
    private const val SHEPHERD_BASE_URL_PREVIEW = "https://remote-config-beta.example"
    private const val SHEPHERD_BASE_URL_PROD = "https://remote-config.example"

    /**
     * Read through DebugSettings. Preview needs this flag set as well as the security setting.
     */
    private const val FLAG_DEV_SHEPHERD_BACKEND_PREVIEW = "shepherd2.dev.backend.preview"

    fun resolveBaseUrl(settings: Settings2): String {
        return when {
            // Checked first, so backend test builds never reach the preview URL.
            AppFlavor.isBackendTest() -> SHEPHERD_URL_INTERNAL
            isPreviewEnabled(settings) -> SHEPHERD_BASE_URL_PREVIEW
            else -> SHEPHERD_BASE_URL_PROD
        }
    }

    fun isPreviewEnabled(settings: Settings2): Boolean {
        // Both conditions must hold, so the stored setting alone does not switch to preview.
        return settings.security.isPreviewBackendEnabled && isPreviewBackendForced()
    }

    fun isPreviewBackendForced(): Boolean {
        // the debug flag is ignored in backend test builds
        return !AppFlavor.isBackendTest() && DebugSettings.getDebugFlag(FLAG_DEV_SHEPHERD_BACKEND_PREVIEW)
    }
}
