package cm.pass.sdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int umcsdk_anim_loading = 2130772183;

        private anim() {
        }
    }

    public static final class dimen {
        public static final int umcsdk_btn_height = 2131165974;
        public static final int umcsdk_capaids_margin = 2131165975;
        public static final int umcsdk_dimen_eight = 2131165976;
        public static final int umcsdk_dimen_fifteen = 2131165977;
        public static final int umcsdk_dimen_ten = 2131165978;
        public static final int umcsdk_dimen_twenty = 2131165979;
        public static final int umcsdk_font_eighteen = 2131165980;
        public static final int umcsdk_font_eleven = 2131165981;
        public static final int umcsdk_font_fourteen = 2131165982;
        public static final int umcsdk_font_seventeen = 2131165983;
        public static final int umcsdk_font_sixteen = 2131165984;
        public static final int umcsdk_font_ten = 2131165985;
        public static final int umcsdk_font_thirteen = 2131165986;
        public static final int umcsdk_font_twenteen = 2131165987;
        public static final int umcsdk_loginbtn_left = 2131165988;
        public static final int umcsdk_loginbtn_margin = 2131165989;
        public static final int umcsdk_min_width = 2131165990;
        public static final int umcsdk_mobilelogo_margin = 2131165991;
        public static final int umcsdk_padding_account = 2131165992;
        public static final int umcsdk_padding_container = 2131165993;
        public static final int umcsdk_server_checkbox_size = 2131165994;
        public static final int umcsdk_server_clause_margin = 2131165995;
        public static final int umcsdk_smscode_login_margin = 2131165996;
        public static final int umcsdk_smscode_margin = 2131165997;
        public static final int umcsdk_title_height = 2131165998;
        public static final int umcsdk_version_margin = 2131165999;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int umcsdk_check_image = 2131235413;
        public static final int umcsdk_dialog_loading = 2131235414;
        public static final int umcsdk_exception_bg = 2131235415;
        public static final int umcsdk_exception_icon = 2131235416;
        public static final int umcsdk_get_smscode_btn_bg = 2131235417;
        public static final int umcsdk_load_complete_w = 2131235418;
        public static final int umcsdk_load_dot_white = 2131235419;
        public static final int umcsdk_loading = 2131235420;
        public static final int umcsdk_login_btn_bg = 2131235421;
        public static final int umcsdk_login_btn_normal = 2131235422;
        public static final int umcsdk_login_btn_press = 2131235423;
        public static final int umcsdk_login_btn_unable = 2131235424;
        public static final int umcsdk_mobile_logo = 2131235425;
        public static final int umcsdk_return_bg = 2131235426;
        public static final int umcsdk_shape_input = 2131235427;
        public static final int umcsdk_sms_normal = 2131235428;
        public static final int umcsdk_sms_press = 2131235429;
        public static final int umcsdk_sms_unable = 2131235430;
        public static final int umcsdk_toast_bg = 2131235431;
        public static final int umcsdk_uncheck_image = 2131235432;

        private drawable() {
        }
    }

    public static final class string {
        public static final int umcsdk_account_login = 2131822455;
        public static final int umcsdk_account_name = 2131822456;
        public static final int umcsdk_auto_login = 2131822457;
        public static final int umcsdk_auto_login_ing = 2131822458;
        public static final int umcsdk_capability = 2131822459;
        public static final int umcsdk_capaids_text = 2131822460;
        public static final int umcsdk_cmcc_wap = 2131822462;
        public static final int umcsdk_cmcc_wifi = 2131822463;
        public static final int umcsdk_get = 2131822464;
        public static final int umcsdk_get_sms_code = 2131822465;
        public static final int umcsdk_getphonenumber_timeout = 2131822466;
        public static final int umcsdk_getsmscode_failure = 2131822467;
        public static final int umcsdk_hint_passwd = 2131822468;
        public static final int umcsdk_hint_username = 2131822469;
        public static final int umcsdk_local_mobile = 2131822470;
        public static final int umcsdk_login = 2131822471;
        public static final int umcsdk_login_account_info_expire = 2131822472;
        public static final int umcsdk_login_failure = 2131822473;
        public static final int umcsdk_login_ing = 2131822474;
        public static final int umcsdk_login_limit = 2131822475;
        public static final int umcsdk_login_other_number = 2131822476;
        public static final int umcsdk_login_owner_number = 2131822477;
        public static final int umcsdk_login_success = 2131822478;
        public static final int umcsdk_network_error = 2131822479;
        public static final int umcsdk_oauth_version_name = 2131822480;
        public static final int umcsdk_openapi_error = 2131822481;
        public static final int umcsdk_other_wap = 2131822482;
        public static final int umcsdk_other_wifi = 2131822483;
        public static final int umcsdk_permission = 2131822484;
        public static final int umcsdk_permission_no = 2131822485;
        public static final int umcsdk_permission_ok = 2131822486;
        public static final int umcsdk_permission_tips = 2131822487;
        public static final int umcsdk_phonenumber_failure = 2131822488;
        public static final int umcsdk_pref_about = 2131822489;
        public static final int umcsdk_pref_item1 = 2131822490;
        public static final int umcsdk_pref_item2 = 2131822491;
        public static final int umcsdk_pref_value1 = 2131822492;
        public static final int umcsdk_pref_value2 = 2131822493;
        public static final int umcsdk_sms_login = 2131822494;
        public static final int umcsdk_smscode_error = 2131822495;
        public static final int umcsdk_smscode_wait_time = 2131822496;
        public static final int umcsdk_smslogin_failure = 2131822497;
        public static final int umcsdk_sure = 2131822498;
        public static final int umcsdk_switch_account = 2131822499;
        public static final int umcsdk_verify_identity = 2131822500;
        public static final int umcsdk_version_name = 2131822501;

        private string() {
        }
    }
}
