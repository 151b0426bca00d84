/*
 * Holds int resource identifiers as compile-time constants, split into nested classes by resource
 * type so callers write StringIds.x or BoolIds.y. Every field is static final with a literal
 * initializer, so javac copies the value into each class that reads it, and a changed value
 * reaches those callers only after they are recompiled. The outer and nested classes hold no
 * instance state and serve only as namespaces.
 */
package ua.ixrorex.ams.pro.messages;

/**
 * Resource IDs of the app, grouped by resource type.
 */
public final class AppResourceIds {
	/**
	 * String identifiers; every value here is distinct, so they can serve as case labels in one
	 * switch, and they rise in declaration order though not always in steps of one.
	 */
	public static final class StringIds {
		public static final int abc_action_bar_home_description = 2131951636;
		public static final int abc_action_bar_up_description = 2131951637;
		public static final int abc_action_menu_overflow_description = 2131951638;
		public static final int abc_action_mode_done = 2131951639;
		public static final int abc_activity_chooser_view_see_all = 2131951640;
		public static final int abc_activitychooserview_choose_application = 2131951641;
		public static final int abc_capital_off = 2131951642;
		public static final int abc_capital_on = 2131951643;
		public static final int abc_font_family_body_1_material = 2131951644;
		public static final int abc_font_family_body_2_material = 2131951645;
		public static final int abc_font_family_button_material = 2131951646;
		public static final int abc_font_family_caption_material = 2131951647;
		public static final int abc_font_family_display_1_material = 2131951648;
		public static final int abc_font_family_display_2_material = 2131951649;
		public static final int abc_font_family_display_3_material = 2131951650;
		public static final int abc_font_family_display_4_material = 2131951651;
		public static final int abc_font_family_headline_material = 2131951652;
		public static final int abc_font_family_menu_material = 2131951653;
		public static final int abc_font_family_subhead_material = 2131951654;
		public static final int abc_font_family_title_material = 2131951655;
		/**
		 * Values resume after a gap, as 2131951655 above is followed by 2131951666 here, so an
		 * identifier cannot be computed by adding an offset to its neighbour.
		 */
		public static final int abc_search_hint = 2131951666;
		public static final int abc_searchview_description_clear = 2131951667;
		public static final int abc_searchview_description_query = 2131951668;
		public static final int abc_searchview_description_search = 2131951669;
		public static final int abc_searchview_description_submit = 2131951670;
		public static final int abc_searchview_description_voice = 2131951671;
		public static final int abc_shareactionprovider_share_with = 2131951672;
		public static final int abc_shareactionprovider_share_with_application = 2131951673;
		public static final int abc_toolbar_collapse_description = 2131951674;
		public static final int config_folder_db_url = 2131952629;
		public static final int search_menu_title = 2131955915;
		public static final int status_bar_notification_info_overflow = 2131956209;
		public static final int toast_database_updated = 2131956246;
		public static final int ucache_type_backup = 2131956270;
		public static final int ucache_type_dictionary = 2131956271;
		public static final int ucache_type_downloaded_data = 2131956272;
		public static final int ucache_type_exported_data = 2131956273;
		public static final int ucache_type_history = 2131956274;
		public static final int ucache_type_localisation = 2131956275;
		public static final int ucache_type_obb = 2131956276;
		public static final int ucache_type_offline_books = 2131956277;
		public static final int ucache_type_offline_data = 2131956278;
		public static final int ucache_type_offline_game_data = 2131956279;
		public static final int ucache_type_offline_maps = 2131956280;
		public static final int ucache_type_offline_media = 2131956281;
	}
	
	/**
	 * Boolean identifiers, four in all, likewise distinct and rising; their values lie in a
	 * separate range below every StringIds value, so the shown numbers never collide across the
	 * two groups.
	 */
	public static final class BoolIds {
		public static final int abc_action_bar_embed_tabs = 2131034112;
		public static final int abc_allow_stacked_button_bar = 2131034113;
		public static final int abc_config_actionMenuItemAllCaps = 2131034114;
		public static final int config_notify_cleaner_db_update = 2131034119;
	}
}
