package com.netease.webview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int back1=0x7f020001;
        public static final int back_game=0x7f020002;
        public static final int bg=0x7f020003;
        public static final int forward=0x7f020050;
        public static final int forward1=0x7f020051;
        public static final int ic_launcher=0x7f020052;
    }
    public static final class string {
        public static final int app_name=0x7f060052;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070002;
    }
}
