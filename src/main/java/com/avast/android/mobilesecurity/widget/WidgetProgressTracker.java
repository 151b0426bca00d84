/*
 * Tracks progress for four widget slots and splits each jump in progress into evenly spaced
 * animation steps. updateProgress records the previous and new percentage along with the time
 * between the two latest updates. getProgressSteps and getStepDuration then divide that jump over
 * that time. Starting or stopping any slot resets every slot, so only one slot is tracked at a
 * time. postTask keeps one pending Handler task and cancels the one before it.
 */
package com.avast.android.mobilesecurity.widget;

import android.content.Context;
import android.os.Handler;

import com.avast.android.mobilesecurity.util.WidgetHelper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class WidgetProgressTracker implements WidgetSlotTracker {

	/**
	 * 1000 / 60 with long division, which gives 16 ms.
	 */
	private static final long SAMPLE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1) / 60;

	private final boolean[] mActive = new boolean[SLOT_IDS.size()];

	private final boolean[] mEnabled = new boolean[SLOT_IDS.size()];

	/**
	 * Indexed by position in SLOT_ORDER, while the other arrays are indexed by slot ID.
	 */
	private final boolean[] mExclusive = new boolean[SLOT_IDS.size()];

	private final long[] mLastUpdate = new long[SLOT_IDS.size()];

	private final long[] mCreated = new long[SLOT_IDS.size()];

	private final int[] mCurrentProgress = new int[SLOT_IDS.size()];

	private final int[] mLastProgress = new int[SLOT_IDS.size()];

	private final Handler mHandler;

	private Runnable mRunnable;

	@Inject
	public WidgetProgressTracker() {
		mHandler = new Handler();
		Arrays.fill(mExclusive, false);
		Arrays.fill(mEnabled, true);
	}

	public void start(int slotId) {
		reset();
		mActive[slotId] = true;
		mLastUpdate[slotId] = System.currentTimeMillis();
		mCreated[slotId] = System.currentTimeMillis();
	}

	@Override
	public void updateProgress(int slotId, Float progress) {
		if (!isActive(slotId)) {
			start(slotId);
		}

		// Only increases are kept: a progress of 0.42 after a stored 42 is ignored.
		if (progress == null || (progress * 100) <= mCurrentProgress[slotId]) {
			return;
		}

		mLastProgress[slotId] = mCurrentProgress[slotId];
		mCurrentProgress[slotId] = (int) (progress * 100);
		// Example: a slot started at t=1000 and then updated at t=1500 from 10 to 30 gives 21
		// steps, 10 up to 29, lasting 500/21 = 23 ms each.
		mCreated[slotId] = mLastUpdate[slotId];
		mLastUpdate[slotId] = System.currentTimeMillis();
	}

	@Override
	public void stop(int slotId) {
		if (mRunnable != null) {
			mHandler.removeCallbacks(mRunnable);
		}

		reset();
	}

	@Override
	public boolean isActive(int slotId) {
		return mActive[slotId];
	}

	@Override
	public boolean hasActive() {
		boolean active = false;
		for (final boolean b : mActive) {
			active |= b;
		}

		return active;
	}

	@Override
	public void setExclusive(int slotId, boolean status) {
		final int index = SLOT_ORDER.get(slotId);

		// A lower index wins. Slot 2 maps to index 0, so once it is exclusive, setExclusive(0,
		// true) (index 2) only clears slot 0's entry.
		if (anyExclusiveBelow(index) || !status) {
			mExclusive[index] = false;
		} else {
			Arrays.fill(mExclusive, false);
			mExclusive[index] = true;
		}
	}

	@Override
	public boolean isExclusive(int slotId) {
		return mExclusive[SLOT_ORDER.get(slotId)];
	}

	@Override
	public void setEnabled(int slotId, boolean status) {
		mEnabled[slotId] = status;
	}

	@Override
	public boolean isEnabled(int slotId) {
		return mEnabled[slotId];
	}

	@Override
	public int[] getProgressSteps(int slotId) {
		final int steps = getStepsCount(slotId);
		if (steps == 0) {
			return null;
		}

		final int[] stepsList = new int[steps];
		final float stepSize = (float) (mCurrentProgress[slotId] - mLastProgress[slotId]) / steps;
		for (int i = 0; i < steps; i++) {
			stepsList[i] = mLastProgress[slotId] + (int) (i * stepSize);
		}

		return stepsList;
	}

	@Override
	public long getStepDuration(int slotId) {
		final int stepsCount = getStepsCount(slotId);

		if (stepsCount == 0 || mLastUpdate[slotId] <= mCreated[slotId]) {
			return -1;
		}

		return (mLastUpdate[slotId] - mCreated[slotId]) / stepsCount;
	}

	@Override
	public Handler getHandler() {
		return mHandler;
	}

	@Override
	public void postTask(Runnable task) {
		if (mRunnable != null) {
			mHandler.removeCallbacks(mRunnable);
		}
		mRunnable = task;
		mHandler.post(task);
	}

	@Override
	public void init(Context context) {
		WidgetHelper.init(context.getApplicationContext());
	}

	private int getStepsCount(int slotId) {
		// The step count is the smallest of the elapsed 16 ms samples, the percentage points plus
		// one, and 100. It is 0 before the first update, because both times are equal then.
		return Math.min(Math.min((int) ((mLastUpdate[slotId] - mCreated[slotId]) / SAMPLE_INTERVAL_MS),
			mCurrentProgress[slotId] - mLastProgress[slotId] + 1),
			100);
	}

	private void reset() {
		Arrays.fill(mActive, false);
		Arrays.fill(mLastUpdate, -1);
		Arrays.fill(mCreated, -1);
		Arrays.fill(mCurrentProgress, 0);
		Arrays.fill(mLastProgress, 0);
	}

	private boolean anyExclusiveBelow(int slotIndex) {
		boolean exclusive = false;
		for (int i = 0; i < slotIndex; i++) {
			exclusive |= mExclusive[i];
		}
		return exclusive;
	}
}
