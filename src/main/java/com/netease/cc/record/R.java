package com.netease.cc.record;

public final class R {
    public static final class color {
        /**  背景色 
         *	<p>Format: color that is handled by the <code>#rgb</code> or <code>#argb</code> format</p>
         */
        public static final int ccrecord__common_top_title = 0x7f040000;
        /**  设置页面背景色 
         *	<p>Format: color that is handled by the <code>#rgb</code> or <code>#argb</code> format</p>
         */
        public static final int ccrecord__widget_managesetting_bg = 0x7f040001;
        /** 输入框背景色 
         *	<p>Format: color that is handled by the <code>#rgb</code> or <code>#argb</code> format</p>
         */
        public static final int ccrecord__bg_login_input = 0x7f040002;
        /** 删除按钮背景色 
         *	<p>Format: color that is handled by the <code>#rgb</code> or <code>#argb</code> format</p>
         */
        public static final int ccrecord__bg_delete = 0x7f040003;
        /**	分割线颜色
		 * <p>Format: color that is handled by the <code>#rgb</code> or <code>#argb</code> format</p>
		 */
		public static final int ccrecord__line = 0x7f040004;
    }

    public static final class dimen {
        /** Default screen margins, per the Android Design guidelines.
         *	<p>Format: dimension as float, followed by one of the sized units.</p>
         */
        public static final int ccrecord__activity_horizontal_margin = 0x7f050000;
        public static final int ccrecord__activity_vertical_margin = 0x7f050001;
    }

