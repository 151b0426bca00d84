package com.avast.android.networksecurity;

public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int notification_action_background = 0x7f0802a6;
        public static final int notification_bg = 0x7f0802a7;
        public static final int notification_bg_low = 0x7f0802a8;
        public static final int notification_bg_low_normal = 0x7f0802a9;
        public static final int notification_bg_low_pressed = 0x7f0802aa;
        public static final int notification_bg_normal = 0x7f0802ab;
        public static final int notification_bg_normal_pressed = 0x7f0802ac;
        public static final int notification_icon_background = 0x7f0802ad;
        public static final int notification_template_icon_bg = 0x7f0802ae;
        public static final int notification_template_icon_low_bg = 0x7f0802af;
        public static final int notification_tile_bg = 0x7f0802b0;
        public static final int notify_panel_notification_icon_bg = 0x7f0802b1;
    }

    public static final class string {

        private string() {
        }

        public static final int status_bar_notification_info_overflow = 0x7f1311f1;
        public static final int common_ids_permission_label = 0x7f1303f1;
    }

    public static final class attr {

        private attr() {
        }

        public static final int font = 0x7f040132;
        public static final int fontProviderAuthority = 0x7f040135;
        public static final int fontProviderCerts = 0x7f040136;
        public static final int fontProviderFetchStrategy = 0x7f040137;
        public static final int fontProviderFetchTimeout = 0x7f040138;
        public static final int fontProviderPackage = 0x7f040139;
        public static final int fontProviderQuery = 0x7f04013a;
        public static final int fontStyle = 0x7f04013b;
        public static final int fontWeight = 0x7f04013d;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 0x7f0700c3;
        public static final int compat_button_inset_vertical_material = 0x7f0700c4;
        public static final int compat_button_padding_horizontal_material = 0x7f0700c5;
        public static final int compat_button_padding_vertical_material = 0x7f0700c6;
        public static final int compat_control_corner_material = 0x7f0700c7;
        public static final int notification_action_icon_size = 0x7f070263;
        public static final int notification_action_text_size = 0x7f070264;
        public static final int notification_big_circle_margin = 0x7f070265;
        public static final int notification_content_margin_start = 0x7f070266;
        public static final int notification_large_icon_height = 0x7f070287;
        public static final int notification_large_icon_width = 0x7f070289;
        public static final int notification_main_column_padding_top = 0x7f07028a;
        public static final int notification_media_narrow_margin = 0x7f07028b;
        public static final int notification_right_icon_size = 0x7f07028c;
        public static final int notification_right_side_padding_top = 0x7f07028d;
        public static final int notification_small_icon_background_padding = 0x7f07028e;
        public static final int notification_small_icon_size_as_large = 0x7f07028f;
        public static final int notification_subtext_size = 0x7f070290;
        public static final int notification_top_pad = 0x7f070291;
        public static final int notification_top_pad_large_text = 0x7f070292;
    }

    public static final class style {

        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 0x7f140209;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f14020a;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f14020b;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f14020c;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f14020d;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f14020e;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f14020f;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f140210;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f140211;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f140212;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1403aa;
        public static final int Widget_Compat_NotificationActionText = 0x7f1403ab;
    }

    public static final class color {

        private color() {
        }

        public static final int notification_action_color_filter = 0x7f060145;
        public static final int notification_icon_bg_color = 0x7f06014e;
        public static final int notification_material_background_media_default_color = 0x7f06014f;
        public static final int primary_text_default_material_dark = 0x7f060164;
        public static final int ripple_material_light = 0x7f060174;
        public static final int secondary_text_default_material_dark = 0x7f06017f;
        public static final int secondary_text_default_material_light = 0x7f060180;
    }

    public static final class bool {

        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public static final class layout {

        private layout() {
        }

        public static final int notification_action = 0x7f0e011c;
        public static final int notification_action_tombstone = 0x7f0e011d;
        public static final int notification_media_action = 0x7f0e011e;
        public static final int notification_media_cancel_action = 0x7f0e011f;
        public static final int notification_template_big_media = 0x7f0e0120;
        public static final int notification_template_big_media_custom = 0x7f0e0121;
        public static final int notification_template_big_media_narrow = 0x7f0e0122;
        public static final int notification_template_big_media_narrow_custom = 0x7f0e0123;
        public static final int notification_template_custom_big = 0x7f0e0124;
        public static final int notification_template_icon_group = 0x7f0e0125;
        public static final int notification_template_lines_media = 0x7f0e0126;
        public static final int notification_template_media = 0x7f0e0127;
        public static final int notification_template_media_custom = 0x7f0e0128;
        public static final int notification_template_part_chronometer = 0x7f0e0129;
        public static final int notification_template_part_time = 0x7f0e012a;
    }

    public static final class integer {

        private integer() {
        }

        public static final int cancel_button_image_alpha = 0x7f0c0007;
        public static final int status_bar_notification_info_maxnum = 0x7f0c0039;
    }

    public static final class id {

        private id() {
        }

        public static final int action0 = 0x7f0b0025;
        public static final int action_container = 0x7f0b0035;
        public static final int action_divider = 0x7f0b0038;
        public static final int action_image = 0x7f0b003d;
        public static final int action_text = 0x7f0b0060;
        public static final int actions = 0x7f0b0067;
        public static final int async = 0x7f0b00ea;
        public static final int blocking = 0x7f0b0101;
        public static final int cancel_action = 0x7f0b0153;
        public static final int chronometer = 0x7f0b0173;
        public static final int end_padder = 0x7f0b021f;
        public static final int forever = 0x7f0b02b6;
        public static final int icon = 0x7f0b02f9;
        public static final int icon_group = 0x7f0b02ff;
        public static final int info = 0x7f0b031b;
        public static final int italic = 0x7f0b0322;
        public static final int line1 = 0x7f0b0357;
        public static final int line3 = 0x7f0b0358;
        public static final int media_actions = 0x7f0b038d;
        public static final int normal = 0x7f0b03bc;
        public static final int notification_background = 0x7f0b03ca;
        public static final int notification_main_column = 0x7f0b03db;
        public static final int notification_main_column_container = 0x7f0b03dc;
        public static final int right_icon = 0x7f0b0490;
        public static final int right_side = 0x7f0b0492;
        public static final int status_bar_latest_event_content = 0x7f0b05d9;
        public static final int text = 0x7f0b05f6;
        public static final int text2 = 0x7f0b05f7;
        public static final int time = 0x7f0b0617;
        public static final int title = 0x7f0b0618;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] FontFamily = {0x7f040135, 0x7f040136, 0x7f040137, 0x7f040138, 0x7f040139, 0x7f04013a};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = {
                0x01010532,
                0x01010533,
                0x0101053f,
                0x0101056f,
                0x01010570,
                0x7f040132,
                0x7f04013b,
                0x7f04013c,
                0x7f04013d,
                0x7f040308
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
