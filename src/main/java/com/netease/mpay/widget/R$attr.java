package com.netease.mpay.widget;

/**
 * Attribute IDs for custom view attributes and theme attributes. The fields are public static but
 * not final, so they can be reassigned at run time. For the same reason they are not compile-time
 * constants: javac rejects them as switch case labels and reads them at run time rather than
 * inlining them.
 */
public final class R$attr {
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
    public R$attr() {
    }
}
