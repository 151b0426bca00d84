/*
 * Declares two tables of int constants, Resources2.Id and Resources2.Layout, with no methods and
 * no state beyond the fields themselves. Within each table the values rise in the order the names
 * are listed, with gaps, so no two fields of one table share a value, and every Layout value is
 * above every Id value. Most fields get their value in the declaration, but a small set is
 * declared blank and filled in by a static block at the end of its nested class, which runs once
 * when that class is initialized.
 */
package com.avast.android.campaigns;

/**
 * Final, and holds only static nested classes, so callers read values as Resources2.Id.x or
 * Resources2.Layout.x without creating an instance, and the class cannot be subclassed.
 */
public final class Resources2 {
    /**
     * Names sort in ASCII order, uppercase before lowercase, and the values follow that order. For
     * example, UI_SECONDARY_TILE_NORMAL is 2131427341 and the next entry, action0, is 2131427365,
     * a step of 24 with no field in between. Inserting an entry out of order or reusing a value
     * breaks the strictly rising sequence the table otherwise keeps.
     */
    public static final class Id {
        /**
         * The eight UI_ entries take consecutive values 2131427334 through 2131427341 and lead the
         * table because uppercase letters sort first. Like every field here with a constant
         * initializer, each is a constant variable: it can be a switch case label or an annotation
         * value, and reading it does not initialize Id.
         */
        public static final int UI_DRAWER_XPROMO_ALERT = 2131427334;
        public static final int UI_DRAWER_XPROMO_NORMAL = 2131427335;
        public static final int UI_GRID_ITEM_EXTENDED = 2131427336;
        public static final int UI_GRID_ITEM_SIMPLE = 2131427337;
        public static final int UI_SECONDARY_TILE_ACTIVE = 2131427338;
        public static final int UI_SECONDARY_TILE_ALERT = 2131427339;
        public static final int UI_SECONDARY_TILE_DISABLED = 2131427340;
        public static final int UI_SECONDARY_TILE_NORMAL = 2131427341;
        /**
         * Lowercase names start here. Their values keep rising but skip numbers, e.g. action0 is
         * 2131427365 and action_bar is 2131427368, so adjacent fields do not imply adjacent
         * values.
         */
        public static final int action0 = 2131427365;
        public static final int action_bar = 2131427368;
        public static final int action_bar_activity_content = 2131427369;
        public static final int action_bar_container = 2131427370;
        public static final int action_bar_root = 2131427371;
        public static final int action_bar_spinner = 2131427372;
        public static final int action_bar_subtitle = 2131427373;
        public static final int action_bar_title = 2131427374;
        public static final int action_card_row_action = 2131427378;
        public static final int action_card_row_icon = 2131427379;
        public static final int action_card_row_title = 2131427380;
        public static final int action_container = 2131427381;
        public static final int action_context_bar = 2131427382;
        public static final int action_divider = 2131427384;
        public static final int action_icon = 2131427388;
        public static final int action_image = 2131427389;
        public static final int action_menu_divider = 2131427392;
        public static final int action_menu_presenter = 2131427393;
        public static final int action_mode_bar = 2131427394;
        public static final int action_mode_bar_stub = 2131427395;
        public static final int action_mode_close_button = 2131427396;
        public static final int action_row_badge = 2131427403;
        public static final int action_row_end = 2131427404;
        public static final int action_row_end_margin_space = 2131427405;
        public static final int action_row_focused_overlay = 2131427406;
        public static final int action_row_icon = 2131427407;
        public static final int action_row_icon_container = 2131427408;
        public static final int action_row_icon_status = 2131427409;
        public static final int action_row_label = 2131427410;
        public static final int action_row_progress_bar = 2131427411;
        public static final int action_row_secondary_action_container = 2131427412;
        public static final int action_row_secondary_action_icon = 2131427413;
        public static final int action_row_secondary_action_text = 2131427414;
        public static final int action_row_separator = 2131427415;
        public static final int action_row_subtitle = 2131427416;
        public static final int action_row_title = 2131427417;
        public static final int action_subtitle = 2131427422;
        public static final int action_text = 2131427424;
        public static final int action_title = 2131427425;
        public static final int actions = 2131427431;
        public static final int actions_container = 2131427432;
        public static final int activity_chooser_view_content = 2131427435;
        public static final int add = 2131427451;
        public static final int adjust_height = 2131427452;
        public static final int adjust_width = 2131427453;
        public static final int alertTitle = 2131427457;
        public static final int always = 2131427459;
        public static final int app_icon = 2131427511;
        public static final int app_logo = 2131427512;
        public static final int app_title = 2131427513;
        public static final int app_title_layout = 2131427514;
        public static final int async = 2131427562;
        public static final int auto = 2131427570;
        public static final int beginning = 2131427583;
        public static final int blocking = 2131427585;
        public static final int bottom = 2131427589;
        public static final int bottom_sheet_button_container = 2131427591;
        public static final int bottom_sheet_content_container = 2131427592;
        public static final int bottom_sheet_icon = 2131427593;
        public static final int bottom_sheet_inner = 2131427594;
        public static final int bottom_sheet_primary_action = 2131427595;
        public static final int bottom_sheet_secondary_action = 2131427596;
        public static final int bottom_sheet_shadow = 2131427597;
        public static final int bottom_sheet_subtitle = 2131427598;
        public static final int bottom_sheet_title = 2131427599;
        public static final int btn_close = 2131427604;
        public static final int btn_container = 2131427605;
        public static final int btn_negative = 2131427616;
        public static final int btn_positive = 2131427618;
        public static final int btn_space = 2131427620;
        public static final int button = 2131427624;
        public static final int buttonPanel = 2131427625;
        public static final int button_1 = 2131427626;
        public static final int button_2 = 2131427627;
        public static final int button_container = 2131427628;
        public static final int button_guide_bottom = 2131427629;
        public static final int button_guide_left = 2131427630;
        public static final int button_guide_right = 2131427631;
        public static final int button_guide_top = 2131427632;
        public static final int cancel_action = 2131427667;
        public static final int center = 2131427671;
        public static final int checkbox = 2131427697;
        public static final int checkbox_background = 2131427698;
        public static final int chronometer = 2131427699;
        public static final int close = 2131427712;
        public static final int close_guide_left = 2131427713;
        public static final int collapseActionView = 2131427715;
        public static final int compound_row_compound_button = 2131427726;
        public static final int compound_row_compound_button_container = 2131427727;
        public static final int compound_row_focused_overlay = 2131427728;
        public static final int compound_row_icon = 2131427729;
        public static final int compound_row_icon_container = 2131427730;
        public static final int compound_row_label = 2131427731;
        public static final int compound_row_separator = 2131427732;
        public static final int compound_row_subtitle = 2131427733;
        public static final int compound_row_title = 2131427734;
        public static final int compound_row_title_container = 2131427735;
        public static final int content = 2131427739;
        public static final int contentPanel = 2131427740;
        public static final int content_container = 2131427741;
        public static final int custom = 2131427748;
        public static final int customPanel = 2131427749;
        public static final int custom_ntf_action_button = 2131427754;
        public static final int custom_ntf_big_image = 2131427755;
        public static final int custom_ntf_button_container = 2131427756;
        public static final int custom_ntf_button_settings = 2131427757;
        public static final int custom_ntf_button_settings_container = 2131427758;
        public static final int custom_ntf_container = 2131427759;
        public static final int custom_ntf_icon_container = 2131427760;
        public static final int custom_ntf_large_icon = 2131427761;
        public static final int custom_ntf_small_icon_problem = 2131427762;
        public static final int custom_ntf_subtitle = 2131427763;
        public static final int custom_ntf_text_container = 2131427764;
        public static final int custom_ntf_title = 2131427765;
        public static final int custom_view_container = 2131427767;
        public static final int dark = 2131427769;
        public static final int decor_content_parent = 2131427790;
        public static final int default_activity_button = 2131427799;
        public static final int dialog_bottom_padding = 2131427809;
        public static final int disableHome = 2131427812;
        public static final int drawer_header_separator_top = 2131427822;
        public static final int drawer_header_text = 2131427823;
        public static final int drawer_item_badge_count = 2131427826;
        public static final int drawer_item_badge_pro = 2131427827;
        public static final int drawer_item_icon = 2131427828;
        public static final int drawer_item_label = 2131427829;
        public static final int drawer_item_select_stripe = 2131427830;
        public static final int drawer_item_separator_bottom = 2131427831;
        public static final int drawer_item_separator_top = 2131427832;
        public static final int drawer_item_subtitle = 2131427833;
        public static final int drawer_item_title = 2131427835;
        public static final int drawer_xpromo_item_download_icon = 2131427852;
        public static final int drawer_xpromo_item_icon = 2131427853;
        public static final int drawer_xpromo_item_subtitle = 2131427854;
        public static final int drawer_xpromo_item_title = 2131427855;
        public static final int edit = 2131427857;
        public static final int edit_query = 2131427858;
        public static final int end = 2131427870;
        public static final int end_padder = 2131427871;
        public static final int expand_activities_button = 2131427903;
        public static final int expanded_menu = 2131427905;
        public static final int footer_view_container = 2131428021;
        public static final int forever = 2131428022;
        public static final int gone = 2131428025;
        public static final int grid_check = 2131428026;
        public static final int grid_check_simple = 2131428027;
        public static final int grid_icon = 2131428028;
        public static final int grid_image = 2131428029;
        public static final int grid_info = 2131428030;
        public static final int grid_layout_bottom = 2131428031;
        public static final int grid_overlay = 2131428032;
        public static final int grid_title = 2131428033;
        public static final int header_row_action_container = 2131428063;
        public static final int header_row_action_icon = 2131428064;
        public static final int header_row_action_text = 2131428065;
        public static final int header_row_end_margin_space = 2131428066;
        public static final int header_row_focused_overlay = 2131428067;
        public static final int header_row_title = 2131428068;
        public static final int home = 2131428082;
        public static final int homeAsUp = 2131428083;
        /**
         * html_page_frame and html_page_progress_bar are blank finals with no initializer. The
         * static block gives them 2131428087 and 2131428088, which places them between homeAsUp
         * (2131428083) and icon (2131428089) in the rising sequence. Because they are not constant
         * variables, they cannot be switch case labels, and the first read of either runs Id's
         * static initializer.
         */
        public static final int html_page_frame;
        public static final int html_page_progress_bar;
        public static final int icon = 2131428089;
        public static final int icon_group = 2131428095;
        public static final int icon_only = 2131428097;
        public static final int ifRoom = 2131428101;
        public static final int image = 2131428106;
        public static final int imageview_guide_bottom = 2131428108;
        public static final int imageview_guide_left = 2131428109;
        public static final int imageview_guide_right = 2131428110;
        public static final int imageview_guide_top = 2131428111;
        public static final int info = 2131428123;
        public static final int invisible = 2131428129;
        public static final int italic = 2131428130;
        public static final int item_touch_helper_previous_elevation = 2131428140;
        public static final int layout_checkbox_simple = 2131428164;
        public static final int layout_image = 2131428166;
        public static final int left = 2131428169;
        public static final int light = 2131428182;
        public static final int line1 = 2131428183;
        public static final int line3 = 2131428184;
        public static final int listMode = 2131428186;
        public static final int list_item = 2131428187;
        public static final int main_action_button_splash_content = 2131428206;
        public static final int main_progress_button_button = 2131428212;
        public static final int main_progress_button_progress = 2131428213;
        public static final int main_status_subtitle = 2131428217;
        public static final int main_status_title = 2131428218;
        public static final int margin_guide_left = 2131428220;
        public static final int margin_guide_right = 2131428221;
        public static final int media_actions = 2131428237;
        public static final int message = 2131428249;
        public static final int middle = 2131428251;
        public static final int multiply = 2131428265;
        public static final int native_overlay_root = 2131428267;
        public static final int never = 2131428279;
        public static final int none = 2131428283;
        public static final int normal = 2131428284;
        public static final int notification_background = 2131428298;
        public static final int notification_main_column = 2131428315;
        public static final int notification_main_column_container = 2131428316;
        public static final int out_app_dialog_container = 2131428356;
        /**
         * Every overlay_ field except overlay_state is blank here. The static block gives
         * overlay_close through overlay_secondary_button_text the values 2131428358 to 2131428368,
         * and overlay_text_primary, overlay_text_secondary and overlay_title the values 2131428370
         * to 2131428372. That leaves 2131428369 for overlay_state, so the whole group stays
         * consecutive in listing order.
         */
        public static final int overlay_close;
        public static final int overlay_dialog_bottom_guideline;
        public static final int overlay_dialog_content_stub;
        public static final int overlay_dialog_left_guideline;
        public static final int overlay_dialog_right_guideline;
        public static final int overlay_dialog_top_guideline;
        public static final int overlay_image;
        public static final int overlay_primary_button_frame;
        public static final int overlay_primary_button_text;
        public static final int overlay_secondary_button_frame;
        public static final int overlay_secondary_button_text;
        /**
         * Unlike its neighbours, overlay_state has a constant initializer. Its value 2131428369
         * sits exactly between overlay_secondary_button_text (2131428368) and overlay_text_primary
         * (2131428370), both set in the static block.
         */
        public static final int overlay_state = 2131428369;
        public static final int overlay_text_primary;
        public static final int overlay_text_secondary;
        public static final int overlay_title;
        public static final int packed = 2131428374;
        public static final int parent = 2131428377;
        public static final int parentPanel = 2131428378;
        public static final int percent = 2131428385;
        public static final int primary_button_guide_bottom = 2131428443;
        public static final int primary_button_guide_top = 2131428444;
        public static final int primary_button_text_guide_bottom = 2131428445;
        public static final int primary_button_text_guide_left = 2131428446;
        public static final int primary_button_text_guide_right = 2131428447;
        public static final int primary_button_text_guide_top = 2131428448;
        public static final int progress_circular = 2131428459;
        public static final int progress_horizontal = 2131428460;
        public static final int push_notification_id = 2131428476;
        public static final int radio = 2131428477;
        public static final int right = 2131428495;
        public static final int right_icon = 2131428496;
        public static final int right_side = 2131428498;
        public static final int screen = 2131428619;
        public static final int scrollIndicatorDown = 2131428628;
        public static final int scrollIndicatorUp = 2131428629;
        public static final int scrollView = 2131428630;
        public static final int scroll_container = 2131428631;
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
        public static final int secondary_button_guide_bottom = 2131428664;
        public static final int secondary_button_guide_top = 2131428665;
        public static final int secondary_button_text_guide_bottom = 2131428666;
        public static final int secondary_button_text_guide_left = 2131428667;
        public static final int secondary_button_text_guide_right = 2131428668;
        public static final int secondary_button_text_guide_top = 2131428669;
        public static final int secondary_dashboard_tile_badge = 2131428671;
        public static final int secondary_dashboard_tile_icon = 2131428672;
        public static final int secondary_dashboard_tile_progress = 2131428673;
        public static final int secondary_dashboard_tile_subtitle = 2131428674;
        public static final int secondary_dashboard_tile_title = 2131428675;
        public static final int secondary_title = 2131428679;
        public static final int select_dialog_listview = 2131428686;
        public static final int settings = 2131428689;
        public static final int shortcut = 2131428784;
        public static final int showCustom = 2131428785;
        public static final int showHome = 2131428786;
        public static final int showTitle = 2131428787;
        public static final int space_horizontal = 2131428800;
        public static final int space_vertical = 2131428801;
        public static final int spacer = 2131428802;
        public static final int split_action_bar = 2131428817;
        public static final int spread = 2131428818;
        public static final int spread_inside = 2131428819;
        public static final int src_atop = 2131428820;
        public static final int src_in = 2131428821;
        public static final int src_over = 2131428822;
        public static final int standard = 2131428823;
        public static final int start = 2131428824;
        public static final int status_bar_latest_event_content = 2131428825;
        public static final int submenuarrow = 2131428835;
        public static final int submit_area = 2131428836;
        public static final int switch_bar_label = 2131428841;
        public static final int switch_bar_switch = 2131428842;
        public static final int switch_bar_title = 2131428843;
        public static final int tabMode = 2131428848;
        public static final int text = 2131428854;
        public static final int text2 = 2131428855;
        public static final int textSpacerNoButtons = 2131428856;
        public static final int textSpacerNoTitle = 2131428857;
        public static final int text_primary_guide_bottom = 2131428873;
        public static final int text_primary_guide_top = 2131428874;
        public static final int text_secondary_guide_bottom = 2131428876;
        public static final int text_secondary_guide_top = 2131428877;
        public static final int time = 2131428887;
        public static final int title = 2131428888;
        public static final int titleDividerNoCustom = 2131428889;
        public static final int title_guide_bottom = 2131428891;
        public static final int title_guide_left = 2131428892;
        public static final int title_guide_right = 2131428893;
        public static final int title_guide_top = 2131428894;
        public static final int title_template = 2131428895;
        public static final int toolbar = 2131428897;
        public static final int toolbar_subtitle = 2131428901;
        public static final int toolbar_title = 2131428902;
        public static final int top = 2131428903;
        public static final int topPanel = 2131428904;
        public static final int txt_container = 2131428914;
        public static final int ui_feed_header_container = 2131428931;
        public static final int ui_feed_header_footer_container = 2131428932;
        public static final int ui_feed_header_icon = 2131428933;
        public static final int ui_feed_header_subtitle = 2131428934;
        public static final int ui_feed_header_title = 2131428935;
        public static final int ui_textview_pro_badge = 2131428936;
        public static final int ui_textview_pro_title = 2131428937;
        public static final int uniform = 2131428940;
        public static final int up = 2131428944;
        public static final int useLogo = 2131428953;
        public static final int wide = 2131429021;
        public static final int withText = 2131429034;
        public static final int wrap = 2131429035;
        /**
         * Last Id entry and the highest Id value, 2131429036. Every Layout value, starting at
         * 2131623936, is larger, so an int from one table never equals an int from the other.
         */
        public static final int wrap_content = 2131429036;

