package com.avast.android.billing.ui

import com.avast.android.billing.api.model.screen.IExitOverlayScreenTheme

/**
 * The theme used by the exit overlay screen.
 */
abstract class ExitOverlayScreenTheme : IExitOverlayScreenTheme
