package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 2130903283;
        public static final int fontProviderAuthority = 2130903285;
        public static final int fontProviderCerts = 2130903286;
        public static final int fontProviderFetchStrategy = 2130903287;
        public static final int fontProviderFetchTimeout = 2130903288;
        public static final int fontProviderPackage = 2130903289;
        public static final int fontProviderQuery = 2130903290;
        public static final int fontStyle = 2130903291;
        public static final int fontWeight = 2130903293;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131034277;
        public static final int notification_icon_bg_color = 2131034278;
        public static final int ripple_material_light = 2131034292;
        public static final int secondary_text_default_material_light = 2131034296;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131099744;
        public static final int compat_button_inset_vertical_material = 2131099745;
        public static final int compat_button_padding_horizontal_material = 2131099746;
        public static final int compat_button_padding_vertical_material = 2131099747;
        public static final int compat_control_corner_material = 2131099748;
        public static final int notification_action_icon_size = 2131099862;
        public static final int notification_action_text_size = 2131099863;
        public static final int notification_big_circle_margin = 2131099864;
        public static final int notification_content_margin_start = 2131099865;
        public static final int notification_large_icon_height = 2131099866;
        public static final int notification_large_icon_width = 2131099867;
        public static final int notification_main_column_padding_top = 2131099868;
        public static final int notification_media_narrow_margin = 2131099869;
        public static final int notification_right_icon_size = 2131099870;
        public static final int notification_right_side_padding_top = 2131099871;
        public static final int notification_small_icon_background_padding = 2131099872;
        public static final int notification_small_icon_size_as_large = 2131099873;
        public static final int notification_subtext_size = 2131099874;
        public static final int notification_top_pad = 2131099875;
        public static final int notification_top_pad_large_text = 2131099876;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131165450;
        public static final int notification_bg = 2131165451;
        public static final int notification_bg_low = 2131165452;
        public static final int notification_bg_low_normal = 2131165453;
        public static final int notification_bg_low_pressed = 2131165454;
        public static final int notification_bg_normal = 2131165455;
        public static final int notification_bg_normal_pressed = 2131165456;
        public static final int notification_icon_background = 2131165457;
        public static final int notification_template_icon_bg = 2131165458;
        public static final int notification_template_icon_low_bg = 2131165459;
        public static final int notification_tile_bg = 2131165460;
        public static final int notify_panel_notification_icon_bg = 2131165461;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131296274;
        public static final int action_divider = 2131296276;
        public static final int action_image = 2131296277;
        public static final int action_text = 2131296283;
        public static final int actions = 2131296284;
        public static final int async = 2131296294;
        public static final int blocking = 2131296299;
        // Assigned in a static block so the value is not inlined as a compile-time constant
        public static final int dataBinding;
        public static final int forever = 2131296442;
        public static final int icon = 2131296450;
        public static final int icon_group = 2131296451;
        public static final int info = 2131296456;
        public static final int italic = 2131296459;
        public static final int line1 = 2131296493;
        public static final int line3 = 2131296494;
        public static final int normal = 2131296528;
        public static final int notification_background = 2131296529;
        public static final int notification_main_column = 2131296530;
        public static final int notification_main_column_container = 2131296531;
        public static final int right_icon = 2131296560;
        public static final int right_side = 2131296561;
        public static final int text = 2131296618;
        public static final int text2 = 2131296619;
        public static final int time = 2131296629;
        public static final int title = 2131296630;
        public static final int chronometer = 2131296342;

        static {
            dataBinding = 2131296375;
        }
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131361807;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131492965;
        public static final int notification_action_tombstone = 2131492966;
        public static final int notification_template_custom_big = 2131492973;
        public static final int notification_template_icon_group = 2131492974;
        public static final int notification_template_part_chronometer = 2131492978;
        public static final int notification_template_part_time = 2131492979;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131689719;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131755299;
        public static final int TextAppearance_Compat_Notification_Info = 2131755300;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755302;
        public static final int TextAppearance_Compat_Notification_Time = 2131755305;
        public static final int TextAppearance_Compat_Notification_Title = 2131755307;
        public static final int Widget_Compat_NotificationActionContainer = 2131755474;
        public static final int Widget_Compat_NotificationActionText = 2131755475;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = { 2130903285, 2130903286, 2130903287, 2130903288, 2130903289, 2130903290 };

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903283, 2130903291, 2130903292, 2130903293, 2130903631 };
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