        static {
            // Runs once, when Id is initialized, and assigns each blank final exactly once. Java
            // rejects the class if a blank static final is left unassigned or assigned twice, so a
            // field's declaration and its line here must be added or removed together. The block
            // comes after every declaration, so the constant-initialized fields are already set
            // when it runs.
            html_page_frame = 2131428087;
            html_page_progress_bar = 2131428088;
            overlay_close = 2131428358;
            overlay_dialog_bottom_guideline = 2131428359;
            overlay_dialog_content_stub = 2131428360;
            overlay_dialog_left_guideline = 2131428361;
            overlay_dialog_right_guideline = 2131428362;
            overlay_dialog_top_guideline = 2131428363;
            overlay_image = 2131428364;
            overlay_primary_button_frame = 2131428365;
            overlay_primary_button_text = 2131428366;
            overlay_secondary_button_frame = 2131428367;
            overlay_secondary_button_text = 2131428368;
            overlay_text_primary = 2131428370;
            overlay_text_secondary = 2131428371;
            overlay_title = 2131428372;
        }
    }

    /**
     * Second table, built the same way as Id: names in ascending order with rising values, most
     * set inline, and five blank finals set by the static block at its end. It is initialized
     * independently, so reading a Layout field never runs Id's static block.
     */
    public static final class Layout {
        /**
         * The abc_ entries run from 2131623936 to 2131623962, skipping only 2131623947, between
         * abc_alert_dialog_title_material and abc_dialog_title_material. Under Java's binary
         * compatibility rules, classes already built against a constant variable like this keep
         * its old value after it changes here, until they are rebuilt. The blank finals set in the
         * static block are read at run time instead.
         */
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
         * Blank final that gets 2131623973 in the static block, between abc_select_dialog_material
         * (2131623962) and custom_notification (2131623981).
         */
        public static final int campaigns_html_page;
        public static final int custom_notification = 2131623981;
        public static final int custom_notification_expanded = 2131623982;
        public static final int custom_notification_expanded_big_image = 2131623983;
        public static final int custom_notification_expanded_settings = 2131623984;
        /**
         * dialog_layout and the three fragment_overlay_ fields are blank finals. The static block
         * fills them with 2131624004 and then 2131624141 through 2131624143, which still falls
         * between custom_notification_expanded_settings (2131623984) and notification_action
         * (2131624220).
         */
        public static final int dialog_layout;
        public static final int fragment_overlay_double_button;
        public static final int fragment_overlay_double_button_big_image;
        public static final int fragment_overlay_single_button;
        /**
         * The fifteen notification_ entries take consecutive values 2131624220 to 2131624234, one
         * per field with no gaps.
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
        /**
         * The select_dialog_ entries and the spinner item run from 2131624307 to 2131624310. The
         * next value, 2131624311, is not used before ui_bottom_sheet_layout at 2131624312.
         */
        public static final int select_dialog_item_material = 2131624307;
        public static final int select_dialog_multichoice_material = 2131624308;
        public static final int select_dialog_singlechoice_material = 2131624309;
        public static final int support_simple_spinner_dropdown_item = 2131624310;
        /**
         * From ui_bottom_sheet_layout to ui_view_switch_bar each value is one more than the one
         * before, 2131624312 through 2131624350, 39 fields in all.
         */
        public static final int ui_bottom_sheet_layout = 2131624312;
        public static final int ui_drawer_header_item = 2131624313;
        public static final int ui_drawer_item = 2131624314;
        public static final int ui_drawer_separator = 2131624315;
        public static final int ui_drawer_xpromo_item = 2131624316;
        public static final int ui_grid_item = 2131624317;
        public static final int ui_in_app_checkbox_dialog = 2131624318;
        public static final int ui_in_app_dialog_content = 2131624319;
        public static final int ui_in_app_edittext_dialog = 2131624320;
        public static final int ui_out_app_dialog_content = 2131624321;
        public static final int ui_out_app_dialog_title = 2131624322;
        public static final int ui_rich_dialog_type_1 = 2131624323;
        public static final int ui_rich_dialog_type_2 = 2131624324;
        public static final int ui_rich_dialog_type_3 = 2131624325;
        public static final int ui_secondary_dashboard_tile_item = 2131624326;
        public static final int ui_secondary_dashboard_tile_separator_horizontal = 2131624327;
        public static final int ui_secondary_dashboard_tile_separator_vertical = 2131624328;
        public static final int ui_simple_custom_dialog = 2131624329;
        public static final int ui_textview_pro_badge = 2131624330;
        public static final int ui_toolbar_content = 2131624331;
        public static final int ui_view_action_card_row = 2131624332;
        public static final int ui_view_action_row = 2131624333;
        public static final int ui_view_action_row_end = 2131624334;
        public static final int ui_view_action_row_multi_line = 2131624335;
        public static final int ui_view_action_row_start = 2131624336;
        public static final int ui_view_compound_row = 2131624337;
        public static final int ui_view_compound_row_end = 2131624338;
        public static final int ui_view_compound_row_multi_line = 2131624339;
        public static final int ui_view_compound_row_start = 2131624340;
        public static final int ui_view_feed_header = 2131624341;
        public static final int ui_view_header_row = 2131624342;
        public static final int ui_view_header_row_end = 2131624343;
        public static final int ui_view_header_row_start = 2131624344;
        public static final int ui_view_main_action_button_splash = 2131624345;
        public static final int ui_view_main_progress_button = 2131624346;
        public static final int ui_view_main_status_title = 2131624347;
        public static final int ui_view_out_app_dialog_action = 2131624348;
        public static final int ui_view_progress_action_row = 2131624349;
        public static final int ui_view_switch_bar = 2131624350;

        static {
            // Same rules as Id's static block: one assignment per blank final, run once when
            // Layout is initialized, and separate from Id's block.
            campaigns_html_page = 2131623973;
            dialog_layout = 2131624004;
            fragment_overlay_double_button = 2131624141;
            fragment_overlay_double_button_big_image = 2131624142;
            fragment_overlay_single_button = 2131624143;
        }
    }
}
