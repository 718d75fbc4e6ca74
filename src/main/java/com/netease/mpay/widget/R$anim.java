package com.netease.mpay.widget;

/**
 * Resource IDs for animations. Each value packs a package byte, a type byte and a 16-bit entry
 * index, so every entry here shares its upper 16 bits and only the low bits differ.
 */
public final class R$anim {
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
    public R$anim() {
    }
}
