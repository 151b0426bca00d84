/*
 * Groups integer resource ids into nested holder classes by kind: attributes, view ids, dimensions
 * and styleables. Attr, Id and Dimen hold single ids. Styleable holds int arrays of attribute ids
 * plus index constants that give each attribute's position inside its array. The single ints are
 * compile-time constants, so Java copies their values into every class that uses them, and a
 * changed value reaches those classes only when they are recompiled; the arrays are not inlined
 * that way.
 */
package ua.ixrorex.ams.pro.messages;

/**
 * Resource ID constants.
 */
public final class ResourceIds {

    /**
     * Attribute ID constants.
     */
    public static final class Attr {

        /**
         * Attr values reappear inside the Styleable arrays: alpha is the third entry of
         * ColorStateListItem, the six fontProvider ids make up FontFamily, and font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex are the last five entries of
         * FontFamilyFont.
         */
        public static final int alpha = 0x7f040038;
        public static final int font = 0x7f040132;
        public static final int fontProviderAuthority = 0x7f040135;
        public static final int fontProviderCerts = 0x7f040136;
        public static final int fontProviderFetchStrategy = 0x7f040137;
        public static final int fontProviderFetchTimeout = 0x7f040138;
        public static final int fontProviderPackage = 0x7f040139;
        public static final int fontProviderQuery = 0x7f04013a;
        public static final int fontStyle = 0x7f04013b;
        public static final int fontVariationSettings = 0x7f04013c;
        public static final int fontWeight = 0x7f04013d;
        public static final int ttcIndex = 0x7f040308;
    }

    /**
     * View ID constants.
     */
    public static final class Id {

        public static final int action_container = 0x7f0b0035;
        public static final int action_divider = 0x7f0b0038;
        public static final int action_image = 0x7f0b003d;
        public static final int action_text = 0x7f0b0060;
        public static final int actions = 0x7f0b0067;
        public static final int async = 0x7f0b00ea;
        public static final int blocking = 0x7f0b0101;
        public static final int chronometer = 0x7f0b0173;
        public static final int forever = 0x7f0b02b6;
        public static final int icon = 0x7f0b02f9;
        public static final int icon_group = 0x7f0b02ff;
        public static final int info = 0x7f0b031b;
        public static final int italic = 0x7f0b0322;
        public static final int line1 = 0x7f0b0357;
        public static final int line3 = 0x7f0b0358;
        public static final int normal = 0x7f0b03bc;
        public static final int notification_background = 0x7f0b03ca;
        public static final int notification_main_column = 0x7f0b03db;
        public static final int notification_main_column_container = 0x7f0b03dc;
        public static final int right_icon = 0x7f0b0490;
        public static final int right_side = 0x7f0b0492;
        public static final int text = 0x7f0b05f6;
        public static final int text2 = 0x7f0b05f7;
        public static final int time = 0x7f0b0617;
        public static final int title = 0x7f0b0618;
        /**
         * The tag_ ids are numerically below text and title although they are listed after them;
         * lookups depend only on the value, not on the order of declaration.
         */
        public static final int tag_transition_group = 0x7f0b05f2;
        public static final int tag_unhandled_key_event_manager = 0x7f0b05f3;
        public static final int tag_unhandled_key_listeners = 0x7f0b05f4;
    }

    /**
     * Dimension ID constants.
     */
    public static final class Dimen {

        /**
         * Each constant holds the id of a dimension resource, not a size in pixels.
         */
        public static final int compat_button_inset_horizontal_material = 0x7f0700c3;
        public static final int compat_button_inset_vertical_material = 0x7f0700c4;
        public static final int compat_button_padding_horizontal_material = 0x7f0700c5;
        public static final int compat_button_padding_vertical_material = 0x7f0700c6;
        public static final int compat_control_corner_material = 0x7f0700c7;
        public static final int compat_notification_large_icon_max_height = 0x7f0700c8;
        public static final int compat_notification_large_icon_max_width = 0x7f0700c9;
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

    /**
     * Styleable ID constants.
     */
    public static final class Styleable {

        /**
         * Each index constant below names a position in this array: ColorStateListItem_alpha is 2,
         * and element 2 equals Attr.alpha. The other two entries are not declared in Attr.
         */
        public static final int[] ColorStateListItem = { 0x10101a5, 0x101031f, 0x7f040038 };
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_alpha = 2;
        /**
         * The entries follow the fontProvider order of Attr, so FontFamily_fontProviderQuery = 5
         * points at the last entry, which equals Attr.fontProviderQuery.
         */
        public static final int[] FontFamily = { 0x7f040135, 0x7f040136, 0x7f040137, 0x7f040138, 0x7f040139, 0x7f04013a };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Indexes 0 to 4 are the android_ entries and 5 to 9 the entries from Attr, but the two
         * halves list the names in different orders, so no index can be found by adding 5 to
         * another; for example android_fontWeight is 1 while fontWeight is 8.
         */
        public static final int[] FontFamilyFont = { 0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f040132, 0x7f04013b, 0x7f04013c, 0x7f04013d, 0x7f040308 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        /**
         * Twelve entries, none declared in Attr, reached through the GradientColor_ indexes 0 to
         * 11.
         */
        public static final int[] GradientColor = { 0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513 };
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_type = 2;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        /**
         * Index 0 is android_color and index 1 is android_offset; the first entry equals the first
         * entry of ColorStateListItem.
         */
        public static final int[] GradientColorItem = { 0x10101a5, 0x1010514 };
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
    }
}
