/*
 * Holds fixed int resource identifiers, grouped by resource kind into six nested holder classes:
 * integers, dimensions, drawables, colors, layouts and view ids. There are no methods and no
 * mutable state; the fields are read directly by qualified name, such as
 * NotificationResources.DimenRes.tooltip_margin. Most fields are compile-time constants. A few in
 * each holder are blank finals filled in by that holder's static initializer, so reading one of
 * those first runs the holder's class initialization. The value ranges of the six holders do not
 * overlap, so one int never names entries in two holders.
 */
package com.avast.android.notification;

/**
 * Resource identifiers used by the notification module.
 */
public final class NotificationResources {

    /**
     * Integer-kind ids span only 2131492865 to 2131492921 across seven fields. Six have constant
     * initializers, and push_notification_category is the one assigned in the static block below.
     */
    public static final class IntegerRes {

        /**
         * This initializer is a constant expression, so javac copies 2131492865 into every class
         * that reads the field. Editing the value here changes other compiled classes only once
         * they are recompiled too.
         */
        public static final int abc_config_activityDefaultDur = 2131492865;

        public static final int abc_config_activityShortDur = 2131492866;

        /**
         * Values are not contiguous. 2131492867 through 2131492870 lie between
         * abc_config_activityShortDur (2131492866) and this field (2131492871) and belong to no
         * field here, so adding 1 to one field's value does not reliably give the next field.
         */
        public static final int cancel_button_image_alpha = 2131492871;

        public static final int config_tooltipAnimTime = 2131492872;

        /**
         * Another gap precedes this field, which jumps from 2131492872 to 2131492899. Taken in
         * value order, the next field is push_notification_category at 2131492906, set in the
         * static block, not status_bar_notification_info_maxnum.
         */
        public static final int google_play_services_version = 2131492899;

        /**
         * Declared final with no initializer, so Java requires exactly one assignment in the
         * static block. The field is therefore not a constant expression: it cannot be a switch
         * case label or an annotation element value, and each read fetches the field at run time.
         */
        public static final int push_notification_category;

        /**
         * Highest value in this holder, 2131492921, fifteen above push_notification_category with
         * no field in between.
         */
        public static final int status_bar_notification_info_maxnum = 2131492921;

        static {
            // Runs once, during initialization of IntegerRes. The first read of a non-constant
            // field triggers it, while reads of only the constant fields are inlined and do not.
            // The value 2131492906 falls between google_play_services_version (2131492899) and
            // status_bar_notification_info_maxnum (2131492921), keeping value order in step with
            // name order.
            push_notification_category = 2131492906;
        }
    }

    /**
     * Dimension ids, all between 2131165185 and 2131165927. The first run of fields rises with
     * alphabetical name order through tooltip_y_offset_touch. The notification_custom fields after
     * it restart lower, at 2131165799, so declaration order here is not value order.
     */
    public static final class DimenRes {

        public static final int abc_action_bar_content_inset_material = 2131165185;

        public static final int abc_action_bar_content_inset_with_nav = 2131165186;

        public static final int abc_action_bar_default_height_material = 2131165187;

        public static final int abc_action_bar_default_padding_end_material = 2131165188;

        public static final int abc_action_bar_default_padding_start_material = 2131165189;

        public static final int abc_action_bar_elevation_material = 2131165190;

        public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;

        public static final int abc_action_bar_overflow_padding_end_material = 2131165192;

        public static final int abc_action_bar_overflow_padding_start_material = 2131165193;

        public static final int abc_action_bar_stacked_max_height = 2131165194;

        public static final int abc_action_bar_stacked_tab_max_width = 2131165195;

        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;

        public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;

        public static final int abc_action_button_min_height_material = 2131165198;

        public static final int abc_action_button_min_width_material = 2131165199;

        public static final int abc_action_button_min_width_overflow_material = 2131165200;

        public static final int abc_alert_dialog_button_bar_height = 2131165201;

        /**
         * 2131165202 is skipped. abc_alert_dialog_button_bar_height holds 2131165201 and this
         * field holds 2131165203, so no field in this holder maps to 2131165202.
         */
        public static final int abc_button_inset_horizontal_material = 2131165203;

        public static final int abc_button_inset_vertical_material = 2131165204;

        public static final int abc_button_padding_horizontal_material = 2131165205;

        public static final int abc_button_padding_vertical_material = 2131165206;

        public static final int abc_cascading_menus_min_smallest_width = 2131165207;

        public static final int abc_config_prefDialogWidth = 2131165208;

        public static final int abc_control_corner_material = 2131165209;

        public static final int abc_control_inset_material = 2131165210;

        public static final int abc_control_padding_material = 2131165211;

        /**
         * Likewise 2131165212 belongs to no field; it sits between abc_control_padding_material
         * (2131165211) and this one (2131165213).
         */
        public static final int abc_dialog_fixed_height_major = 2131165213;

        public static final int abc_dialog_fixed_height_minor = 2131165214;

        public static final int abc_dialog_fixed_width_major = 2131165215;

        public static final int abc_dialog_fixed_width_minor = 2131165216;

        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;

        public static final int abc_dialog_list_padding_top_no_title = 2131165218;

