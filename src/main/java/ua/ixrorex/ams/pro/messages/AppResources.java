/*
 * Holds int identifiers in three nested groups named for strings, view ids and layouts, with no
 * instance state and no methods. Most fields carry their value in the declaration; a few per group
 * are blank finals filled in by that group's static initializer. Within each group the declared
 * values rise in declaration order. The three groups use separate numeric ranges: ids span
 * 2131427334–2131429036, layouts 2131623936–2131624350 and strings 2131951636–2131956228. Because
 * of this, no value repeats across groups.
 */
package ua.ixrorex.ams.pro.messages;

public final class AppResources {

    /**
     * The twelve fields declared first are blank finals set in the static block below. Every other
     * field here is a constant expression, which the compiler copies into each class that reads
     * it. A changed number therefore only reaches those callers once they are recompiled.
     */
    public static final class StringRes {

        /**
         * A blank final must be assigned exactly once in the static block, or the class fails to
         * compile. Reading this field also triggers initialization of StringRes, and it cannot
         * serve as a switch case label because it is not a constant expression.
         */
        public static final int mblix_api_key;

        public static final int mblix_domain_base;

        public static final int ks_activation_url;

        public static final int ks_free_landing_page;

        public static final int ks_pro_landing_page;

        /**
         * Set to 2131955789, one above product_id_free's 2131955788, even though it is declared
         * first.
         */
        public static final int product_id_pro;

        public static final int product_id_free;

        /**
         * The title gets 2131955604 and the four content fields below get 2131955600 through
         * 2131955603, so the five dialog fields take five consecutive values.
         */
        public static final int pa_error_dialog_title;

        public static final int pa_error_dialog_default_content;

        public static final int pa_error_dialog_connection_content;

        public static final int pa_error_dialog_license_check_failed_content;

        public static final int pa_error_dialog_max_device_limit_content;

        /**
         * The abc_ strings from here through abc_toolbar_collapse_description are 39 fields on 39
         * consecutive values, 2131951636 to 2131951674, with no gaps.
         */
        public static final int abc_action_bar_home_description =
                2131951636;

        public static final int abc_action_bar_up_description =
                2131951637;

        public static final int abc_action_menu_overflow_description =
                2131951638;

        public static final int abc_action_mode_done =
                2131951639;

        public static final int abc_activity_chooser_view_see_all =
                2131951640;

        public static final int abc_activitychooserview_choose_application =
                2131951641;

        public static final int abc_capital_off =
                2131951642;

        public static final int abc_capital_on =
                2131951643;

        public static final int abc_font_family_body_1_material =
                2131951644;

        public static final int abc_font_family_body_2_material =
                2131951645;

        public static final int abc_font_family_button_material =
                2131951646;

        public static final int abc_font_family_caption_material =
                2131951647;

        public static final int abc_font_family_display_1_material =
                2131951648;

        public static final int abc_font_family_display_2_material =
                2131951649;

        public static final int abc_font_family_display_3_material =
                2131951650;

        public static final int abc_font_family_display_4_material =
                2131951651;

        public static final int abc_font_family_headline_material =
                2131951652;

        public static final int abc_font_family_menu_material =
                2131951653;

        public static final int abc_font_family_subhead_material =
                2131951654;

        public static final int abc_font_family_title_material =
                2131951655;

        public static final int abc_menu_alt_shortcut_label =
                2131951656;

        public static final int abc_menu_ctrl_shortcut_label =
                2131951657;

        public static final int abc_menu_delete_shortcut_label =
                2131951658;

        public static final int abc_menu_enter_shortcut_label =
                2131951659;

        public static final int abc_menu_function_shortcut_label =
                2131951660;

        public static final int abc_menu_meta_shortcut_label =
                2131951661;

        public static final int abc_menu_shift_shortcut_label =
                2131951662;

        public static final int abc_menu_space_shortcut_label =
                2131951663;

        public static final int abc_menu_sym_shortcut_label =
                2131951664;

        public static final int abc_prepend_shortcut_label =
                2131951665;

        public static final int abc_search_hint =
                2131951666;

