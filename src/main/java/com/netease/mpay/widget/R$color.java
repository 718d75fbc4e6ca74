package com.netease.mpay.widget;

/**
 * Color resource IDs. An ID is not a color: it has to be resolved through resources before use.
 * Passing one of these ints straight to a setter that expects an ARGB value gives a wrong color
 * without any error.
 */
public final class R$color {
    /**
     * All fields share the type byte of 2130968576, which is 0x7F040000, so entry indices start at
     * 0 from that base. For example, 2130968610 minus 2130968576 gives index 34.
     */
    public static int B_black = 2130968610;
    public static int C_white = 2130968611;
    /**
     * Some of these names may refer to color state lists rather than single colors. A single-color
     * lookup on such an ID can fail or return only the default state.
     */
    public static int abc_ic_clear = 2130968702;
    public static int abc_ic_clear_holo_light = 2130968703;
    public static int abc_item_background_holo_dark = 2130968704;
    public static int abc_item_background_holo_light = 2130968705;
    public static int abc_list_selector_background_transition_holo_dark = 2130968706;
    public static int abc_list_selector_background_transition_holo_light = 2130968707;
    public static int abc_list_selector_holo_dark = 2130968708;
    public static int abc_list_selector_holo_light = 2130968709;
    public static int abc_search_dropdown_dark = 2130968710;
    public static int abc_search_dropdown_light = 2130968711;
    public static int abc_search_url_text_holo = 2130968712;
    public static int abc_search_url_text_normal = 2130968612;
    public static int abc_search_url_text_pressed = 2130968614;
    public static int abc_search_url_text_selected = 2130968613;
    public static int abc_spinner_ab_holo_dark = 2130968713;
    public static int abc_spinner_ab_holo_light = 2130968714;
    public static int abc_tab_indicator_ab_holo = 2130968715;
    public static int abc_textfield_searchview_holo_dark = 2130968716;
    public static int abc_textfield_searchview_holo_light = 2130968717;
    public static int abc_textfield_searchview_right_holo_dark = 2130968718;
    public static int abc_textfield_searchview_right_holo_light = 2130968719;
    public static int mini_button_text_disable = 2130968594;
    public static int mini_button_text_normal = 2130968595;
    public static int mini_card_defaultuse = 2130968601;
    public static int mini_card_edit_pop_shadow = 2130968608;
    public static int mini_card_edti_bk = 2130968607;
    public static int mini_cardlimit_money_color = 2130968606;
    public static int mini_cardlimit_text_color = 2130968605;
    public static int mini_color_gray = 2130968602;
    public static int mini_color_light_gray = 2130968603;
    public static int mini_error_hint_color = 2130968589;
    public static int mini_error_input = 2130968590;
    public static int mini_hint_color = 2130968588;
    public static int mini_input_hint_color = 2130968599;
    public static int mini_list_bg_color = 2130968597;
    public static int mini_page_bg_color = 2130968598;
    public static int mini_text_black = 2130968593;
    public static int mini_text_color_desc = 2130968604;
    public static int mini_text_color_gray = 2130968587;
    public static int mini_text_link = 2130968596;
    public static int mini_text_shadow = 2130968591;
    public static int mini_text_white = 2130968592;
    public static int mini_win_background = 2130968600;
    public static int msp_combox_list_devider_color = 2130968586;
    public static int msp_dialog_tiltle_blue = 2130968582;
    public static int msp_hint_color = 2130968584;
    public static int msp_line_color = 2130968585;
    public static int msp_text_color_gray = 2130968583;
    /**
     * Fields with the netease_mpay__ prefix share one type byte with the other colors. Keeping the
     * prefix avoids name clashes when this class is merged with the app's own resources.
     */
    public static int netease_mpay__action_bar_title_text = 2130968616;
    public static int netease_mpay__alert_dialog_background_body = 2130968632;
    public static int netease_mpay__alert_dialog_button_text = 2130968630;
    public static int netease_mpay__alert_dialog_message = 2130968629;
    public static int netease_mpay__alert_dialog_yield_button_text = 2130968631;
    public static int netease_mpay__balance_description = 2130968637;
    public static int netease_mpay__balance_description_highlight = 2130968638;
    public static int netease_mpay__border = 2130968615;
    public static int netease_mpay__button__common = 2130968644;
    public static int netease_mpay__button_distinct = 2130968642;
    public static int netease_mpay__button_hl_common = 2130968645;
    public static int netease_mpay__button_hl_distinct = 2130968643;
    public static int netease_mpay__button_hl_yield = 2130968647;
    public static int netease_mpay__button_stroke_yield = 2130968648;
    public static int netease_mpay__button_yield = 2130968646;
    public static int netease_mpay__channel_option_negative_background = 2130968627;
    public static int netease_mpay__channel_option_positive_background = 2130968626;
    public static int netease_mpay__channel_selector_background = 2130968617;
    public static int netease_mpay__channel_selector_button = 2130968618;
    public static int netease_mpay__channel_selector_button_disabled = 2130968620;
    public static int netease_mpay__channel_selector_button_stroke = 2130968621;
    public static int netease_mpay__channel_selector_description = 2130968623;
    public static int netease_mpay__channel_selector_hl_button = 2130968619;
    public static int netease_mpay__channel_selector_price = 2130968624;
    public static int netease_mpay__channel_selector_warning = 2130968625;
    public static int netease_mpay__crucial_text = 2130968651;
    public static int netease_mpay__divider = 2130968628;
    public static int netease_mpay__editable_body = 2130968640;
    public static int netease_mpay__editable_border = 2130968639;
    public static int netease_mpay__editable_text = 2130968641;
    public static int netease_mpay__hint_text = 2130968650;
    public static int netease_mpay__login_alert_button = 2130968655;
    public static int netease_mpay__login_alert_text = 2130968656;
    public static int netease_mpay__login_alert_window_body = 2130968654;
    public static int netease_mpay__login_border = 2130968652;
    public static int netease_mpay__login_button_crucial = 2130968674;
    public static int netease_mpay__login_button_crucial_text = 2130968673;
    public static int netease_mpay__login_button_distinct = 2130968683;
    public static int netease_mpay__login_button_distinct_text = 2130968682;
    public static int netease_mpay__login_button_hl_crucial = 2130968675;
    public static int netease_mpay__login_button_hl_distinct = 2130968684;
    public static int netease_mpay__login_button_hl_salient = 2130968678;
    public static int netease_mpay__login_button_hl_vigilant = 2130968681;
    public static int netease_mpay__login_button_normal_border = 2130968666;
    public static int netease_mpay__login_button_normal_end = 2130968668;
    public static int netease_mpay__login_button_normal_hl_border = 2130968670;
    public static int netease_mpay__login_button_normal_hl_end = 2130968672;
    public static int netease_mpay__login_button_normal_hl_start = 2130968671;
    public static int netease_mpay__login_button_normal_start = 2130968667;
    public static int netease_mpay__login_button_normal_text = 2130968669;
    public static int netease_mpay__login_button_salient = 2130968677;
    public static int netease_mpay__login_button_salient_text = 2130968676;
    public static int netease_mpay__login_button_vigilant = 2130968680;
    public static int netease_mpay__login_button_vigilant_text = 2130968679;
    public static int netease_mpay__login_center_username = 2130968699;
    public static int netease_mpay__login_center_wait_text = 2130968701;
    public static int netease_mpay__login_center_warn_background = 2130968700;
    public static int netease_mpay__login_displaying_background = 2130968663;
    public static int netease_mpay__login_editable_body = 2130968658;
    public static int netease_mpay__login_editable_border = 2130968657;
    public static int netease_mpay__login_editable_description_text = 2130968661;
    public static int netease_mpay__login_editable_text = 2130968659;
    public static int netease_mpay__login_editable_text_hint = 2130968660;
    public static int netease_mpay__login_fail_reason = 2130968688;
    public static int netease_mpay__login_float_window_body = 2130968653;
    public static int netease_mpay__login_linkable_text = 2130968685;
    public static int netease_mpay__login_logout_text_normal = 2130968665;
    public static int netease_mpay__login_other_channels = 2130968696;
    public static int netease_mpay__login_points_link_text_highlight = 2130968694;
    public static int netease_mpay__login_points_link_text_norml = 2130968693;
    public static int netease_mpay__login_points_normal_text = 2130968692;
    public static int netease_mpay__login_points_records_text = 2130968695;
    public static int netease_mpay__login_points_vip_level_rule_link = 2130968720;
    public static int netease_mpay__login_progress_bar_background = 2130968690;
    public static int netease_mpay__login_progress_bar_progress = 2130968691;
    public static int netease_mpay__login_register_suggestion = 2130968686;
    public static int netease_mpay__login_selectable_background = 2130968662;
    public static int netease_mpay__login_text_normal = 2130968664;
    public static int netease_mpay__login_warnning_text = 2130968689;
    public static int netease_mpay__login_welcome_background_body = 2130968687;
    public static int netease_mpay__manage_list_item = 2130968698;
    public static int netease_mpay__manage_username = 2130968697;
    public static int netease_mpay__mcard_selector_title_normal = 2130968633;
    public static int netease_mpay__normal_text = 2130968649;
    public static int netease_mpay__order_info_background = 2130968622;
    public static int netease_mpay__selector_option_button = 2130968634;
    public static int netease_mpay__selector_option_text_highlight = 2130968636;
    public static int netease_mpay__selector_option_text_normal = 2130968635;
    /**
     * Like every field in these classes, this one is not final. Code that copies it into a
     * constant at compile time will not see a value that is reassigned at run time.
     */
    public static int setting_translucent_bg = 2130968609;

    /**
     * Holds only static IDs, so no instance is ever needed.
     */
    public R$color() {
    }
}