        public static final int abc_dialog_min_width_major = 2131165219;

        public static final int abc_dialog_min_width_minor = 2131165220;

        public static final int abc_dialog_padding_material = 2131165221;

        public static final int abc_dialog_padding_top_material = 2131165222;

        public static final int abc_dialog_title_divider_material = 2131165223;

        public static final int abc_disabled_alpha_material_dark = 2131165224;

        public static final int abc_disabled_alpha_material_light = 2131165225;

        public static final int abc_dropdownitem_icon_width = 2131165226;

        public static final int abc_dropdownitem_text_padding_left = 2131165227;

        public static final int abc_dropdownitem_text_padding_right = 2131165228;

        public static final int abc_edit_text_inset_bottom_material = 2131165229;

        public static final int abc_edit_text_inset_horizontal_material = 2131165230;

        public static final int abc_edit_text_inset_top_material = 2131165231;

        public static final int abc_floating_window_z = 2131165232;

        public static final int abc_list_item_padding_horizontal_material = 2131165233;

        public static final int abc_panel_menu_list_width = 2131165234;

        public static final int abc_progress_bar_height_material = 2131165235;

        public static final int abc_search_view_preferred_height = 2131165236;

        public static final int abc_search_view_preferred_width = 2131165237;

        public static final int abc_seekbar_track_background_height_material = 2131165238;

        public static final int abc_seekbar_track_progress_height_material = 2131165239;

        public static final int abc_select_dialog_padding_start_material = 2131165240;

        public static final int abc_switch_padding = 2131165241;

        public static final int abc_text_size_body_1_material = 2131165242;

        public static final int abc_text_size_body_2_material = 2131165243;

        public static final int abc_text_size_button_material = 2131165244;

        public static final int abc_text_size_caption_material = 2131165245;

        public static final int abc_text_size_display_1_material = 2131165246;

        public static final int abc_text_size_display_2_material = 2131165247;

        public static final int abc_text_size_display_3_material = 2131165248;

        public static final int abc_text_size_display_4_material = 2131165249;

        public static final int abc_text_size_headline_material = 2131165250;

        public static final int abc_text_size_large_material = 2131165251;

        public static final int abc_text_size_medium_material = 2131165252;

        public static final int abc_text_size_menu_header_material = 2131165253;

        public static final int abc_text_size_menu_material = 2131165254;

        public static final int abc_text_size_small_material = 2131165255;

        public static final int abc_text_size_subhead_material = 2131165256;

        public static final int abc_text_size_subtitle_material_toolbar = 2131165257;

        public static final int abc_text_size_title_material = 2131165258;

        public static final int abc_text_size_title_material_toolbar = 2131165259;

        /**
         * Values leap from 2131165259 for abc_text_size_title_material_toolbar to 2131165379 here.
         * That leaves 119 numbers, 2131165260 through 2131165378, unused by this holder.
         */
        public static final int compat_button_inset_horizontal_material = 2131165379;

        public static final int compat_button_inset_vertical_material = 2131165380;

        public static final int compat_button_padding_horizontal_material = 2131165381;

        public static final int compat_button_padding_vertical_material = 2131165382;

        public static final int compat_control_corner_material = 2131165383;

        /**
         * Another jump, from compat_control_corner_material at 2131165383 to 2131165436; name
         * order and value order still agree across it.
         */
        public static final int disabled_alpha_material_dark = 2131165436;

        public static final int disabled_alpha_material_light = 2131165437;

        public static final int highlight_alpha_material_colored = 2131165674;

        public static final int highlight_alpha_material_dark = 2131165675;

        public static final int highlight_alpha_material_light = 2131165676;

        public static final int hint_alpha_material_dark = 2131165677;

        public static final int hint_alpha_material_light = 2131165678;

        public static final int hint_pressed_alpha_material_dark = 2131165679;

        public static final int hint_pressed_alpha_material_light = 2131165680;

        /**
         * The notification run begins at 2131165795, after hint_pressed_alpha_material_light at
         * 2131165680, and climbs by one through notification_content_margin_start at 2131165798.
         */
        public static final int notification_action_icon_size = 2131165795;

        public static final int notification_action_text_size = 2131165796;

        public static final int notification_big_circle_margin = 2131165797;

        public static final int notification_content_margin_start = 2131165798;

        /**
         * Between notification_content_margin_start (2131165798) and this field (2131165831), the
         * numbers 2131165799 to 2131165829 are taken by the notification_custom fields declared at
         * the end of this holder. 2131165830 belongs to no field.
         */
        public static final int notification_large_icon_height = 2131165831;

        /**
         * Height is 2131165831 and width is 2131165833, so 2131165832 between them maps to no
         * field; a pair of related names does not imply adjacent values.
         */
        public static final int notification_large_icon_width = 2131165833;

        public static final int notification_main_column_padding_top = 2131165834;

        public static final int notification_media_narrow_margin = 2131165835;

        public static final int notification_right_icon_size = 2131165836;

        public static final int notification_right_side_padding_top = 2131165837;

        public static final int notification_small_icon_background_padding = 2131165838;

        public static final int notification_small_icon_size_as_large = 2131165839;