        public static final int abc_searchview_description_clear =
                2131951667;

        public static final int abc_searchview_description_query =
                2131951668;

        public static final int abc_searchview_description_search =
                2131951669;

        public static final int abc_searchview_description_submit =
                2131951670;

        public static final int abc_searchview_description_voice =
                2131951671;

        public static final int abc_shareactionprovider_share_with =
                2131951672;

        public static final int abc_shareactionprovider_share_with_application =
                2131951673;

        public static final int abc_toolbar_collapse_description =
                2131951674;

        /**
         * The consecutive run ends here: app_name is 2131952348, which is 674 above
         * abc_toolbar_collapse_description.
         */
        public static final int app_name =
                2131952348;

        public static final int default_progressbar =
                2131952718;

        /**
         * This value and dialog_open_settings_content_desc's 2131952908 differ by two, and no
         * field in this group takes 2131952907.
         */
        public static final int dialog_close_dialog_content_desc =
                2131952906;

        public static final int dialog_open_settings_content_desc =
                2131952908;

        public static final int search_menu_title =
                2131955915;

        /**
         * This field and the three switch_bar_state values that follow are the largest in
         * StringRes; switch_bar_state_on's 2131956228 is the group's maximum.
         */
        public static final int status_bar_notification_info_overflow =
                2131956209;

        public static final int switch_bar_state_disabled =
                2131956226;

        public static final int switch_bar_state_off =
                2131956227;

        public static final int switch_bar_state_on =
                2131956228;

        // Assigned at class initialization, so these are not compile-time constants
        static {
            // The assignments need not follow declaration order; for example ks_activation_url
            // (2131953376) is lower than mblix_api_key (2131955385). All twelve values lie between
            // dialog_open_settings_content_desc (2131952908) and search_menu_title (2131955915),
            // so none equals a value declared above.
            mblix_api_key = 2131955385;
            mblix_domain_base = 2131955386;
            ks_activation_url = 2131953376;
            ks_free_landing_page = 2131953377;
            // Takes 2131953379; no field in this group uses 2131953378, which would sit between it
            // and ks_free_landing_page.
            ks_pro_landing_page = 2131953379;
            product_id_pro = 2131955789;
            product_id_free = 2131955788;
            // The five pa_error_dialog values are assigned out of numeric order, with title at
            // 2131955604 ahead of the content fields at 2131955600–2131955603.
            pa_error_dialog_title = 2131955604;
            pa_error_dialog_default_content = 2131955601;
            pa_error_dialog_connection_content = 2131955600;
            pa_error_dialog_license_check_failed_content = 2131955602;
            pa_error_dialog_max_device_limit_content = 2131955603;
        }
    }

    /**
     * Three blank finals here get their values in the static block at the end of the class, and
     * the same compile-time inlining applies to the other fields. The declared values rise
     * strictly from UI_DRAWER_XPROMO_ALERT at 2131427334 to wrap_content at 2131429036.
     */
    public static final class IdRes {

        /**
         * Like the other blank finals, this field is read only after IdRes is initialized and
         * cannot be a switch case label.
         */
        public static final int activation_webview_content;

        public static final int activation_webview_progress;

        public static final int root_container;

        /**
         * The eight upper-case names come first and hold consecutive values 2131427334 through
         * 2131427341. The next field, action0, jumps to 2131427365.
         */
        public static final int UI_DRAWER_XPROMO_ALERT =
                2131427334;

        public static final int UI_DRAWER_XPROMO_NORMAL =
                2131427335;

        public static final int UI_GRID_ITEM_EXTENDED =
                2131427336;

        public static final int UI_GRID_ITEM_SIMPLE =
                2131427337;

        public static final int UI_SECONDARY_TILE_ACTIVE =
                2131427338;

        public static final int UI_SECONDARY_TILE_ALERT =
                2131427339;

        public static final int UI_SECONDARY_TILE_DISABLED =
                2131427340;

        public static final int UI_SECONDARY_TILE_NORMAL =
                2131427341;

        public static final int action0 =
                2131427365;

        public static final int action_bar =
                2131427368;

        public static final int action_bar_activity_content =
                2131427369;

