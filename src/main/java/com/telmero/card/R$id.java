package com.telmero.card;

/**
 * View ids, type 0x05: 434 fields spanning entries 0x000 to 0x1b1. Unlike R$drawable, the numbers
 * do not follow the names. Fields are listed in character order with capitals first, yet address
 * is 0x77, amount is 0x119 and apply_listview is 0x64. These are compile-time constants, so
 * callers see a changed value only after recompiling.
 */
public final class R$id {
    /**
     * An id is only a key. findViewById with one of these returns null unless the inflated
     * hierarchy holds a view carrying that id, so a view id used in code must also appear in the
     * layout that was inflated.
     */
    public static final int Desc                 = 0x7f050061;
    public static final int GRGLogo              = 0x7f05005e;
    public static final int HorizontalScrollView01 = 0x7f0501aa;
    public static final int ProductName         = 0x7f05005f;
    /**
     * Rl_address_qu (0x93) and rl_address (0x75) are different ids. Java names are case-sensitive,
     * and the capital R is why this field sorts among the capitalised ones.
     */
    public static final int Rl_address_qu        = 0x7f050093;
    public static final int Version              = 0x7f050060;
    public static final int address              = 0x7f050077;
    public static final int amount               = 0x7f050119;
    public static final int apply_listview       = 0x7f050064;
    public static final int applybank            = 0x7f05006e;
    public static final int bank_clear_button    = 0x7f050011;
    public static final int bank_confirm_button  = 0x7f050010;
    public static final int bank_hanlde_container = 0x7f05008a;
    public static final int bank_imageview       = 0x7f050012;
    public static final int bank_listview        = 0x7f05000f;
    public static final int bank_navigation      = 0x7f050014;
    public static final int bank_service_callphone = 0x7f05004f;
    public static final int bank_service_function_subsidiary = 0x7f050051;
    public static final int bank_service_function_tv = 0x7f050050;
    public static final int bank_service_listview = 0x7f05004e;
    public static final int bank_service_operate_icon = 0x7f050054;
    public static final int bank_service_operate_tv = 0x7f050055;
    public static final int bank_service_phonenumber_tv = 0x7f050053;
    public static final int bank_service_setting_iv = 0x7f050052;
    public static final int bank_textview        = 0x7f050013;
    public static final int bankcard_no          = 0x7f050117;
    public static final int bankclient_imageview = 0x7f05004b;
    public static final int bankclient_listview  = 0x7f05004a;
    public static final int bankclient_navigation = 0x7f05004d;
    public static final int bankclient_textview  = 0x7f05004c;
    public static final int base_webview         = 0x7f050038;
    public static final int both                 = 0x7f050002;
    public static final int btn_apply_banka      = 0x7f0500e3;
    public static final int btn_cancel           = 0x7f05012d;
    public static final int btn_commit           = 0x7f0500e4;
    public static final int btn_confirm          = 0x7f05010e;
    public static final int btn_delete           = 0x7f050109;
    public static final int btn_login            = 0x7f0500b6;
    public static final int btn_logout           = 0x7f0500b8;
    public static final int btn_next             = 0x7f05009b;
    public static final int btn_payback          = 0x7f0500fb;
    public static final int btn_payback_container = 0x7f05009a;
    public static final int btn_register         = 0x7f0500b7;
    public static final int btn_submit           = 0x7f0500b1;
    public static final int btn_yzm              = 0x7f050099;
    public static final int camera               = 0x7f050134;
    public static final int card_bank            = 0x7f050116;
    public static final int card_type            = 0x7f05007a;
    public static final int cb_car               = 0x7f0500d4;
    public static final int cb_cunkuan           = 0x7f0500d3;
    public static final int cb_house             = 0x7f0500d5;
    public static final int cb_shebao            = 0x7f0500d6;
    public static final int city                 = 0x7f050071;
    public static final int city_bank_divider    = 0x7f05013e;
    public static final int city_gps_textview    = 0x7f05000b;
    public static final int city_guideview       = 0x7f050008;
    public static final int city_listview        = 0x7f050007;
    public static final int city_textview        = 0x7f05000a;
    public static final int close_button         = 0x7f050049;
    public static final int closepop             = 0x7f050135;
    public static final int company_copyright    = 0x7f050062;
    public static final int county               = 0x7f050074;
    public static final int create_time          = 0x7f050089;
    public static final int credit_bank          = 0x7f050113;
    public static final int creditcard_no        = 0x7f050114;
    public static final int creditcard_title     = 0x7f05010a;
    public static final int decrement            = 0x7f0500e7;
    /**
     * R$attr.divider (0x7f010007) is an attribute, not this view id (0x7f050176). Only the type
     * byte shows the difference in kind.
     */
    public static final int divider              = 0x7f050176;
    public static final int dlCon                = 0x7f050182;
    public static final int editText             = 0x7f05009f;
    public static final int edit_address         = 0x7f050092;
    public static final int edit_name            = 0x7f050090;
    public static final int edit_phone           = 0x7f050097;
    public static final int edit_qu              = 0x7f050095;
    public static final int edit_work            = 0x7f050091;
    public static final int edit_yzm             = 0x7f050098;
    public static final int email                = 0x7f0500a0;
    public static final int et_amount            = 0x7f05011f;
    public static final int et_bankcard_no       = 0x7f0500f7;
    public static final int et_creditcard_no     = 0x7f0500f3;
    public static final int et_email             = 0x7f0500af;
    public static final int et_id_card           = 0x7f0500f1;
    public static final int et_mobile            = 0x7f0500f2;
    public static final int et_nickname          = 0x7f05013c;
    public static final int et_password          = 0x7f0500b0;
    public static final int et_realname          = 0x7f0500f0;
    public static final int feedbackdesc         = 0x7f05009e;
    public static final int firstcard_switch     = 0x7f0500df;
    public static final int footerbar            = 0x7f050040;
    public static final int footerbar_left_button = 0x7f050041;
    public static final int footerbar_middle_button = 0x7f050043;
    public static final int footerbar_right_button = 0x7f050042;
    public static final int gd_loading           = 0x7f0501af;
    public static final int guide_textview       = 0x7f050009;
    public static final int horizontalScrolView_list_id = 0x7f0501ab;
    public static final int income               = 0x7f050083;
    public static final int increment            = 0x7f0500e5;
    public static final int indicator            = 0x7f050003;
    public static final int indicator_tag        = 0x7f050005;
    public static final int indicator_textview   = 0x7f050004;
    public static final int indicator_viewpager  = 0x7f0500b3;
    public static final int iv_atmfinder_load    = 0x7f0500c1;
    public static final int iv_atmfinder_logo    = 0x7f0500c0;
    public static final int iv_bank              = 0x7f0500a6;
    public static final int iv_collection        = 0x7f0500ba;
    public static final int iv_goldcard          = 0x7f05012e;
    public static final int iv_item              = 0x7f05009c;
    public static final int iv_payback_bg        = 0x7f0500fe;
    public static final int iv_payback_fee_tips  = 0x7f05012b;
    public static final int iv_payback_notice_bg = 0x7f050104;
    public static final int iv_payback_record_bg = 0x7f050101;
    public static final int iv_picture           = 0x7f0500b4;
    public static final int iv_scanlight         = 0x7f05012f;
    public static final int iv_setting           = 0x7f0500be;
    public static final int iv_walc_load         = 0x7f0500c4;
    public static final int iv_walc_logo         = 0x7f0500c3;
    public static final int iv_weibo_binding     = 0x7f0500bc;
    public static final int label_notice_day     = 0x7f05010d;
    public static final int label_remark         = 0x7f05011d;
    public static final int leftButton           = 0x7f050142;
    public static final int leftImageView        = 0x7f050143;
    public static final int line                 = 0x7f0500a7;
    public static final int linearLayout         = 0x7f0500fc;
    public static final int list_home            = 0x7f0500a5;
    public static final int ll_btn_group         = 0x7f05012c;
    public static final int ll_hander            = 0x7f05008b;
    public static final int ll_moreinfo_bk       = 0x7f0500c5;
    public static final int ll_payback           = 0x7f0500ef;
    public static final int ll_payback_fee       = 0x7f050126;
    public static final int ll_payback_info      = 0x7f050121;
    public static final int loadMore             = 0x7f0500ac;
    public static final int loadMoreText         = 0x7f0500ad;
    /**
     * This view id (0x7f0500ae) differs from R$string.loading (0x7f08000f). gd_loading, tv_loading
     * and umeng_xp_loading are each their own id too.
     */
    public static final int loading              = 0x7f0500ae;
    public static final int main_title           = 0x7f0500b2;
    public static final int mobile               = 0x7f05006b;
    public static final int notice_day_navigate  = 0x7f050108;
    public static final int numpicker            = 0x7f0500e8;
    public static final int openPhoto            = 0x7f050133;
    public static final int order_no             = 0x7f05011c;
    public static final int othercard_switch     = 0x7f0500e2;
    public static final int payback_listview     = 0x7f05010f;
    public static final int payback_notice_switch = 0x7f050106;
    public static final int payback_state        = 0x7f05011a;
    public static final int payback_time         = 0x7f05011b;
    public static final int pos_key              = 0x7f050006;
    public static final int profession           = 0x7f05007d;
    public static final int progress_id          = 0x7f05000c;
    public static final int progress_imageview   = 0x7f05000e;
    public static final int progress_textview    = 0x7f05000d;
    public static final int promotion_detail_bank_logo = 0x7f05002f;
    public static final int promotion_detail_content = 0x7f050031;
    public static final int promotion_detail_image = 0x7f050030;
    public static final int promotion_detail_link = 0x7f050036;
    public static final int promotion_detail_specification = 0x7f050033;
    public static final int promotion_detail_specification_textview = 0x7f050037;
    public static final int promotion_detail_time = 0x7f050034;
    public static final int promotion_detail_title = 0x7f05002e;
    public static final int promotion_detail_topeople = 0x7f050035;
    public static final int promotion_detail_webview = 0x7f050032;
    public static final int promotion_float_cover = 0x7f05001c;
    public static final int promotion_float_indicator_icon = 0x7f05001d;
    public static final int promotion_float_position_city = 0x7f05001e;
    public static final int promotion_float_update_time = 0x7f05001f;
    public static final int promotion_item_bank_logo = 0x7f050022;
    public static final int promotion_item_brand_logo = 0x7f050020;
    public static final int promotion_item_brand_name = 0x7f050021;
    public static final int promotion_item_endtime = 0x7f050025;
    public static final int promotion_item_title = 0x7f050023;
    public static final int promotion_item_type_icon = 0x7f050024;
    public static final int promotion_listview   = 0x7f050016;
    public static final int promotion_main       = 0x7f050015;
    public static final int promotion_navigation = 0x7f05001b;
    public static final int promotion_search_bank = 0x7f050029;
    public static final int promotion_search_bank_down_indicator = 0x7f05002b;
    public static final int promotion_search_bank_right_indicator = 0x7f05002a;
    public static final int promotion_search_city = 0x7f050026;
    public static final int promotion_search_city_down_indicator = 0x7f050028;
    public static final int promotion_search_city_right_indicator = 0x7f050027;
    public static final int promotion_search_cover = 0x7f05002d;
    public static final int promotion_search_pending_container = 0x7f05002c;
    public static final int property             = 0x7f050080;
    public static final int pullDownFromTop      = 0x7f050000;
    public static final int pullUpFromBottom     = 0x7f050001;
    public static final int pull_to_refresh_header = 0x7f050136;
    public static final int pull_to_refresh_image = 0x7f050139;
    public static final int pull_to_refresh_progress = 0x7f050138;
    public static final int pull_to_refresh_text = 0x7f05013a;
    public static final int pull_to_refresh_updated_at = 0x7f05013b;
    public static final int qq                   = 0x7f0500a1;
    /**
     * The radio button ids are not ordered by group. radioButton_1 to radioButton_3 are 0xce to
     * 0xd0, but radioButton_puka, radioButton_jinka and radioButton_other are 0xc8 to 0xca, and
     * radioButton_small is 0xda. A RadioGroup reports the checked child by its view id, so compare
     * against these fields, not against a position.
     */
    public static final int radioButton_1        = 0x7f0500ce;
    public static final int radioButton_2        = 0x7f0500cf;
    public static final int radioButton_3        = 0x7f0500d0;
    public static final int radioButton_jinka    = 0x7f0500c9;
    public static final int radioButton_million  = 0x7f0500db;
    public static final int radioButton_more     = 0x7f0500dc;
    public static final int radioButton_other    = 0x7f0500ca;
    public static final int radioButton_puka     = 0x7f0500c8;
    public static final int radioButton_small    = 0x7f0500da;
    public static final int radioGroup           = 0x7f0500cd;
    public static final int radioGroup_cardtype  = 0x7f0500c7;
    public static final int radioGroup_income    = 0x7f0500d9;
    public static final int realname             = 0x7f050068;
    public static final int realname_credit      = 0x7f050115;
    public static final int realname_debit       = 0x7f050118;
    public static final int reference_point      = 0x7f050137;
    public static final int relativeLayout       = 0x7f050140;
    public static final int remark               = 0x7f05011e;
    public static final int rightButton          = 0x7f050144;
    public static final int rightImageView       = 0x7f050145;
    public static final int rl_address           = 0x7f050075;
    public static final int rl_apply_bank        = 0x7f05006c;
    public static final int rl_atmfinder         = 0x7f0500bf;
    public static final int rl_bankcard_city     = 0x7f0500f8;
    public static final int rl_card_bank         = 0x7f0500fa;
    public static final int rl_card_type         = 0x7f050078;
    public static final int rl_choice            = 0x7f0500dd;
    public static final int rl_choice_other      = 0x7f0500e0;
    public static final int rl_choose_bank       = 0x7f05010b;
    public static final int rl_choose_payback_day = 0x7f05010c;
    public static final int rl_city              = 0x7f05006f;
    public static final int rl_collection        = 0x7f0500b9;
    public static final int rl_county            = 0x7f050072;
    public static final int rl_create_time       = 0x7f050087;
    public static final int rl_credit_bank       = 0x7f0500f6;
    public static final int rl_creditcard_city   = 0x7f0500f4;
    public static final int rl_desc              = 0x7f050065;
    public static final int rl_income            = 0x7f050081;
    public static final int rl_info              = 0x7f05008f;
    public static final int rl_lianxi            = 0x7f050096;
    public static final int rl_mobile            = 0x7f050069;
    public static final int rl_notice_day        = 0x7f0500aa;
    public static final int rl_ok                = 0x7f050132;
    public static final int rl_payback           = 0x7f0500fd;
    public static final int rl_payback_notice    = 0x7f050103;
    public static final int rl_payback_record    = 0x7f050100;
    public static final int rl_profession        = 0x7f05007b;
    public static final int rl_property          = 0x7f05007e;
    public static final int rl_realname          = 0x7f050066;
    public static final int rl_setting           = 0x7f0500bd;
    public static final int rl_shouru            = 0x7f0500d7;
    public static final int rl_status_id         = 0x7f050084;
    public static final int rl_tishi             = 0x7f0500a3;
    public static final int rl_walc              = 0x7f0500c2;
    public static final int rl_weibo_binding     = 0x7f0500bb;
    public static final int rl_zhiye             = 0x7f0500cb;
    public static final int rl_zichan            = 0x7f0500d1;
    public static final int search_bank_city     = 0x7f05013d;
    public static final int search_frame         = 0x7f050017;
    public static final int search_frame_button  = 0x7f05001a;
    public static final int search_frame_clear   = 0x7f050019;
    public static final int search_frame_edittext = 0x7f050018;
    public static final int setting_about        = 0x7f05005d;
    public static final int setting_attach       = 0x7f050058;
    public static final int setting_cache_clear  = 0x7f05005a;
    /**
     * R$array.setting_content (0x7f090001) shares this name; this field is the view id 0x7f050057.
     */
    public static final int setting_content      = 0x7f050057;
    public static final int setting_feedback     = 0x7f05005b;
    public static final int setting_listview     = 0x7f050056;
    public static final int setting_share_app    = 0x7f05005c;
    public static final int setting_version_update = 0x7f050059;
    public static final int share_bind_state     = 0x7f050046;
    public static final int share_button         = 0x7f050048;
    public static final int share_edit_msg       = 0x7f050045;
    public static final int share_input_num      = 0x7f050047;
    public static final int share_listview       = 0x7f050044;
    public static final int share_parent         = 0x7f05013f;
    public static final int sina_weibo_switch    = 0x7f0501b0;
    public static final int special_column_detail = 0x7f05003e;
    public static final int special_column_image = 0x7f05003c;
    public static final int special_column_listview = 0x7f050039;
    public static final int special_column_publish_date = 0x7f05003b;
    public static final int special_column_summary = 0x7f05003d;
    public static final int special_column_title = 0x7f05003a;
    public static final int special_column_webview = 0x7f05003f;
    public static final int status_id            = 0x7f050086;
    public static final int tencent_weibo_switch = 0x7f0501b1;
    public static final int timepicker_input     = 0x7f0500e6;
    public static final int titleEditText        = 0x7f050147;
    public static final int titleImageView       = 0x7f050148;
    public static final int titleProgressBar     = 0x7f050149;
    public static final int titleText            = 0x7f050146;
    public static final int tv_address           = 0x7f050076;
    public static final int tv_amount            = 0x7f050111;
    public static final int tv_apply_day         = 0x7f0500ab;
    public static final int tv_apply_time        = 0x7f0500a8;
    public static final int tv_bank              = 0x7f05006d;
    public static final int tv_bank_id           = 0x7f05008c;
    public static final int tv_bankcard_city     = 0x7f0500f9;
    public static final int tv_bankcard_no       = 0x7f0500ec;
    public static final int tv_bankname          = 0x7f05008d;
    public static final int tv_card              = 0x7f0500de;
    public static final int tv_card_bank         = 0x7f0500ed;
    public static final int tv_card_type         = 0x7f050079;
    public static final int tv_cardno            = 0x7f050110;
    public static final int tv_cardtype          = 0x7f0500c6;
    public static final int tv_city              = 0x7f050070;
    public static final int tv_city_id           = 0x7f05008e;
    public static final int tv_county            = 0x7f050073;
    public static final int tv_create_time       = 0x7f050088;
    public static final int tv_credit_bank       = 0x7f0500ea;
    public static final int tv_creditcard_city   = 0x7f0500f5;
    public static final int tv_creditcard_no     = 0x7f0500e9;
    public static final int tv_debitcard_no      = 0x7f050123;
    public static final int tv_income            = 0x7f050082;
    public static final int tv_item              = 0x7f05009d;
    public static final int tv_loading           = 0x7f050141;
    public static final int tv_login_account     = 0x7f0500b5;
    public static final int tv_mobile            = 0x7f05006a;
    public static final int tv_notice_day        = 0x7f050107;
    public static final int tv_othercard         = 0x7f0500e1;
    public static final int tv_payback           = 0x7f0500ff;
    /**
     * tv_payback_amount_decimal (0x125) is one above tv_payback_amount_integer (0x124) even though
     * it sorts first. The fee pair behaves the same way, at 0x12a and 0x129. View ids follow no
     * name order, so neither of a pair can be computed from the other.
     */
    public static final int tv_payback_amount_decimal = 0x7f050125;
    public static final int tv_payback_amount_integer = 0x7f050124;
    public static final int tv_payback_confirm   = 0x7f050120;
    public static final int tv_payback_fee_decimal = 0x7f05012a;
    public static final int tv_payback_fee_integer = 0x7f050129;
    public static final int tv_payback_fee_label = 0x7f050127;
    public static final int tv_payback_fee_symbol = 0x7f050128;
    public static final int tv_payback_notice    = 0x7f050105;
    public static final int tv_payback_person    = 0x7f050122;
    public static final int tv_payback_record    = 0x7f050102;
    public static final int tv_payback_submit_tips = 0x7f050130;
    public static final int tv_payback_time      = 0x7f050112;
    public static final int tv_profession        = 0x7f05007c;
    public static final int tv_property          = 0x7f05007f;
    public static final int tv_qu                = 0x7f050094;
    public static final int tv_realname          = 0x7f050067;
    public static final int tv_realname_1        = 0x7f0500eb;
    public static final int tv_realname_2        = 0x7f0500ee;
    public static final int tv_shouru            = 0x7f0500d8;
    public static final int tv_state             = 0x7f0500a9;
    public static final int tv_status_id         = 0x7f050085;
    public static final int tv_tishi             = 0x7f0500a4;
    public static final int tv_to_account_date   = 0x7f050131;
    public static final int tv_zhiye             = 0x7f0500cc;
    public static final int tv_zichan            = 0x7f0500d2;
    /**
     * The umeng_ view ids fall between 0x14a and 0x1ac, but they share that range with others such
     * as webView (0x16f) and dlCon (0x182), and they interleave among themselves. For example,
     * this id is 0x14e while umeng_common_notification_controller is 0x14b. Each one must be
     * referenced by its own field.
     */
    public static final int umeng_common_notification = 0x7f05014e;
    public static final int umeng_common_notification_controller = 0x7f05014b;
    public static final int umeng_common_progress_bar = 0x7f050150;
    public static final int umeng_common_progress_text = 0x7f05014a;
    public static final int umeng_common_rich_notification_cancel = 0x7f05014d;
    public static final int umeng_common_rich_notification_continue = 0x7f05014c;
    public static final int umeng_common_title   = 0x7f05014f;
    public static final int umeng_fb_back        = 0x7f050152;
    public static final int umeng_fb_contact_header = 0x7f050151;
    public static final int umeng_fb_contact_info = 0x7f050154;
    public static final int umeng_fb_contact_update_at = 0x7f050155;
    public static final int umeng_fb_conversation_contact_entry = 0x7f050157;
    public static final int umeng_fb_conversation_header = 0x7f050156;
    public static final int umeng_fb_conversation_list_wrapper = 0x7f050158;
    public static final int umeng_fb_conversation_umeng_logo = 0x7f05015d;
    public static final int umeng_fb_list_reply_header = 0x7f05015e;
    public static final int umeng_fb_reply_content = 0x7f05015c;
    public static final int umeng_fb_reply_content_wrapper = 0x7f05015a;
    public static final int umeng_fb_reply_date  = 0x7f05015f;
    public static final int umeng_fb_reply_list  = 0x7f050159;
    public static final int umeng_fb_save        = 0x7f050153;
    public static final int umeng_fb_send        = 0x7f05015b;
    public static final int umeng_update_content = 0x7f050162;
    public static final int umeng_update_id_cancel = 0x7f050164;
    public static final int umeng_update_id_close = 0x7f050161;
    public static final int umeng_update_id_ignore = 0x7f050165;
    public static final int umeng_update_id_ok   = 0x7f050163;
    public static final int umeng_update_wifi_indicator = 0x7f050160;
    public static final int umeng_xp_ScrollView  = 0x7f050180;
    public static final int umeng_xp_actionBar   = 0x7f05016d;
    public static final int umeng_xp_ad_action_btn = 0x7f050189;
    public static final int umeng_xp_appIcon0    = 0x7f050169;
    public static final int umeng_xp_appname     = 0x7f05017e;
    /**
     * Three resources bear this name with three numbers: this view id 0x7f050174,
     * R$drawable.umeng_xp_back 0x7f0200c5 and R$string.umeng_xp_back 0x7f08012e.
     */
    public static final int umeng_xp_back        = 0x7f050174;
    public static final int umeng_xp_banner      = 0x7f05017b;
    public static final int umeng_xp_banner_bg   = 0x7f050168;
    public static final int umeng_xp_banner_more_txt = 0x7f05018b;
    public static final int umeng_xp_bottom      = 0x7f050173;
    public static final int umeng_xp_button      = 0x7f050193;
    public static final int umeng_xp_cancel      = 0x7f05016e;
    public static final int umeng_xp_content     = 0x7f05018a;
    public static final int umeng_xp_content0    = 0x7f05017a;
    public static final int umeng_xp_des         = 0x7f050188;
    public static final int umeng_xp_des0        = 0x7f050181;
    public static final int umeng_xp_descript    = 0x7f050195;
    public static final int umeng_xp_detail0     = 0x7f05017c;
    public static final int umeng_xp_dev         = 0x7f05017f;
    public static final int umeng_xp_display_first = 0x7f050167;
    public static final int umeng_xp_display_second = 0x7f05016b;
    public static final int umeng_xp_display_switch = 0x7f050166;
    public static final int umeng_xp_dlCon       = 0x7f05018e;
    public static final int umeng_xp_download    = 0x7f05017d;
    public static final int umeng_xp_download_popup_title = 0x7f050192;
    public static final int umeng_xp_flipper     = 0x7f05016a;
    public static final int umeng_xp_float_dialog_close = 0x7f050199;
    public static final int umeng_xp_float_dialog_content = 0x7f050198;
    public static final int umeng_xp_float_dialog_root = 0x7f050197;
    public static final int umeng_xp_gallery     = 0x7f05019d;
    public static final int umeng_xp_gallery_entity = 0x7f0501a2;
    public static final int umeng_xp_gallery_errorpage = 0x7f0501a5;
    public static final int umeng_xp_gallery_page_pointer = 0x7f05019e;
    public static final int umeng_xp_gallery_pointer = 0x7f0501a3;
    public static final int umeng_xp_gallery_progress = 0x7f0501a4;
    public static final int umeng_xp_handler_grid_item_icon = 0x7f05019f;
    public static final int umeng_xp_handler_grid_item_tv = 0x7f0501a0;
    public static final int umeng_xp_icon        = 0x7f050185;
    public static final int umeng_xp_icon_area   = 0x7f050184;
    public static final int umeng_xp_imagev      = 0x7f050196;
    public static final int umeng_xp_large_gallery_item_imv = 0x7f0501a6;
    public static final int umeng_xp_large_gallery_item_progressbar = 0x7f0501a7;
    public static final int umeng_xp_list        = 0x7f05019b;
    public static final int umeng_xp_loading     = 0x7f050171;
    public static final int umeng_xp_loading_progress = 0x7f050172;
    public static final int umeng_xp_loading_view = 0x7f050170;
    public static final int umeng_xp_message     = 0x7f05018d;
    public static final int umeng_xp_more        = 0x7f050175;
    public static final int umeng_xp_name        = 0x7f050187;
    public static final int umeng_xp_name0       = 0x7f050178;
    public static final int umeng_xp_new_tip     = 0x7f050186;
    public static final int umeng_xp_ok          = 0x7f050191;
    public static final int umeng_xp_open_type   = 0x7f0501a1;
    public static final int umeng_xp_panelHeight = 0x7f05018c;
    public static final int umeng_xp_pb          = 0x7f050183;
    public static final int umeng_xp_photo       = 0x7f05018f;
    public static final int umeng_xp_recom       = 0x7f0501a9;
    public static final int umeng_xp_rootId      = 0x7f05019a;
    public static final int umeng_xp_scroll_view_item_id = 0x7f0501a8;
    public static final int umeng_xp_size        = 0x7f050190;
    public static final int umeng_xp_size0       = 0x7f050179;
    public static final int umeng_xp_template_content = 0x7f05019c;
    public static final int umeng_xp_title       = 0x7f050194;
    public static final int umeng_xp_titleContainer = 0x7f050177;
    public static final int umeng_xp_web_main    = 0x7f05016c;
    public static final int umeng_xp_webview     = 0x7f0501ac;
    /**
     * webView (0x16f) and webview (0x1ae) differ only in case and are two ids, so a view given one
     * is not found with the other. R$layout.webview (0x7f03006c) names a layout and is no view id
     * at all, though as an int it compiles in either place.
     */
    public static final int webView              = 0x7f05016f;
    public static final int webset_content       = 0x7f050063;
    public static final int webview              = 0x7f0501ae;
    public static final int webview_load         = 0x7f0501ad;
    public static final int weibo                = 0x7f0500a2;
}