        public static final int notification_subtext_size = 2131165840;

        public static final int notification_top_pad = 2131165841;

        public static final int notification_top_pad_large_text = 2131165842;

        /**
         * The tooltip fields hold eight consecutive values, 2131165920 through 2131165927, the
         * highest in this holder.
         */
        public static final int tooltip_corner_radius = 2131165920;

        public static final int tooltip_horizontal_padding = 2131165921;

        public static final int tooltip_margin = 2131165922;

        public static final int tooltip_precise_anchor_extra_offset = 2131165923;

        public static final int tooltip_precise_anchor_threshold = 2131165924;

        public static final int tooltip_vertical_padding = 2131165925;

        public static final int tooltip_y_offset_non_touch = 2131165926;

        public static final int tooltip_y_offset_touch = 2131165927;

        /**
         * Drops back to 2131165799, below the tooltip fields just before it. From here to
         * notification_custom_title_margin_left, this block fills 2131165799 to 2131165829 with no
         * gap: 31 fields, eight of whose values come from the static block rather than an
         * initializer.
         */
        public static final int notification_custom_action_button_container_width = 2131165799;

        public static final int notification_custom_big_image_margin_end = 2131165800;

        public static final int notification_custom_big_image_margin_start = 2131165801;

        public static final int notification_custom_big_image_margin_top = 2131165802;

        public static final int notification_custom_button_container_margin_end = 2131165803;

        public static final int notification_custom_button_container_margin_horizontal = 2131165804;

        public static final int notification_custom_button_container_margin_start = 2131165805;

        public static final int notification_custom_button_container_margin_top = 2131165806;

        public static final int notification_custom_button_container_max_width = 2131165807;

        public static final int notification_custom_button_elevation = 2131165808;

        public static final int notification_custom_button_height = 2131165809;

        public static final int notification_custom_button_settings_container_margin_left = 2131165810;

        public static final int notification_custom_button_settings_padding_horizontal = 2131165811;

        public static final int notification_custom_button_text_padding_horizontal = 2131165812;

        public static final int notification_custom_corner_radius_small = 2131165813;

        public static final int notification_custom_icon_container_margin_left = 2131165814;

        public static final int notification_custom_icon_container_padding_horizontal = 2131165815;

        public static final int notification_custom_icon_container_padding_vertical = 2131165816;

        /**
         * First of eight blank finals in DimenRes. It has no initializer, so its value 2131165817
         * arrives only when the static block runs, and it is never a constant expression.
         */
        public static final int notification_custom_large_circle_size;

        public static final int notification_custom_large_icon_padding;

        public static final int notification_custom_large_icon_padding_no_background;

        public static final int notification_custom_large_icon_size;

        /**
         * This ends a run of five consecutive blank finals at 2131165821;
         * notification_custom_settings_button_width then resumes constant initializers at
         * 2131165822.
         */
        public static final int notification_custom_large_icon_size_no_background;

        public static final int notification_custom_settings_button_width = 2131165822;

        public static final int notification_custom_small_circle_margin_left = 2131165823;

        public static final int notification_custom_small_circle_margin_top = 2131165824;

        /**
         * The three small_* blank finals take 2131165825 through 2131165827, between
         * notification_custom_small_circle_margin_top (2131165824) and
         * notification_custom_title_margin_end (2131165828).
         */
        public static final int notification_custom_small_circle_size;

        public static final int notification_custom_small_icon_padding;

        public static final int notification_custom_small_icon_size;

        public static final int notification_custom_title_margin_end = 2131165828;

        public static final int notification_custom_title_margin_left = 2131165829;

        static {
            // Each of the eight blank finals in DimenRes is assigned exactly once here. Omitting
            // one or assigning one twice is a compile error, because a final field without an
            // initializer must be definitely assigned once during class initialization. The writes
            // cover 2131165817 to 2131165821 and then 2131165825 to 2131165827, matching the gaps
            // among the constant fields above.
            notification_custom_large_circle_size = 2131165817;
            notification_custom_large_icon_padding = 2131165818;
            notification_custom_large_icon_padding_no_background = 2131165819;
            notification_custom_large_icon_size = 2131165820;
            notification_custom_large_icon_size_no_background = 2131165821;
            notification_custom_small_circle_size = 2131165825;
            notification_custom_small_icon_padding = 2131165826;
            notification_custom_small_icon_size = 2131165827;
        }
    }

    /**
     * Drawable ids between 2131230726 and 2131231439, with values rising down the list in step
     * with the names. bg_wear is the only blank final in this holder.
     */
    public static final class DrawableRes {

        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

        public static final int abc_action_bar_item_background_material = 2131230727;

        public static final int abc_btn_borderless_material = 2131230728;

        public static final int abc_btn_check_material = 2131230729;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

        public static final int abc_btn_colored_material = 2131230732;

        public static final int abc_btn_default_mtrl_shape = 2131230733;

        public static final int abc_btn_radio_material = 2131230734;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

        public static final int abc_cab_background_internal_bg = 2131230739;

        public static final int abc_cab_background_top_material = 2131230740;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

        public static final int abc_control_background_material = 2131230742;

        public static final int abc_dialog_material_background = 2131230743;

