package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130968858;
        public static final int fontProviderAuthority = 2130968860;
        public static final int fontProviderCerts = 2130968861;
        public static final int fontProviderFetchStrategy = 2130968862;
        public static final int fontProviderFetchTimeout = 2130968863;
        public static final int fontProviderPackage = 2130968864;
        public static final int fontProviderQuery = 2130968865;
        public static final int fontStyle = 2130968866;
        public static final int fontWeight = 2130968868;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131100051;
        public static final int notification_icon_bg_color = 2131100052;
        public static final int ripple_material_light = 2131100072;
        public static final int secondary_text_default_material_light = 2131100074;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165265;
        public static final int compat_button_inset_vertical_material = 2131165266;
        public static final int compat_button_padding_horizontal_material = 2131165267;
        public static final int compat_button_padding_vertical_material = 2131165268;
        public static final int compat_control_corner_material = 2131165269;
        public static final int notification_action_icon_size = 2131165766;
        public static final int notification_action_text_size = 2131165767;
        public static final int notification_big_circle_margin = 2131165768;
        public static final int notification_content_margin_start = 2131165769;
        public static final int notification_large_icon_height = 2131165770;
        public static final int notification_large_icon_width = 2131165771;
        public static final int notification_main_column_padding_top = 2131165772;
        public static final int notification_media_narrow_margin = 2131165773;
        public static final int notification_right_icon_size = 2131165774;
        public static final int notification_right_side_padding_top = 2131165775;
        public static final int notification_small_icon_background_padding = 2131165776;
        public static final int notification_small_icon_size_as_large = 2131165777;
        public static final int notification_subtext_size = 2131165778;
        public static final int notification_top_pad = 2131165779;
        public static final int notification_top_pad_large_text = 2131165780;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131230939;
        public static final int notification_bg = 2131230940;
        public static final int notification_bg_low = 2131230941;
        public static final int notification_bg_low_normal = 2131230942;
        public static final int notification_bg_low_pressed = 2131230943;
        public static final int notification_bg_normal = 2131230944;
        public static final int notification_bg_normal_pressed = 2131230945;
        public static final int notification_icon_background = 2131230946;
        public static final int notification_template_icon_bg = 2131230947;
        public static final int notification_template_icon_low_bg = 2131230948;
        public static final int notification_tile_bg = 2131230949;
        public static final int notify_panel_notification_icon_bg = 2131230950;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131296308;
        public static final int action_divider = 2131296310;
        public static final int action_image = 2131296311;
        public static final int action_text = 2131296317;
        public static final int actions = 2131296318;
        public static final int async = 2131296389;
        public static final int blocking = 2131296420;
        public static final int chronometer = 2131296486;
        public static final int dataBinding;
        public static final int forever = 2131296664;
        public static final int icon = 2131296717;
        public static final int icon_group = 2131296722;
        public static final int info = 2131296769;
        public static final int italic = 2131296774;
        public static final int line1 = 2131296822;
        public static final int line3 = 2131296824;
        public static final int normal = 2131296990;
        public static final int notification_background = 2131296992;
        public static final int notification_main_column = 2131296993;
        public static final int notification_main_column_container = 2131296994;
        public static final int right_icon = 2131297136;
        public static final int right_side = 2131297140;
        public static final int text = 2131297392;
        public static final int text2 = 2131297394;
        public static final int time = 2131297414;
        public static final int title = 2131297432;

        static {
            dataBinding = 2131296574;
        }
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131361807;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131493093;
        public static final int notification_action_tombstone = 2131493094;
        public static final int notification_template_custom_big = 2131493101;
        public static final int notification_template_icon_group = 2131493102;
        public static final int notification_template_part_chronometer = 2131493106;
        public static final int notification_template_part_time = 2131493107;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131755630;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131820874;
        public static final int TextAppearance_Compat_Notification_Info = 2131820875;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820877;
        public static final int TextAppearance_Compat_Notification_Time = 2131820880;
        public static final int TextAppearance_Compat_Notification_Title = 2131820882;
        public static final int Widget_Compat_NotificationActionContainer = 2131821055;
        public static final int Widget_Compat_NotificationActionText = 2131821056;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = {
                2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130968858,
                2130968866, 2130968867, 2130968868, 2130969390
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