        public static final int action_bar_container =
                2131427370;

        public static final int action_bar_root =
                2131427371;

        public static final int action_bar_spinner =
                2131427372;

        public static final int action_bar_subtitle =
                2131427373;

        public static final int action_bar_title =
                2131427374;

        public static final int action_card_row_action =
                2131427378;

        public static final int action_card_row_icon =
                2131427379;

        public static final int action_card_row_title =
                2131427380;

        public static final int action_container =
                2131427381;

        public static final int action_context_bar =
                2131427382;

        public static final int action_divider =
                2131427384;

        public static final int action_icon =
                2131427388;

        public static final int action_image =
                2131427389;

        public static final int action_menu_divider =
                2131427392;

        public static final int action_menu_presenter =
                2131427393;

        public static final int action_mode_bar =
                2131427394;

        public static final int action_mode_bar_stub =
                2131427395;

        public static final int action_mode_close_button =
                2131427396;

        /**
         * The fifteen action_row_ fields through action_row_title take consecutive values
         * 2131427403 to 2131427417.
         */
        public static final int action_row_badge =
                2131427403;

        public static final int action_row_end =
                2131427404;

        public static final int action_row_end_margin_space =
                2131427405;

        public static final int action_row_focused_overlay =
                2131427406;

        public static final int action_row_icon =
                2131427407;

        public static final int action_row_icon_container =
                2131427408;

        public static final int action_row_icon_status =
                2131427409;

        public static final int action_row_label =
                2131427410;

        public static final int action_row_progress_bar =
                2131427411;

        public static final int action_row_secondary_action_container =
                2131427412;

        public static final int action_row_secondary_action_icon =
                2131427413;

        public static final int action_row_secondary_action_text =
                2131427414;

        public static final int action_row_separator =
                2131427415;

        public static final int action_row_subtitle =
                2131427416;

        public static final int action_row_title =
                2131427417;

        public static final int action_subtitle =
                2131427422;

        public static final int action_text =
                2131427424;

        public static final int action_title =
                2131427425;

        public static final int actions =
                2131427431;

        public static final int actions_container =
                2131427432;

        public static final int activity_chooser_view_content =
                2131427435;

        public static final int add =
                2131427451;

        public static final int alertTitle =
                2131427457;

        public static final int app_icon =
                2131427511;

        public static final int app_logo =
                2131427512;

        public static final int app_title =
                2131427513;

        public static final int app_title_layout =
                2131427514;

        public static final int async =
                2131427562;

        public static final int blocking =
                2131427585;

        public static final int bottom =
                2131427589;

        /**
         * The nine bottom_sheet_ fields take consecutive values 2131427591 to 2131427599.
         */
        public static final int bottom_sheet_button_container =
                2131427591;

        public static final int bottom_sheet_content_container =
                2131427592;

        public static final int bottom_sheet_icon =
                2131427593;

        public static final int bottom_sheet_inner =
                2131427594;

        public static final int bottom_sheet_primary_action =
                2131427595;

        public static final int bottom_sheet_secondary_action =
                2131427596;

        public static final int bottom_sheet_shadow =
                2131427597;

        public static final int bottom_sheet_subtitle =
                2131427598;

        public static final int bottom_sheet_title =
                2131427599;

        public static final int btn_close =
                2131427604;

        public static final int btn_container =
                2131427605;

        public static final int btn_negative =
                2131427616;

        public static final int btn_positive =
                2131427618;

        public static final int btn_space =
                2131427620;

        public static final int buttonPanel =
                2131427625;

        public static final int button_container =
                2131427628;

        public static final int cancel_action =
                2131427667;

        public static final int checkbox =
                2131427697;

        public static final int checkbox_background =
                2131427698;

        public static final int chronometer =
                2131427699;

        public static final int close =
                2131427712;

        /**
         * The ten compound_row_ fields take consecutive values 2131427726 to 2131427735.
         */
        public static final int compound_row_compound_button =
                2131427726;

        public static final int compound_row_compound_button_container =
                2131427727;

        public static final int compound_row_focused_overlay =
                2131427728;