        public static final int abc_edit_text_material = 2131230744;

        public static final int abc_ic_ab_back_material = 2131230745;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

        public static final int abc_ic_clear_material = 2131230747;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

        public static final int abc_ic_go_search_api_material = 2131230749;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

        public static final int abc_ic_menu_overflow_material = 2131230752;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

        public static final int abc_ic_search_api_material = 2131230756;

        public static final int abc_ic_star_black_16dp = 2131230757;

        public static final int abc_ic_star_black_36dp = 2131230758;

        public static final int abc_ic_star_black_48dp = 2131230759;

        public static final int abc_ic_star_half_black_16dp = 2131230760;

        public static final int abc_ic_star_half_black_36dp = 2131230761;

        public static final int abc_ic_star_half_black_48dp = 2131230762;

        public static final int abc_ic_voice_search_api_material = 2131230763;

        public static final int abc_item_background_holo_dark = 2131230764;

        public static final int abc_item_background_holo_light = 2131230765;

        /**
         * 2131230766 is skipped; it falls between abc_item_background_holo_light (2131230765) and
         * this field (2131230767).
         */
        public static final int abc_list_divider_mtrl_alpha = 2131230767;

        public static final int abc_list_focused_holo = 2131230768;

        public static final int abc_list_longpressed_holo = 2131230769;

        public static final int abc_list_pressed_holo_dark = 2131230770;

        public static final int abc_list_pressed_holo_light = 2131230771;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

        public static final int abc_list_selector_background_transition_holo_light = 2131230773;

        public static final int abc_list_selector_disabled_holo_dark = 2131230774;

        public static final int abc_list_selector_disabled_holo_light = 2131230775;

        public static final int abc_list_selector_holo_dark = 2131230776;

        public static final int abc_list_selector_holo_light = 2131230777;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

        public static final int abc_popup_background_mtrl_mult = 2131230779;

        public static final int abc_ratingbar_indicator_material = 2131230780;

        public static final int abc_ratingbar_material = 2131230781;

        public static final int abc_ratingbar_small_material = 2131230782;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230787;

        public static final int abc_seekbar_thumb_material = 2131230788;

        public static final int abc_seekbar_tick_mark_material = 2131230789;

        public static final int abc_seekbar_track_material = 2131230790;

        public static final int abc_spinner_mtrl_am_alpha = 2131230791;

        public static final int abc_spinner_textfield_background_material = 2131230792;

        public static final int abc_switch_thumb_material = 2131230793;

        public static final int abc_switch_track_mtrl_alpha = 2131230794;

        public static final int abc_tab_indicator_material = 2131230795;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

        public static final int abc_text_cursor_material = 2131230797;

        public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;

        public static final int abc_text_select_handle_left_mtrl_light = 2131230799;

        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;

        public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;

        public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;

        public static final int abc_text_select_handle_right_mtrl_light = 2131230803;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

        public static final int abc_textfield_default_mtrl_alpha = 2131230805;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

        public static final int abc_textfield_search_material = 2131230808;

        public static final int abc_vector_test = 2131230809;

        /**
         * bg_custom_notification at 2131230850 and bg_wear at 2131230865 are fifteen apart, with
         * no field between them.
         */
        public static final int bg_custom_notification = 2131230850;

        /**
         * Blank final assigned in the static block below. Unlike its neighbours it is read at run
         * time rather than inlined, and it cannot be used as a switch case label.
         */
        public static final int bg_wear;

        public static final int common_full_open_on_phone = 2131230898;

        public static final int common_google_signin_btn_icon_dark = 2131230899;

        public static final int common_google_signin_btn_icon_dark_focused = 2131230900;

        public static final int common_google_signin_btn_icon_dark_normal = 2131230901;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230902;

        public static final int common_google_signin_btn_icon_disabled = 2131230903;

        public static final int common_google_signin_btn_icon_light = 2131230904;

        public static final int common_google_signin_btn_icon_light_focused = 2131230905;

        public static final int common_google_signin_btn_icon_light_normal = 2131230906;

        public static final int common_google_signin_btn_icon_light_normal_background = 2131230907;

        /**
         * Names can repeat across holders. common_google_signin_btn_text_dark is 2131230908 here
         * and 2131099815 in ColorRes, so the holder class qualifier decides which value a
         * reference gets.
         */
        public static final int common_google_signin_btn_text_dark = 2131230908;

        public static final int common_google_signin_btn_text_dark_focused = 2131230909;

        public static final int common_google_signin_btn_text_dark_normal = 2131230910;

        public static final int common_google_signin_btn_text_dark_normal_background = 2131230911;

        public static final int common_google_signin_btn_text_disabled = 2131230912;

        public static final int common_google_signin_btn_text_light = 2131230913;

        public static final int common_google_signin_btn_text_light_focused = 2131230914;

        public static final int common_google_signin_btn_text_light_normal = 2131230915;

        public static final int common_google_signin_btn_text_light_normal_background = 2131230916;

        /**
         * The values jump from 2131230916 for the last common_google_signin entry to 2131231104
         * here.
         */
        public static final int ffl2_lib_ic_account = 2131231104;