    public static final class drawable {
    	public static final int ccrecord__bg_btn_comment = 0x7f020004;
    	public static final int ccrecord__bg_btn_comment_pressed = 0x7f020005;
    	public static final int ccrecord__bg_btn_login = 0x7f020006;
    	public static final int ccrecord__bg_btn_login_pressed = 0x7f020007;
    	public static final int ccrecord__bg_btn_more = 0x7f020008;
    	public static final int ccrecord__bg_btn_more_pressed = 0x7f020009;
    	public static final int ccrecord__bg_btn_publish = 0x7f02000a;
    	public static final int ccrecord__bg_btn_publish_pressed = 0x7f02000b;
    	public static final int ccrecord__bg_btn_register = 0x7f02000c;
    	public static final int ccrecord__bg_btn_register_pressed = 0x7f02000d;
    	public static final int ccrecord__bg_btn_share = 0x7f02000e;
    	public static final int ccrecord__bg_btn_share_pressed = 0x7f02000f;
    	public static final int ccrecord__bg_btn_upload = 0x7f020010;
    	public static final int ccrecord__bg_btn_upload_pressed = 0x7f020011;
    	public static final int ccrecord__bg_float_record_bar = 0x7f020012;
    	public static final int ccrecord__bg_login_input_down = 0x7f020013;
    	public static final int ccrecord__bg_login_input_up = 0x7f020014;
    	public static final int ccrecord__bg_publish_input = 0x7f020015;
    	public static final int ccrecord__bg_sharpness = 0x7f020016;
    	public static final int ccrecord__bg_sharpness_checked = 0x7f020017;
    	public static final int ccrecord__bg_sharpness_checked_pressed = 0x7f020018;
    	public static final int ccrecord__bg_sharpness_pressed = 0x7f020019;
    	public static final int ccrecord__bg_video_fps = 0x7f02001a;
    	public static final int ccrecord__bg_video_fps_checked = 0x7f02001b;
    	public static final int ccrecord__bg_video_fps_checked_pressed = 0x7f02001c;
    	public static final int ccrecord__bg_video_fps_pressed = 0x7f02001d;
    	public static final int ccrecord__btn_back = 0x7f02001e;
    	public static final int ccrecord__btn_back_pressed = 0x7f02001f;
    	public static final int ccrecord__btn_float_cancel = 0x7f020020;
    	public static final int ccrecord__btn_float_cancel_pressed = 0x7f020021;
    	public static final int ccrecord__btn_float_setting = 0x7f020022;
    	public static final int ccrecord__btn_float_setting_pressed = 0x7f020023;
    	public static final int ccrecord__btn_float_start = 0x7f020024;
    	public static final int ccrecord__btn_float_start_pressed = 0x7f020025;
    	public static final int ccrecord__btn_float_stop = 0x7f020026;
    	public static final int ccrecord__btn_float_stop_pressed = 0x7f020027;
    	public static final int ccrecord__btn_float_upload = 0x7f020028;
    	public static final int ccrecord__btn_float_upload_pressed = 0x7f020029;
    	public static final int ccrecord__btn_login_default = 0x7f02002a;
    	public static final int ccrecord__btn_personal_share = 0x7f02002b;
    	public static final int ccrecord__btn_personal_share_pressed = 0x7f02002c;
    	public static final int ccrecord__btn_play = 0x7f02002d;
    	public static final int ccrecord__btn_play_pressed = 0x7f02002e;
    	public static final int ccrecord__btn_top_setting = 0x7f02002f;
    	public static final int ccrecord__btn_top_setting_pressed = 0x7f020030;
    	public static final int ccrecord__icon_arrow = 0x7f020031;
    	public static final int ccrecord__icon_float_record = 0x7f020032;
    	public static final int ccrecord__icon_float_recording = 0x7f020033;
    	public static final int ccrecord__icon_input_loginname = 0x7f020034;
    	public static final int ccrecord__icon_input_passwd = 0x7f020035;
    	public static final int ccrecord__icon_pause = 0x7f020036;
    	public static final int ccrecord__icon_switch_off = 0x7f020037;
    	public static final int ccrecord__icon_switch_on = 0x7f020038;
    	public static final int ccrecord__icon_uploaded = 0x7f020039;
    	public static final int ccrecord__icon_waiting = 0x7f02003a;
    	public static final int ccrecord__progress_record = 0x7f02003b;
    	public static final int ccrecord__selector_bg_normal_list_view_item = 0x7f02003c;
    	public static final int ccrecord__selector_btn_back = 0x7f02003d;
    	public static final int ccrecord__selector_btn_comment = 0x7f02003e;
    	public static final int ccrecord__selector_btn_float_remove = 0x7f02003f;
    	public static final int ccrecord__selector_btn_float_setting = 0x7f020040;
    	public static final int ccrecord__selector_btn_float_start = 0x7f020041;
    	public static final int ccrecord__selector_btn_float_stop = 0x7f020042;
    	public static final int ccrecord__selector_btn_float_upload = 0x7f020043;
    	public static final int ccrecord__selector_btn_login = 0x7f020044;
    	public static final int ccrecord__selector_btn_more_record = 0x7f020045;
    	public static final int ccrecord__selector_btn_play = 0x7f020046;
    	public static final int ccrecord__selector_btn_publish = 0x7f020047;
    	public static final int ccrecord__selector_btn_register = 0x7f020048;
    	public static final int ccrecord__selector_btn_share = 0x7f020049;
    	public static final int ccrecord__selector_btn_toggle = 0x7f02004a;
    	public static final int ccrecord__selector_btn_top_setting = 0x7f02004b;
    	public static final int ccrecord__selector_btn_upload = 0x7f02004c;
    	public static final int ccrecord__selector_sharpness = 0x7f02004d;
    	public static final int ccrecord__selector_video_fps = 0x7f02004e;
    	public static final int ccrecord__sign_devider = 0x7f02004f;
    }

    public static final class layout {
        public static final int ccrecord__activity_login = 0x7f030002;
        public static final int ccrecord__activity_publish = 0x7f030003;
        public static final int ccrecord__activity_record_manage = 0x7f030004;
        public static final int ccrecord__activity_setting = 0x7f030005;
        public static final int ccrecord__activity_web = 0x7f030006;
        public static final int ccrecord__common_top = 0x7f030007;
        public static final int ccrecord__list_item_mail = 0x7f030008;
        public static final int ccrecord__list_item_record = 0x7f030009;
        public static final int ccrecord__view_record_float_window = 0x7f03000a;
    }

