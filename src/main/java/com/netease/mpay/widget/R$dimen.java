package com.netease.mpay.widget;

/**
 * Every field holds an Android resource ID for a dimension, not the dimension itself. Pass the
 * field to Resources.getDimension or getDimensionPixelSize to get a size. Each ID has to match the
 * entry of the same name in the packaged resource table. A stale or mismatched value either throws
 * Resources.NotFoundException or returns another entry's size. The fields are static but not
 * final, so javac does not inline them into callers. Callers read them at run time, and because
 * they are not constant expressions they cannot be used as switch case labels.
 */
public final class R$dimen {
    /**
     * Resource IDs follow the 0xPPTTEEEE layout: package byte, type byte, 16-bit entry index. For
     * 0x7f05002e that is package 0x7f, type 0x05 and entry 0x002e, which is 46. Every field here
     * shares the 0x7f05 prefix, so all of them index the same type table. Only the low 16 bits
     * tell the fields apart.
     */
    public static int abc_action_bar_default_height = 0x7f05002e;
    public static int abc_action_bar_icon_vertical_padding = 0x7f05002f;
    public static int abc_action_bar_progress_bar_size = 0x7f050036;
    public static int abc_action_bar_stacked_max_height = 0x7f050035;
    public static int abc_action_bar_stacked_tab_max_width = 0x7f05002d;
    public static int abc_action_bar_subtitle_bottom_margin = 0x7f050033;
    public static int abc_action_bar_subtitle_text_size = 0x7f050031;
    public static int abc_action_bar_subtitle_top_margin = 0x7f050032;
    public static int abc_action_bar_title_text_size = 0x7f050030;
    public static int abc_action_button_min_width = 0x7f050034;
    /**
     * Fields are listed alphabetically by name, while IDs follow the entry order in the resource
     * table. Neighbouring lines therefore have unrelated IDs. Keep each value tied to its name and
     * do not renumber by position.
     */
    public static int abc_config_prefDialogWidth = 0x7f05002c;
    public static int abc_dropdownitem_icon_width = 0x7f05003c;
    public static int abc_dropdownitem_text_padding_left = 0x7f05003a;
    public static int abc_dropdownitem_text_padding_right = 0x7f05003b;
    public static int abc_panel_menu_list_width = 0x7f050037;
    public static int abc_search_view_preferred_width = 0x7f050039;
    public static int abc_search_view_text_min_width = 0x7f050038;
    public static int dialog_fixed_height_major = 0x7f05003f;
    public static int dialog_fixed_height_minor = 0x7f050040;
    public static int dialog_fixed_width_major = 0x7f05003d;
    public static int dialog_fixed_width_minor = 0x7f05003e;
    public static int item_left_icon_large = 0x7f05002a;
    public static int item_left_icon_small = 0x7f05002b;
    public static int mini_add_card_margin_left = 0x7f05001c;
    public static int mini_element_default_height = 0x7f05001f;
    /**
     * The digit in names such as mini_margin_1 or mini_margin_10 is part of the resource name
     * only. It is not the field's value and not a guaranteed size. Here mini_margin_10 holds entry
     * 0x0013, which is 19. Read the real size through Resources.
     */
    public static int mini_margin_1 = 0x7f05000d;
    public static int mini_margin_10 = 0x7f050013;
    public static int mini_margin_13 = 0x7f05000f;
    public static int mini_margin_15 = 0x7f050015;
    public static int mini_margin_19 = 0x7f050016;
    public static int mini_margin_20 = 0x7f050017;
    public static int mini_margin_27 = 0x7f05001d;
    public static int mini_margin_3 = 0x7f05000e;
    public static int mini_margin_42 = 0x7f05001e;
    public static int mini_margin_6 = 0x7f050012;
    public static int mini_margin_bottom = 0x7f05001a;
    public static int mini_margin_default = 0x7f05001b;
    public static int mini_margin_left = 0x7f050014;
    public static int mini_margin_right = 0x7f050019;
    public static int mini_margin_textview_13 = 0x7f050010;
    public static int mini_margin_textview_6 = 0x7f050011;
    public static int mini_margin_top = 0x7f050018;
    public static int mini_text_size_14 = 0x7f050029;
    public static int mini_text_size_large = 0x7f050024;
    public static int mini_text_size_link = 0x7f050028;
    public static int mini_text_size_medium = 0x7f050025;
    public static int mini_text_size_small = 0x7f050026;
    public static int mini_text_size_x_small = 0x7f050027;
    public static int mini_text_size_xx_large = 0x7f050023;
    public static int mini_title_height = 0x7f050022;
    public static int mini_win_default_height = 0x7f050020;
    public static int mini_win_default_width = 0x7f050021;
    /**
     * The msp_ entries take the lowest indices in this table, from 0x0005 through 0x000c. Their
     * IDs depend only on their own entries, not on the mini_ or netease_mpay__ groups.
     */
    public static int msp_dimen_40 = 0x7f05000b;
    public static int msp_dimen_input_40 = 0x7f05000c;
    public static int msp_font_medium = 0x7f050005;
    public static int msp_margin_bottom = 0x7f050009;
    public static int msp_margin_default = 0x7f05000a;
    public static int msp_margin_left = 0x7f050006;
    public static int msp_margin_right = 0x7f050008;
    public static int msp_margin_top = 0x7f050007;
    /**
     * This name starts with neteaes_mpay__ rather than netease_mpay__. Name lookups such as
     * Resources.getIdentifier must use the exact spelling shown. Because of the prefix it also
     * sorts ahead of every netease_mpay__ field.
     */
    public static int neteaes_mpay__channel_option_margin_vertical = 0x7f050042;
    /**
     * Same neteaes_mpay__ prefix as above. Its entry 0x00d7 sits between the login_urs_regist
     * entries 0x00d3 to 0x00d6 and login_urs_forget_password_height at 0x00d8. A lookup under the
     * netease_mpay__ spelling will not find it.
     */
    public static int neteaes_mpay__login_urs_regist_separator_margin_vertical = 0x7f0500d7;
    public static int netease_mpay__alert_dialog_button_height = 0x7f05007f;
    public static int netease_mpay__alert_dialog_button_padding_bottom = 0x7f050083;
    public static int netease_mpay__alert_dialog_button_padding_horizontal = 0x7f050081;
    public static int netease_mpay__alert_dialog_button_padding_top = 0x7f050082;
    public static int netease_mpay__alert_dialog_button_space = 0x7f050080;
    public static int netease_mpay__alert_dialog_button_text = 0x7f050086;
    public static int netease_mpay__alert_dialog_inner_radius = 0x7f05007a;
    public static int netease_mpay__alert_dialog_message_padding_horizontal = 0x7f05007d;
    public static int netease_mpay__alert_dialog_message_padding_icon = 0x7f05007e;
    public static int netease_mpay__alert_dialog_message_text = 0x7f050085;
    public static int netease_mpay__alert_dialog_title_margin_bottom = 0x7f05007c;
    public static int netease_mpay__alert_dialog_title_margin_top = 0x7f05007b;
    public static int netease_mpay__alert_dialog_title_text = 0x7f050084;
    public static int netease_mpay__alert_dialog_window_width = 0x7f050079;
    public static int netease_mpay__border_default = 0x7f05004d;
    public static int netease_mpay__button_corner = 0x7f050088;
    public static int netease_mpay__button_padding_horizontal = 0x7f05004f;
    public static int netease_mpay__button_padding_vertical = 0x7f050050;
    public static int netease_mpay__button_small_padding_horizontal = 0x7f05005d;
    public static int netease_mpay__button_small_padding_vertical = 0x7f05005e;
    public static int netease_mpay__button_small_text = 0x7f05005c;
    public static int netease_mpay__button_text = 0x7f05004e;
    /**
     * The word spellings in this name, and in others such as paddding, veritical, vettical,
     * creidts and warnning, must be kept exactly as written. Layouts and code that refer to these
     * resources use the same identifiers.
     */
    public static int netease_mpay__chaneel_footnote_margin_horizental = 0x7f05005b;
    public static int netease_mpay__channel_divider = 0x7f05004a;
    public static int netease_mpay__channel_footnote_margin_top = 0x7f050059;
    public static int netease_mpay__channel_footnote_margin_vertical = 0x7f05005a;
    public static int netease_mpay__channel_option_height = 0x7f050043;
    public static int netease_mpay__channel_option_login_margin_horizontal = 0x7f050047;
    public static int netease_mpay__channel_option_logo_size = 0x7f050046;
    public static int netease_mpay__channel_option_margin_horizontal = 0x7f050041;
    public static int netease_mpay__channel_option_tip_size = 0x7f050049;
    public static int netease_mpay__channel_option_title_size = 0x7f050048;
    public static int netease_mpay__channel_selector_margin_horizontal = 0x7f050044;
    public static int netease_mpay__channel_selector_margin_vertical = 0x7f050045;
    public static int netease_mpay__channel_tips_margin_right = 0x7f05004c;
    public static int netease_mpay__channel_tips_margin_top = 0x7f05004b;
    public static int netease_mpay__editable_border_size = 0x7f050087;
    public static int netease_mpay__fake_actionbar_background_stroke = 0x7f050076;
    public static int netease_mpay__fake_actionbar_title_text = 0x7f050075;
    public static int netease_mpay__list_divider_width = 0x7f050058;
    public static int netease_mpay__login_alert_dialog_button_margin_top = 0x7f050099;
    public static int netease_mpay__login_alert_dialog_corner = 0x7f05009a;
    public static int netease_mpay__login_alert_dialog_message_margin_top = 0x7f050098;
    public static int netease_mpay__login_alert_dialog_message_text = 0x7f05009c;
    public static int netease_mpay__login_alert_dialog_paddding_left = 0x7f050096;
    public static int netease_mpay__login_alert_dialog_paddding_right = 0x7f050097;
    public static int netease_mpay__login_alert_dialog_paddding_top = 0x7f050095;
    public static int netease_mpay__login_alert_dialog_title_text = 0x7f05009b;
    public static int netease_mpay__login_alert_dialog_width = 0x7f050094;
    public static int netease_mpay__login_back_button_padding_horizontal = 0x7f0500be;
    public static int netease_mpay__login_back_button_padding_vertical = 0x7f0500bd;
    public static int netease_mpay__login_back_button_size = 0x7f0500bc;
    public static int netease_mpay__login_border_default = 0x7f0500c0;
    public static int netease_mpay__login_button_border = 0x7f050106;
    public static int netease_mpay__login_button_corner = 0x7f05010d;
    public static int netease_mpay__login_button_height = 0x7f0500a4;
    public static int netease_mpay__login_button_large_height = 0x7f05010a;
    public static int netease_mpay__login_button_large_text = 0x7f05010b;
    public static int netease_mpay__login_button_margin_top = 0x7f0500c1;
    public static int netease_mpay__login_button_padding_horizontal = 0x7f050108;
    public static int netease_mpay__login_button_padding_vertical = 0x7f050109;
    public static int netease_mpay__login_button_space = 0x7f0500c2;
    public static int netease_mpay__login_button_text = 0x7f050107;
    /**
     * Height holds entry 0x0149 and width holds 0x0148, even though height is listed first. A
     * matching pair of names does not imply a fixed order of IDs.
     */
    public static int netease_mpay__login_center_avatar_height = 0x7f050149;
    public static int netease_mpay__login_center_avatar_margin_right = 0x7f050133;
    public static int netease_mpay__login_center_avatar_width = 0x7f050148;
    public static int netease_mpay__login_center_coin_width = 0x7f050136;
    public static int netease_mpay__login_center_guest_list_margin_left = 0x7f050141;
    public static int netease_mpay__login_center_guest_list_margin_right = 0x7f050142;
    public static int netease_mpay__login_center_guest_rule_icon_margin_left = 0x7f050146;
    public static int netease_mpay__login_center_guest_rule_icon_width = 0x7f050145;
    public static int netease_mpay__login_center_guest_user_margin_vertical = 0x7f050143;
    public static int netease_mpay__login_center_guest_warn_margin_left = 0x7f05013f;
    public static int netease_mpay__login_center_guest_warn_margin_right = 0x7f050140;
    public static int netease_mpay__login_center_land_new_icon_margin_left = 0x7f05014f;
    public static int netease_mpay__login_center_land_new_icon_margin_top = 0x7f05014e;
    public static int netease_mpay__login_center_list_item_padding_vettical = 0x7f05013d;
    public static int netease_mpay__login_center_list_item_wait_text = 0x7f05013e;
    public static int netease_mpay__login_center_list_margin_horizontal = 0x7f05013b;
    public static int netease_mpay__login_center_list_margin_top = 0x7f05013a;
    public static int netease_mpay__login_center_list_padding_horizontal = 0x7f050147;
    public static int netease_mpay__login_center_new_icon_height = 0x7f05014b;
    public static int netease_mpay__login_center_new_icon_margin_left = 0x7f05014d;
    public static int netease_mpay__login_center_new_icon_margin_top = 0x7f05014c;
    public static int netease_mpay__login_center_new_icon_width = 0x7f05014a;
    public static int netease_mpay__login_center_point = 0x7f050131;
    public static int netease_mpay__login_center_points_margin_left = 0x7f050135;
    public static int netease_mpay__login_center_points_title_margin_left = 0x7f050134;
    public static int netease_mpay__login_center_userinfo_margin_left = 0x7f05013c;
    public static int netease_mpay__login_center_userinfo_margin_vertical = 0x7f050132;
    public static int netease_mpay__login_center_username = 0x7f050130;
    public static int netease_mpay__login_center_warn_padding_horizontal = 0x7f050139;
    public static int netease_mpay__login_center_warn_padding_horizontal_guest = 0x7f050144;
    public static int netease_mpay__login_center_warn_padding_vertical = 0x7f050138;
    public static int netease_mpay__login_center_warn_text = 0x7f050137;
    public static int netease_mpay__login_channel_button_space = 0x7f0500d1;
    public static int netease_mpay__login_channel_button_space_vertical = 0x7f0500d2;
    public static int netease_mpay__login_channel_icon_height = 0x7f0500ce;
    public static int netease_mpay__login_channel_icon_width = 0x7f0500cd;
    public static int netease_mpay__login_channels_dividingline_margin_top = 0x7f0500cf;
    public static int netease_mpay__login_channels_height = 0x7f0500cc;
    public static int netease_mpay__login_channels_margin_vertical = 0x7f0500d0;
    public static int netease_mpay__login_channels_text_size = 0x7f0500cb;
    public static int netease_mpay__login_channels_title_height = 0x7f0500c9;
    public static int netease_mpay__login_channels_title_padding_top = 0x7f0500ca;
    public static int netease_mpay__login_completion_text_size = 0x7f05010f;
    public static int netease_mpay__login_dividingline_margin_bottom = 0x7f050118;
    public static int netease_mpay__login_dividingline_margin_top = 0x7f050117;
    public static int netease_mpay__login_editable_border_size = 0x7f0500f6;
    public static int netease_mpay__login_editable_description_text_size = 0x7f0500f8;
    public static int netease_mpay__login_editable_height = 0x7f0500f5;
    public static int netease_mpay__login_editable_inside_icon_margin = 0x7f0500fb;
    public static int netease_mpay__login_editable_inside_icon_margin_horizontal_small = 0x7f0500fc;
    public static int netease_mpay__login_editable_inside_icon_size = 0x7f0500f9;
    public static int netease_mpay__login_editable_inside_icon_width_small_margin = 0x7f0500fa;
    public static int netease_mpay__login_editable_item_space = 0x7f0500fd;
    public static int netease_mpay__login_editable_text_size = 0x7f0500f7;
    public static int netease_mpay__login_editable_width = 0x7f0500f4;
    public static int netease_mpay__login_fail_reason_height = 0x7f05012a;
    public static int netease_mpay__login_fail_reason_text = 0x7f05012b;
    public static int netease_mpay__login_float_window_avatar_height = 0x7f05012d;
    public static int netease_mpay__login_float_window_avatar_margin_bottom = 0x7f05012f;
    public static int netease_mpay__login_float_window_avatar_margin_top = 0x7f05012e;
    public static int netease_mpay__login_float_window_avatar_width = 0x7f05012c;
    public static int netease_mpay__login_float_window_block_spacing = 0x7f0500bf;
    public static int netease_mpay__login_float_window_body_height = 0x7f05008a;
    public static int netease_mpay__login_float_window_body_padding_bottom = 0x7f05008c;
    public static int netease_mpay__login_float_window_body_padding_bottom_small = 0x7f05008d;
    public static int netease_mpay__login_float_window_body_padding_bottom_tiny = 0x7f05008e;
    public static int netease_mpay__login_float_window_body_padding_horizontal = 0x7f05008b;
    public static int netease_mpay__login_float_window_body_width = 0x7f050089;
    public static int netease_mpay__login_float_window_close_icon_size = 0x7f050092;
    public static int netease_mpay__login_float_window_corner = 0x7f05008f;
    public static int netease_mpay__login_float_window_large_logo_height = 0x7f0500b8;
    public static int netease_mpay__login_float_window_large_logo_margin_bottom = 0x7f0500b4;
    public static int netease_mpay__login_float_window_large_logo_margin_top = 0x7f0500b3;
    public static int netease_mpay__login_float_window_large_logo_width = 0x7f0500b7;
    public static int netease_mpay__login_float_window_logo_height = 0x7f0500ba;
    public static int netease_mpay__login_float_window_logo_margin_bottom = 0x7f0500b6;
    public static int netease_mpay__login_float_window_logo_margin_top = 0x7f0500b5;
    public static int netease_mpay__login_float_window_logo_width = 0x7f0500b9;
    public static int netease_mpay__login_float_window_margin_horizontal = 0x7f050090;
    public static int netease_mpay__login_float_window_margin_veritical = 0x7f050091;
    public static int netease_mpay__login_float_window_padding_bottom = 0x7f050093;
    public static int netease_mpay__login_float_window_title_height = 0x7f050129;
    public static int netease_mpay__login_free_button_margin_bottom = 0x7f0500c8;
    public static int netease_mpay__login_free_button_margin_top = 0x7f0500c7;
    public static int netease_mpay__login_free_button_space = 0x7f0500c6;
    public static int netease_mpay__login_input_icon_margin_left = 0x7f050100;
    public static int netease_mpay__login_input_icon_margin_right = 0x7f050101;
    public static int netease_mpay__login_input_icon_size = 0x7f0500ff;
    public static int netease_mpay__login_input_type_logo_margin_left = 0x7f050102;
    public static int netease_mpay__login_input_type_logo_margin_right = 0x7f050103;
    public static int netease_mpay__login_limited_tool_list_height = 0x7f0500a3;
    public static int netease_mpay__login_login_button_margin_top = 0x7f050115;
    public static int netease_mpay__login_login_button_width = 0x7f05011a;
    public static int netease_mpay__login_login_list_padding_top = 0x7f0500bb;
    public static int netease_mpay__login_main_channels_body_height = 0x7f0500c3;
    public static int netease_mpay__login_manage_button_indent = 0x7f0500a6;
    public static int netease_mpay__login_manage_button_small_indent = 0x7f0500a7;
    public static int netease_mpay__login_manage_padding_horizontal = 0x7f0500b2;
    public static int netease_mpay__login_manage_text = 0x7f0500a8;
    public static int netease_mpay__login_manage_text_line_spacing = 0x7f0500a5;
    public static int netease_mpay__login_manage_tool_height = 0x7f0500aa;
    public static int netease_mpay__login_manage_tool_logo_height = 0x7f0500ac;
    public static int netease_mpay__login_manage_tool_logo_margin_left = 0x7f0500ae;
    public static int netease_mpay__login_manage_tool_logo_margin_right = 0x7f0500af;
    public static int netease_mpay__login_manage_tool_logo_width = 0x7f0500ab;
    public static int netease_mpay__login_manage_tool_logo_width_land = 0x7f0500ad;
    public static int netease_mpay__login_manage_tool_margin_top = 0x7f0500b1;
    public static int netease_mpay__login_manage_tool_title_text = 0x7f0500a9;
    public static int netease_mpay__login_manage_warnning_window_margin_top = 0x7f0500b0;
    public static int netease_mpay__login_panel_padding_horizontal = 0x7f05011b;
    public static int netease_mpay__login_panel_padding_vertical = 0x7f05011c;
    public static int netease_mpay__login_points_button_margin_top = 0x7f0500f0;
    public static int netease_mpay__login_points_button_space = 0x7f0500f1;
    public static int netease_mpay__login_points_button_text_size = 0x7f0500ef;
    public static int netease_mpay__login_points_content_padding_horizontal = 0x7f0500da;
    public static int netease_mpay__login_points_content_padding_vertical = 0x7f0500db;
    public static int netease_mpay__login_points_earn_creidts_button_height = 0x7f0500ee;
    public static int netease_mpay__login_points_game_points_body_height = 0x7f0500eb;
    public static int netease_mpay__login_points_game_points_body_margin_bottom = 0x7f0500ec;
    public static int netease_mpay__login_points_game_points_title_height = 0x7f0500ed;
    public static int netease_mpay__login_points_guest_body_height = 0x7f0500f2;
    public static int netease_mpay__login_points_guest_body_margin_bottom = 0x7f0500f3;
    public static int netease_mpay__login_points_large_text = 0x7f0500e0;
    public static int netease_mpay__login_points_next_vip_level_text_height = 0x7f0500ea;
    public static int netease_mpay__login_points_normal_text = 0x7f0500e1;
    public static int netease_mpay__login_points_salient_text = 0x7f0500df;
    public static int netease_mpay__login_points_title_height = 0x7f0500dd;
    public static int netease_mpay__login_points_title_margin_bottom = 0x7f0500de;
    public static int netease_mpay__login_points_title_text = 0x7f0500dc;
    public static int netease_mpay__login_points_vip_level_body_height = 0x7f0500e2;
    public static int netease_mpay__login_points_vip_level_body_margin_bottom = 0x7f0500e3;
    public static int netease_mpay__login_points_vip_level_icon_height = 0x7f0500e6;
    public static int netease_mpay__login_points_vip_level_icon_width = 0x7f0500e5;
    public static int netease_mpay__login_points_vip_level_progress_bar_corner = 0x7f0500e8;
    public static int netease_mpay__login_points_vip_level_progress_bar_height = 0x7f0500e7;
    public static int netease_mpay__login_points_vip_level_progress_bar_padding = 0x7f0500e9;
    public static int netease_mpay__login_points_vip_level_title_height = 0x7f0500e4;
    public static int netease_mpay__login_points_window_body_padding_horizontal = 0x7f0500d9;
    public static int netease_mpay__login_regist_button_margin_bottom = 0x7f050113;
    public static int netease_mpay__login_regist_button_margin_top = 0x7f050112;
    public static int netease_mpay__login_regist_editable_inside_icon_margin_horizontal_small = 0x7f050114;
    public static int netease_mpay__login_regist_item_space = 0x7f050110;
    public static int netease_mpay__login_regist_title_text = 0x7f050111;
    public static int netease_mpay__login_register_padding_bottom = 0x7f050119;
    public static int netease_mpay__login_single_button_margin_bottom = 0x7f0500c5;
    public static int netease_mpay__login_single_button_margin_top = 0x7f0500c4;
    public static int netease_mpay__login_small_type_logo_height = 0x7f050105;
    public static int netease_mpay__login_small_type_logo_width = 0x7f050104;
    public static int netease_mpay__login_text_button_text = 0x7f05010c;
    public static int netease_mpay__login_text_normal = 0x7f05011d;
    public static int netease_mpay__login_text_small = 0x7f05011e;
    public static int netease_mpay__login_text_tiny = 0x7f05011f;
    public static int netease_mpay__login_tool_list_height = 0x7f0500a2;
    public static int netease_mpay__login_urs_completion_item_height = 0x7f05010e;
    public static int netease_mpay__login_urs_editable_padding_right = 0x7f0500fe;
    public static int netease_mpay__login_urs_forget_password_height = 0x7f0500d8;
    public static int netease_mpay__login_urs_management_height = 0x7f050116;
    public static int netease_mpay__login_urs_regist_height = 0x7f0500d3;
    public static int netease_mpay__login_urs_regist_icon_size = 0x7f0500d4;
    public static int netease_mpay__login_urs_regist_separator_width = 0x7f0500d6;
    public static int netease_mpay__login_urs_regist_text = 0x7f0500d5;
    public static int netease_mpay__login_user_info_avatar_height = 0x7f0500a0;
    public static int netease_mpay__login_user_info_avatar_width = 0x7f05009f;
    public static int netease_mpay__login_user_info_height = 0x7f05009d;
    public static int netease_mpay__login_user_info_padding_left = 0x7f0500a1;
    public static int netease_mpay__login_user_info_space = 0x7f05009e;
    /**
     * This name contains a double underscore before size. It must be matched exactly; a lookup
     * with a single underscore does not match.
     */
    public static int netease_mpay__login_welcome_background_logo__size = 0x7f050123;
    public static int netease_mpay__login_welcome_background_logo_margin_left = 0x7f050124;
    public static int netease_mpay__login_welcome_background_logo_padding_left = 0x7f050126;
    public static int netease_mpay__login_welcome_background_logo_padding_right = 0x7f050127;
    public static int netease_mpay__login_welcome_background_logo_padding_vertical = 0x7f050125;
    public static int netease_mpay__login_welcome_background_text = 0x7f050120;
    public static int netease_mpay__login_welcome_background_text_padding_right = 0x7f050128;
    public static int netease_mpay__login_welcome_inner_radius = 0x7f050121;
    public static int netease_mpay__login_welcome_margin_horizontal = 0x7f050122;
    public static int netease_mpay__mcard_edit_inner_padding = 0x7f050065;
    public static int netease_mpay__mcard_input_y_large_space = 0x7f05006d;
    public static int netease_mpay__mcard_input_y_middle_space = 0x7f05006e;
    public static int netease_mpay__mcard_input_y_space = 0x7f05006c;
    public static int netease_mpay__mcard_pay_button = 0x7f05006f;
    public static int netease_mpay__mcard_selector_height = 0x7f050064;
    public static int netease_mpay__mcard_selector_icon_height = 0x7f050067;
    public static int netease_mpay__mcard_selector_icon_margin_right = 0x7f050068;
    public static int netease_mpay__mcard_selector_icon_width = 0x7f050066;
    public static int netease_mpay__mcard_selector_option_height = 0x7f050069;
    public static int netease_mpay__mcard_selector_option_small_text = 0x7f050061;
    public static int netease_mpay__mcard_selector_option_text = 0x7f050063;
    public static int netease_mpay__mcard_selector_option_text_size = 0x7f050060;
    public static int netease_mpay__mcard_selector_option_unit_x_space = 0x7f05006a;
    public static int netease_mpay__mcard_selector_option_unit_y_space = 0x7f05006b;
    public static int netease_mpay__mcard_selector_title_chosen_text = 0x7f050062;
    public static int netease_mpay__order_info_margin_top = 0x7f050056;
    public static int netease_mpay__order_info_margin_vertical_space = 0x7f050057;
    public static int netease_mpay__panel_padding_horizontal = 0x7f050077;
    public static int netease_mpay__panel_padding_vertical = 0x7f050078;
    public static int netease_mpay__pay_result_button_margin_top = 0x7f050074;
    public static int netease_mpay__pay_result_countdown_margin_top = 0x7f050073;
    public static int netease_mpay__pay_result_icon_height = 0x7f050071;
    public static int netease_mpay__pay_result_icon_width = 0x7f050070;
    public static int netease_mpay__pay_result_margin_top = 0x7f050072;
    public static int netease_mpay__text_button = 0x7f050053;
    public static int netease_mpay__text_description = 0x7f050054;
    public static int netease_mpay__text_footnote = 0x7f050055;
    public static int netease_mpay__text_normal = 0x7f05005f;
    public static int netease_mpay__text_order_infomation = 0x7f050052;
    public static int netease_mpay__text_price = 0x7f050051;
    /**
     * The widget_alerter_window entries, from 0x0150 to 0x0152, hold the highest indices in the
     * table.
     */
    public static int netease_mpay__widget_alerter_window_margin_horizontal = 0x7f050150;
    public static int netease_mpay__widget_alerter_window_text_padding = 0x7f050151;
    /**
     * The 334 fields span entry indices 0x0005 through 0x0152, which is 5 through 338 and exactly
     * 334 slots. Each ID must stay distinct within this class. Two fields sharing one ID would
     * both resolve to the same dimension.
     */
    public static int netease_mpay__widget_alerter_window_text_size = 0x7f050152;
}
