package com.telmero.card;

/**
 * Layout resource ids, type 0x03: 110 fields numbered 0x00 to 0x6d in name order, as in
 * R$drawable, so an added or removed layout shifts every later number. These ids select a whole
 * layout to inflate. The views inside it are found by R$id values, which share no numbers with
 * these.
 */
public final class R$layout {
    public static final int about_main           = 0x7f030000;
    public static final int apply_card_jilu      = 0x7f030001;
    public static final int apply_creditcard_activity = 0x7f030002;
    public static final int applyinfo_activity   = 0x7f030003;
    public static final int bank_client          = 0x7f030004;
    public static final int bank_client_item     = 0x7f030005;
    public static final int bank_item            = 0x7f030006;
    public static final int bank_list            = 0x7f030007;
    public static final int banka_edit_activity  = 0x7f030008;
    public static final int bankservice_item     = 0x7f030009;
    public static final int bankservice_main     = 0x7f03000a;
    public static final int card_bank_item       = 0x7f03000b;
    public static final int city_gps_item        = 0x7f03000c;
    public static final int city_guide_item      = 0x7f03000d;
    public static final int city_item            = 0x7f03000e;
    public static final int city_list            = 0x7f03000f;
    public static final int feed_back            = 0x7f030010;
    /**
     * footerbar is also a view id, R$id.footerbar (0x7f050040); this field (0x7f030011) is the
     * layout. The same holds for pull_to_refresh_header, search_frame and webview.
     */
    public static final int footerbar            = 0x7f030011;
    public static final int guide_item           = 0x7f030012;
    public static final int handler_card         = 0x7f030013;
    public static final int handler_card_selectcity = 0x7f030014;
    public static final int handlercard_main     = 0x7f030015;
    public static final int item_apply_jilu      = 0x7f030016;
    public static final int item_applyinfo       = 0x7f030017;
    public static final int load_more            = 0x7f030018;
    public static final int login                = 0x7f030019;
    public static final int main_panel           = 0x7f03001a;
    public static final int more                 = 0x7f03001b;
    public static final int more_bkinfo_activity = 0x7f03001c;
    public static final int number_picker        = 0x7f03001d;
    public static final int number_picker_dialog = 0x7f03001e;
    public static final int payback_account_cell = 0x7f03001f;
    public static final int payback_account_edit = 0x7f030020;
    public static final int payback_account_list = 0x7f030021;
    public static final int payback_main         = 0x7f030022;
    public static final int payback_notice_cell  = 0x7f030023;
    public static final int payback_notice_edit  = 0x7f030024;
    public static final int payback_notice_list  = 0x7f030025;
    public static final int payback_record       = 0x7f030026;
    public static final int payback_record_cell  = 0x7f030027;
    public static final int payback_record_detail = 0x7f030028;
    public static final int payback_record_guide_item = 0x7f030029;
    public static final int payback_submit       = 0x7f03002a;
    public static final int payback_submit_confirm = 0x7f03002b;
    public static final int payback_submit_result = 0x7f03002c;
    public static final int popupmenu            = 0x7f03002d;
    public static final int progress_templet     = 0x7f03002e;
    public static final int promotion            = 0x7f03002f;
    public static final int promotion_collection = 0x7f030030;
    public static final int promotion_collection_item = 0x7f030031;
    public static final int promotion_detail     = 0x7f030032;
    public static final int promotion_detail_specification = 0x7f030033;
    public static final int promotion_float_cover = 0x7f030034;
    public static final int promotion_item       = 0x7f030035;
    public static final int promotion_navigation = 0x7f030036;
    public static final int pull_to_refresh_header = 0x7f030037;
    public static final int register             = 0x7f030038;
    public static final int search_frame         = 0x7f030039;
    public static final int search_promotion     = 0x7f03003a;
    public static final int setting              = 0x7f03003b;
    public static final int setting_item         = 0x7f03003c;
    public static final int share_sns            = 0x7f03003d;
    public static final int share_sns_item       = 0x7f03003e;
    public static final int sharing              = 0x7f03003f;
    public static final int sina_weibo_binding   = 0x7f030040;
    public static final int special_column_detail = 0x7f030041;
    public static final int special_column_item  = 0x7f030042;
    public static final int specialcolumn        = 0x7f030043;
    public static final int splash               = 0x7f030044;
    public static final int titlebar              = 0x7f030045;
    public static final int umeng_common_download_notification = 0x7f030046;
    public static final int umeng_fb_activity_contact = 0x7f030047;
    public static final int umeng_fb_activity_conversation = 0x7f030048;
    public static final int umeng_fb_list_header = 0x7f030049;
    public static final int umeng_fb_list_item   = 0x7f03004a;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f03004b;
    public static final int umeng_update_dialog  = 0x7f03004c;
    public static final int umeng_xp_banner      = 0x7f03004d;
    public static final int umeng_xp_clould_dialog = 0x7f03004e;
    public static final int umeng_xp_component_back_bottom = 0x7f03004f;
    public static final int umeng_xp_component_back_top = 0x7f030050;
    public static final int umeng_xp_component_flipper_content = 0x7f030051;
    public static final int umeng_xp_component_focus_banner = 0x7f030052;
    public static final int umeng_xp_component_foucused_app = 0x7f030053;
    public static final int umeng_xp_container_banner = 0x7f030054;
    public static final int umeng_xp_container_banner_more = 0x7f030055;
    public static final int umeng_xp_download_dialog = 0x7f030056;
    /**
     * This landscape variant is its own id (0x57) beside umeng_xp_download_dialog (0x56), and the
     * fimageview pair works the same way. Alternatives kept under a configuration-qualified
     * resource folder would share one id and be chosen by the platform. Separately named layouts
     * like these are chosen only by the caller.
     */
    public static final int umeng_xp_download_dialog_landscape = 0x7f030057;
    public static final int umeng_xp_fimageview_landscape = 0x7f030058;
    public static final int umeng_xp_fimageview_portrait = 0x7f030059;
    public static final int umeng_xp_floatdialog_content = 0x7f03005a;
    public static final int umeng_xp_full_screen_focus = 0x7f03005b;
    public static final int umeng_xp_full_screen_list = 0x7f03005c;
    public static final int umeng_xp_full_screen_list_layout = 0x7f03005d;
    public static final int umeng_xp_handler_gallery = 0x7f03005e;
    public static final int umeng_xp_handler_grid_item = 0x7f03005f;
    public static final int umeng_xp_handler_template = 0x7f030060;
    public static final int umeng_xp_highlight_banner = 0x7f030061;
    public static final int umeng_xp_highlight_banner_more = 0x7f030062;
    public static final int umeng_xp_large_gallery = 0x7f030063;
    public static final int umeng_xp_large_gallery_item = 0x7f030064;
    public static final int umeng_xp_normal_banner = 0x7f030065;
    public static final int umeng_xp_partners_banner = 0x7f030066;
    public static final int umeng_xp_partners_banner_grid_item = 0x7f030067;
    public static final int umeng_xp_recom_header = 0x7f030068;
    public static final int umeng_xp_scroll_view_list = 0x7f030069;
    public static final int umeng_xp_webview_landing_page = 0x7f03006a;
    /**
     * web_view (0x6b) and webview (0x6c) are two layouts whose names differ by one underscore.
     */
    public static final int web_view             = 0x7f03006b;
    public static final int webview              = 0x7f03006c;
    public static final int weibo_binding        = 0x7f03006d;
}