    public static final class string {
        public static final int ccrecord__10_video_FPS = 0x7f06003b;
        public static final int ccrecord__12_video_FPS = 0x7f06003c;
        public static final int ccrecord__15_video_FPS = 0x7f06003d;
        public static final int ccrecord__24_video_FPS = 0x7f06003e;
        public static final int ccrecord__30_video_FPS = 0x7f06003f;
        public static final int ccrecord__8_video_FPS = 0x7f06003a;
        public static final int ccrecord__allow_play_using_mobile_network = 0x7f060048;
        public static final int ccrecord__allow_upload_using_mobile_network = 0x7f060049;
        public static final int ccrecord__app_name = 0x7f060000;
        public static final int ccrecord__btn_continue_publish = 0x7f060021;
        public static final int ccrecord__btn_continue_watch = 0x7f060020;
        public static final int ccrecord__btn_login_text = 0x7f060003;
        public static final int ccrecord__btn_more_record = 0x7f060007;
        public static final int ccrecord__btn_publish_text = 0x7f060018;
        public static final int ccrecord__btn_register_text = 0x7f060004;
        public static final int ccrecord__camera_disable = 0x7f06004b;
        public static final int ccrecord__cancel = 0x7f060009;
        public static final int ccrecord__cancel_upload = 0x7f060031;
        public static final int ccrecord__confirm = 0x7f06000a;
        public static final int ccrecord__cpu_disable = 0x7f06004c;
        public static final int ccrecord__delete = 0x7f060027;
        public static final int ccrecord__high_sharpness = 0x7f060037;
        public static final int ccrecord__hint_record_brief = 0x7f06001a;
        public static final int ccrecord__hint_record_name = 0x7f060019;
        public static final int ccrecord__login = 0x7f060008;
        public static final int ccrecord__login_failure_tip = 0x7f060015;
        public static final int ccrecord__logout = 0x7f060023;
        public static final int ccrecord__low_sharpness = 0x7f060035;
        public static final int ccrecord__msg_cancel_publish = 0x7f060025;
        public static final int ccrecord__msg_delete_record = 0x7f060026;
        public static final int ccrecord__msg_file_not_exist = 0x7f06001b;
        public static final int ccrecord__msg_has_login = 0x7f060022;
        public static final int ccrecord__msg_input_name = 0x7f06001c;
        public static final int ccrecord__msg_play_using_mobile_network = 0x7f06001e;
        public static final int ccrecord__msg_upload_using_mobile_network = 0x7f06001f;
        public static final int ccrecord__no_record = 0x7f060028;
        public static final int ccrecord__pause = 0x7f060029;
        public static final int ccrecord__play_local_record_fail = 0x7f060043;
        public static final int ccrecord__publishing = 0x7f06002a;
        public static final int ccrecord__record_sharpness = 0x7f060034;
        public static final int ccrecord__record_size_prefix = 0x7f06002d;
        public static final int ccrecord__record_time_prefix = 0x7f06002c;
        public static final int ccrecord__record_upload_failed = 0x7f060001;
        public static final int ccrecord__record_video_FPS = 0x7f060039;
        public static final int ccrecord__record_video_codec = 0x7f060040;
        public static final int ccrecord__record_video_codec_hard = 0x7f060042;
        public static final int ccrecord__record_video_codec_soft = 0x7f060041;
        public static final int ccrecord__share = 0x7f060032;
        public static final int ccrecord__standard_sharpness = 0x7f060036;
        public static final int ccrecord__super_sharpness = 0x7f060038;
        public static final int ccrecord__text_forgetpasswd = 0x7f060005;
        public static final int ccrecord__text_record_mic = 0x7f060047;
        public static final int ccrecord__text_share_record_video = 0x7f060033;
        public static final int ccrecord__text_unshare_postfix = 0x7f060006;
        public static final int ccrecord__tip_inputemptyinfo = 0x7f06000f;
        public static final int ccrecord__tip_inputpassword = 0x7f06000d;
        public static final int ccrecord__tip_inputusername = 0x7f060002;
        public static final int ccrecord__tip_login_fail = 0x7f060010;
        public static final int ccrecord__tip_login_success = 0x7f060011;
        public static final int ccrecord__tip_loginprogress = 0x7f060012;
        public static final int ccrecord__tip_networkdisenable = 0x7f060013;
        public static final int ccrecord__title_find_password = 0x7f060014;
        public static final int ccrecord__title_login = 0x7f06000e;
        public static final int ccrecord__title_publish = 0x7f060017;
        public static final int ccrecord__title_record_manage = 0x7f06001d;
        public static final int ccrecord__title_register = 0x7f060016;
        public static final int ccrecord__title_setting = 0x7f060044;
        public static final int ccrecord__toast_cancel_float_window = 0x7f06000c;
        public static final int ccrecord__toast_deleted_record_file = 0x7f060024;
        public static final int ccrecord__toast_doing = 0x7f060045;
        public static final int ccrecord__toast_no_sd_card = 0x7f06000b;
        public static final int ccrecord__toast_stop_record = 0x7f060046;
        public static final int ccrecord__upload = 0x7f060030;
        public static final int ccrecord__upload_to_cc = 0x7f06004a;
        public static final int ccrecord__uploaded = 0x7f06002e;
        public static final int ccrecord__view_comment = 0x7f06002f;
        public static final int ccrecord__wait = 0x7f06002b;
    }

