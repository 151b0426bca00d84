/*
 * Callback that receives changed storage values as a ContentValues set.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ContentValues;

public interface ValuesListener {
	void onValuesChanged(ContentValues contentValues);
}