        public static final int compound_row_icon =
                2131427729;

        public static final int compound_row_icon_container =
                2131427730;

        public static final int compound_row_label =
                2131427731;

        public static final int compound_row_separator =
                2131427732;

        public static final int compound_row_subtitle =
                2131427733;

        public static final int compound_row_title =
                2131427734;

        public static final int compound_row_title_container =
                2131427735;

        public static final int content =
                2131427739;

        public static final int contentPanel =
                2131427740;

        public static final int content_container =
                2131427741;

        public static final int custom =
                2131427748;

        public static final int customPanel =
                2131427749;

        public static final int custom_view_container =
                2131427767;

        public static final int decor_content_parent =
                2131427790;

        public static final int default_activity_button =
                2131427799;

        public static final int dialog_bottom_padding =
                2131427809;

        public static final int drawer_header_separator_top =
                2131427822;

        public static final int drawer_header_text =
                2131427823;

        /**
         * The drawer_item_ fields run 2131427826 to 2131427833, skip 2131427834, and resume with
         * drawer_item_title at 2131427835.
         */
        public static final int drawer_item_badge_count =
                2131427826;

        public static final int drawer_item_badge_pro =
                2131427827;

        public static final int drawer_item_icon =
                2131427828;

        public static final int drawer_item_label =
                2131427829;

        public static final int drawer_item_select_stripe =
                2131427830;

        public static final int drawer_item_separator_bottom =
                2131427831;

        public static final int drawer_item_separator_top =
                2131427832;

        public static final int drawer_item_subtitle =
                2131427833;

        public static final int drawer_item_title =
                2131427835;

        public static final int drawer_xpromo_item_download_icon =
                2131427852;

        public static final int drawer_xpromo_item_icon =
                2131427853;

        public static final int drawer_xpromo_item_subtitle =
                2131427854;

        public static final int drawer_xpromo_item_title =
                2131427855;

        public static final int edit =
                2131427857;

        public static final int edit_query =
                2131427858;

        public static final int end =
                2131427870;

        public static final int end_padder =
                2131427871;

        public static final int expand_activities_button =
                2131427903;

        public static final int expanded_menu =
                2131427905;

        /**
         * From here the values continue at 2131428021, well above the previous field's 2131427905,
         * and keep rising to the end of the group.
         */
        public static final int footer_view_container =
                2131428021;

        public static final int forever =
                2131428022;

        public static final int gone =
                2131428025;

        /**
         * The eight grid_ fields take consecutive values 2131428026 to 2131428033.
         */
        public static final int grid_check =
                2131428026;

        public static final int grid_check_simple =
                2131428027;

        public static final int grid_icon =
                2131428028;

        public static final int grid_image =
                2131428029;

        public static final int grid_info =
                2131428030;

        public static final int grid_layout_bottom =
                2131428031;

        public static final int grid_overlay =
                2131428032;

        public static final int grid_title =
                2131428033;

        public static final int group_divider =
                2131428037;

        /**
         * The six header_row_ fields take consecutive values 2131428063 to 2131428068.
         */
        public static final int header_row_action_container =
                2131428063;

        public static final int header_row_action_icon =
                2131428064;

        public static final int header_row_action_text =
                2131428065;

        public static final int header_row_end_margin_space =
                2131428066;

        public static final int header_row_focused_overlay =
                2131428067;

        public static final int header_row_title =
                2131428068;

        public static final int home =
                2131428082;

        public static final int icon =
                2131428089;

        public static final int icon_group =
                2131428095;

        public static final int image =
                2131428106;

        public static final int info =
                2131428123;

        public static final int invisible =
                2131428129;

        public static final int italic =
                2131428130;

        public static final int item_touch_helper_previous_elevation =
                2131428140;

        public static final int layout_checkbox_simple =
                2131428164;

        public static final int layout_image =
                2131428166;

        public static final int left =
                2131428169;

        public static final int line1 =
                2131428183;

        public static final int line3 =
                2131428184;

        public static final int listMode =
                2131428186;

        public static final int list_item =
                2131428187;

        public static final int main_action_button_splash_content =
                2131428206;

