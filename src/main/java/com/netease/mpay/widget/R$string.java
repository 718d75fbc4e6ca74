package com.netease.mpay.widget;

/**
 * String resource IDs, all under package 0x7F with type byte 0x06, resolved to text through the
 * platform's resource lookup for the current locale. The fields are non-final, so callers read the
 * current value at run time rather than a copy fixed at compile time. The entry numbers do not
 * follow declaration order: the first fields here run downward and several groups are interleaved.
 * Code must look strings up only by field name and never assume adjacent fields have adjacent
 * numbers or any ordering.
 */
public final class R$string {
    /**
     * 2131099751 is 0x7F060067: package 0x7F, type 0x06, entry 0x0067 (103). The next three fields
     * step down by one each, then the value jumps up again.
     */
    public static int cardCancle = 2131099751;
    public static int cardDefaultuse = 2131099750;
    public static int cardUnbing = 2131099749;
    public static int channel = 2131099752;
    public static int confirm_title = 2131099748;
    /**
     * This group's entries are scattered, so a field's position tells nothing about its ID. For
     * example, mini_loading_1 (0x7F060069) is one below mini_loading (0x7F06006A).
     */
    public static int mini_agree = 2131099783;
    public static int mini_app_error = 2131099758;
    public static int mini_canel_install_msp = 2131099790;
    public static int mini_canel_install_wallet = 2131099791;
    public static int mini_car_default_use = 2131099787;
    public static int mini_car_limit_phone = 2131099788;
    public static int mini_card_no = 2131099765;
    public static int mini_card_type = 2131099772;
    public static int mini_countdown_info = 2131099760;
    public static int mini_date = 2131099777;
    public static int mini_date_hint = 2131099778;
    public static int mini_debug_app_error = 2131099759;
    public static int mini_error_title_default = 2131099757;
    public static int mini_format_error = 2131099762;
    public static int mini_id_no = 2131099773;
    public static int mini_loading = 2131099754;
    public static int mini_loading_1 = 2131099753;
    public static int mini_net_error = 2131099755;
    public static int mini_no_input = 2131099761;
    public static int mini_page_add_hint = 2131099764;
    public static int mini_page_add_other_pay = 2131099767;
    public static int mini_page_add_tips = 2131099766;
    public static int mini_page_add_title = 2131099763;
    public static int mini_page_input_id_hint = 2131099774;
    public static int mini_page_input_name_hint = 2131099771;
    public static int mini_page_msg_check = 2131099775;
    public static int mini_page_msg_choose_type = 2131099776;
    public static int mini_page_msg_title = 2131099768;
    public static int mini_page_name = 2131099770;
    public static int mini_page_next = 2131099769;
    public static int mini_password = 2131099785;
    public static int mini_password_hint = 2131099789;
    public static int mini_phone_no = 2131099781;
    public static int mini_phone_no_hint = 2131099782;
    public static int mini_quickpay_protocol = 2131099784;
    public static int mini_redo = 2131099756;
    public static int mini_safe_no = 2131099779;
    public static int mini_safe_no_hint = 2131099780;
    public static int mini_setting_credit_cards_tips = 2131099795;
    public static int mini_setting_debit_cards_tips = 2131099794;
    public static int mini_setting_default_tips = 2131099792;
    public static int mini_setting_pay_password = 2131099796;
    public static int mini_setting_view_all_bankcard = 2131099793;
    public static int mini_str_null = 2131099799;
    public static int mini_switch = 2131099786;
    public static int mini_weakpassword_error_same = 2131099797;
    public static int mini_weakpassword_error_serial = 2131099798;
    /**
     * Another block whose entries run 0x7F060053 to 0x7F060066, lower than the block above, listed
     * out of numeric order.
     */
    public static int msp_action_settings = 2131099734;
    public static int msp_app_name = 2131099732;
    public static int msp_close = 2131099738;
    public static int msp_error_title_default = 2131099733;
    public static int msp_memo_app_cancel = 2131099740;
    public static int msp_memo_repeat_pay = 2131099742;
    public static int msp_memo_server_cancel = 2131099741;
    public static int msp_memo_user_cancel = 2131099739;
    public static int msp_mini_card_type_text = 2131099747;
    public static int msp_mini_choose_identitify = 2131099746;
    public static int msp_mini_read_protocal_title = 2131099745;
    public static int msp_mini_safty_code_info = 2131099743;
    public static int msp_mini_safty_code_title = 2131099744;
    public static int msp_str_null = 2131099731;
    public static int msp_xlistview_footer_hint_normal = 2131099737;
    public static int msp_xlistview_header_hint_normal = 2131099735;
    public static int msp_xlistview_header_last_time = 2131099736;
    /**
     * From here to the end, IDs increase by exactly one per line: 2131099800 is 0x7F060098, and
     * the last field is 0x7F0600F0.
     */
    public static int abc_action_mode_done = 2131099800;
    public static int abc_action_bar_home_description = 2131099801;
    public static int abc_action_bar_up_description = 2131099802;
    public static int abc_action_menu_overflow_description = 2131099803;
    public static int abc_searchview_description_search = 2131099804;
    public static int abc_searchview_description_query = 2131099805;
    public static int abc_searchview_description_clear = 2131099806;
    public static int abc_searchview_description_submit = 2131099807;
    public static int abc_searchview_description_voice = 2131099808;
    public static int abc_activitychooserview_choose_application = 2131099809;
    public static int abc_activity_chooser_view_see_all = 2131099810;
    public static int abc_shareactionprovider_share_with_application = 2131099811;
    public static int abc_shareactionprovider_share_with = 2131099812;
    public static int netease_mpay__login_input_urs = 2131099813;
    public static int netease_mpay__login_input_password = 2131099814;
    public static int netease_mpay__login_remember_password = 2131099815;
    public static int netease_mpay__login_login = 2131099816;
    public static int netease_mpay__login_login_removal = 2131099817;
    public static int netease_mpay__login_register = 2131099818;
    public static int netease_mpay__login_registration_title = 2131099819;
    public static int netease_mpay__login_bind_title = 2131099820;
    public static int netease_mpay__login_phone_registration_title = 2131099821;
    public static int netease_mpay__login_weibo_login_title = 2131099822;
    public static int netease_mpay__login_forget_password_title = 2131099823;
    public static int netease_mpay__login_forget_password = 2131099824;
    /**
     * Like the other shared_preference_file_key entries, this name looks up a string through
     * resources, so the key text is whatever the current locale's resources return.
     */
    public static int netease_mpay__login_shared_preference_file_key = 2131099825;
    public static int netease_mpay__login_shared_preference_file_key_sandbox = 2131099826;
    public static int netease_mpay__login_shared_preference_file_key_deprecated = 2131099827;
    public static int netease_mpay__login_login_no_login_record = 2131099828;
    public static int netease_mpay__login_login_in_progress = 2131099829;
    public static int netease_mpay__login_bind_login_in_progress = 2131099830;
    public static int netease_mpay__login_get_vip_info_in_progress = 2131099831;
    public static int netease_mpay__login_logout = 2131099832;
    public static int netease_mpay__login_guest_logout = 2131099833;
    public static int netease_mpay__login_quit = 2131099834;
    public static int netease_mpay__login_bind_urs = 2131099835;
    public static int netease_mpay__login_bind = 2131099836;
    public static int netease_mpay__login_username = 2131099837;
    public static int netease_mpay__login_password = 2131099838;
    public static int netease_mpay__login_password_again = 2131099839;
    public static int netease_mpay__login_username_domain = 2131099840;
    public static int netease_mpay__login_regist_input_urs = 2131099841;
    public static int netease_mpay__login_regist_input_password = 2131099842;
    public static int netease_mpay__login_regist_input_password_again = 2131099843;
    public static int netease_mpay__login_account_forget_pw = 2131099844;
    public static int netease_mpay__login_regist_phone = 2131099845;
    public static int netease_mpay__login_regist_urs = 2131099846;
    public static int netease_mpay__login_bind_regist_urs = 2131099847;
    public static int netease_mpay__login_confirmed = 2131099848;
    public static int netease_mpay__login_register_in_progress = 2131099849;
    public static int netease_mpay__login_register_change_username = 2131099850;
    public static int netease_mpay__login_register_suggest_username = 2131099851;
    public static int netease_mpay__login_guest_login = 2131099852;
    public static int netease_mpay__login_urs_login = 2131099853;
    public static int netease_mpay__login_other_login = 2131099854;
    public static int netease_mpay__login_channel = 2131099855;
    public static int netease_mpay__login_channel_guest = 2131099856;
    public static int netease_mpay__login_channel_urs = 2131099857;
    public static int netease_mpay__login_channel_weibo = 2131099858;
    public static int netease_mpay__login_tool_forum_title = 2131099859;
    public static int netease_mpay__login_tool_exit_title = 2131099860;
    public static int netease_mpay__login_tool_bind_title = 2131099861;
    public static int netease_mpay__login_tool_switch_title = 2131099862;
    public static int netease_mpay__login_tool_points_title = 2131099863;
    public static int netease_mpay__login_tool_invites_title = 2131099864;
    public static int netease_mpay__login_urs_regist = 2131099865;
    public static int netease_mpay__login_urs_regist_failed = 2131099866;
    public static int netease_mpay__login_points_title = 2131099867;
    public static int netease_mpay__login_points_vip_level = 2131099868;
    public static int netease_mpay__login_points_get_level = 2131099869;
    public static int netease_mpay__login_points_no_level = 2131099870;
    public static int netease_mpay__login_points_maintain = 2131099871;
    public static int netease_mpay__login_points_next_vip_level_1 = 2131099872;
    public static int netease_mpay__login_points_next_vip_level_2 = 2131099873;
    public static int netease_mpay__login_points_next_vip_level_3 = 2131099874;
    public static int netease_mpay__login_points_vip_level_notes = 2131099875;
    public static int netease_mpay__login_points_vip_level_rules = 2131099876;
    public static int netease_mpay__login_points_game_points = 2131099877;
    public static int netease_mpay__login_points_game_points_notes = 2131099878;
    public static int netease_mpay__login_points_earn_points = 2131099879;
    public static int netease_mpay__login_points_points_mall = 2131099880;
    public static int netease_mpay__login_points_more_info = 2131099881;
    public static int netease_mpay__login_points_guest_tips = 2131099882;
    public static int netease_mpay__login_points_bind_urs = 2131099883;
    public static int netease_mpay__login_points_failed_get_session_act_refresh = 2131099884;
    public static int netease_mpay__login_points_failed_get_session_act_abort = 2131099885;
    public static int netease_mpay__login_points_failed_no_login_info = 2131099886;
    public static int netease_mpay__login_center_gift = 2131099887;
    public static int netease_mpay__login_center_task = 2131099888;
    public static int netease_mpay__login_center_invite = 2131099889;
    public static int netease_mpay__login_center_recharge = 2131099890;
    public static int netease_mpay__login_center_game = 2131099891;
    public static int netease_mpay__login_center_message = 2131099892;
    public static int netease_mpay__login_center_bind = 2131099893;
    public static int netease_mpay__login_center_wait = 2131099894;
    public static int netease_mpay__login_center_download_start = 2131099895;
    public static int netease_mpay__login_invites_title = 2131099896;
    public static int netease_mpay__login_network_err_param_encoding = 2131099897;
    public static int netease_mpay__login_network_err_server_status = 2131099898;
    public static int netease_mpay__login_network_err_server_read = 2131099899;
    public static int netease_mpay__login_network_err_client_protocol = 2131099900;
    public static int netease_mpay__login_network_err_request_method = 2131099901;
    public static int netease_mpay__login_network_err_fetchurl_others = 2131099902;
    public static int netease_mpay__login_network_err_data_parsing = 2131099903;
    public static int netease_mpay__login_network_err_server = 2131099904;
    public static int netease_mpay__login_network_err_cmwap_bad_network = 2131099905;
    public static int netease_mpay__login_network_err_no_perr_certificate = 2131099906;
    public static int netease_mpay__login_network_err_no_perr_certificate_date_error = 2131099907;
    public static int netease_mpay__login_network_err_invalid_url_address = 2131099908;
    public static int netease_mpay__login_login_failed_login_doesnot_exist = 2131099909;
    public static int netease_mpay__login_login_failed_token_expired = 2131099910;
    public static int netease_mpay__login_login_failed_urs_empty = 2131099911;
    public static int netease_mpay__login_login_failed_urs_format_error = 2131099912;
    public static int netease_mpay__login_login_failed_phone_urs_imcomplete = 2131099913;
    public static int netease_mpay__login_login_failed_password_empty = 2131099914;
    public static int netease_mpay__login_login_failed_urs_locked = 2131099915;
    public static int netease_mpay__login_login_failed_urs_not_found = 2131099916;
    public static int netease_mpay__login_login_failed_password_error = 2131099917;
    public static int netease_mpay__login_login_failed_login_too_frequently = 2131099918;
    public static int netease_mpay__login_login_failed_login_too_frequently_today = 2131099919;
    public static int netease_mpay__login_login_failed_login_client_param_error = 2131099920;
    public static int netease_mpay__login_login_failed_network_err_local_file = 2131099921;
    public static int netease_mpay__login_login_failed_network_err_fatal = 2131099922;
    public static int netease_mpay__login_login_failed_network_err_proxy = 2131099923;
    public static int netease_mpay__login_login_failed_network_err_retriable = 2131099924;
    public static int netease_mpay__login_login_failed_login_act_cancel = 2131099925;
    public static int netease_mpay__login_login_failed_login_act_refresh = 2131099926;
    public static int netease_mpay__login_login_failed_login_act_abort = 2131099927;
    public static int netease_mpay__login_bind_login_failed_login_expired = 2131099928;
    public static int netease_mpay__login_login_success_welcome_back = 2131099929;
    public static int netease_mpay__login_guest_login_confirm = 2131099930;
    public static int netease_mpay__login_guest_login_no_sdcard_confirm = 2131099931;
    public static int netease_mpay__login_bind_urs_warnning = 2131099932;
    public static int netease_mpay__login_oauth_quit_weibo_confirm = 2131099933;
    public static int netease_mpay__login_oauth_do_quit = 2131099934;
    public static int netease_mpay__login_oauth_do_continue = 2131099935;
    public static int netease_mpay__login_oauth_weibo_login_failed = 2131099936;
    public static int netease_mpay__login_manage_current_login = 2131099937;
    public static int netease_mpay__extra_shared_preference_file_key = 2131099938;
    public static int netease_mpay__extra_shared_preference_file_key_sandbox = 2131099939;
    public static int netease_mpay__alert_dialog_title = 2131099940;
    public static int netease_mpay__channel_selector_title = 2131099941;
    public static int netease_mpay__ecard_title = 2131099942;
    public static int netease_mpay__epay_title = 2131099943;
    public static int netease_mpay__mcard_title = 2131099944;
    public static int netease_mpay__uppay_title = 2131099945;
    public static int netease_mpay__alipay_title = 2131099946;
    public static int netease_mpay__pay_loader_title = 2131099947;
    public static int netease_mpay__channel_prepare = 2131099948;
    public static int netease_mpay__channel_by_ecard = 2131099949;
    public static int netease_mpay__channel_by_epay = 2131099950;
    public static int netease_mpay__channel_by_mcard = 2131099951;
    public static int netease_mpay__channel_by_uppay = 2131099952;
    public static int netease_mpay__channel_by_alipay = 2131099953;
    public static int netease_mpay__channel_by_ecard_balance_title = 2131099954;
    public static int netease_mpay__channel_hot = 2131099955;
    public static int netease_mpay__mcard_selector_title = 2131099956;
    public static int netease_mpay__mcard_selector_option_unit = 2131099957;
    public static int netease_mpay__mcard_denomination = 2131099958;
    public static int netease_mpay__mcard_card_num = 2131099959;
    public static int netease_mpay__mcard_card_password = 2131099960;
    public static int netease_mpay__mcard_pay_in_progress = 2131099961;
    public static int netease_mpay__mcard_pay_succeed = 2131099962;
    public static int netease_mpay__mcard_pay_paying = 2131099963;
    public static int netease_mpay__mcard_pay_tips_title = 2131099964;
    public static int netease_mpay__mcard_pay_tips = 2131099965;
    public static int netease_mpay__mcard_err_empty_denomination = 2131099966;
    public static int netease_mpay__mcard_err_empty_number = 2131099967;
    public static int netease_mpay__mcard_err_empty_password = 2131099968;
    public static int netease_mpay__mcard_err_incorrect_input = 2131099969;
    public static int neteaes_mpay__do_pay = 2131099970;
    public static int netease_mpay__mcard_confirm_message = 2131099971;
    public static int netease_mpay__uppay_pay_in_progress = 2131099972;
    public static int netease_mpay__alipay_pay_in_progress = 2131099973;
    public static int netease_mpay__pay_done = 2131099974;
    public static int netease_mpay__pay_done_countdown = 2131099975;
    public static int netease_mpay__network_err_data_parsing = 2131099976;
    public static int netease_mpay__network_err_server = 2131099977;
    public static int netease_mpay__network_err_proxy = 2131099978;
    public static int netease_mpay__network_err_fatal = 2131099979;
    public static int netease_mpay__network_err_retriable = 2131099980;
    public static int netease_mpay__network_err_local_file = 2131099981;
    public static int netease_mpay__pay_act_refresh = 2131099982;
    public static int netease_mpay__pay_act_abort = 2131099983;
    public static int netease_mpay__pay_act_cancel = 2131099984;
    public static int netease_mpay__uppay_err_plugin = 2131099985;
    public static int netease_mpay__uppay_err_others = 2131099986;
    public static int netease_mpay__uppay_err_open_failed = 2131099987;
    public static int netease_mpay__uppay_err_download = 2131099988;
    public static int netease_mpay__uppay_err_confirm = 2131099989;
    public static int netease_mpay__check_result = 2131099990;
    public static int netease_mpay__finish_payment = 2131099991;
    public static int netease_mpay__return_game = 2131099992;
    public static int netease_mpay__mpay_check_result = 2131099993;
    public static int netease_mpay__mpay_return_game = 2131099994;
    public static int netease_mpay__mpay_confirm_check_result = 2131099995;
    public static int netease_mpay__mpay_confirm_return_game = 2131099996;
    public static int netease_mpay__mpay_continue = 2131099997;
    public static int netease_mpay__mpay_confirm_pay = 2131099998;
    public static int netease_mpay__mpay_confirm_quit = 2131099999;
    /**
     * 2131100000 is 0x7F060100; the entry index crosses 0x00FF here with no change in the package
     * or type bytes.
     */
    public static int netease_mpay__order_amount_unit = 2131100000;
    public static int netease_mpay__copyright = 2131100001;
    public static int netease_mpay__urs = 2131100002;
    public static int netease_mpay__points_rule = 2131100003;
    public static int netease_mpay__widget_network_err_client_protocol = 2131100004;
    public static int netease_mpay__widget_network_err_request_method = 2131100005;
    public static int netease_mpay__widget_network_err_server_status = 2131100006;
    public static int netease_mpay__widget_network_err_server_read = 2131100007;
    public static int netease_mpay__widget_network_err_param_encoding = 2131100008;
    /**
     * This is the highest string entry here, 0x7F0600F8. Any ID derived by adding to it must still
     * keep the 0x7F06 prefix to stay a string resource.
     */
    public static int netease_mpay__widget_network_err_fetchurl_others = 2131100009;
}
