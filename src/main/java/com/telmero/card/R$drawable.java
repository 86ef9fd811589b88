package com.telmero.card;

/**
 * Drawable resource ids, type 0x02: 312 fields numbered 0x000 to 0x137 in the same order as their
 * names. Because of this, adding or removing one drawable anywhere in that order moves the number
 * of every later one. These values therefore hold only together with the resource table they were
 * built with, and they are not to be edited by hand. They are compile-time constants, copied into
 * each calling class.
 */
public final class R$drawable {
    public static final int akey_phone_bg        = 0x7f020000;
    public static final int akey_phone_call      = 0x7f020001;
    public static final int akey_phone_uncall    = 0x7f020002;
    public static final int akey_sms_bg          = 0x7f020003;
    public static final int akey_sms_send        = 0x7f020004;
    public static final int akey_sms_unsend      = 0x7f020005;
    public static final int arrow_copy_7         = 0x7f020006;
    public static final int arrow_right          = 0x7f020007;
    public static final int atmfinder_icon       = 0x7f020008;
    public static final int avatar_bg            = 0x7f020009;
    public static final int bank_logo_bg         = 0x7f02000a;
    public static final int bank_shape_bg        = 0x7f02000b;
    public static final int bg_switch_off        = 0x7f02000c;
    public static final int bg_switch_on         = 0x7f02000d;
    public static final int brand_logo_bg        = 0x7f02000e;
    public static final int btn_green_normal     = 0x7f02000f;
    public static final int btn_green_pressed    = 0x7f020010;
    public static final int btnshape             = 0x7f020011;
    public static final int buttom_checkbill     = 0x7f020012;
    public static final int buttom_mouseover     = 0x7f020013;
    public static final int buttom_ok            = 0x7f020014;
    public static final int buttom_on            = 0x7f020015;
    public static final int button_grey_short_bg = 0x7f020016;
    public static final int button_mouseover_grey_short = 0x7f020017;
    public static final int button_mouseover_red_short = 0x7f020018;
    public static final int button_on_grey_short = 0x7f020019;
    public static final int button_on_red_short  = 0x7f02001a;
    public static final int button_over_grey_short = 0x7f02001b;
    public static final int button_red_bg        = 0x7f02001c;
    public static final int button_red_short_bg  = 0x7f02001d;
    public static final int button_yhgw          = 0x7f02001e;
    public static final int checklist            = 0x7f02001f;
    public static final int click_refresh        = 0x7f020020;
    public static final int clock                = 0x7f020021;
    public static final int close                = 0x7f020022;
    /**
     * This field (0x7f020023) and R$string.collected (0x7f080028) share a name but not a resource.
     * Every id is a plain int, so the compiler accepts a drawable id where a string id is
     * expected, and the mismatch appears only when the resource is looked up.
     */
    public static final int collected            = 0x7f020023;
    public static final int collected_4i         = 0x7f020024;
    public static final int collected_red        = 0x7f020025;
    public static final int credit_card_logo     = 0x7f020026;
    public static final int dash_line            = 0x7f020027;
    public static final int default_brand_logo   = 0x7f020028;
    public static final int delete_shape        = 0x7f020029;
    public static final int detail_icon          = 0x7f02002a;
    public static final int divider_area_bg      = 0x7f02002b;
    public static final int divider_horizontal_bright_opaque = 0x7f02002c;
    public static final int dotted_line          = 0x7f02002d;
    public static final int fade_dark_cover      = 0x7f02002e;
    public static final int footerbar_click_bg   = 0x7f02002f;
    public static final int footerbar_normal_bg  = 0x7f020030;
    public static final int goicon_down          = 0x7f020031;
    public static final int goicon_up            = 0x7f020032;
    public static final int goldcard             = 0x7f020033;
    public static final int grey_buttom_bg       = 0x7f020034;
    public static final int grey_line            = 0x7f020035;
    public static final int greyconner           = 0x7f020036;
    public static final int telmero_logo      = 0x7f020037;
    public static final int ic_chk_sina_selected = 0x7f020038;
    public static final int ic_chk_sina_unselected = 0x7f020039;
    public static final int indicator_red_circle = 0x7f02003a;
    public static final int input_field          = 0x7f02003b;
    public static final int input_line           = 0x7f02003c;
    public static final int jiantou2             = 0x7f02003d;
    public static final int keyword_edittext_bg  = 0x7f02003e;
    public static final int layer_37_copy_2      = 0x7f02003f;
    public static final int layer_37_copy_3      = 0x7f020040;
    public static final int list_selector_bg     = 0x7f020041;
    public static final int listview_item_divider = 0x7f020042;
    public static final int localization         = 0x7f020043;
    public static final int login_button_bg      = 0x7f020044;
    public static final int mjs_icon             = 0x7f020045;
    public static final int new_search_icon      = 0x7f020046;
    public static final int no_network           = 0x7f020047;
    public static final int no_record            = 0x7f020048;
    public static final int page_app_logo        = 0x7f020049;
    public static final int paper_background     = 0x7f02004a;
    public static final int popup_button_black_bg = 0x7f02004b;
    public static final int popup_button_white_bg = 0x7f02004c;
    public static final int promotion_bank_city_bg = 0x7f02004d;
    public static final int pulltorefresh_down_arrow = 0x7f02004e;
    public static final int pulltorefresh_up_arrow = 0x7f02004f;
    public static final int qd                   = 0x7f020050;
    public static final int radio_bg             = 0x7f020051;
    public static final int rectangle_black      = 0x7f020052;
    public static final int rectangle_red        = 0x7f020053;
    public static final int rectangle_white      = 0x7f020054;
    public static final int red_line             = 0x7f020055;
    public static final int rounded_rectangle_greybg = 0x7f020056;
    public static final int search_button_bg     = 0x7f020057;
    public static final int search_edit_bg       = 0x7f020058;
    public static final int search_icon          = 0x7f020059;
    public static final int setting_item_normal  = 0x7f02005a;
    public static final int setting_item_selected = 0x7f02005b;
    public static final int setting_item_selector = 0x7f02005c;
    public static final int setup_icon           = 0x7f02005d;
    public static final int shape_23             = 0x7f02005e;
    public static final int shape_23_red         = 0x7f02005f;
    public static final int shape_hk             = 0x7f020060;
    public static final int shape_rounded_unpressed = 0x7f020061;
    public static final int share                = 0x7f020062;
    public static final int shuakaqi             = 0x7f020063;
    public static final int sina_weibo_icon      = 0x7f020064;
    public static final int smileface            = 0x7f020065;
    public static final int specail_column_item_normal = 0x7f020066;
    public static final int specail_column_item_selected = 0x7f020067;
    public static final int special_column_image_default = 0x7f020068;
    public static final int special_column_item_selector = 0x7f020069;
    public static final int special_prompt       = 0x7f02006a;
    public static final int switch_off           = 0x7f02006b;
    public static final int switch_on            = 0x7f02006c;
    public static final int switch_thumb         = 0x7f02006d;
    public static final int switch_thumb_bg      = 0x7f02006e;
    public static final int tab_bg               = 0x7f02006f;
    public static final int tencent_weibo        = 0x7f020070;
    /**
     * The down set (0x71 to 0x76) and the up set (0x7c to 0x81) have matching suffixes. The gap of
     * 11 between them exists only because the timepicker_input entries sort in between. No id may
     * be derived from another by adding an offset, since any drawable that sorts into this range
     * changes the gap.
     */
    public static final int timepicker_down_btn  = 0x7f020071;
    public static final int timepicker_down_disabled = 0x7f020072;
    public static final int timepicker_down_disabled_focused = 0x7f020073;
    public static final int timepicker_down_normal = 0x7f020074;
    public static final int timepicker_down_pressed = 0x7f020075;
    public static final int timepicker_down_selected = 0x7f020076;
    public static final int timepicker_input     = 0x7f020077;
    public static final int timepicker_input_disabled = 0x7f020078;
    public static final int timepicker_input_normal = 0x7f020079;
    public static final int timepicker_input_pressed = 0x7f02007a;
    public static final int timepicker_input_selected = 0x7f02007b;
    public static final int timepicker_up_btn    = 0x7f02007c;
    public static final int timepicker_up_disabled = 0x7f02007d;
    public static final int timepicker_up_disabled_focused = 0x7f02007e;
    public static final int timepicker_up_normal = 0x7f02007f;
    public static final int timepicker_up_pressed = 0x7f020080;
    public static final int timepicker_up_selected = 0x7f020081;
    public static final int tishi_icon           = 0x7f020082;
    public static final int title_button_bg      = 0x7f020083;
    public static final int to                   = 0x7f020084;
    public static final int top_corner_bg        = 0x7f020085;
    /**
     * Entries named umeng_ run from 0x86 to 0x11b only because their names sort together. The
     * numbers mark no boundary, so a new drawable whose name sorts before them shifts them all.
     */
    public static final int umeng_common_gradient_green = 0x7f020086;
    public static final int umeng_common_gradient_orange = 0x7f020087;
    public static final int umeng_common_gradient_red = 0x7f020088;
    public static final int umeng_fb_arrow_right = 0x7f020089;
    public static final int umeng_fb_back_normal = 0x7f02008a;
    public static final int umeng_fb_back_selected = 0x7f02008b;
    public static final int umeng_fb_back_selector = 0x7f02008c;
    public static final int umeng_fb_bar_bg     = 0x7f02008d;
    public static final int umeng_fb_btn_bg_selector = 0x7f02008e;
    public static final int umeng_fb_conversation_bg = 0x7f02008f;
    public static final int umeng_fb_gradient_green = 0x7f020090;
    public static final int umeng_fb_gradient_orange = 0x7f020091;
    public static final int umeng_fb_gray_frame = 0x7f020092;
    public static final int umeng_fb_list_item   = 0x7f020093;
    public static final int umeng_fb_list_item_pressed = 0x7f020094;
    public static final int umeng_fb_list_item_selector = 0x7f020095;
    public static final int umeng_fb_logo        = 0x7f020096;
    public static final int umeng_fb_point_new   = 0x7f020097;
    public static final int umeng_fb_point_normal = 0x7f020098;
    public static final int umeng_fb_reply_left_bg = 0x7f020099;
    public static final int umeng_fb_reply_right_bg = 0x7f02009a;
    public static final int umeng_fb_see_list_normal = 0x7f02009b;
    public static final int umeng_fb_see_list_pressed = 0x7f02009c;
    public static final int umeng_fb_see_list_selector = 0x7f02009d;
    public static final int umeng_fb_statusbar_icon = 0x7f02009e;
    public static final int umeng_fb_submit_selector = 0x7f02009f;
    public static final int umeng_fb_tick_normal = 0x7f0200a0;
    public static final int umeng_fb_tick_selected = 0x7f0200a1;
    public static final int umeng_fb_tick_selector = 0x7f0200a2;
    public static final int umeng_fb_top_banner  = 0x7f0200a3;
    public static final int umeng_fb_user_bubble = 0x7f0200a4;
    public static final int umeng_fb_write_normal = 0x7f0200a5;
    public static final int umeng_fb_write_pressed = 0x7f0200a6;
    public static final int umeng_fb_write_selector = 0x7f0200a7;
    public static final int umeng_update_button_cancel_bg_focused = 0x7f0200a8;
    public static final int umeng_update_button_cancel_bg_normal = 0x7f0200a9;
    public static final int umeng_update_button_cancel_bg_selector = 0x7f0200aa;
    public static final int umeng_update_button_cancel_bg_tap = 0x7f0200ab;
    public static final int umeng_update_button_close_bg_selector = 0x7f0200ac;
    public static final int umeng_update_button_ok_bg_focused = 0x7f0200ad;
    public static final int umeng_update_button_ok_bg_normal = 0x7f0200ae;
    public static final int umeng_update_button_ok_bg_selector = 0x7f0200af;
    public static final int umeng_update_button_ok_bg_tap = 0x7f0200b0;
    public static final int umeng_update_close_bg_normal = 0x7f0200b1;
    public static final int umeng_update_close_bg_tap = 0x7f0200b2;
    public static final int umeng_update_dialog_bg = 0x7f0200b3;
    public static final int umeng_update_title_bg = 0x7f0200b4;
    public static final int umeng_update_wifi_disable = 0x7f0200b5;
    public static final int umeng_xp_ad_action_bg = 0x7f0200b6;
    public static final int umeng_xp_ad_action_bg_clicked = 0x7f0200b7;
    public static final int umeng_xp_ad_action_bg_selector = 0x7f0200b8;
    public static final int umeng_xp_ad_action_browse = 0x7f0200b9;
    public static final int umeng_xp_ad_action_browse_clicked = 0x7f0200ba;
    public static final int umeng_xp_ad_action_browse_selector = 0x7f0200bb;
    public static final int umeng_xp_ad_action_download = 0x7f0200bc;
    public static final int umeng_xp_ad_action_download_clicked = 0x7f0200bd;
    public static final int umeng_xp_ad_action_download_selector = 0x7f0200be;
    public static final int umeng_xp_ad_action_open = 0x7f0200bf;
    public static final int umeng_xp_ad_action_open_clicked = 0x7f0200c0;
    public static final int umeng_xp_ad_action_open_selector = 0x7f0200c1;
    public static final int umeng_xp_ad_action_phone = 0x7f0200c2;
    public static final int umeng_xp_ad_action_phone_clicked = 0x7f0200c3;
    public static final int umeng_xp_ad_action_phone_selector = 0x7f0200c4;
    public static final int umeng_xp_back        = 0x7f0200c5;
    public static final int umeng_xp_back_button = 0x7f0200c6;
    public static final int umeng_xp_back_button_normal = 0x7f0200c7;
    public static final int umeng_xp_back_button_selected = 0x7f0200c8;
    public static final int umeng_xp_back_click  = 0x7f0200c9;
    public static final int umeng_xp_banner_grey = 0x7f0200ca;
    public static final int umeng_xp_btn_gradient_dark_grey = 0x7f0200cb;
    public static final int umeng_xp_btn_gradient_grey = 0x7f0200cc;
    public static final int umeng_xp_button_cancel = 0x7f0200cd;
    public static final int umeng_xp_button_cancel_click = 0x7f0200ce;
    public static final int umeng_xp_button_cancel_selector = 0x7f0200cf;
    public static final int umeng_xp_button_download = 0x7f0200d0;
    public static final int umeng_xp_button_download_click = 0x7f0200d1;
    public static final int umeng_xp_button_download_selector = 0x7f0200d2;
    public static final int umeng_xp_container_banner_background_selector = 0x7f0200d3;
    public static final int umeng_xp_darkbg     = 0x7f0200d4;
    public static final int umeng_xp_detail     = 0x7f0200d5;
    /**
     * umeng_xp_detail365 (0xd6) sits between umeng_xp_detail (0xd5) and umeng_xp_detail_bg (0xd7)
     * because the digit 3 sorts before the underscore.
     */
    public static final int umeng_xp_detail365   = 0x7f0200d6;
    public static final int umeng_xp_detail_bg   = 0x7f0200d7;
    public static final int umeng_xp_download_dialog_bg = 0x7f0200d8;
    public static final int umeng_xp_download_dialog_close = 0x7f0200d9;
    public static final int umeng_xp_download_dialog_close_clicked = 0x7f0200da;
    public static final int umeng_xp_download_dialog_close_selector = 0x7f0200db;
    public static final int umeng_xp_download_gradient_grey = 0x7f0200dc;
    public static final int umeng_xp_gradient_grey = 0x7f0200dd;
    public static final int umeng_xp_gradient_grey1 = 0x7f0200de;
    public static final int umeng_xp_gradient_grey2 = 0x7f0200df;
    public static final int umeng_xp_greenbg_selector = 0x7f0200e0;
    public static final int umeng_xp_handler_rc  = 0x7f0200e1;
    public static final int umeng_xp_highlight_banner_background_selector = 0x7f0200e2;
    public static final int umeng_xp_highlight_banner_bg = 0x7f0200e3;
    public static final int umeng_xp_highlight_footview_dashed_line = 0x7f0200e4;
    public static final int umeng_xp_highlight_footview_loading = 0x7f0200e5;
    public static final int umeng_xp_highlight_item_bg = 0x7f0200e6;
    public static final int umeng_xp_highlight_item_bg_clicked = 0x7f0200e7;
    public static final int umeng_xp_highlight_item_bg_selector = 0x7f0200e8;
    public static final int umeng_xp_horizontal_divider = 0x7f0200e9;
    public static final int umeng_xp_icon_background = 0x7f0200ea;
    public static final int umeng_xp_icon_background_clicked = 0x7f0200eb;
    public static final int umeng_xp_icon_background_selector = 0x7f0200ec;
    public static final int umeng_xp_kaijuan_bg  = 0x7f0200ed;
    public static final int umeng_xp_large_gallery_failed = 0x7f0200ee;
    public static final int umeng_xp_large_gallery_item_bg = 0x7f0200ef;
    public static final int umeng_xp_link_radius_shape = 0x7f0200f0;
    public static final int umeng_xp_list_item_text_selector = 0x7f0200f1;
    public static final int umeng_xp_loading     = 0x7f0200f2;
    public static final int umeng_xp_loading_seek = 0x7f0200f3;
    public static final int umeng_xp_more_bottom = 0x7f0200f4;
    public static final int umeng_xp_more_top    = 0x7f0200f5;
    public static final int umeng_xp_new_tip     = 0x7f0200f6;
    public static final int umeng_xp_new_tip_bg  = 0x7f0200f7;
    public static final int umeng_xp_new_tip_button = 0x7f0200f8;
    public static final int umeng_xp_normal_banner_background_selector = 0x7f0200f9;
    public static final int umeng_xp_point_normal = 0x7f0200fa;
    public static final int umeng_xp_point_selected = 0x7f0200fb;
    /**
     * This shares its name with R$anim.umeng_xp_progressbar (0x7f040009). The type byte, 0x02 here
     * against 0x04 there, keeps the two resources apart.
     */
    public static final int umeng_xp_progressbar = 0x7f0200fc;
    public static final int umeng_xp_radius_shape = 0x7f0200fd;
    public static final int umeng_xp_recommend_titile_bg = 0x7f0200fe;
    public static final int umeng_xp_recoright   = 0x7f0200ff;
    public static final int umeng_xp_seek        = 0x7f020100;
    public static final int umeng_xp_seek_bg     = 0x7f020101;
    public static final int umeng_xp_selector_back = 0x7f020102;
    public static final int umeng_xp_selector_cancel = 0x7f020103;
    public static final int umeng_xp_selector_download = 0x7f020104;
    public static final int umeng_xp_shadow_bg   = 0x7f020105;
    public static final int umeng_xp_shape_conner_blackish_green = 0x7f020106;
    public static final int umeng_xp_shape_conner_green = 0x7f020107;
    public static final int umeng_xp_shape_gradient_blue = 0x7f020108;
    public static final int umeng_xp_shape_gradient_blue_container = 0x7f020109;
    public static final int umeng_xp_shape_gradient_blue_v2 = 0x7f02010a;
    public static final int umeng_xp_shape_gradient_gray_stroke = 0x7f02010b;
    public static final int umeng_xp_shape_gradient_grey_0 = 0x7f02010c;
    public static final int umeng_xp_shape_gradient_grey_1 = 0x7f02010d;
    public static final int umeng_xp_shape_gradient_grey_2 = 0x7f02010e;
    public static final int umeng_xp_shape_gradient_grey_3 = 0x7f02010f;
    public static final int umeng_xp_shape_gradient_grey_4 = 0x7f020110;
    public static final int umeng_xp_shape_gradient_grey_5 = 0x7f020111;
    /**
     * There is no grey_6: grey_7 follows grey_5 directly at 0x112. The digit in the name is
     * therefore not an offset from grey_0 (0x10c); 0x10c + 7 is 0x113, which is
     * umeng_xp_shape_gradient_grey_list.
     */
    public static final int umeng_xp_shape_gradient_grey_7 = 0x7f020112;
    public static final int umeng_xp_shape_gradient_grey_list = 0x7f020113;
    public static final int umeng_xp_shape_grey  = 0x7f020114;
    public static final int umeng_xp_standalone_bg = 0x7f020115;
    public static final int umeng_xp_strock_bg_1 = 0x7f020116;
    public static final int umeng_xp_vertical_divider = 0x7f020117;
    public static final int umeng_xp_x_button    = 0x7f020118;
    public static final int umeng_xp_x_button_clicked = 0x7f020119;
    public static final int umeng_xp_x_button_selector = 0x7f02011a;
    public static final int umeng_xp_zhanwei     = 0x7f02011b;
    public static final int unitedpay_logo       = 0x7f02011c;
    public static final int unknow               = 0x7f02011d;
    public static final int user_indicator       = 0x7f02011e;
    public static final int viewpager_divider    = 0x7f02011f;
    public static final int walc_icon            = 0x7f020120;
    public static final int xflj_icon            = 0x7f020121;
    /**
     * The yh_ entries run from 0x122 to 0x131, one per field. Code that picks one of them by some
     * other key needs its own explicit mapping, because nothing in these numbers links them to
     * anything but name order.
     */
    public static final int yh_changsha          = 0x7f020122;
    public static final int yh_gongshang         = 0x7f020123;
    public static final int yh_guangda           = 0x7f020124;
    public static final int yh_huaqi             = 0x7f020125;
    public static final int yh_huaxia            = 0x7f020126;
    public static final int yh_jianshe           = 0x7f020127;
    public static final int yh_jiaotong          = 0x7f020128;
    public static final int yh_minsheng          = 0x7f020129;
    public static final int yh_nanshang          = 0x7f02012a;
    public static final int yh_nongye            = 0x7f02012b;
    public static final int yh_pingan            = 0x7f02012c;
    public static final int yh_pufa              = 0x7f02012d;
    public static final int yh_xinye             = 0x7f02012e;
    public static final int yh_zhaoshang         = 0x7f02012f;
    public static final int yh_zhongguo          = 0x7f020130;
    public static final int yh_zhongxin          = 0x7f020131;
    public static final int yinlian_icon         = 0x7f020132;
    public static final int yjjx_white           = 0x7f020133;
    public static final int yuan_conner          = 0x7f020134;
    public static final int zhushi_fangdajing    = 0x7f020135;
    public static final int zhushi_i             = 0x7f020136;
    /**
     * This is the highest entry, 0x137 = 311, so entries 0 to 311 cover all 312 drawables with no
     * gaps.
     */
    public static final int zk_icon              = 0x7f020137;
}
