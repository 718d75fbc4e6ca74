package com.netease.mpay.widget;

/**
 * Resource ids of the account and payment screens, one nested class per resource type.
 */
public final class R {
    /**
     * Resource IDs for animations. Each value packs a package byte, a type byte and a 16-bit entry
     * index, so every entry here shares its upper 16 bits and only the low bits differ.
     */
    public static final class anim {
        public static int abc_fade_in = 2131427328;
        public static int abc_fade_out = 2131427329;
        public static int abc_slide_in_bottom = 2131427330;
        public static int abc_slide_in_top = 2131427331;
        public static int abc_slide_out_bottom = 2131427332;
        public static int abc_slide_out_top = 2131427333;
        public static int msp_alpha_out = 2131427334;
        public static int msp_left_in = 2131427335;
        public static int msp_left_out = 2131427336;
        public static int msp_right_in = 2131427337;
        public static int msp_right_out = 2131427338;
        public static int netease_mpay__login_fade_in_normal = 2131427339;

        /**
         * Holds only static IDs, so no instance is ever needed.
         */
        public anim() {
        }
    }

    /**
     * Attribute IDs for custom view attributes and theme attributes. The fields are public static but
     * not final, so they can be reassigned at run time. For the same reason they are not compile-time
     * constants: javac rejects them as switch case labels and reads them at run time rather than
     * inlining them.
     */
    public static final class attr {
        /**
         * Fields are listed alphabetically, not by value. The entry index comes from the low 16 bits,
         * so neighbouring lines here can be far apart numerically.
         */
        public static int actionBarDividerNeteaseMpay = 2130772002;
        public static int actionBarItemBackgroundNeteaseMpay = 2130772003;
        public static int actionBarSizeNeteaseMpay = 2130772001;
        public static int actionBarSplitStyleNeteaseMpay = 2130771999;
        public static int actionBarStyleNeteaseMpay = 2130771998;
        public static int actionBarTabBarStyleNeteaseMpay = 2130771995;
        public static int actionBarTabStyleNeteaseMpay = 2130771994;
        public static int actionBarTabTextStyleNeteaseMpay = 2130771996;
        public static int actionBarWidgetThemeNeteaseMpay = 2130772000;
        public static int actionButtonStyleNeteaseMpay = 2130772009;
        public static int actionDropDownStyleNeteaseMpay = 2130772058;
        public static int actionLayoutNeteaseMpay = 2130772065;
        public static int actionMenuTextAppearanceNeteaseMpay = 2130772004;
        public static int actionMenuTextColorNeteaseMpay = 2130772005;
        public static int actionModeBackgroundNeteaseMpay = 2130772047;
        public static int actionModeCloseButtonStyleNeteaseMpay = 2130772046;
        public static int actionModeCloseDrawableNeteaseMpay = 2130772049;
        public static int actionModeCopyDrawableNeteaseMpay = 2130772051;
        public static int actionModeCutDrawableNeteaseMpay = 2130772050;
        public static int actionModeFindDrawableNeteaseMpay = 2130772055;
        public static int actionModePasteDrawableNeteaseMpay = 2130772052;
        public static int actionModePopupWindowStyleNeteaseMpay = 2130772057;
        public static int actionModeSelectAllDrawableNeteaseMpay = 2130772053;
        public static int actionModeShareDrawableNeteaseMpay = 2130772054;
        public static int actionModeSplitBackgroundNeteaseMpay = 2130772048;
        public static int actionModeStyleNeteaseMpay = 2130772045;
        public static int actionModeWebSearchDrawableNeteaseMpay = 2130772056;
        public static int actionOverflowButtonStyleNeteaseMpay = 2130771997;
        public static int actionProviderClassNeteaseMpay = 2130772067;
        public static int actionViewClassNeteaseMpay = 2130772066;
        public static int activityChooserViewStyleNeteaseMpay = 2130772095;
        /**
         * A worked example: 2130771978 is 0x7F01000A. The high byte is 0x7F, the type byte is 0x01 and
         * the entry index is 0x000A, which is 10.
         */
        public static int arrow_type = 2130771978;
        public static int backgroundNeteaseMpay = 2130772034;
        public static int backgroundSplitNeteaseMpay = 2130772036;
        public static int backgroundStackedNeteaseMpay = 2130772035;
        public static int buttonBarButtonStyleNeteaseMpay = 2130772011;
        public static int buttonBarStyleNeteaseMpay = 2130772010;
        public static int change_backgroud = 2130771986;
        public static int customNavigationLayoutNeteaseMpay = 2130772037;
        public static int disableChildrenWhenDisabledNeteaseMpay = 2130772071;
        public static int displayOptionsNeteaseMpay = 2130772027;
        public static int dividerHorizontalNeteaseMpay = 2130772014;
        public static int dividerNeteaseMpay = 2130772033;
        public static int dividerPaddingNeteaseMpay = 2130772073;
        public static int dividerVerticalNeteaseMpay = 2130772013;
        public static int dropDownListViewStyleNeteaseMpay = 2130772020;
        public static int dropdownListPreferredItemHeightNeteaseMpay = 2130772059;
        public static int expandActivityOverflowButtonDrawableNeteaseMpay = 2130772094;
        public static int heightNeteaseMpay = 2130772025;
        public static int homeAsUpIndicatorNeteaseMpay = 2130772006;
        public static int homeLayoutNeteaseMpay = 2130772038;
        public static int iconNeteaseMpay = 2130772031;
        public static int iconifiedByDefaultNeteaseMpay = 2130772077;
        public static int indeterminateProgressStyleNeteaseMpay = 2130772040;
        public static int initialActivityCountNeteaseMpay = 2130772093;
        public static int isLightThemeNeteaseMpay = 2130772076;
        /**
         * Attribute IDs are looked up by value when styled attributes are read. Two fields holding the
         * same number would make the attributes indistinguishable, so every value in this class must
         * stay unique.
         */
        public static int isPassword = 2130771973;
        public static int itemPaddingNeteaseMpay = 2130772042;
        public static int labelName = 2130771970;
        public static int left_image = 2130771981;
        public static int left_imageHeight = 2130771983;
        public static int left_imageWidth = 2130771982;
        public static int left_largeSize = 2130771984;
        public static int left_text = 2130771979;
        public static int left_text_2 = 2130771980;
        public static int listChoiceBackgroundIndicatorNeteaseMpay = 2130772063;
        public static int listPopupWindowStyleNeteaseMpay = 2130772021;
        public static int listPreferredItemHeightLargeNeteaseMpay = 2130772017;
        public static int listPreferredItemHeightNeteaseMpay = 2130772015;
        public static int listPreferredItemHeightSmallNeteaseMpay = 2130772016;
        public static int listPreferredItemPaddingLeftNeteaseMpay = 2130772018;
        public static int listPreferredItemPaddingRightNeteaseMpay = 2130772019;
        public static int logoNeteaseMpay = 2130772032;
        public static int maxInputLength = 2130771974;
        public static int miniInputHint = 2130771972;
        public static int navigationModeNeteaseMpay = 2130772026;
        public static int paddingEndNeteaseMpay = 2130772044;
        public static int paddingStartNeteaseMpay = 2130772043;
        public static int panelMenuListThemeNeteaseMpay = 2130772062;
        public static int panelMenuListWidthNeteaseMpay = 2130772061;
        public static int popupMenuStyleNeteaseMpay = 2130772060;
        public static int popupPromptViewNeteaseMpay = 2130772070;
        public static int progressBarPaddingNeteaseMpay = 2130772041;
        public static int progressBarStyleNeteaseMpay = 2130772039;
        public static int promptNeteaseMpay = 2130772068;
        public static int queryHintNeteaseMpay = 2130772078;
        public static int rightIcon = 2130771971;
        public static int right_image = 2130771985;
        public static int searchDropdownBackgroundNeteaseMpay = 2130772079;
        public static int searchResultListItemHeightNeteaseMpay = 2130772088;
        public static int searchViewAutoCompleteTextViewNeteaseMpay = 2130772092;
        public static int searchViewCloseIconNeteaseMpay = 2130772080;
        public static int searchViewEditQueryBackgroundNeteaseMpay = 2130772085;
        public static int searchViewEditQueryNeteaseMpay = 2130772084;
        public static int searchViewGoIconNeteaseMpay = 2130772081;
        public static int searchViewSearchIconNeteaseMpay = 2130772082;
        public static int searchViewTextFieldNeteaseMpay = 2130772086;
        public static int searchViewTextFieldRightNeteaseMpay = 2130772087;
        public static int searchViewVoiceIconNeteaseMpay = 2130772083;
        public static int selectableItemBackgroundNeteaseMpay = 2130772012;
        public static int showAsActionNeteaseMpay = 2130772064;
        public static int showDividersNeteaseMpay = 2130772072;
        public static int show_arrow = 2130771977;
        public static int spinnerDropDownItemStyleNeteaseMpay = 2130772075;
        public static int spinnerModeNeteaseMpay = 2130772069;
        public static int spinnerStyleNeteaseMpay = 2130772074;
        public static int subtitleNeteaseMpay = 2130772028;
        public static int subtitleTextStyleNeteaseMpay = 2130772030;
        public static int tableStyle = 2130771976;
        public static int tableType = 2130771975;
        public static int textAllCapsNeteaseMpay = 2130772096;
        public static int textAppearanceLargePopupMenuNeteaseMpay = 2130772007;
        public static int textAppearanceListItemNeteaseMpay = 2130772022;
        public static int textAppearanceListItemSmallNeteaseMpay = 2130772023;
        public static int textAppearanceSearchResultSubtitleNeteaseMpay = 2130772090;
        public static int textAppearanceSearchResultTitleNeteaseMpay = 2130772089;
        public static int textAppearanceSmallPopupMenuNeteaseMpay = 2130772008;
        public static int textColorSearchUrlNeteaseMpay = 2130772091;
        public static int titleNeteaseMpay = 2130772024;
        public static int titleTextStyleNeteaseMpay = 2130772029;
        /**
         * The window attributes occupy a contiguous run of entry indices, from 2130771987 up to
         * 2130771993. Renumbering one of them by hand can collide with a neighbour.
         */
        public static int windowActionBarNeteaseMpay = 2130771987;
        public static int windowActionBarOverlayNeteaseMpay = 2130771988;
        public static int windowFixedHeightMajorNeteaseMpay = 2130771993;
        public static int windowFixedHeightMinorNeteaseMpay = 2130771991;
        public static int windowFixedWidthMajorNeteaseMpay = 2130771990;
        public static int windowFixedWidthMinorNeteaseMpay = 2130771992;
        public static int windowSplitActionBarNeteaseMpay = 2130771989;

