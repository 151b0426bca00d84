/*
 * Computes a memory budget in bytes as a resource-defined fraction of the app's heap limit, using
 * the large-heap limit when the app's flags request a large heap.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public class MemoryUtils {

	/**
	 * The caller's assignment picks T, so a mismatched service name shows up as a
	 * ClassCastException there.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T systemService(Context context, String name) {
		return (T) context.getSystemService(name);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private static class LargeHeapApi {
		static int largeMemoryClass(ActivityManager am) {
			return am.getLargeMemoryClass();
		}
	}

	public static int heapSizeBytes(Context context) {
		ActivityManager am = systemService(context, Context.ACTIVITY_SERVICE);
		boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;

		int memoryClass = am.getMemoryClass();
		if (largeHeap) {
			memoryClass = LargeHeapApi.largeMemoryClass(am);
		}

		// getFraction with a base of 1 returns the fraction unscaled. Example: a 128 MB class and
		// a fraction of 0.15 give 134217728 * 0.15 = 20132659.2, which is truncated to 20132659 on
		// return.
		double maxHeap = 1048576 * memoryClass // megabytes -> bytes
				* context.getResources().getFraction(com.avast.android.feed.R.fraction.feed_picasso_ram, 1, 1);

		return (int) maxHeap;
	}

}