        public static final int main_progress_button_button =
                2131428212;

        public static final int main_progress_button_progress =
                2131428213;

        public static final int main_status_subtitle =
                2131428217;

        public static final int main_status_title =
                2131428218;

        public static final int media_actions =
                2131428237;

        public static final int message =
                2131428249;

        public static final int multiply =
                2131428265;

        public static final int none =
                2131428283;

        public static final int normal =
                2131428284;

        public static final int notification_background =
                2131428298;

        public static final int notification_main_column =
                2131428315;

        public static final int notification_main_column_container =
                2131428316;

        public static final int out_app_dialog_container =
                2131428356;

        public static final int overlay_state =
                2131428369;

        public static final int packed =
                2131428374;

        public static final int parent =
                2131428377;

        public static final int parentPanel =
                2131428378;

        public static final int percent =
                2131428385;

        public static final int progress_circular =
                2131428459;

        public static final int progress_horizontal =
                2131428460;

        public static final int radio =
                2131428477;

        public static final int right =
                2131428495;

        public static final int right_icon =
                2131428496;

        public static final int right_side =
                2131428498;

        public static final int screen =
                2131428619;

        public static final int scrollIndicatorDown =
                2131428628;

        public static final int scrollIndicatorUp =
                2131428629;

        public static final int scrollView =
                2131428630;

        public static final int scroll_container =
                2131428631;

        /**
         * The ten search_ fields take consecutive values 2131428653 to 2131428662.
         */
        public static final int search_badge =
                2131428653;

        public static final int search_bar =
                2131428654;

        public static final int search_button =
                2131428655;

        public static final int search_close_btn =
                2131428656;

        public static final int search_edit_frame =
                2131428657;

        public static final int search_go_btn =
                2131428658;

        public static final int search_mag_icon =
                2131428659;

        public static final int search_plate =
                2131428660;

        public static final int search_src_text =
                2131428661;

        public static final int search_voice_btn =
                2131428662;

        /**
         * The five secondary_dashboard_tile_ fields take consecutive values 2131428671 to
         * 2131428675.
         */
        public static final int secondary_dashboard_tile_badge =
                2131428671;

        public static final int secondary_dashboard_tile_icon =
                2131428672;

        public static final int secondary_dashboard_tile_progress =
                2131428673;

        public static final int secondary_dashboard_tile_subtitle =
                2131428674;

        public static final int secondary_dashboard_tile_title =
                2131428675;

        public static final int secondary_title =
                2131428679;

        public static final int select_dialog_listview =
                2131428686;

        public static final int settings =
                2131428689;

        public static final int shortcut =
                2131428784;

        public static final int space_horizontal =
                2131428800;

        public static final int space_vertical =
                2131428801;

        public static final int spacer =
                2131428802;

        public static final int split_action_bar =
                2131428817;

        public static final int spread =
                2131428818;

        public static final int spread_inside =
                2131428819;

        public static final int src_atop =
                2131428820;

        public static final int src_in =
                2131428821;

        public static final int src_over =
                2131428822;

        public static final int start =
                2131428824;

        public static final int status_bar_latest_event_content =
                2131428825;

        public static final int submenuarrow =
                2131428835;

        public static final int submit_area =
                2131428836;

        public static final int switch_bar_label =
                2131428841;

        public static final int switch_bar_switch =
                2131428842;

        public static final int switch_bar_title =
                2131428843;

        public static final int tabMode =
                2131428848;

        /**
         * The three tag_ fields take consecutive values 2131428850 to 2131428852.
         */
        public static final int tag_transition_group =
                2131428850;

        public static final int tag_unhandled_key_event_manager =
                2131428851;

        public static final int tag_unhandled_key_listeners =
                2131428852;

        public static final int text =
                2131428854;

        public static final int text2 =
                2131428855;

        public static final int textSpacerNoButtons =
                2131428856;

        public static final int textSpacerNoTitle =
                2131428857;

        public static final int time =
                2131428887;

        public static final int title =
                2131428888;

        public static final int titleDividerNoCustom =
                2131428889;

        public static final int title_template =
                2131428895;