        /**
         * Holds only static IDs, so no instance is ever needed.
         */
        public attr() {
        }
    }

    /**
     * Boolean resource IDs. The actual true or false value is resolved from resources at run time, so
     * it can differ by configuration while the ID stays the same.
     */
    public static final class bool {
        public static int abc_action_bar_embed_tabs_pre_jb = 2131492864;
        public static int abc_action_bar_expanded_action_views_exclusive = 2131492865;
        public static int abc_config_actionMenuItemAllCaps = 2131492869;
        public static int abc_config_allowActionMenuItemTextWithIcon = 2131492868;
        public static int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492867;
        public static int abc_split_action_bar_is_narrow = 2131492866;

        /**
         * Holds only static IDs, so no instance is ever needed.
         */
        public bool() {
        }
    }

    /**
     * Color resource IDs. An ID is not a color: it has to be resolved through resources before use.
     * Passing one of these ints straight to a setter that expects an ARGB value gives a wrong color
     * without any error.
     */
    public static final class color {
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
        public color() {
        }
    }

    /**
     * Every field holds an Android resource ID for a dimension, not the dimension itself. Pass the
     * field to Resources.getDimension or getDimensionPixelSize to get a size. Each ID has to match the
     * entry of the same name in the packaged resource table. A stale or mismatched value either throws
     * Resources.NotFoundException or returns another entry's size. The fields are static but not
     * final, so javac does not inline them into callers. Callers read them at run time, and because
     * they are not constant expressions they cannot be used as switch case labels.
     */
    public static final class dimen {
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

    /**
     * Resource ids for drawables, one static int per drawable name. The fields are not final, so javac
     * does not copy the values into calling classes. Callers read them at run time, and changing a
     * value here takes effect without recompiling those callers. Each value has to equal the id the
     * packaged resource table gives that drawable. A mismatch loads a different drawable, or throws
     * Resources.NotFoundException when no entry has that id. No two fields may share a value unless
     * they are meant to name the same drawable.
     */
    public static final class drawable {

        /**
         * Android ids pack an 8-bit package id, an 8-bit type id and a 16-bit entry index into one
         * int. For example, 2130837629 is 0x7F02007D: package 0x7F, type 0x02, entry 0x7D (125). Every
         * value in this class falls in 0x7F02xxxx, so all of them share one package and one type.
         */
        public static int netease_mpay__action_bar_background = 2130837629;

        /**
         * Fields are grouped by name, not by id. Declaration order has no effect on lookup, so a field
         * can be moved without touching its value.
         */
        public static int netease_mpay__login_background = 2130837659;
        public static int netease_mpay__login_background_plain = 2130837660;
        public static int netease_mpay__alert_dialog_background = 2130837630;

