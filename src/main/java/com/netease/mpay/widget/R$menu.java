package com.netease.mpay.widget;

/**
 * Menu resource IDs, type byte 0x09, passed to a menu-inflating call. As in the other R classes,
 * the fields are non-final, so callers read them at run time.
 */
public final class R$menu {
    /**
     * 2131296257 is 0x7F090001: package 0x7F, type 0x09, entry 1.
     */
    public static int netease_mpay__menu = 2131296257;
    public static int netease_mpay__user_center_menu = 2131296258;
}
