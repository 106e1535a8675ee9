package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{attr.fontProviderAuthority, attr.fontProviderCerts, attr.fontProviderFetchStrategy, attr.fontProviderFetchTimeout, attr.fontProviderPackage, attr.fontProviderQuery};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, attr.font, attr.fontStyle, 2130968903, attr.fontWeight, 2130969281};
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

        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820884;
        public static final int TextAppearance_Compat_Notification_Info = 2131820885;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820887;
        public static final int TextAppearance_Compat_Notification_Time = 2131820890;
        public static final int TextAppearance_Compat_Notification_Title = 2131820892;
        public static final int Widget_Compat_NotificationActionContainer = 2131821097;
        public static final int Widget_Compat_NotificationActionText = 2131821098;

        private style() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755388;

        private string() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131493019;
        public static final int notification_action_tombstone = 2131493020;
        public static final int notification_template_custom_big = 2131493027;
        public static final int notification_template_icon_group = 2131493028;
        public static final int notification_template_part_chronometer = 2131493032;
        public static final int notification_template_part_time = 2131493033;

        private layout() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361807;

        private integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296286;
        public static final int action_divider = 2131296288;
        public static final int action_image = 2131296289;
        public static final int action_text = 2131296295;
        public static final int actions = 2131296296;
        public static final int async = 2131296304;
        public static final int blocking = 2131296319;
        public static final int chronometer = 2131296358;
        public static final int dataBinding = 2131296401;
        public static final int forever = 2131296469;
        public static final int icon = 2131296493;
        public static final int icon_group = 2131296495;
        public static final int info = 2131296510;
        public static final int italic = 2131296518;
        public static final int line1 = 2131296590;
        public static final int line3 = 2131296591;
        public static final int normal = 2131296666;
        public static final int notification_background = 2131296669;
        public static final int notification_main_column = 2131296670;
        public static final int notification_main_column_container = 2131296671;
        public static final int right_icon = 2131296723;
        public static final int right_side = 2131296724;
        public static final int text = 2131296812;
        public static final int text2 = 2131296813;
        public static final int time = 2131296828;
        public static final int title = 2131296830;

        private id() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231051;
        public static final int notification_bg = 2131231052;
        public static final int notification_bg_low = 2131231053;
        public static final int notification_bg_low_normal = 2131231054;
        public static final int notification_bg_low_pressed = 2131231055;
        public static final int notification_bg_normal = 2131231056;
        public static final int notification_bg_normal_pressed = 2131231057;
        public static final int notification_icon_background = 2131231058;
        public static final int notification_template_icon_bg = 2131231059;
        public static final int notification_template_icon_low_bg = 2131231060;
        public static final int notification_tile_bg = 2131231061;
        public static final int notify_panel_notification_icon_bg = 2131231062;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165265;
        public static final int compat_button_inset_vertical_material = 2131165266;
        public static final int compat_button_padding_horizontal_material = 2131165267;
        public static final int compat_button_padding_vertical_material = 2131165268;
        public static final int compat_control_corner_material = 2131165269;
        public static final int notification_action_icon_size = 2131165431;
        public static final int notification_action_text_size = 2131165432;
        public static final int notification_big_circle_margin = 2131165433;
        public static final int notification_content_margin_start = 2131165434;
        public static final int notification_large_icon_height = 2131165435;
        public static final int notification_large_icon_width = 2131165436;
        public static final int notification_main_column_padding_top = 2131165437;
        public static final int notification_media_narrow_margin = 2131165438;
        public static final int notification_right_icon_size = 2131165439;
        public static final int notification_right_side_padding_top = 2131165440;
        public static final int notification_small_icon_background_padding = 2131165441;
        public static final int notification_small_icon_size_as_large = 2131165442;
        public static final int notification_subtext_size = 2131165443;
        public static final int notification_top_pad = 2131165444;
        public static final int notification_top_pad_large_text = 2131165445;

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099858;
        public static final int notification_icon_bg_color = 2131099859;
        public static final int ripple_material_light = 2131099893;
        public static final int secondary_text_default_material_light = 2131099901;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class attr {
        public static final int font = 2130968894;
        public static final int fontProviderAuthority = 2130968896;
        public static final int fontProviderCerts = 2130968897;
        public static final int fontProviderFetchStrategy = 2130968898;
        public static final int fontProviderFetchTimeout = 2130968899;
        public static final int fontProviderPackage = 2130968900;
        public static final int fontProviderQuery = 2130968901;
        public static final int fontStyle = 2130968902;
        public static final int fontWeight = 2130968904;

        private attr() {
        }
    }
}