        public static final int toolbar_subtitle =
                2131428901;

        public static final int toolbar_title =
                2131428902;

        public static final int top =
                2131428903;

        public static final int topPanel =
                2131428904;

        public static final int txt_container =
                2131428914;

        /**
         * The five ui_feed_header_ fields take 2131428931 to 2131428935, and the two
         * ui_textview_pro_ fields continue at 2131428936 and 2131428937.
         */
        public static final int ui_feed_header_container =
                2131428931;

        public static final int ui_feed_header_footer_container =
                2131428932;

        public static final int ui_feed_header_icon =
                2131428933;

        public static final int ui_feed_header_subtitle =
                2131428934;

        public static final int ui_feed_header_title =
                2131428935;

        /**
         * A field with the same name in LayoutRes holds 2131624330. The enclosing class tells the
         * two apart, so they are different values.
         */
        public static final int ui_textview_pro_badge =
                2131428936;

        public static final int ui_textview_pro_title =
                2131428937;

        public static final int uniform =
                2131428940;

        public static final int up =
                2131428944;

        public static final int wrap =
                2131429035;

        /**
         * With 2131429036, this is the largest value in IdRes.
         */
        public static final int wrap_content =
                2131429036;

        // Assigned at class initialization, so these are not compile-time constants
        static {
            // The two activation_webview values, 2131427433 and 2131427434, fall between
            // actions_container (2131427432) and activity_chooser_view_content (2131427435).
            // root_container's 2131428501 falls between right_side (2131428498) and screen
            // (2131428619), so none equals a declared value.
            activation_webview_content = 2131427433;
            activation_webview_progress = 2131427434;
            root_container = 2131428501;
        }
    }

    /**
     * Two blank finals get their values in the static block below, and the rest are inlined
     * constants. The declared values rise from 2131623936 to 2131624350.
     */
    public static final class LayoutRes {

        public static final int activity_activation;

        public static final int fragment_activation;

        /**
         * The 28 abc_ layouts through abc_tooltip take consecutive values 2131623936 to
         * 2131623963.
         */
        public static final int abc_action_bar_title_item =
                2131623936;

        public static final int abc_action_bar_up_container =
                2131623937;

        public static final int abc_action_menu_item_layout =
                2131623938;

        public static final int abc_action_menu_layout =
                2131623939;

        public static final int abc_action_mode_bar =
                2131623940;

        public static final int abc_action_mode_close_item_material =
                2131623941;

        public static final int abc_activity_chooser_view =
                2131623942;

        public static final int abc_activity_chooser_view_list_item =
                2131623943;

        public static final int abc_alert_dialog_button_bar_material =
                2131623944;

        public static final int abc_alert_dialog_material =
                2131623945;

        public static final int abc_alert_dialog_title_material =
                2131623946;

        public static final int abc_cascading_menu_item_layout =
                2131623947;

        public static final int abc_dialog_title_material =
                2131623948;

        public static final int abc_expanded_menu_layout =
                2131623949;

        public static final int abc_list_menu_item_checkbox =
                2131623950;

        public static final int abc_list_menu_item_icon =
                2131623951;

        public static final int abc_list_menu_item_layout =
                2131623952;

        public static final int abc_list_menu_item_radio =
                2131623953;

        public static final int abc_popup_menu_header_item_layout =
                2131623954;

        public static final int abc_popup_menu_item_layout =
                2131623955;

        public static final int abc_screen_content_include =
                2131623956;

        public static final int abc_screen_simple =
                2131623957;

        public static final int abc_screen_simple_overlay_action_mode =
                2131623958;

        public static final int abc_screen_toolbar =
                2131623959;

        public static final int abc_search_dropdown_item_icons_2line =
                2131623960;

        public static final int abc_search_view =
                2131623961;

        public static final int abc_select_dialog_material =
                2131623962;

        public static final int abc_tooltip =
                2131623963;

        /**
         * The fifteen notification_ layouts take consecutive values 2131624220 to 2131624234.
         */
        public static final int notification_action =
                2131624220;

        public static final int notification_action_tombstone =
                2131624221;

        public static final int notification_media_action =
                2131624222;

