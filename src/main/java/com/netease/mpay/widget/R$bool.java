package com.netease.mpay.widget;

/**
 * Boolean resource IDs. The actual true or false value is resolved from resources at run time, so
 * it can differ by configuration while the ID stays the same.
 */
public final class R$bool {
    public static int abc_action_bar_embed_tabs_pre_jb = 2131492864;
    public static int abc_action_bar_expanded_action_views_exclusive = 2131492865;
    public static int abc_config_actionMenuItemAllCaps = 2131492869;
    public static int abc_config_allowActionMenuItemTextWithIcon = 2131492868;
    public static int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492867;
    public static int abc_split_action_bar_is_narrow = 2131492866;

    /**
     * Holds only static IDs, so no instance is ever needed.
     */
    public R$bool() {
    }
}