        public static final int ffl2_lib_ic_account_small = 2131231105;

        public static final int googleg_disabled_color_18 = 2131231106;

        public static final int googleg_standard_color_18 = 2131231107;

        public static final int ic_custom_ntf_settings = 2131231170;

        /**
         * Another jump, from ic_custom_ntf_settings at 2131231170 to 2131231398. The notification
         * drawables then run consecutively to notify_panel_notification_icon_bg at 2131231409.
         */
        public static final int notification_action_background = 2131231398;

        public static final int notification_bg = 2131231399;

        public static final int notification_bg_low = 2131231400;

        public static final int notification_bg_low_normal = 2131231401;

        public static final int notification_bg_low_pressed = 2131231402;

        public static final int notification_bg_normal = 2131231403;

        public static final int notification_bg_normal_pressed = 2131231404;

        public static final int notification_icon_background = 2131231405;

        public static final int notification_template_icon_bg = 2131231406;

        public static final int notification_template_icon_low_bg = 2131231407;

        public static final int notification_tile_bg = 2131231408;

        public static final int notify_panel_notification_icon_bg = 2131231409;

        public static final int tooltip_frame_dark = 2131231438;

        public static final int tooltip_frame_light = 2131231439;

        static {
            // The only static assignment in DrawableRes. It runs on the first read of bg_wear, not
            // on reads of the constant fields, since those are inlined where they are used.
            bg_wear = 2131230865;
        }
    }

    /**
     * Color ids between 2131099649 and 2131100091, the lowest range of the six holders.
     * notification_custom_background_default is the only blank final here.
     */
    public static final class ColorRes {

        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;

        public static final int abc_background_cache_hint_selector_material_light = 2131099650;

        public static final int abc_btn_colored_borderless_text_material = 2131099651;

        public static final int abc_btn_colored_text_material = 2131099652;

        public static final int abc_color_highlight_material = 2131099653;

        public static final int abc_hint_foreground_material_dark = 2131099654;

        public static final int abc_hint_foreground_material_light = 2131099655;

        public static final int abc_input_method_navigation_guard = 2131099656;

        public static final int abc_primary_text_disable_only_material_dark = 2131099657;

        public static final int abc_primary_text_disable_only_material_light = 2131099658;

        public static final int abc_primary_text_material_dark = 2131099659;

        public static final int abc_primary_text_material_light = 2131099660;

        public static final int abc_search_url_text = 2131099661;

        public static final int abc_search_url_text_normal = 2131099662;

        public static final int abc_search_url_text_pressed = 2131099663;

        public static final int abc_search_url_text_selected = 2131099664;

        public static final int abc_secondary_text_material_dark = 2131099665;

        public static final int abc_secondary_text_material_light = 2131099666;

        public static final int abc_tint_btn_checkable = 2131099667;

        public static final int abc_tint_default = 2131099668;

        public static final int abc_tint_edittext = 2131099669;

        public static final int abc_tint_seek_thumb = 2131099670;

        public static final int abc_tint_spinner = 2131099671;

        public static final int abc_tint_switch_track = 2131099672;

        /**
         * After abc_tint_switch_track at 2131099672, values resume at 2131099694, leaving 21
         * numbers (2131099673 to 2131099693) unused by this holder.
         */
        public static final int accent_material_dark = 2131099694;

        public static final int accent_material_light = 2131099695;

        public static final int background_floating_material_dark = 2131099697;

        public static final int background_floating_material_light = 2131099698;

        public static final int background_material_dark = 2131099699;

        public static final int background_material_light = 2131099700;

        public static final int bright_foreground_disabled_material_dark = 2131099783;

        public static final int bright_foreground_disabled_material_light = 2131099784;

        public static final int bright_foreground_inverse_material_dark = 2131099785;

        public static final int bright_foreground_inverse_material_light = 2131099786;

        public static final int bright_foreground_material_dark = 2131099787;

        public static final int bright_foreground_material_light = 2131099788;

        public static final int button_material_dark = 2131099789;

        public static final int button_material_light = 2131099790;

        public static final int common_google_signin_btn_text_dark = 2131099815;

        public static final int common_google_signin_btn_text_dark_default = 2131099816;

        public static final int common_google_signin_btn_text_dark_disabled = 2131099817;

        public static final int common_google_signin_btn_text_dark_focused = 2131099818;

        public static final int common_google_signin_btn_text_dark_pressed = 2131099819;

        public static final int common_google_signin_btn_text_light = 2131099820;

        public static final int common_google_signin_btn_text_light_default = 2131099821;

        public static final int common_google_signin_btn_text_light_disabled = 2131099822;

        public static final int common_google_signin_btn_text_light_focused = 2131099823;

        public static final int common_google_signin_btn_text_light_pressed = 2131099824;

        public static final int common_google_signin_btn_tint = 2131099825;

        public static final int dim_foreground_disabled_material_dark = 2131099849;

        public static final int dim_foreground_disabled_material_light = 2131099850;

        public static final int dim_foreground_material_dark = 2131099851;

        public static final int dim_foreground_material_light = 2131099852;

        public static final int foreground_material_dark = 2131099884;

        public static final int foreground_material_light = 2131099885;

