package com.avast.android.mobilesecurity.widget;

import android.content.Context;
import android.os.Handler;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Per-slot widget progress tracking. Implementations keep state in arrays indexed by slot ID.
 */
public interface WidgetSlotTracker {

	/**
	 * These are the valid slot IDs. Implementations size their per-slot arrays from this set, so
	 * IDs must stay 0 to size - 1, and a new slot needs its own entry here.
	 */
	static final Set<Integer> SLOT_IDS = Collections.unmodifiableSet(
        new HashSet<>(Arrays.asList(0, 1, 2, 3)));

	/**
	 * Sets the priority order for exclusivity. The list is slot 2, 3, 0, 1, so slot 2 wins over
	 * all others. SLOT_ORDER.get(slotId) gives a slot's position, and lower positions block higher
	 * ones. The list is its own inverse (0↔2, 1↔3), so reading it as order or as a position lookup
	 * agrees. Changing it must keep that property or update every lookup.
	 */
	static final List<Integer> SLOT_ORDER = Collections.unmodifiableList(
        Arrays.asList(2, 3, 0, 1));

	/**
	 * This method updates a progress of given slot.
	 *
	 * @param slotId An identifier of the slot
	 * @param progress New progress value
	 */
	void updateProgress(int slotId, Float progress);

	/**
	 * This method removes all pending tasks / resources from a slot tracker.
	 *
	 * @param slotId An identifier of the slot
	 */
	void stop(int slotId);

	/**
	 * This method returns a state of given slot.
	 *
	 * @param slotId An identifier of the slot
	 * @return boolean Status of the given slot
	 */
	boolean isActive(int slotId);

	/**
	 * This method returns a state of the whole tracker.
	 * @return Status of the tracker
	 */
	boolean hasActive();

	/**
	 * This method sets a slot ID as exclusive only if no slot placed before it in SLOT_ORDER
	 * is already exclusive.
	 *
	 * @param slotId An identifier of the slot
	 * @param exclusive Status of exclusiveness
	 */
	void setExclusive(int slotId, boolean exclusive);

	/**
	 * This method returns a status of exclusiveness
	 *
	 * @param slotId An identifier of the slot
	 * @return boolean Status of exclusiveness
	 */
	boolean isExclusive(int slotId);

	/**
	 * This method sets enabled status to slot tracker at the slot with given ID.
	 *
	 * @param slotId An identifier of the slot
	 * @param enabled Target status
	 */
	void setEnabled(int slotId, boolean enabled);

	/**
	 * This method returns a status of given slot ID.
	 *
	 * @param slotId An identifier of the slot
	 * @return boolean Current status of the given slot
	 */
	boolean isEnabled(int slotId);

	/**
	 * This method returns progress values interpolated between last and current progress
	 * value of the given slot ID.
	 *
	 * @param slotId An identifier of the slot
	 * @return Array of progress values, or null if there are no steps
	 */
	int[] getProgressSteps(int slotId);

	/**
	 * This method returns a duration between two progress steps in slot with given ID.
	 *
	 * @param slotId An identifier of the slot
	 * @return Duration between two progress steps, or -1 if it cannot be computed
	 */
	long getStepDuration(int slotId);

	/**
	 * This method returns a handler used by slot trackers.
	 *
	 * @return Handler used by the tracker
	 */
	Handler getHandler();

	/**
	 * This method posts a task to be done in the tracker's handler. Only one task may be posted at one
	 * time.
	 *
	 * @param task A task to do
	 */
	void postTask(Runnable task);

	/**
	 * This method prepares a slot tracker for future usage.
	 *
	 * @param context The context
	 */
	void init(Context context);
}
