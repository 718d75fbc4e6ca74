package com.netease.mpay.widget;

/**
 * Each array below lists attribute resource ids, and each matching int constant is a position in
 * that array. A constant must equal the index of its attribute in the array. Reordering or
 * inserting an id without renumbering makes lookups read the wrong attribute.
 */
public final class R$styleable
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
    public R$styleable()
    {
    }

}