        public static int netease_mpay__login_alert_welcome_background = 2130837655;
        public static int netease_mpay__login_guest_icon = 2130837713;
        public static int netease_mpay__login_guest_logo = 2130837714;
        public static int netease_mpay__login_urs_icon = 2130837735;
        public static int netease_mpay__login_logo = 2130837715;
        public static int netease_mpay__login_urs_editable_icon = 2130837732;
        public static int netease_mpay__login_urs_editable_icon_highlight = 2130837734;
        public static int netease_mpay__login_security_icon = 2130837722;
        public static int netease_mpay__login_forget_pw = 2130837709;
        /**
         * The _state_normal and _state_highlight pairs are separate drawables with their own ids.
         * Renaming or dropping one leaves its partner and any selector built from them unaffected
         * here, but a lookup by the old name will fail.
         */
        public static int netease_mpay__login_button_normal_state_normal = 2130837669;
        public static int netease_mpay__login_button_normal_state_highlight = 2130837668;
        public static int netease_mpay__login_button_distinct_state_normal = 2130837666;
        public static int netease_mpay__login_button_distinct_state_highlight = 2130837665;
        public static int netease_mpay__login_button_salient_state_normal = 2130837672;
        public static int netease_mpay__login_button_salient_state_highlight = 2130837671;
        public static int netease_mpay__dialog_background = 2130837649;
        public static int netease_mpay__button_normal_state_normal = 2130837639;
        public static int netease_mpay__button_normal_state_highlight = 2130837638;
        public static int netease_mpay__button_distinct_state_normal = 2130837636;
        public static int netease_mpay__button_distinct_state_highlight = 2130837635;
        public static int netease_mpay__button_yield_state_normal = 2130837642;
        public static int netease_mpay__button_yield_state_highlight = 2130837641;
        public static int netease_mpay__login_guest_editable_icon = 2130837711;
        public static int netease_mpay__login_guest_editable_icon_highlight = 2130837712;
        public static int netease_mpay__login_guest_button_icon = 2130837710;
        public static int netease_mpay__login_dropdown_selectable_item_state_normal = 2130837705;
        public static int netease_mpay__login_dropdown_selectable_item_state_highlight = 2130837704;
        public static int netease_mpay__login_dropdown_selectable_item = 2130837703;
        public static int netease_mpay__login_progress_bar_background = 2130837717;
        public static int netease_mpay__login_progress_bar_progress = 2130837718;
        public static int netease_mpay__login_displaying_background = 2130837702;
        public static int netease_mpay__login_center_recharge = 2130837691;
        public static int netease_mpay__login_center_recharge_enabled = 2130837693;
        public static int netease_mpay__login_center_recharge_disabled = 2130837692;
        public static int netease_mpay__login_close_window = 2130837698;
        public static int netease_mpay__login_close_window_normal = 2130837700;
        public static int netease_mpay__login_close_window_highlight = 2130837699;
        public static int netease_mpay__login_weibo_button_icon = 2130837737;
        public static int netease_mpay__login_urs_button_icon = 2130837731;
        public static int netease_mpay__pull_down_icon = 2130837744;
    	public static int netease_mpay__editable_background = 2130837650;

    	/**
    	 * Within a family, the base name, its _state_normal variant and its _state_highlight variant
    	 * are not numbered in that order. For example, button_common is ...631, highlight is ...632
    	 * and normal is ...633. Ids must be copied from the resource table, not inferred from the
    	 * naming pattern.
    	 */
    	public static int netease_mpay__button_common = 2130837631;
        public static int netease_mpay__button_common_state_normal = 2130837633;
        public static int netease_mpay__button_common_state_highlight = 2130837632;
        public static int netease_mpay__button_yield = 2130837640;
        public static int netease_mpay__button_distinct = 2130837634;
        public static int netease_mpay__login_button_crucial = 2130837661;

        public static int netease_mpay__login_button_crucial_state_normal = 2130837663;
        public static int netease_mpay__login_button_crucial_state_highlight = 2130837662;
        public static int netease_mpay__login_button_vigilant = 2130837673;
        public static int netease_mpay__login_button_vigilant_state_normal = 2130837675;
        public static int netease_mpay__login_button_vigilant_state_highlight = 2130837674;

        public static int netease_mpay__login_center_guest_rule = 2130837684;
        public static int netease_mpay__menu_back = 2130837743;
        public static int netease_mpay__menu_more_overflow = 2130837839;
        public static int netease_mpay__user_center_menu_rule = 2130837761;
    	public static int netease_mpay__order_info_background = 2130837840;
    	public static int netease_mpay__login_alert_dialog_background = 2130837838;
    	public static int netease_mpay__divider = 2130837837;

        public static int netease_mpay__button_normal = 2130837637;
        public static int netease_mpay__channel_button_alipay = 2130837643;
        public static int netease_mpay__channel_button_ecard = 2130837644;
        public static int netease_mpay__channel_button_epay = 2130837645;
        public static int netease_mpay__channel_button_mcard = 2130837646;
        public static int netease_mpay__channel_button_uppay = 2130837647;
        public static int netease_mpay__delete_edit_ic = 2130837648;
        public static int netease_mpay__floatbt_normal = 2130837651;
        public static int netease_mpay__floatbt_press = 2130837652;
        public static int netease_mpay__floatbt_selector = 2130837653;
        public static int netease_mpay__login__dialog_background = 2130837654;
        public static int netease_mpay__login_back_logo = 2130837656;
        public static int netease_mpay__login_back_logo_highlight = 2130837657;
        public static int netease_mpay__login_back_logo_normal = 2130837658;
        public static int netease_mpay__login_button_distinct = 2130837664;
        public static int netease_mpay__login_button_normal = 2130837667;
        public static int netease_mpay__login_button_salient = 2130837670;
        public static int netease_mpay__login_center_bind = 2130837676;
        public static int netease_mpay__login_center_coin = 2130837677;
        public static int netease_mpay__login_center_game = 2130837678;
        public static int netease_mpay__login_center_game_disabled = 2130837679;
        public static int netease_mpay__login_center_game_enabled = 2130837680;
        public static int netease_mpay__login_center_gift = 2130837681;
        public static int netease_mpay__login_center_gift_disabled = 2130837682;
        public static int netease_mpay__login_center_gift_enabled = 2130837683;
        /**
         * This id sits far from its _disabled and _enabled siblings (...685 and ...686). The value
         * comes from the resource table, so it must not be renumbered to fill the gap between them.
         */
        public static int netease_mpay__login_center_invite = 2130837911;
        public static int netease_mpay__login_center_invite_disabled = 2130837685;
        public static int netease_mpay__login_center_invite_enabled = 2130837686;
        public static int netease_mpay__login_center_message = 2130837687;
        public static int netease_mpay__login_center_message_disabled = 2130837688;
        public static int netease_mpay__login_center_message_enabled = 2130837689;
        public static int netease_mpay__login_center_new = 2130837690;
        public static int netease_mpay__login_center_task = 2130837694;
        public static int netease_mpay__login_center_task_disabled = 2130837695;
        public static int netease_mpay__login_center_task_enabled = 2130837696;
        public static int netease_mpay__login_center_warn_background = 2130837697;
        public static int netease_mpay__login_delete_icon = 2130837701;
        public static int netease_mpay__login_enter_icon = 2130837706;
        public static int netease_mpay__login_error_edit_ic = 2130837707;
        public static int netease_mpay__login_fail_reason_background = 2130837708;
        public static int netease_mpay__login_more_icon = 2130837716;
        public static int netease_mpay__login_reg_netease = 2130837719;
        public static int netease_mpay__login_reg_phone = 2130837720;
        public static int netease_mpay__login_right_edit_ic = 2130837721;
        public static int netease_mpay__login_selectable_background = 2130837723;
        public static int netease_mpay__login_tool_icon_bind = 2130837724;
        public static int netease_mpay__login_tool_icon_exit = 2130837725;
        public static int netease_mpay__login_tool_icon_forum = 2130837726;
        public static int netease_mpay__login_tool_icon_forum_disable = 2130837727;
        public static int netease_mpay__login_tool_icon_invites = 2130837728;
        public static int netease_mpay__login_tool_icon_points = 2130837729;
        public static int netease_mpay__login_urs_avatar = 2130837730;
        public static int netease_mpay__login_urs_editable_icon_gray = 2130837733;
        public static int netease_mpay__login_urs_regist_separator = 2130837736;
        public static int netease_mpay__login_weibo_editable_icon = 2130837738;
        public static int netease_mpay__login_weibo_editable_icon_highlight = 2130837739;
        public static int netease_mpay__login_weibo_icon = 2130837740;
        public static int netease_mpay__login_weibo_logo = 2130837741;
        public static int netease_mpay__manage_listview_background = 2130837742;
        public static int netease_mpay__selector_option_full_sides_button = 2130837745;
        public static int netease_mpay__selector_option_full_sides_button_disabled = 2130837746;
        public static int netease_mpay__selector_option_full_sides_button_state_highlight = 2130837747;
        public static int netease_mpay__selector_option_full_sides_button_state_normal = 2130837748;
        public static int netease_mpay__selector_option_hide_left_side_button = 2130837749;
        public static int netease_mpay__selector_option_hide_left_side_button_disabled = 2130837750;
        public static int netease_mpay__selector_option_hide_left_side_button_state_highlight = 2130837751;
        public static int netease_mpay__selector_option_hide_left_side_button_state_normal = 2130837752;
        public static int netease_mpay__selector_option_hide_top_left_side_button = 2130837753;
        public static int netease_mpay__selector_option_hide_top_left_side_button_disabled = 2130837754;
        public static int netease_mpay__selector_option_hide_top_left_side_button_state_highlight = 2130837755;
        public static int netease_mpay__selector_option_hide_top_left_side_button_state_normal = 2130837756;
        public static int netease_mpay__selector_option_hide_top_side_button = 2130837757;
        public static int netease_mpay__selector_option_hide_top_side_button_disabled = 2130837758;
        public static int netease_mpay__selector_option_hide_top_side_button_state_highlight = 2130837759;
        public static int netease_mpay__selector_option_hide_top_side_button_state_normal = 2130837760;