        public static final int highlighted_text_material_dark = 2131099923;

        public static final int highlighted_text_material_light = 2131099924;

        public static final int material_blue_grey_800 = 2131099935;

        public static final int material_blue_grey_900 = 2131099936;

        public static final int material_blue_grey_950 = 2131099937;

        public static final int material_deep_teal_200 = 2131099938;

        public static final int material_deep_teal_500 = 2131099939;

        public static final int material_grey_100 = 2131099940;

        public static final int material_grey_300 = 2131099941;

        /**
         * The material_grey suffixes sort as text, not as numbers. So material_grey_50
         * (2131099942) follows material_grey_300 (2131099941) and precedes material_grey_600
         * (2131099943).
         */
        public static final int material_grey_50 = 2131099942;

        public static final int material_grey_600 = 2131099943;

        public static final int material_grey_800 = 2131099944;

        public static final int material_grey_850 = 2131099945;

        public static final int material_grey_900 = 2131099946;

        public static final int notification_action_color_filter = 2131099973;

        /**
         * Blank final whose value 2131099974 is set in the static block. It sits between
         * notification_action_color_filter (2131099973) and notification_custom_btn_text
         * (2131099975), so values stay consecutive across it.
         */
        public static final int notification_custom_background_default;

        public static final int notification_custom_btn_text = 2131099975;

        public static final int notification_custom_orange_normal = 2131099976;

        public static final int notification_custom_stroke_button_white_focused = 2131099977;

        public static final int notification_custom_subtitle = 2131099978;

        public static final int notification_custom_title = 2131099979;

        public static final int notification_custom_white_normal = 2131099980;

        public static final int notification_custom_white_ripple = 2131099981;

        public static final int notification_icon_bg_color = 2131099982;

        public static final int notification_material_background_media_default_color = 2131099983;

        public static final int primary_dark_material_dark = 2131100000;

        public static final int primary_dark_material_light = 2131100001;

        public static final int primary_material_dark = 2131100002;

        public static final int primary_material_light = 2131100003;

        public static final int primary_text_default_material_dark = 2131100004;

        public static final int primary_text_default_material_light = 2131100005;

        public static final int primary_text_disabled_material_dark = 2131100006;

        public static final int primary_text_disabled_material_light = 2131100007;

        public static final int ripple_material_dark = 2131100019;

        public static final int ripple_material_light = 2131100020;

        public static final int secondary_text_default_material_dark = 2131100031;

        public static final int secondary_text_default_material_light = 2131100032;

        public static final int secondary_text_disabled_material_dark = 2131100033;

        public static final int secondary_text_disabled_material_light = 2131100034;

        public static final int switch_thumb_disabled_material_dark = 2131100046;

        public static final int switch_thumb_disabled_material_light = 2131100047;

        /**
         * 2131100048 maps to no field; it falls between switch_thumb_disabled_material_light
         * (2131100047) and this field (2131100049).
         */
        public static final int switch_thumb_material_dark = 2131100049;

        public static final int switch_thumb_material_light = 2131100050;

        public static final int switch_thumb_normal_material_dark = 2131100051;

        public static final int switch_thumb_normal_material_light = 2131100052;

        public static final int tooltip_background_dark = 2131100090;

        public static final int tooltip_background_light = 2131100091;

        static {
            // Runs once when ColorRes is initialized. Java requires this single assignment because
            // the final field has no initializer.
            notification_custom_background_default = 2131099974;
        }
    }

    /**
     * Layout ids between 2131623936 and 2131624310, the highest range of the six holders. The four
     * custom_notification fields declared last are blank finals, with values below the
     * notification_template fields listed before them.
     */
    public static final class LayoutRes {

        public static final int abc_action_bar_title_item = 2131623936;

        public static final int abc_action_bar_up_container = 2131623937;

        public static final int abc_action_menu_item_layout = 2131623938;

        public static final int abc_action_menu_layout = 2131623939;

        public static final int abc_action_mode_bar = 2131623940;

        public static final int abc_action_mode_close_item_material = 2131623941;

        public static final int abc_activity_chooser_view = 2131623942;

        public static final int abc_activity_chooser_view_list_item = 2131623943;

        public static final int abc_alert_dialog_button_bar_material = 2131623944;

        public static final int abc_alert_dialog_material = 2131623945;

        public static final int abc_alert_dialog_title_material = 2131623946;

        /**
         * 2131623947 belongs to no field; it falls between abc_alert_dialog_title_material
         * (2131623946) and this field (2131623948).
         */
        public static final int abc_dialog_title_material = 2131623948;

        public static final int abc_expanded_menu_layout = 2131623949;

        public static final int abc_list_menu_item_checkbox = 2131623950;

        public static final int abc_list_menu_item_icon = 2131623951;

        public static final int abc_list_menu_item_layout = 2131623952;

        public static final int abc_list_menu_item_radio = 2131623953;

        public static final int abc_popup_menu_header_item_layout = 2131623954;

        public static final int abc_popup_menu_item_layout = 2131623955;

        public static final int abc_screen_content_include = 2131623956;

        public static final int abc_screen_simple = 2131623957;

