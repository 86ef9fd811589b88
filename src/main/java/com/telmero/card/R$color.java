package com.telmero.card;

/**
 * Color resource ids, type 0x06, entries 0x00 to 0x15 with no gaps. Fields follow the names, not
 * the numbers: umeng_fb_color_btn_normal (0x14) is listed after umeng_fb_color_btn_pressed (0x13).
 */
public final class R$color {
    public static final int banka_title_color    = 0x7f06000a;
    public static final int btn_bg               = 0x7f060004;
    public static final int darkgray_color       = 0x7f060012;
    public static final int detail_underline_text_color = 0x7f060007;
    public static final int edittext_stroke      = 0x7f060006;
    public static final int listview_selector_color = 0x7f060008;
    public static final int payback_custom_msg   = 0x7f060011;
    public static final int payback_divider_area_color = 0x7f06000d;
    public static final int payback_divider_color = 0x7f06000c;
    public static final int payback_editview_color = 0x7f06000b;
    public static final int payback_spinner_color = 0x7f06000e;
    public static final int payback_title_color  = 0x7f060009;
    public static final int search_button_color  = 0x7f060001;
    public static final int search_hint_color    = 0x7f060000;
    public static final int switch_text_color    = 0x7f060015;
    public static final int textcolor            = 0x7f060003;
    public static final int title_bg_color       = 0x7f060005;
    public static final int title_text_color     = 0x7f06000f;
    public static final int transparent          = 0x7f060002;
    public static final int umeng_fb_color_btn_normal = 0x7f060014;
    public static final int umeng_fb_color_btn_pressed = 0x7f060013;
    public static final int user_text_color      = 0x7f060010;
}
