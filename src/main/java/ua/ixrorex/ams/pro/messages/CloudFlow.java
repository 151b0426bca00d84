/*
 * Lifecycle hooks that mirror an activity's start, activity-result and stop callbacks.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Intent;

public interface CloudFlow {

	void onStart();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onStop();

}