        public static final int notification_media_cancel_action =
                2131624223;

        public static final int notification_template_big_media =
                2131624224;

        public static final int notification_template_big_media_custom =
                2131624225;

        public static final int notification_template_big_media_narrow =
                2131624226;

        public static final int notification_template_big_media_narrow_custom =
                2131624227;

        public static final int notification_template_custom_big =
                2131624228;

        public static final int notification_template_icon_group =
                2131624229;

        public static final int notification_template_lines_media =
                2131624230;

        public static final int notification_template_media =
                2131624231;

        public static final int notification_template_media_custom =
                2131624232;

        public static final int notification_template_part_chronometer =
                2131624233;

        public static final int notification_template_part_time =
                2131624234;

        /**
         * These four fields take 2131624307 through 2131624310; no field here uses 2131624311.
         */
        public static final int select_dialog_item_material =
                2131624307;

        public static final int select_dialog_multichoice_material =
                2131624308;

        public static final int select_dialog_singlechoice_material =
                2131624309;

        public static final int support_simple_spinner_dropdown_item =
                2131624310;

        /**
         * The 39 ui_ layouts from here to the end take consecutive values 2131624312 to
         * 2131624350.
         */
        public static final int ui_bottom_sheet_layout =
                2131624312;

        public static final int ui_drawer_header_item =
                2131624313;

        public static final int ui_drawer_item =
                2131624314;

        public static final int ui_drawer_separator =
                2131624315;

        public static final int ui_drawer_xpromo_item =
                2131624316;

        public static final int ui_grid_item =
                2131624317;

        public static final int ui_in_app_checkbox_dialog =
                2131624318;

        public static final int ui_in_app_dialog_content =
                2131624319;

        public static final int ui_in_app_edittext_dialog =
                2131624320;

        public static final int ui_out_app_dialog_content =
                2131624321;

        public static final int ui_out_app_dialog_title =
                2131624322;

        public static final int ui_rich_dialog_type_1 =
                2131624323;

        public static final int ui_rich_dialog_type_2 =
                2131624324;

        public static final int ui_rich_dialog_type_3 =
                2131624325;

        public static final int ui_secondary_dashboard_tile_item =
                2131624326;

        public static final int ui_secondary_dashboard_tile_separator_horizontal =
                2131624327;

        public static final int ui_secondary_dashboard_tile_separator_vertical =
                2131624328;

        public static final int ui_simple_custom_dialog =
                2131624329;

        public static final int ui_textview_pro_badge =
                2131624330;

        public static final int ui_toolbar_content =
                2131624331;

        public static final int ui_view_action_card_row =
                2131624332;

        public static final int ui_view_action_row =
                2131624333;

        public static final int ui_view_action_row_end =
                2131624334;

        public static final int ui_view_action_row_multi_line =
                2131624335;

        public static final int ui_view_action_row_start =
                2131624336;

        public static final int ui_view_compound_row =
                2131624337;

        public static final int ui_view_compound_row_end =
                2131624338;

        public static final int ui_view_compound_row_multi_line =
                2131624339;

        public static final int ui_view_compound_row_start =
                2131624340;

        public static final int ui_view_feed_header =
                2131624341;

        public static final int ui_view_header_row =
                2131624342;

        public static final int ui_view_header_row_end =
                2131624343;

        public static final int ui_view_header_row_start =
                2131624344;

        public static final int ui_view_main_action_button_splash =
                2131624345;

        public static final int ui_view_main_progress_button =
                2131624346;

        public static final int ui_view_main_status_title =
                2131624347;

        public static final int ui_view_out_app_dialog_action =
                2131624348;

        public static final int ui_view_progress_action_row =
                2131624349;

        public static final int ui_view_switch_bar =
                2131624350;

        // Assigned at class initialization, so these are not compile-time constants
        static {
            // activity_activation's 2131623964 directly follows abc_tooltip's 2131623963.
            // fragment_activation's 2131624084 lies in the gap before notification_action's
            // 2131624220, so neither equals a declared value.
            activity_activation = 2131623964;
            fragment_activation = 2131624084;
        }
    }
}
