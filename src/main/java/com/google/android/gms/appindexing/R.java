package com.google.android.gms.appindexing;

public final class R {
    public static final class attr {
        public static final int buttonSize = 2130772411;
        public static final int circleCrop = 2130772261;
        public static final int colorScheme = 2130772412;
        public static final int imageAspectRatio = 2130772260;
        public static final int imageAspectRatioAdjust = 2130772259;
        public static final int scopeUris = 2130772413;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131624072;
        public static final int common_google_signin_btn_text_dark = 2131624516;
        public static final int common_google_signin_btn_text_dark_default = 2131624078;
        public static final int common_google_signin_btn_text_dark_disabled = 2131624079;
        public static final int common_google_signin_btn_text_dark_focused = 2131624080;
        public static final int common_google_signin_btn_text_dark_pressed = 2131624081;
        public static final int common_google_signin_btn_text_light = 2131624517;
        public static final int common_google_signin_btn_text_light_default = 2131624082;
        public static final int common_google_signin_btn_text_light_disabled = 2131624083;
        public static final int common_google_signin_btn_text_light_focused = 2131624084;
        public static final int common_google_signin_btn_text_light_pressed = 2131624085;
        public static final int common_plus_signin_btn_text_dark = 2131624518;
        public static final int common_plus_signin_btn_text_dark_default = 2131624098;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131624099;
        public static final int common_plus_signin_btn_text_dark_focused = 2131624100;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131624101;
        public static final int common_plus_signin_btn_text_light = 2131624519;
        public static final int common_plus_signin_btn_text_light_default = 2131624102;
        public static final int common_plus_signin_btn_text_light_disabled = 2131624103;
        public static final int common_plus_signin_btn_text_light_focused = 2131624104;
        public static final int common_plus_signin_btn_text_light_pressed = 2131624105;
    }

    public static final class drawable {
        public static final int common_ic_googleplayservices = 2130837707;
        public static final int common_full_open_on_phone = 2130837686;
        public static final int common_google_signin_btn_icon_dark = 2130837687;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837688;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837689;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837690;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837691;
        public static final int common_google_signin_btn_icon_light = 2130837692;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837693;
        public static final int common_google_signin_btn_icon_light_focused = 2130837694;
        public static final int common_google_signin_btn_icon_light_normal = 2130837695;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837696;
        public static final int common_google_signin_btn_text_dark = 2130837697;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837698;
        public static final int common_google_signin_btn_text_dark_focused = 2130837699;
        public static final int common_google_signin_btn_text_dark_normal = 2130837700;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837701;
        public static final int common_google_signin_btn_text_light = 2130837702;
        public static final int common_google_signin_btn_text_light_disabled = 2130837703;
        public static final int common_google_signin_btn_text_light_focused = 2130837704;
        public static final int common_google_signin_btn_text_light_normal = 2130837705;
        public static final int common_google_signin_btn_text_light_pressed = 2130837706;
        public static final int common_plus_signin_btn_icon_dark = 2130837727;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837728;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837729;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837730;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837731;
        public static final int common_plus_signin_btn_icon_light = 2130837732;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837733;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837734;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837735;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837736;
        public static final int common_plus_signin_btn_text_dark = 2130837737;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837738;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837739;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837740;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837741;
        public static final int common_plus_signin_btn_text_light = 2130837742;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837743;
        public static final int common_plus_signin_btn_text_light_focused = 2130837744;
        public static final int common_plus_signin_btn_text_light_normal = 2130837745;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837746;
    }

    public static final class id {
        public static final int adjust_height = 2131755143;
        public static final int adjust_width = 2131755144;
        public static final int auto = 2131755122;
        public static final int dark = 2131755183;
        public static final int icon_only = 2131755180;
        public static final int light = 2131755184;
        public static final int none = 2131755100;
        public static final int normal = 2131755096;
        public static final int standard = 2131755181;
        public static final int wide = 2131755182;
        public static final int wrap_content = 2131755119;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361800;
    }

    public static final class layout {
    }

    public static final class raw {
    }

    public static final class string {
        public static final int auth_google_play_services_client_facebook_display_name = 2131427895;
        public static final int auth_google_play_services_client_google_display_name = 2131427896;
        public static final int common_google_play_services_api_unavailable_text = 2131427347;
        public static final int common_google_play_services_enable_button = 2131427348;
        public static final int common_google_play_services_enable_text = 2131427349;
        public static final int common_google_play_services_enable_title = 2131427350;
        public static final int common_google_play_services_install_button = 2131427351;
        public static final int common_google_play_services_install_text_phone = 2131427352;
        public static final int common_google_play_services_install_text_tablet = 2131427353;
        public static final int common_google_play_services_install_title = 2131427354;
        public static final int common_google_play_services_invalid_account_text = 2131427355;
        public static final int common_google_play_services_invalid_account_title = 2131427356;
        public static final int common_google_play_services_network_error_text = 2131427357;
        public static final int common_google_play_services_network_error_title = 2131427358;
        public static final int common_google_play_services_notification_ticker = 2131427359;
        public static final int common_google_play_services_restricted_profile_text = 2131427360;
        public static final int common_google_play_services_restricted_profile_title = 2131427361;
        public static final int common_google_play_services_sign_in_failed_text = 2131427362;
        public static final int common_google_play_services_sign_in_failed_title = 2131427363;
        public static final int common_google_play_services_unknown_issue = 2131427364;
        public static final int common_google_play_services_unsupported_text = 2131427365;
        public static final int common_google_play_services_unsupported_title = 2131427366;
        public static final int common_google_play_services_update_button = 2131427367;
        public static final int common_google_play_services_update_text = 2131427368;
        public static final int common_google_play_services_update_title = 2131427369;
        public static final int common_google_play_services_updating_text = 2131427370;
        public static final int common_google_play_services_updating_title = 2131427371;
        public static final int common_google_play_services_wear_update_text = 2131427372;
        public static final int common_open_on_phone = 2131427373;
        public static final int common_signin_button_text = 2131427374;
        public static final int common_signin_button_text_long = 2131427375;
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] LoadingImageView;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        static {
            LoadingImageView = new int[]{R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
            SignInButton = new int[]{R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        }
    }
}
