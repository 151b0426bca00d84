package ua.ixrorex.ams.pro.messages

import android.os.SystemClock
import android.support.v4.util.ArrayMap
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

object PerformanceTracer {
    private val traces: ArrayMap<String, Trace> by lazy { ArrayMap<String, Trace>() }
    private val timestamps: ArrayMap<String, Long> by lazy { ArrayMap<String, Long>() }

    @JvmStatic
    fun startTrace(name: String): Trace {
        val trace = getTrace(name)
        trace.start()
        return trace
    }

    @JvmStatic
    fun stopTrace(name: String) {
        getTrace(name).stop()
        traces.remove(name)
    }

    @JvmStatic
    fun recordTimestamp(name: String) {
        timestamps[name] = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun removeTimestamp(name: String): Long {
        // Returns 0 when no timestamp was recorded under this name.
        return timestamps.remove(name) ?: 0
    }

    /**
     * Caches one Trace per name, so start and stop act on the same instance; an entry is
     * removed once its trace is stopped.
     */
    private fun getTrace(name: String): Trace =
        traces[name] ?: FirebasePerformance.getInstance().newTrace(name).also { traces[name] = it }
}
