/*
 * Binds one row of the app-usage list: name and icon from the shared caches, a formatted usage
 * time, and a progress bar scaled to the list's maximum. A row tap reports the adapter position to
 * the callback.
 */
package com.avast.android.mobilesecurity.app.appinsights

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import ua.ixrorex.ams.pro.R.id as Id
import ua.ixrorex.ams.pro.R

class AppUsageViewHolder(view: View, callback: (Int) -> Unit) : RecyclerView.ViewHolder(view) {

    init {
        // The position is read at tap time, so it can be RecyclerView.NO_POSITION while the
        // adapter is updating.
        view.setOnClickListener {
            callback(adapterPosition)
        }
    }

    /**
     * Formatted once per holder, with the same threshold constant used in the comparison below.
     */
    private val lessThanMinuteLabel by lazy {
        view.context.getString(R.string.app_insights_time_less_than_format_pattern, SHOW_LESS_THAN_THRESHOLD)
    }

    @SuppressLint("StringFormatMatches")
    fun bindView(packageName: String, usageMinutes: Int, maxProgress: Int) = with(itemView) {
        findViewById<TextView>(Id.name)!!.text = AppNameCache.getAppName(context, packageName)
        findViewById<ImageView>(Id.icon)!!.setImageDrawable(AppIconCache.getAppIcon(context, packageName))
        // Any value under 1 minute, including 0, shows the less-than label.
        if (usageMinutes < SHOW_LESS_THAN_THRESHOLD) {
            findViewById<TextView>(Id.usage_time)!!.text = lessThanMinuteLabel
        } else {
            // For example, 135 minutes gives 2 hours and 15 minutes.
            val hours = usageMinutes / 60
            val minutes = usageMinutes % 60
            findViewById<TextView>(Id.usage_time)!!.text = context.getString(R.string.app_insights_time_format_pattern, hours, minutes)
        }
        // Progress is set in minutes, so maxProgress must be in minutes too.
        findViewById<ProgressBar>(Id.progress)!!.let {
            it.max = maxProgress
            it.progress = usageMinutes
        }
    }

    companion object {
        private const val SHOW_LESS_THAN_THRESHOLD = 1
    }
}
