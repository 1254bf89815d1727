package com.baidu.autoupdatesdk;

/**
 * Resource定义
 */

public final class R {
    public static final class xml {
        public static final int bdp_update_filepaths = 2131951616;
    }

    public static final class style {
        public static final int bdp_update_dialog_style = 2131755462;
        public static final int bdp_update_dialog_style_fullscreen = 2131755463;
        public static final int bdp_update_progress_download = 2131755464;
    }

    public static final class string {
        public static final int bdp_update_action_install = 2131689527;
        public static final int bdp_update_action_update = 2131689528;
        public static final int bdp_update_action_update_by_as = 2131689529;
        public static final int bdp_update_as_action_cancel = 2131689530;
        public static final int bdp_update_as_action_install = 2131689531;
        public static final int bdp_update_as_download_complete = 2131689532;
        public static final int bdp_update_as_install_tip = 2131689533;
        public static final int bdp_update_as_notify_tip = 2131689534;
        public static final int bdp_update_as_notify_title = 2131689535;
        public static final int bdp_update_download_complete = 2131689536;
        public static final int bdp_update_download_main_tip = 2131689537;
        public static final int bdp_update_ignore = 2131689538;
        public static final int bdp_update_install_file_not_exist = 2131689539;
        public static final int bdp_update_install_main_tip = 2131689540;
        public static final int bdp_update_minor_tip = 2131689541;
        public static final int bdp_update_new_download = 2131689542;
        public static final int bdp_update_no_wifi_confirm_continue = 2131689543;
        public static final int bdp_update_no_wifi_confirm_stop = 2131689544;
        public static final int bdp_update_no_wifi_confirm_tip = 2131689545;
        public static final int bdp_update_request_net_error = 2131689546;
        public static final int bdp_update_tip_waiting = 2131689547;
        public static final int bdp_update_title_as = 2131689548;
        public static final int bdp_update_title_download = 2131689549;
        public static final int bdp_update_title_install = 2131689550;
    }

    public static final class layout {
        public static final int bdp_update_activity_confirm_update = 2131427415;
        public static final int bdp_update_dialog_confirm_as = 2131427416;
        public static final int bdp_update_dialog_warnning = 2131427417;
    }

    public static final class id {
        public static final int btnInstall = 2131296408;
        public static final int btnUpdate = 2131296412;
        public static final int btnUpdateRecommend = 2131296413;
        public static final int btn_a = 2131296414;
        public static final int btn_b = 2131296415;
        public static final int imgClose = 2131296734;
        public static final int imgIcon = 2131296738;
        public static final int txtCancel = 2131297919;
        public static final int txtIgnore = 2131297920;
        public static final int txt_content = 2131297921;
        public static final int txt_main_tip = 2131297922;
        public static final int txt_minor_tip = 2131297923;
        public static final int txt_title = 2131297924;
        public static final int vDivider = 2131298038;
    }

    public static final class drawable {
        public static final int bdp_update_bg_dialog_bg_white = 2131230826;
        public static final int bdp_update_bg_dialog_btn_blue = 2131230827;
        public static final int bdp_update_bg_dialog_btn_white = 2131230828;
        public static final int bdp_update_bg_dialog_content = 2131230829;
        public static final int bdp_update_bg_dialog_title = 2131230830;
        public static final int bdp_update_btn_blue_normal = 2131230831;
        public static final int bdp_update_btn_blue_pressed = 2131230832;
        public static final int bdp_update_btn_blue_selector = 2131230833;
        public static final int bdp_update_btn_font = 2131230834;
        public static final int bdp_update_icon_close = 2131230835;
        public static final int bdp_update_icon_warnning = 2131230836;
        public static final int bdp_update_img_tip = 2131230837;
        public static final int bdp_update_logo = 2131230838;
        public static final int bdp_update_progress_download = 2131230839;
    }

    public static final class color {
        public static final int bdp_dark_gray = 2131099688;
        public static final int bdp_deep_gray = 2131099689;
        public static final int bdp_white = 2131099690;
    }
}