    	 /**
    	  * From here on, the names lack the netease_mpay__ prefix but share the same id space. A new
    	  * drawable whose name clashes with any field in this class would need a distinct field name
    	  * and id.
    	  */
    	 public static int button_abc = 2130837842;
    	 public static int button_del = 2130837846;
    	 public static int button_space = 2130837851;
    	 public static int button_abc1 = 2130837843;
    	 public static int button_more2 = 2130837849;

    	 public static int button_space_on = 2130837852;
    	 public static int button_del_on = 2130837847;
    	 public static int button_abc_on = 2130837845;
    	 public static int button_abc1_on = 2130837844;

    	 public static int button_more1 = 2130837848;
    	 public static int button_show = 2130837850;
    	 public static int data = 2130837853;


    	/**
    	 * This id (...910) lies between the mini_ block and login_center_invite. The ids are not
    	 * contiguous per naming group, so an id cannot be used to tell which group a drawable belongs
    	 * to.
    	 */
    	public static int msp_dialog_progress_bg = 2130837910;
    	 public static int abc_ab_bottom_solid_dark_holo = 2130837767;
    	    public static int abc_ab_bottom_solid_light_holo = 2130837768;
    	    public static int abc_ab_bottom_transparent_dark_holo = 2130837769;
    	    public static int abc_ab_bottom_transparent_light_holo = 2130837770;
    	    public static int abc_ab_share_pack_holo_dark = 2130837771;
    	    public static int abc_ab_share_pack_holo_light = 2130837772;
    	    public static int abc_ab_solid_dark_holo = 2130837773;
    	    public static int abc_ab_solid_light_holo = 2130837774;
    	    public static int abc_ab_stacked_solid_dark_holo = 2130837775;
    	    public static int abc_ab_stacked_solid_light_holo = 2130837776;
    	    public static int abc_ab_stacked_transparent_dark_holo = 2130837777;
    	    public static int abc_ab_stacked_transparent_light_holo = 2130837778;
    	    public static int abc_ab_transparent_dark_holo = 2130837779;
    	    public static int abc_ab_transparent_light_holo = 2130837780;
    	    public static int abc_cab_background_bottom_holo_dark = 2130837781;
    	    public static int abc_cab_background_bottom_holo_light = 2130837782;
    	    public static int abc_cab_background_top_holo_dark = 2130837783;
    	    public static int abc_cab_background_top_holo_light = 2130837784;
    	    public static int abc_ic_ab_back_holo_dark = 2130837785;
    	    public static int abc_ic_ab_back_holo_light = 2130837786;
    	    public static int abc_ic_cab_done_holo_dark = 2130837787;
    	    public static int abc_ic_cab_done_holo_light = 2130837788;
    	    /**
    	     * Some ids in this abc_ run, such as ...589, ...590 and ...591, are lower than their
    	     * neighbours. Lookups go by exact value, so the gaps and reordering are harmless as long
    	     * as each value matches its entry.
    	     */
    	    public static int abc_ic_clear = 2130837589;
    	    public static int abc_ic_clear_disabled = 2130837789;
    	    public static int abc_ic_clear_holo_light = 2130837590;
    	    public static int abc_ic_clear_normal = 2130837790;
    	    public static int abc_ic_clear_search_api_disabled_holo_light = 2130837791;
    	    public static int abc_ic_clear_search_api_holo_light = 2130837792;
    	    public static int abc_ic_commit_search_api_holo_dark = 2130837793;
    	    public static int abc_ic_commit_search_api_holo_light = 2130837794;
    	    public static int abc_ic_go = 2130837795;
    	    public static int abc_ic_go_search_api_holo_light = 2130837796;
    	    public static int abc_ic_menu_moreoverflow_normal_holo_dark = 2130837797;
    	    public static int abc_ic_menu_moreoverflow_normal_holo_light = 2130837798;
    	    public static int abc_ic_menu_share_holo_dark = 2130837799;
    	    public static int abc_ic_menu_share_holo_light = 2130837800;
    	    public static int abc_ic_search = 2130837801;
    	    public static int abc_ic_search_api_holo_light = 2130837802;
    	    public static int abc_ic_voice_search = 2130837803;
    	    public static int abc_ic_voice_search_api_holo_light = 2130837804;
    	    public static int abc_item_background_holo_dark = 2130837591;
    	    public static int abc_item_background_holo_light = 2130837592;
    	    public static int abc_list_divider_holo_dark = 2130837805;
    	    public static int abc_list_divider_holo_light = 2130837806;
    	    public static int abc_list_focused_holo = 2130837807;
    	    public static int abc_list_longpressed_holo = 2130837808;
    	    public static int abc_list_pressed_holo_dark = 2130837809;
    	    public static int abc_list_pressed_holo_light = 2130837810;
    	    public static int abc_list_selector_background_transition_holo_dark = 2130837593;
    	    public static int abc_list_selector_background_transition_holo_light = 2130837594;
    	    public static int abc_list_selector_disabled_holo_dark = 2130837811;
    	    public static int abc_list_selector_disabled_holo_light = 2130837812;
    	    public static int abc_list_selector_holo_dark = 2130837595;
    	    public static int abc_list_selector_holo_light = 2130837596;
    	    public static int abc_menu_dropdown_panel_holo_dark = 2130837813;
    	    public static int abc_menu_dropdown_panel_holo_light = 2130837814;
    	    public static int abc_menu_hardkey_panel_holo_dark = 2130837815;
    	    public static int abc_menu_hardkey_panel_holo_light = 2130837816;
    	    public static int abc_search_dropdown_dark = 2130837597;
    	    public static int abc_search_dropdown_light = 2130837598;
    	    public static int abc_spinner_ab_default_holo_dark = 2130837817;
    	    public static int abc_spinner_ab_default_holo_light = 2130837818;
    	    public static int abc_spinner_ab_disabled_holo_dark = 2130837819;
    	    public static int abc_spinner_ab_disabled_holo_light = 2130837820;
    	    public static int abc_spinner_ab_focused_holo_dark = 2130837821;
    	    public static int abc_spinner_ab_focused_holo_light = 2130837822;
    	    public static int abc_spinner_ab_holo_dark = 2130837599;
    	    public static int abc_spinner_ab_holo_light = 2130837600;
    	    public static int abc_spinner_ab_pressed_holo_dark = 2130837823;
    	    public static int abc_spinner_ab_pressed_holo_light = 2130837824;
    	    public static int abc_tab_indicator_ab_holo = 2130837601;
    	    public static int abc_tab_selected_focused_holo = 2130837825;
    	    public static int abc_tab_selected_holo = 2130837826;
    	    public static int abc_tab_selected_pressed_holo = 2130837827;
    	    public static int abc_tab_unselected_pressed_holo = 2130837828;
    	    public static int abc_textfield_search_default_holo_dark = 2130837829;
    	    public static int abc_textfield_search_default_holo_light = 2130837830;
    	    public static int abc_textfield_search_right_default_holo_dark = 2130837831;
    	    public static int abc_textfield_search_right_default_holo_light = 2130837832;
    	    public static int abc_textfield_search_right_selected_holo_dark = 2130837833;
    	    public static int abc_textfield_search_right_selected_holo_light = 2130837834;
    	    public static int abc_textfield_search_selected_holo_dark = 2130837835;
    	    public static int abc_textfield_search_selected_holo_light = 2130837836;
    	    public static int abc_textfield_searchview_holo_dark = 2130837602;
    	    public static int abc_textfield_searchview_holo_light = 2130837603;
    	    public static int abc_textfield_searchview_right_holo_dark = 2130837604;
    	    public static int abc_textfield_searchview_right_holo_light = 2130837605;


