/*
 * Maps the ordinals of diff result codes and VPS check statuses to fixed case numbers from 1
 * upward, so an enum switch can index these arrays by ordinal rather than depend on ordinal values
 * fixed at build time. Constants that are not listed keep 0.
 */
package com.avast.android.sdk.engine.obfuscated;

import com.avast.android.sdk.engine.DiffResult;
import com.avast.android.sdk.engine.VpsCheckResult;

class UpdateResultSwitchMaps
{
	// Ordinal lookup tables for the enum switches in VpsUpdateCoordinator

	static final int[] DIFF_RESULT_CODES = new int[DiffResult.DiffResultCode.values().length];
	static final int[] VPS_CHECK_STATUSES;

	static
	{
		// Each assignment has its own try so that a constant missing from the enum at run time
		// raises NoSuchFieldError for its own slot only, leaving that slot 0 and the rest of the
		// table filled.
		try
		{
			DIFF_RESULT_CODES[DiffResult.DiffResultCode.RESULT_UPDATE_CANCELED.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			DIFF_RESULT_CODES[DiffResult.DiffResultCode.RESULT_UPDATED.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			DIFF_RESULT_CODES[DiffResult.DiffResultCode.RESULT_UP_TO_DATE.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}

		// Sized from the enum's value count at class load, so every ordinal of the enum in use at
		// run time has a slot.
		VPS_CHECK_STATUSES = new int[VpsCheckResult.Status.values().length];
		try
		{
			VPS_CHECK_STATUSES[VpsCheckResult.Status.RESULT_UPDATE_AVAILABLE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			VPS_CHECK_STATUSES[VpsCheckResult.Status.RESULT_DIFF_UPDATE_AVAILABLE.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			VPS_CHECK_STATUSES[VpsCheckResult.Status.RESULT_UP_TO_DATE.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			VPS_CHECK_STATUSES[VpsCheckResult.Status.ERROR_OLD_APPLICATION_VERSION.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			VPS_CHECK_STATUSES[VpsCheckResult.Status.ERROR_CURRENT_VPS_INVALID.ordinal()] = 5;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