        public static final int abc_screen_simple_overlay_action_mode = 2131623958;

        public static final int abc_screen_toolbar = 2131623959;

        public static final int abc_search_dropdown_item_icons_2line = 2131623960;

        public static final int abc_search_view = 2131623961;

        public static final int abc_select_dialog_material = 2131623962;

        /**
         * Values jump from abc_select_dialog_material at 2131623962 to 2131624220 here, and the
         * notification layouts then run consecutively to 2131624234.
         */
        public static final int notification_action = 2131624220;

        public static final int notification_action_tombstone = 2131624221;

        public static final int notification_media_action = 2131624222;

        public static final int notification_media_cancel_action = 2131624223;

        public static final int notification_template_big_media = 2131624224;

        public static final int notification_template_big_media_custom = 2131624225;

        public static final int notification_template_big_media_narrow = 2131624226;

        public static final int notification_template_big_media_narrow_custom = 2131624227;

        public static final int notification_template_custom_big = 2131624228;

        public static final int notification_template_icon_group = 2131624229;

        public static final int notification_template_lines_media = 2131624230;

        public static final int notification_template_media = 2131624231;

        public static final int notification_template_media_custom = 2131624232;

        public static final int notification_template_part_chronometer = 2131624233;

        public static final int notification_template_part_time = 2131624234;

        public static final int select_dialog_item_material = 2131624307;

        public static final int select_dialog_multichoice_material = 2131624308;

        public static final int select_dialog_singlechoice_material = 2131624309;

        public static final int support_simple_spinner_dropdown_item = 2131624310;

        /**
         * Listed last, but its value 2131623981 comes from the static block and is lower than
         * notification_action's 2131624220, so declaration order does not track value order in
         * this holder.
         */
        public static final int custom_notification;

        public static final int custom_notification_expanded;

        public static final int custom_notification_expanded_big_image;

        public static final int custom_notification_expanded_settings;

        static {
            // Assigns four consecutive values, 2131623981 to 2131623984, one for each blank final.
            // Each must be assigned exactly once here or compilation fails.
            custom_notification = 2131623981;
            custom_notification_expanded = 2131623982;
            custom_notification_expanded_big_image = 2131623983;
            custom_notification_expanded_settings = 2131623984;
        }
    }

    /**
     * View ids between 2131427365 and 2131429036, with values rising in step with name order. The
     * eleven blank finals get their values from the static block at the end, in sequence with
     * their neighbours.
     */
    public static final class IdRes {

        public static final int action0 = 2131427365;

        public static final int action_bar = 2131427368;

        public static final int action_bar_activity_content = 2131427369;

        public static final int action_bar_container = 2131427370;

        public static final int action_bar_root = 2131427371;

        public static final int action_bar_spinner = 2131427372;

        public static final int action_bar_subtitle = 2131427373;

        public static final int action_bar_title = 2131427374;

        public static final int action_container = 2131427381;

        public static final int action_context_bar = 2131427382;

        public static final int action_divider = 2131427384;

        public static final int action_image = 2131427389;

        public static final int action_menu_divider = 2131427392;

        public static final int action_menu_presenter = 2131427393;

        public static final int action_mode_bar = 2131427394;

        public static final int action_mode_bar_stub = 2131427395;

        public static final int action_mode_close_button = 2131427396;

        public static final int action_text = 2131427424;

        public static final int actions = 2131427431;

        public static final int activity_chooser_view_content = 2131427435;

        public static final int add = 2131427451;

        public static final int adjust_height = 2131427452;

        public static final int adjust_width = 2131427453;

        public static final int alertTitle = 2131427457;

        public static final int always = 2131427459;

        public static final int async = 2131427562;

        public static final int auto = 2131427570;

        public static final int beginning = 2131427583;

        public static final int blocking = 2131427585;

        public static final int bottom = 2131427589;

        public static final int button = 2131427624;

        public static final int buttonPanel = 2131427625;

        public static final int button_1 = 2131427626;

        public static final int button_2 = 2131427627;

        public static final int cancel_action = 2131427667;

        public static final int center = 2131427671;

        public static final int checkbox = 2131427697;

        public static final int chronometer = 2131427699;

        public static final int collapseActionView = 2131427715;

        public static final int contentPanel = 2131427740;

        public static final int custom = 2131427748;

        public static final int customPanel = 2131427749;

        /**
         * Ten custom_ntf fields from here to custom_ntf_title are blank finals. Together with the
         * constants custom_ntf_icon_container (2131427760) and custom_ntf_text_container
         * (2131427764), they cover 2131427754 to 2131427765 with no gap.
         */
        public static final int custom_ntf_action_button;

        public static final int custom_ntf_big_image;

        public static final int custom_ntf_button_container;

        public static final int custom_ntf_button_settings;

        public static final int custom_ntf_button_settings_container;

        public static final int custom_ntf_container;

        /**
         * A constant set between blank finals holding 2131427759 and 2131427761. This field can be
         * a switch case label; its neighbours cannot.
         */
        public static final int custom_ntf_icon_container = 2131427760;

        public static final int custom_ntf_large_icon;

        public static final int custom_ntf_small_icon_problem;

        public static final int custom_ntf_subtitle;