    	    /**
    	     * Another unprefixed group of drawables. The ids interleave with the other groups, for
    	     * example ...606 here and ...854 on the next line, so the same rule applies: each value
    	     * must be taken from the resource table entry for that exact name.
    	     */
    	    public static int keyback = 2130837606;
    	    public static int mini_arrow = 2130837854;
    	    public static int mini_back = 2130837855;
    	    public static int mini_back_focus = 2130837856;
    	    public static int mini_back_selector = 2130837857;
    	    public static int mini_bg = 2130837607;
    	    public static int mini_bg_gray = 2130837858;
    	    public static int mini_bg_white = 2130837859;
    	    public static int mini_black_point = 2130837860;
    	    public static int mini_block_not_margin_bottom = 2130837861;
    	    public static int mini_block_not_margin_bottom_bg = 2130837862;
    	    public static int mini_block_not_margin_bottom_press = 2130837608;
    	    public static int mini_block_not_margin_middle = 2130837863;
    	    public static int mini_block_not_margin_middle_bg = 2130837864;
    	    public static int mini_block_not_margin_middle_press = 2130837609;
    	    public static int mini_block_not_margin_top = 2130837865;
    	    public static int mini_block_not_margin_top_bg = 2130837866;
    	    public static int mini_block_not_margin_top_press = 2130837610;
    	    public static int mini_btn_bg_selector = 2130837867;
    	    public static int mini_btn_cancel_bg = 2130837611;
    	    public static int mini_btn_cancel_bg_selector = 2130837868;
    	    public static int mini_btn_cancel_hover = 2130837612;
    	    public static int mini_btn_confirm_bg = 2130837869;
    	    public static int mini_btn_confirm_bg_selector = 2130837870;
    	    public static int mini_btn_confirm_hover = 2130837613;
    	    public static int mini_btn_confirm_text_color_selector = 2130837871;
    	    public static int mini_btn_disable = 2130837614;
    	    public static int mini_btn_normal = 2130837872;
    	    public static int mini_btn_push = 2130837873;
    	    public static int mini_btn_text_color_selector = 2130837874;
    	    public static int mini_card_title_bg = 2130837615;
    	    public static int mini_channel_gou = 2130837875;
    	    public static int mini_channel_hui = 2130837876;
    	    public static int mini_check_selected = 2130837877;
    	    public static int mini_checkbox_disable = 2130837878;
    	    public static int mini_checkbox_normal = 2130837879;
    	    public static int mini_dash_line_bg = 2130837880;
    	    public static int mini_footer_line = 2130837616;
    	    public static int mini_fullscreen_switch_normal = 2130837881;
    	    public static int mini_fullscreen_switch_press = 2130837882;
    	    public static int mini_fullscreen_switch_selector = 2130837883;
    	    public static int mini_guide_img = 2130837617;
    	    public static int mini_guide_ok_btn = 2130837884;
    	    public static int mini_header_line = 2130837885;
    	    public static int mini_help_icon = 2130837886;
    	    public static int mini_icon_clean = 2130837887;
    	    public static int mini_icon_ok = 2130837888;
    	    public static int mini_icon_sure = 2130837889;
    	    public static int mini_info_icon = 2130837890;
    	    public static int mini_input_bg = 2130837891;
    	    public static int mini_list_bottom_mask = 2130837892;
    	    public static int mini_list_coner_bg = 2130837618;
    	    public static int mini_list_devider = 2130837763;
    	    public static int mini_page_bg_color = 2130837764;
    	    public static int mini_page_card_safecode_info = 2130837619;
    	    public static int mini_progress_bar_webview = 2130837893;
    	    public static int mini_red_dot = 2130837620;
    	    public static int mini_safty_code_card = 2130837894;
    	    public static int mini_safty_code_close = 2130837895;
    	    public static int mini_safty_code_dialog_bg = 2130837896;
    	    public static int mini_simple_pwd_center = 2130837897;
    	    public static int mini_simple_pwd_left = 2130837898;
    	    public static int mini_simple_pwd_right = 2130837899;
    	    public static int mini_smsbtn_disable = 2130837900;
    	    public static int mini_three_point = 2130837901;
    	    public static int mini_ui_check_mark = 2130837902;
    	    public static int mini_ui_input_bg = 2130837621;
    	    public static int mini_web_back_text_default = 2130837841;
    	    public static int mini_web_back_text_press = 2130837762;
    	    public static int mini_webview_back = 2130837622;
    	    public static int mini_webview_back_disable = 2130837903;
    	    public static int mini_webview_back_selector = 2130837904;
    	    public static int mini_webview_bottom_bg = 2130837623;
    	    public static int mini_webview_forward = 2130837624;
    	    public static int mini_webview_forward_disable = 2130837905;
    	    public static int mini_webview_forward_selector = 2130837906;
    	    public static int mini_webview_refresh = 2130837625;
    	    public static int mini_webview_refresh_click = 2130837907;
    	    public static int mini_webview_refresh_selector = 2130837908;
    	    public static int mini_widget_toast_bg = 2130837626;
    	    public static int mini_win_background_draw = 2130837765;
    	    public static int mini_year_month_picker_button = 2130837627;
    	    public static int mini_year_month_picker_down = 2130837628;
    	    public static int mini_year_month_picker_up = 2130837909;

    }

