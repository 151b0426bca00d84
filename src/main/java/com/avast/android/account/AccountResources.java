/*
 * Gathers named int constants under a nested class called String, so other code can refer to fixed
 * ids by name. There is no logic: every member is a public static final int set from a literal,
 * and nothing here reads the values.
 */
package com.avast.android.account;

/**
 * Only static members are declared. The class is final but keeps the implicit public constructor,
 * so an instance can be made, though it holds nothing.
 */
public final class AccountResources {
    /**
     * This name hides java.lang.String inside AccountResources, so any text-typed member added
     * here must spell out java.lang.String.
     */
    public static final class String {
        /**
         * Each field is a compile-time constant, so javac copies the number into every class that
         * uses it. Changing a value here takes effect elsewhere only after those classes are
         * recompiled. Because they are constants, they can also serve as case labels in a switch.
         */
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
         * Neighbouring names need not have neighbouring values: this one is 2131951666, eleven
         * above the 2131951655 before it, so no code should compute one id from another.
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

        /**
         * Every value in this class is distinct, which a switch over several of them requires,
         * since duplicate case labels do not compile. Any value added here must not repeat an
         * existing one.
         */
        public static final int account_lib_backend_google_client_id = 2131951732;
        public static final int account_lib_facebook_app_id = 2131951733;
        public static final int com_facebook_device_auth_instructions = 2131952580;
        public static final int com_facebook_image_download_unknown_error = 2131952581;
        public static final int com_facebook_internet_permission_error_message = 2131952582;
        public static final int com_facebook_internet_permission_error_title = 2131952583;
        public static final int com_facebook_like_button_liked = 2131952584;
        public static final int com_facebook_like_button_not_liked = 2131952585;
        public static final int com_facebook_loading = 2131952586;
        public static final int com_facebook_loginview_cancel_action = 2131952587;
        public static final int com_facebook_loginview_log_in_button = 2131952588;
        public static final int com_facebook_loginview_log_in_button_continue = 2131952589;
        public static final int com_facebook_loginview_log_in_button_long = 2131952590;
        public static final int com_facebook_loginview_log_out_action = 2131952591;
        public static final int com_facebook_loginview_log_out_button = 2131952592;
        public static final int com_facebook_loginview_logged_in_as = 2131952593;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131952594;
        public static final int com_facebook_send_button_text = 2131952595;
        public static final int com_facebook_share_button_text = 2131952596;
        public static final int com_facebook_smart_device_instructions = 2131952597;
        public static final int com_facebook_smart_device_instructions_or = 2131952598;
        public static final int com_facebook_smart_login_confirmation_cancel = 2131952599;
        public static final int com_facebook_smart_login_confirmation_continue_as = 2131952600;
        public static final int com_facebook_smart_login_confirmation_title = 2131952601;
        public static final int com_facebook_tooltip_default = 2131952602;
        public static final int common_google_play_services_enable_button = 2131952610;
        public static final int common_google_play_services_enable_text = 2131952611;
        public static final int common_google_play_services_enable_title = 2131952612;
        public static final int common_google_play_services_install_button = 2131952613;
        public static final int common_google_play_services_install_text = 2131952614;
        public static final int common_google_play_services_install_title = 2131952615;
        public static final int common_google_play_services_notification_channel_name = 2131952616;
        public static final int common_google_play_services_notification_ticker = 2131952617;
        public static final int common_google_play_services_unknown_issue = 2131952618;
        public static final int common_google_play_services_unsupported_text = 2131952619;
        public static final int common_google_play_services_update_button = 2131952620;
        public static final int common_google_play_services_update_text = 2131952621;
        public static final int common_google_play_services_update_title = 2131952622;
        public static final int common_google_play_services_updating_text = 2131952623;
        public static final int common_google_play_services_wear_update_text = 2131952624;
        public static final int common_ids_permission_label = 2131952625;
        public static final int common_open_on_phone = 2131952626;
        public static final int common_signin_button_text = 2131952627;
        public static final int common_signin_button_text_long = 2131952628;
        public static final int error_account_creation = 2131952943;
        public static final int ffl2_lib_account_name = 2131953275;
        public static final int ffl2_lib_account_type = 2131953276;
        public static final int ffl2_lib_first_account_name = 2131953277;
        public static final int ffl2_lib_release_sign_key_hash = 2131953278;
        public static final int search_menu_title = 2131955915;
        /**
         * References to these names are resolved at compile time, so a misspelled or removed name
         * fails the build instead of failing at run time.
         */
        public static final int status_bar_notification_info_overflow = 2131956209;
    }
}
