/*
 * Integer resource IDs for lookups through Resources; BatteryChangeManager reads
 * max_history_data_age this way at construction to get its history age limit.
 */
package ua.ixrorex.ams.pro.messages;

public final class ResourceIds3 {
	public static final class IntResources {
		public static final int abc_config_activityDefaultDur = 2131492865;
		public static final int abc_config_activityShortDur = 2131492866;
		public static final int cancel_button_image_alpha = 2131492871;
		public static final int max_history_data_age = 2131492901;
		public static final int status_bar_notification_info_maxnum = 2131492921;
	}
}