    /**
     * Each field holds an Android resource ID for a layout, which the platform inflates when this
     * number is passed to a layout-inflating call. An ID packs three parts as 0xPPTTEEEE: package
     * byte, type byte, entry index. All IDs here share package 0x7F and type 0x03, so the type byte
     * tells a layout ID apart from the menu and string IDs in the sibling classes. The fields are
     * static but not final. Java therefore does not copy their values into calling classes at compile
     * time; callers read the field when they run. That lets the numbers be replaced, for example when
     * this library is merged into an app, without recompiling callers. It also means any code may
     * reassign a field, and every later lookup follows the new value.
     */
    public static final class layout {
        /**
         * Worked example: 2130903051 is 0x7F03000B, so package 0x7F, type 0x03, entry 0x000B (11).
         * Following layout IDs count up by one in declaration order.
         */
        public static int mini_activity_main = 2130903051;
        public static int mini_custom_text_toast = 2130903052;
        public static int mini_express_year_month_picker = 2130903053;
        public static int mini_guide_layout_new = 2130903054;
        public static int mini_key_input_popup = 2130903055;
        public static int mini_layout = 2130903056;
        public static int mini_safty_code_info_layout = 2130903057;
        public static int mini_ui_block = 2130903058;
        public static int mini_ui_button = 2130903059;
        public static int mini_ui_checkbox = 2130903060;
        public static int mini_ui_combobox = 2130903061;
        public static int mini_ui_component = 2130903062;
        public static int mini_ui_custom_toast = 2130903063;
        public static int mini_ui_icon = 2130903064;
        public static int mini_ui_image = 2130903065;
        public static int mini_ui_label = 2130903066;
        public static int mini_ui_lable_input = 2130903067;
        public static int mini_ui_line = 2130903068;
        public static int mini_ui_link = 2130903069;
        public static int mini_ui_page_add_card = 2130903070;
        public static int mini_ui_page_card_msg = 2130903071;
        public static int mini_ui_password = 2130903072;
        public static int mini_ui_radio = 2130903073;
        public static int mini_ui_richtext = 2130903074;
        public static int mini_ui_scroll = 2130903075;
        public static int mini_ui_select_button = 2130903076;
        public static int mini_ui_select_button_item = 2130903077;
        public static int mini_ui_simple_password = 2130903078;
        public static int mini_ui_span = 2130903079;
        public static int mini_ui_textarea = 2130903080;
        public static int mini_ui_webview = 2130903081;
        public static int mini_web_view = 2130903082;
        public static int mini_widget_label = 2130903083;
        public static int mini_widget_label_input = 2130903084;
        public static int mini_year_month_picker = 2130903085;
        public static int msp_dialog_progress = 2130903086;
        /**
         * From here the entries continue the same run without a gap (2130903087 is entry 0x002F).
         * Grouping by prefix does not change the numbering scheme.
         */
        public static int netease_mpay__abc_action_bar_decor = 2130903087;
        public static int netease_mpay__abc_action_bar_decor_include = 2130903088;
        public static int netease_mpay__abc_action_bar_decor_overlay = 2130903089;
        public static int netease_mpay__abc_action_bar_home = 2130903090;
        public static int netease_mpay__abc_action_bar_tab = 2130903091;
        public static int netease_mpay__abc_action_bar_tabbar = 2130903092;
        public static int netease_mpay__abc_action_bar_title_item = 2130903093;
        public static int netease_mpay__abc_action_bar_view_list_nav_layout = 2130903094;
        public static int netease_mpay__abc_action_menu_item_layout = 2130903095;
        public static int netease_mpay__abc_action_menu_layout = 2130903096;
        public static int netease_mpay__abc_action_mode_bar = 2130903097;
        public static int netease_mpay__abc_action_mode_close_item = 2130903098;
        public static int netease_mpay__abc_activity_chooser_view = 2130903099;
        public static int netease_mpay__abc_activity_chooser_view_include = 2130903100;
        public static int netease_mpay__abc_activity_chooser_view_list_item = 2130903101;
        public static int netease_mpay__abc_expanded_menu_layout = 2130903102;
        public static int netease_mpay__abc_list_menu_item_checkbox = 2130903103;
        public static int netease_mpay__abc_list_menu_item_icon = 2130903104;
        public static int netease_mpay__abc_list_menu_item_layout = 2130903105;
        public static int netease_mpay__abc_list_menu_item_radio = 2130903106;
        public static int netease_mpay__abc_popup_menu_item_layout = 2130903107;
        public static int netease_mpay__abc_search_dropdown_item_icons_2line = 2130903108;
        public static int netease_mpay__abc_search_view = 2130903109;
        public static int netease_mpay__abc_simple_decor = 2130903110;
        public static int netease_mpay__alert_dialog = 2130903111;
        public static int netease_mpay__channel_ecard = 2130903112;
        public static int netease_mpay__channel_epay = 2130903113;
        public static int netease_mpay__channel_mcard = 2130903114;
        public static int netease_mpay__channel_mcard_denomination = 2130903115;
        public static int netease_mpay__channel_option = 2130903116;
        public static int netease_mpay__channel_selector = 2130903117;
        public static int netease_mpay__login_alert_dialog = 2130903118;
        public static int netease_mpay__login_bind_urs_login = 2130903119;
        public static int netease_mpay__login_center_tool_item = 2130903120;
        public static int netease_mpay__login_center_tool_item_guest = 2130903121;
        public static int netease_mpay__login_dropdown_item = 2130903122;
        public static int netease_mpay__login_dropdown_urs_item = 2130903123;
        public static int netease_mpay__login_game_points = 2130903124;
        public static int netease_mpay__login_game_points_guest = 2130903125;
        public static int netease_mpay__login_login = 2130903126;
        public static int netease_mpay__login_login_other_channels = 2130903127;
        public static int netease_mpay__login_management = 2130903128;
        public static int netease_mpay__login_popup_user_list = 2130903129;
        public static int netease_mpay__login_progress_dialog = 2130903130;
        public static int netease_mpay__login_tool_item = 2130903131;
        public static int netease_mpay__login_urs_login = 2130903132;
        public static int netease_mpay__login_web_page = 2130903133;
        public static int netease_mpay__login_welcome_back = 2130903134;
        public static int netease_mpay__order_details = 2130903135;
        public static int netease_mpay__pay_result = 2130903136;
        public static int netease_mpay__progress_dialog = 2130903137;
        public static int netease_mpay__widget_alerter_window = 2130903138;
        /**
         * This is the highest layout entry here, 0x7F03005B. A new layout appended after it would
         * normally take 0x005C, but the numbers come from the resource build, not from this list.
         */
        public static int support_simple_spinner_dropdown_item = 2130903139;
    }