    public static final class style {
        /** Base application theme.
         */
        public static final int AppBaseTheme = 0x7f070000;

        /** Application theme.
         All customizations that are NOT specific to a particular API-level can go here.
    
         */
        public static final int AppTheme = 0x7f070002;

        /** Activity Theme.
         */
        public static final int NeteaseCC_ActivityTheme = 0x7f070001;
    }

    public static final class id {
        public static final int ccrecord__10_video_FPS = 0x7f0a002e;
        public static final int ccrecord__12_video_FPS = 0x7f0a002f;
        public static final int ccrecord__15_video_FPS = 0x7f0a0031;
        public static final int ccrecord__24_video_FPS = 0x7f0a0032;
        public static final int ccrecord__30_video_FPS = 0x7f0a0033;
        public static final int ccrecord__8_video_FPS = 0x7f0a002d;
        public static final int ccrecord__btn_cancel_upload = 0x7f0a005c;
        public static final int ccrecord__btn_comment = 0x7f0a005a;
        public static final int ccrecord__btn_delete = 0x7f0a005f;
        public static final int ccrecord__btn_login = 0x7f0a000c;
        public static final int ccrecord__btn_play = 0x7f0a0011;
        public static final int ccrecord__btn_portrait = 0x7f0a0019;
        public static final int ccrecord__btn_publish = 0x7f0a0013;
        public static final int ccrecord__btn_register = 0x7f0a000b;
        public static final int ccrecord__btn_share = 0x7f0a005d;
        public static final int ccrecord__btn_topback = 0x7f0a0043;
        public static final int ccrecord__btn_topother = 0x7f0a0045;
        public static final int ccrecord__btn_upload = 0x7f0a005b;
        public static final int ccrecord__common_top = 0x7f0a0004;
        public static final int ccrecord__high_sharpness = 0x7f0a0027;
        public static final int ccrecord__input_password = 0x7f0a0009;
        public static final int ccrecord__input_record_brief = 0x7f0a0015;
        public static final int ccrecord__input_record_name = 0x7f0a0012;
        public static final int ccrecord__input_username = 0x7f0a0006;
        public static final int ccrecord__item_back = 0x7f0a005e;
        public static final int ccrecord__item_front = 0x7f0a0049;
        public static final int ccrecord__item_mask = 0x7f0a004c;
        public static final int ccrecord__item_pause_icon = 0x7f0a004e;
        public static final int ccrecord__item_record_size = 0x7f0a0057;
        public static final int ccrecord__item_record_size_prefix = 0x7f0a0056;
        public static final int ccrecord__item_record_thumbnail = 0x7f0a004b;
        public static final int ccrecord__item_record_time = 0x7f0a0055;
        public static final int ccrecord__item_record_time_prefix = 0x7f0a0054;
        public static final int ccrecord__item_upload_progress = 0x7f0a0052;
        public static final int ccrecord__item_uploadedIcon = 0x7f0a0059;
        public static final int ccrecord__item_waiting_icon = 0x7f0a0050;
        public static final int ccrecord__layout_float_bar = 0x7f0a0060;
        public static final int ccrecord__layout_float_buttons = 0x7f0a0061;
        public static final int ccrecord__layout_float_record_title = 0x7f0a0067;
        public static final int ccrecord__layout_login = 0x7f0a0018;
        public static final int ccrecord__layout_loginBar = 0x7f0a0017;
        public static final int ccrecord__layout_moreRecord = 0x7f0a001e;
        public static final int ccrecord__layout_paused = 0x7f0a004d;
        public static final int ccrecord__layout_play_toggle = 0x7f0a003d;
        public static final int ccrecord__layout_record_mic = 0x7f0a0040;
        public static final int ccrecord__layout_record_thumbnail = 0x7f0a004a;
        public static final int ccrecord__layout_sharpness_group = 0x7f0a0024;
        public static final int ccrecord__layout_thumbnail = 0x7f0a000f;
        public static final int ccrecord__layout_upload_toggle = 0x7f0a003a;
        public static final int ccrecord__layout_uploaded = 0x7f0a0058;
        public static final int ccrecord__layout_uploading = 0x7f0a0051;
        public static final int ccrecord__layout_video_FPS_group = 0x7f0a0029;
        public static final int ccrecord__layout_video_FPS_group1 = 0x7f0a002c;
        public static final int ccrecord__layout_video_FPS_group2 = 0x7f0a0030;
        public static final int ccrecord__layout_video_codec_group = 0x7f0a0034;
        public static final int ccrecord__layout_waiting = 0x7f0a004f;
        public static final int ccrecord__line_shaprness2 = 0x7f0a0039;
        public static final int ccrecord__line_sharpenss = 0x7f0a0023;
        public static final int ccrecord__line_sharpness3 = 0x7f0a003c;
        public static final int ccrecord__line_sharpness4 = 0x7f0a003f;
        public static final int ccrecord__line_video_FPS = 0x7f0a002b;
        public static final int ccrecord__line_video_codec = 0x7f0a0036;
        public static final int ccrecord__listView_mail = 0x7f0a000d;
        public static final int ccrecord__list_item_record = 0x7f0a0048;
        public static final int ccrecord__low_sharpness = 0x7f0a0025;
        public static final int ccrecord__play_toggle = 0x7f0a003e;
        public static final int ccrecord__recordBtn = 0x7f0a0064;
        public static final int ccrecord__recordList = 0x7f0a001f;
        public static final int ccrecord__record_manage_common_top = 0x7f0a0016;
        public static final int ccrecord__record_mic_toggle = 0x7f0a0041;
        public static final int ccrecord__record_publish_common_top = 0x7f0a000e;
        public static final int ccrecord__record_thumbnail = 0x7f0a0010;
        public static final int ccrecord__record_time_text = 0x7f0a0068;
        public static final int ccrecord__removeBtn = 0x7f0a0066;
        public static final int ccrecord__settingBtn = 0x7f0a0065;
        public static final int ccrecord__setting_common_top = 0x7f0a0021;
        public static final int ccrecord__sharpness_text = 0x7f0a0022;
        public static final int ccrecord__standard_sharpness = 0x7f0a0026;
        public static final int ccrecord__stopBtn = 0x7f0a0063;
        public static final int ccrecord__super_sharpness = 0x7f0a0028;
        public static final int ccrecord__text_find_password = 0x7f0a0008;
        public static final int ccrecord__text_loginfailtip = 0x7f0a000a;
        public static final int ccrecord__text_mail = 0x7f0a0046;
        public static final int ccrecord__text_no_record = 0x7f0a0020;
        public static final int ccrecord__text_toptitle = 0x7f0a0044;
        public static final int ccrecord__text_unshareNum = 0x7f0a001c;
        public static final int ccrecord__text_unshareNum_postfix = 0x7f0a001b;
        public static final int ccrecord__text_upload_to_cc = 0x7f0a0014;
        public static final int ccrecord__text_username = 0x7f0a001a;
        public static final int ccrecord__uploadBtn = 0x7f0a0062;
        public static final int ccrecord__upload_toggle = 0x7f0a003b;
        public static final int ccrecord__video_FPS_text = 0x7f0a002a;
        public static final int ccrecord__video_codec_hard = 0x7f0a0038;
        public static final int ccrecord__video_codec_soft = 0x7f0a0037;
        public static final int ccrecord__video_codec_text = 0x7f0a0035;
        public static final int ccrecord__view_line = 0x7f0a001d;
        public static final int ccrecord__view_usernamecontainer = 0x7f0a0005;
        public static final int ccrecord__webView = 0x7f0a0042;
        public static final int item_progress_percent = 0x7f0a0053;
        public static final int item_scrollView = 0x7f0a0047;
        public static final int layout_input_password = 0x7f0a0007;
    }
}