        public static final int custom_ntf_text_container = 2131427764;

        public static final int custom_ntf_title;

        public static final int dark = 2131427769;

        public static final int decor_content_parent = 2131427790;

        public static final int default_activity_button = 2131427799;

        public static final int disableHome = 2131427812;

        public static final int edit_query = 2131427858;

        public static final int end = 2131427870;

        public static final int end_padder = 2131427871;

        public static final int expand_activities_button = 2131427903;

        public static final int expanded_menu = 2131427905;

        public static final int forever = 2131428022;

        public static final int home = 2131428082;

        public static final int homeAsUp = 2131428083;

        public static final int icon = 2131428089;

        public static final int icon_group = 2131428095;

        public static final int icon_only = 2131428097;

        public static final int ifRoom = 2131428101;

        public static final int image = 2131428106;

        public static final int info = 2131428123;

        public static final int italic = 2131428130;

        public static final int light = 2131428182;

        /**
         * line1 (2131428183) and line3 (2131428184) are adjacent values with no line2 field, so a
         * gap in the name suffixes says nothing about a gap in the values.
         */
        public static final int line1 = 2131428183;

        public static final int line3 = 2131428184;

        public static final int listMode = 2131428186;

        public static final int list_item = 2131428187;

        public static final int media_actions = 2131428237;

        public static final int message = 2131428249;

        public static final int middle = 2131428251;

        public static final int multiply = 2131428265;

        public static final int never = 2131428279;

        public static final int none = 2131428283;

        public static final int normal = 2131428284;

        public static final int notification_background = 2131428298;

        public static final int notification_main_column = 2131428315;

        public static final int notification_main_column_container = 2131428316;

        public static final int parentPanel = 2131428378;

        public static final int progress_circular = 2131428459;

        public static final int progress_horizontal = 2131428460;

        /**
         * Blank final given 2131428476 in the static block, one below radio (2131428477) and above
         * progress_horizontal (2131428460).
         */
        public static final int push_notification_id;

        public static final int radio = 2131428477;

        public static final int right_icon = 2131428496;

        public static final int right_side = 2131428498;

        public static final int screen = 2131428619;

        public static final int scrollIndicatorDown = 2131428628;

        public static final int scrollIndicatorUp = 2131428629;

        public static final int scrollView = 2131428630;

        public static final int search_badge = 2131428653;

        public static final int search_bar = 2131428654;

        public static final int search_button = 2131428655;

        public static final int search_close_btn = 2131428656;

        public static final int search_edit_frame = 2131428657;

        public static final int search_go_btn = 2131428658;

        public static final int search_mag_icon = 2131428659;

        public static final int search_plate = 2131428660;

        public static final int search_src_text = 2131428661;

        public static final int search_voice_btn = 2131428662;

        public static final int select_dialog_listview = 2131428686;

        public static final int shortcut = 2131428784;

        public static final int showCustom = 2131428785;

        public static final int showHome = 2131428786;

        public static final int showTitle = 2131428787;

        public static final int spacer = 2131428802;

        public static final int split_action_bar = 2131428817;

        public static final int src_atop = 2131428820;

        public static final int src_in = 2131428821;

        public static final int src_over = 2131428822;

        public static final int standard = 2131428823;

        public static final int status_bar_latest_event_content = 2131428825;

        public static final int submenuarrow = 2131428835;

        public static final int submit_area = 2131428836;

        public static final int tabMode = 2131428848;

        public static final int text = 2131428854;

        public static final int text2 = 2131428855;

        public static final int textSpacerNoButtons = 2131428856;

        public static final int textSpacerNoTitle = 2131428857;

        public static final int time = 2131428887;

        public static final int title = 2131428888;

        public static final int titleDividerNoCustom = 2131428889;

        public static final int title_template = 2131428895;

        public static final int toolbar = 2131428897;

        public static final int top = 2131428903;

        public static final int topPanel = 2131428904;

        public static final int uniform = 2131428940;

        public static final int up = 2131428944;

        public static final int useLogo = 2131428953;

        public static final int wide = 2131429021;

        public static final int withText = 2131429034;

        /**
         * Highest value in IdRes, 2131429036. withText at 2131429034 leaves 2131429035 unused
         * between them.
         */
        public static final int wrap_content = 2131429036;

        static {
            // Eleven assignments, one per blank final in IdRes, run when the holder is first
            // initialized. The ten custom_ntf values span 2131427754 to 2131427765 but skip
            // 2131427760 and 2131427764, which the constant fields already hold.
            custom_ntf_action_button = 2131427754;
            custom_ntf_big_image = 2131427755;
            custom_ntf_button_container = 2131427756;
            custom_ntf_button_settings = 2131427757;
            custom_ntf_button_settings_container = 2131427758;
            custom_ntf_container = 2131427759;
            custom_ntf_large_icon = 2131427761;
            custom_ntf_small_icon_problem = 2131427762;
            custom_ntf_subtitle = 2131427763;
            custom_ntf_title = 2131427765;
            // Assigned last. Its value 2131428476 lies far above the custom_ntf values, so
            // statement order in this block is not value order.
            push_notification_id = 2131428476;
        }
    }
}