    /**
     * Menu resource IDs, type byte 0x09, passed to a menu-inflating call. As in the other R classes,
     * the fields are non-final, so callers read them at run time.
     */
    public static final class menu {
        /**
         * 2131296257 is 0x7F090001: package 0x7F, type 0x09, entry 1.
         */
        public static int netease_mpay__menu = 2131296257;
        public static int netease_mpay__user_center_menu = 2131296258;
    }

    /**
     * String resource IDs, all under package 0x7F with type byte 0x06, resolved to text through the
     * platform's resource lookup for the current locale. The fields are non-final, so callers read the
     * current value at run time rather than a copy fixed at compile time. The entry numbers do not
     * follow declaration order: the first fields here run downward and several groups are interleaved.
     * Code must look strings up only by field name and never assume adjacent fields have adjacent
     * numbers or any ordering.
     */
    public static final class string {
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

    /**
     * Each array below lists attribute resource ids, and each matching int constant is a position in
     * that array. A constant must equal the index of its attribute in the array. Reordering or
     * inserting an id without renumbering makes lookups read the wrong attribute.
     */
    public static final class styleable
    {

        /**
         * Nineteen ids, so the ActionBar index constants must stay in the range 0 to 18. For example,
         * titleNeteaseMpay is 0 and reads the first id.
         */
        public static int NeteaseMpay_ActionBar[] = {
            2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 
            2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042
        };
        public static int NeteaseMpay_ActionBar_backgroundNeteaseMpay = 10;
        public static int NeteaseMpay_ActionBar_backgroundSplitNeteaseMpay = 12;
        public static int NeteaseMpay_ActionBar_backgroundStackedNeteaseMpay = 11;
        public static int NeteaseMpay_ActionBar_customNavigationLayoutNeteaseMpay = 13;
        public static int NeteaseMpay_ActionBar_displayOptionsNeteaseMpay = 3;
        public static int NeteaseMpay_ActionBar_dividerNeteaseMpay = 9;
        public static int NeteaseMpay_ActionBar_heightNeteaseMpay = 1;
        public static int NeteaseMpay_ActionBar_homeLayoutNeteaseMpay = 14;
        public static int NeteaseMpay_ActionBar_iconNeteaseMpay = 7;
        public static int NeteaseMpay_ActionBar_indeterminateProgressStyleNeteaseMpay = 16;
        public static int NeteaseMpay_ActionBar_itemPaddingNeteaseMpay = 18;
        public static int NeteaseMpay_ActionBar_logoNeteaseMpay = 8;
        public static int NeteaseMpay_ActionBar_navigationModeNeteaseMpay = 2;
        public static int NeteaseMpay_ActionBar_progressBarPaddingNeteaseMpay = 17;
        public static int NeteaseMpay_ActionBar_progressBarStyleNeteaseMpay = 15;
        public static int NeteaseMpay_ActionBar_subtitleNeteaseMpay = 4;
        public static int NeteaseMpay_ActionBar_subtitleTextStyleNeteaseMpay = 6;
        public static int NeteaseMpay_ActionBar_titleNeteaseMpay = 0;
        public static int NeteaseMpay_ActionBar_titleTextStyleNeteaseMpay = 5;
        /**
         * This single-entry array gives the layout gravity attribute the only valid index, 0.
         */
        public static int NeteaseMpay_ActionBarLayout[] = {
            16842931
        };
        public static int NeteaseMpay_ActionBarLayout_android_layout_gravity = 0;
        /**
         * Seven window attributes, so valid indexes run from 0 to 6. The constants are not declared in
         * index order.
         */
        public static int NeteaseMpay_ActionBarWindow[] = {
            2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993
        };
        public static int NeteaseMpay_ActionBarWindow_windowActionBarNeteaseMpay = 0;
        public static int NeteaseMpay_ActionBarWindow_windowActionBarOverlayNeteaseMpay = 1;
        public static int NeteaseMpay_ActionBarWindow_windowFixedHeightMajorNeteaseMpay = 6;
        public static int NeteaseMpay_ActionBarWindow_windowFixedHeightMinorNeteaseMpay = 4;
        public static int NeteaseMpay_ActionBarWindow_windowFixedWidthMajorNeteaseMpay = 3;
        public static int NeteaseMpay_ActionBarWindow_windowFixedWidthMinorNeteaseMpay = 5;
        public static int NeteaseMpay_ActionBarWindow_windowSplitActionBarNeteaseMpay = 2;
        public static int NeteaseMpay_ActionMenuItemView[] = {
            16843071
        };
        public static int NeteaseMpay_ActionMenuItemView_android_minWidth = 0;
        /**
         * This array is empty, so no index into it is valid and no constants follow.
         */
        public static int NeteaseMpay_ActionMenuView[] = new int[0];
        /**
         * ActionMode reuses a subset of the ActionBar ids. Its indexes count positions in this
         * five-element array, not in the ActionBar array. For example, heightNeteaseMpay is 0 here but
         * 1 in ActionBar.
         */
        public static int NeteaseMpay_ActionMode[] = {
            2130772025, 2130772029, 2130772030, 2130772034, 2130772036
        };
        public static int NeteaseMpay_ActionMode_backgroundNeteaseMpay = 3;
        public static int NeteaseMpay_ActionMode_backgroundSplitNeteaseMpay = 4;
        public static int NeteaseMpay_ActionMode_heightNeteaseMpay = 0;
        public static int NeteaseMpay_ActionMode_subtitleTextStyleNeteaseMpay = 2;
        public static int NeteaseMpay_ActionMode_titleTextStyleNeteaseMpay = 1;
        public static int NeteaseMpay_ActivityChooserView[] = {
            2130772093, 2130772094
        };
        public static int NeteaseMpay_ActivityChooserView_expandActivityOverflowButtonDrawableNeteaseMpay = 1;
        public static int NeteaseMpay_ActivityChooserView_initialActivityCountNeteaseMpay = 0;
        public static int NeteaseMpay_CompatTextView[] = {
            2130772096
        };
        public static int NeteaseMpay_CompatTextView_textAllCapsNeteaseMpay = 0;
        /**
         * This array reuses an id that also appears in ActionBar, and divider sits at position 0 here.
         */
        public static int NeteaseMpay_LinearLayoutICS[] = {
            2130772033, 2130772072, 2130772073
        };
        public static int NeteaseMpay_LinearLayoutICS_dividerNeteaseMpay = 0;
        public static int NeteaseMpay_LinearLayoutICS_dividerPaddingNeteaseMpay = 2;
        public static int NeteaseMpay_LinearLayoutICS_showDividersNeteaseMpay = 1;
        public static int NeteaseMpay_MenuGroup[] = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        public static int NeteaseMpay_MenuGroup_android_checkableBehavior = 5;
        public static int NeteaseMpay_MenuGroup_android_enabled = 0;
        public static int NeteaseMpay_MenuGroup_android_id = 1;
        public static int NeteaseMpay_MenuGroup_android_menuCategory = 3;
        public static int NeteaseMpay_MenuGroup_android_orderInCategory = 4;
        public static int NeteaseMpay_MenuGroup_android_visible = 2;
        /**
         * This array mixes platform ids with app ids. The app ids come last, at positions 13 to 16,
         * which is where the constants that do not start with android_ point.
         */
        public static int NeteaseMpay_MenuItem[] = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 
            16843236, 16843237, 16843375, 2130772064, 2130772065, 2130772066, 2130772067
        };
        public static int NeteaseMpay_MenuItem_actionLayoutNeteaseMpay = 14;
        public static int NeteaseMpay_MenuItem_actionProviderClassNeteaseMpay = 16;
        public static int NeteaseMpay_MenuItem_actionViewClassNeteaseMpay = 15;
        public static int NeteaseMpay_MenuItem_android_alphabeticShortcut = 9;
        public static int NeteaseMpay_MenuItem_android_checkable = 11;
        public static int NeteaseMpay_MenuItem_android_checked = 3;
        public static int NeteaseMpay_MenuItem_android_enabled = 1;
        public static int NeteaseMpay_MenuItem_android_icon = 0;
        public static int NeteaseMpay_MenuItem_android_id = 2;
        public static int NeteaseMpay_MenuItem_android_menuCategory = 5;
        public static int NeteaseMpay_MenuItem_android_numericShortcut = 10;
        public static int NeteaseMpay_MenuItem_android_onClick = 12;
        public static int NeteaseMpay_MenuItem_android_orderInCategory = 6;
        public static int NeteaseMpay_MenuItem_android_title = 7;
        public static int NeteaseMpay_MenuItem_android_titleCondensed = 8;
        public static int NeteaseMpay_MenuItem_android_visible = 4;
        public static int NeteaseMpay_MenuItem_showAsActionNeteaseMpay = 13;
        public static int NeteaseMpay_MenuView[] = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 16843829
        };
        public static int NeteaseMpay_MenuView_android_headerBackground = 4;
        public static int NeteaseMpay_MenuView_android_horizontalDivider = 2;
        public static int NeteaseMpay_MenuView_android_itemBackground = 5;
        public static int NeteaseMpay_MenuView_android_itemIconDisabledAlpha = 6;
        public static int NeteaseMpay_MenuView_android_itemTextAppearance = 1;
        public static int NeteaseMpay_MenuView_android_preserveIconSpacing = 7;
        public static int NeteaseMpay_MenuView_android_verticalDivider = 3;
        public static int NeteaseMpay_MenuView_android_windowAnimationStyle = 0;
        /**
         * The platform ids take positions 0 to 2 and the app ids take 3 and 4.
         */
        public static int NeteaseMpay_SearchView[] = {
            16843039, 16843296, 16843364, 2130772077, 2130772078
        };
        public static int NeteaseMpay_SearchView_android_imeOptions = 2;
        public static int NeteaseMpay_SearchView_android_inputType = 1;
        public static int NeteaseMpay_SearchView_android_maxWidth = 0;
        public static int NeteaseMpay_SearchView_iconifiedByDefaultNeteaseMpay = 3;
        public static int NeteaseMpay_SearchView_queryHintNeteaseMpay = 4;
        /**
         * The platform ids take positions 0 to 5 and the app ids take 6 to 9.
         */
        public static int NeteaseMpay_Spinner[] = {
            16842927, 16843125, 16843126, 16843362, 16843436, 16843437, 2130772068, 2130772069, 2130772070, 2130772071
        };
        public static int NeteaseMpay_Spinner_android_dropDownHorizontalOffset = 4;
        public static int NeteaseMpay_Spinner_android_dropDownSelector = 1;
        public static int NeteaseMpay_Spinner_android_dropDownVerticalOffset = 5;
        public static int NeteaseMpay_Spinner_android_dropDownWidth = 3;
        public static int NeteaseMpay_Spinner_android_gravity = 0;
        public static int NeteaseMpay_Spinner_android_popupBackground = 2;
        public static int NeteaseMpay_Spinner_disableChildrenWhenDisabledNeteaseMpay = 9;
        public static int NeteaseMpay_Spinner_popupPromptViewNeteaseMpay = 8;
        public static int NeteaseMpay_Spinner_promptNeteaseMpay = 6;
        public static int NeteaseMpay_Spinner_spinnerModeNeteaseMpay = 7;
        public static int NeteaseMpay_Theme[] = {
            2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063
        };
        public static int NeteaseMpay_Theme_actionDropDownStyleNeteaseMpay = 0;
        public static int NeteaseMpay_Theme_dropdownListPreferredItemHeightNeteaseMpay = 1;
        public static int NeteaseMpay_Theme_listChoiceBackgroundIndicatorNeteaseMpay = 5;
        public static int NeteaseMpay_Theme_panelMenuListThemeNeteaseMpay = 4;
        public static int NeteaseMpay_Theme_panelMenuListWidthNeteaseMpay = 3;
        public static int NeteaseMpay_Theme_popupMenuStyleNeteaseMpay = 2;
        public static int NeteaseMpay_View[] = {
            16842970, 2130772043, 2130772044
        };
        public static int NeteaseMpay_View_android_focusable = 0;
        public static int NeteaseMpay_View_paddingEndNeteaseMpay = 2;
        public static int NeteaseMpay_View_paddingStartNeteaseMpay = 1;
        /**
         * There are five attributes, and the indexes below cover 0 to 4 with none repeated.
         */
        public static int labelInput[] = {
            2130771970, 2130771971, 2130771972, 2130771973, 2130771974
        };
        public static int labelInput_isPassword = 3;
        public static int labelInput_labelName = 0;
        public static int labelInput_maxInputLength = 4;
        public static int labelInput_miniInputHint = 2;
        public static int labelInput_rightIcon = 1;
        /**
         * There are twelve attributes, and the indexes below cover 0 to 11 with none repeated.
         */
        public static int tableView[] = {
            2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 
            2130771985, 2130771986
        };
        public static int tableView_arrow_type = 3;
        public static int tableView_change_backgroud = 11;
        public static int tableView_left_image = 6;
        public static int tableView_left_imageHeight = 8;
        public static int tableView_left_imageWidth = 7;
        public static int tableView_left_largeSize = 9;
        public static int tableView_left_text = 4;
        public static int tableView_left_text_2 = 5;
        public static int tableView_right_image = 10;
        public static int tableView_show_arrow = 2;
        public static int tableView_tableStyle = 1;
        public static int tableView_tableType = 0;

        /**
         * The class holds only static tables, and this constructor has no work to do.
         */
        public styleable()
        {
        }

    }

    public static final class id {
        public static int netease_mpay__login_text = 0x7f0a0100;
    }
}
