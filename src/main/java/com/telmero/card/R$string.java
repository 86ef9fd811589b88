package com.telmero.card;

/**
 * String resource ids, type 0x08: 311 fields spanning entries 0x000 to 0x136. Field order is
 * character order with capitals first and says nothing about the numbers: Handle_card leads the
 * class at 0xa1, while app_name holds entry 0. One id stands for every translation of a string,
 * and the value for the current locale is chosen at lookup. These are compile-time constants
 * copied into calling classes.
 */
public final class R$string {
    public static final int Handle_card          = 0x7f0800a1;
    public static final int Handle_card_address  = 0x7f0800af;
    public static final int Handle_card_info     = 0x7f0800a3;
    public static final int Handle_card_name     = 0x7f0800a7;
    public static final int Handle_card_phone    = 0x7f0800b0;
    public static final int Handle_card_work     = 0x7f0800ae;
    public static final int Handle_card_yzm      = 0x7f0800b1;
    public static final int Reading              = 0x7f0800b8;
    public static final int Reading_success      = 0x7f0800b9;
    /**
     * The UM strings take 0x119 to 0x125 in no name order: this one is 0x121, while
     * UMBreak_Network is 0x119. None of them may be reached by an offset from another.
     */
    public static final int UMAppUpdate          = 0x7f080121;
    public static final int UMBreak_Network      = 0x7f080119;
    public static final int UMDialog_InstallAPK  = 0x7f080125;
    public static final int UMGprsCondition      = 0x7f08011f;
    public static final int UMIgnore             = 0x7f080123;
    public static final int UMNewVersion         = 0x7f08011b;
    public static final int UMNotNow             = 0x7f080122;
    public static final int UMTargetSize         = 0x7f08011e;
    public static final int UMToast_IsUpdating   = 0x7f080124;
    public static final int UMUpdateContent      = 0x7f08011c;
    public static final int UMUpdateNow          = 0x7f080120;
    public static final int UMUpdateSize         = 0x7f08011d;
    public static final int UMUpdateTitle        = 0x7f08011a;
    public static final int about                = 0x7f0800e4;
    public static final int activity_content     = 0x7f08004a;
    public static final int activity_detail      = 0x7f08004f;
    public static final int activity_endtime_to  = 0x7f080049;
    public static final int activity_object      = 0x7f08004b;
    public static final int activity_share_email_content = 0x7f080054;
    public static final int activity_share_email_title = 0x7f080053;
    public static final int activity_share_sina_weibo = 0x7f080050;
    public static final int activity_share_sms   = 0x7f080055;
    public static final int activity_share_tencent_weibo = 0x7f080052;
    public static final int activity_share_weibo_suffix = 0x7f080051;
    public static final int activity_share_weixin_circle_content = 0x7f080059;
    public static final int activity_share_weixin_circle_title = 0x7f080058;
    public static final int activity_share_weixin_content = 0x7f080057;
    public static final int activity_share_weixin_title = 0x7f080056;
    public static final int activity_time        = 0x7f080045;
    public static final int activity_time_end    = 0x7f080047;
    public static final int activity_time_noend  = 0x7f080048;
    public static final int activity_time_start  = 0x7f080046;
    public static final int add                  = 0x7f080001;
    public static final int addfeedbackcomment   = 0x7f0800de;
    public static final int app_exit_or_not      = 0x7f08009f;
    public static final int app_name             = 0x7f080000;
    public static final int app_share_email_content = 0x7f08003c;
    public static final int app_share_email_title = 0x7f08003b;
    public static final int app_share_sina_weibo = 0x7f080039;
    public static final int app_share_sms        = 0x7f08003d;
    public static final int app_share_tencent_weibo = 0x7f08003a;
    public static final int app_share_weixin_content = 0x7f08003f;
    public static final int app_share_weixin_title = 0x7f08003e;
    public static final int apply_info           = 0x7f0800a4;
    public static final int apply_info_item      = 0x7f0800a5;
    public static final int apply_notice         = 0x7f0800bc;
    public static final int apply_success        = 0x7f0800bb;
    public static final int applycardtishi       = 0x7f0800b5;
    public static final int atmfinder            = 0x7f0800e8;
    public static final int atmfinder_desc       = 0x7f0800e9;
    public static final int avatar_uploading     = 0x7f0800f9;
    public static final int back                 = 0x7f080020;
    public static final int bad_network          = 0x7f080012;
    public static final int bank_client          = 0x7f0800a0;
    public static final int bank_count_beyond_five = 0x7f08001f;
    public static final int bank_list            = 0x7f08005a;
    public static final int bank_offical_activity = 0x7f08004e;
    public static final int banka_status         = 0x7f0800fd;
    public static final int banka_time           = 0x7f0800fe;
    public static final int cache_cleared        = 0x7f0800d6;
    public static final int cache_clearing       = 0x7f0800d5;
    public static final int cancel               = 0x7f080021;
    public static final int card_bank            = 0x7f08006d;
    public static final int cell_phone_number    = 0x7f08007c;
    public static final int check_creditcard_payback_record = 0x7f08005e;
    public static final int check_email_address_tips = 0x7f0800f1;
    public static final int check_password_tips  = 0x7f0800f2;
    public static final int check_payback_amount_tips = 0x7f08009e;
    public static final int checkforupdate       = 0x7f0800d1;
    public static final int city_list            = 0x7f080044;
    public static final int clear                = 0x7f080023;
    public static final int click_to_choose_card_bank = 0x7f08006e;
    public static final int click_to_choose_notice_day = 0x7f080070;
    public static final int click_to_install     = 0x7f080009;
    public static final int click_to_refresh     = 0x7f08001e;
    public static final int click_to_select_creditcard_bank = 0x7f080082;
    public static final int click_to_select_debitcards_bank = 0x7f080088;
    public static final int click_to_select_the_city_creditcard_account = 0x7f080080;
    public static final int click_to_select_the_city_debitcard_account = 0x7f080086;
    public static final int close                = 0x7f080024;
    /**
     * This shares its name with R$drawable.collected (0x7f020023). Since both are int, getString
     * given the drawable id still compiles and fails only at lookup.
     */
    public static final int collected            = 0x7f080028;
    public static final int collection           = 0x7f080027;
    public static final int commit               = 0x7f0800b2;
    public static final int commit_success       = 0x7f0800ba;
    public static final int committing           = 0x7f0800b3;
    public static final int commucation          = 0x7f0800da;
    public static final int companyDesc          = 0x7f0800e3;
    public static final int confirm              = 0x7f080022;
    public static final int confirm_payback      = 0x7f08008a;
    public static final int confirm_payback_info = 0x7f080094;
    public static final int confirm_to_delete    = 0x7f080071;
    public static final int creditcard           = 0x7f080002;
    public static final int creditcard_account   = 0x7f08007e;
    public static final int creditcard_apply     = 0x7f0800b6;
    public static final int creditcard_info      = 0x7f080062;
    public static final int creditcard_owner_info = 0x7f080076;
    public static final int creditcard_payback   = 0x7f08005b;
    public static final int creditcard_payback_record = 0x7f08005d;
    public static final int creditcard_payback_record_detail = 0x7f080061;
    public static final int creditcard_payback_support_others = 0x7f080075;
    public static final int creditcard_promotion = 0x7f080040;
    public static final int creditcard_type      = 0x7f0800a8;
    public static final int day                  = 0x7f080072;
    public static final int debit_card_account   = 0x7f080084;
    public static final int debitcard_info       = 0x7f080063;
    public static final int delete               = 0x7f080093;
    public static final int download_already     = 0x7f080007;
    public static final int download_apk_install_package_fail = 0x7f08009b;
    public static final int download_begin       = 0x7f080005;
    public static final int download_complete    = 0x7f080006;
    public static final int download_doing       = 0x7f080008;
    public static final int edit                 = 0x7f080092;
    public static final int emailInValid         = 0x7f0800e0;
    public static final int email_address        = 0x7f0800ed;
    public static final int email_app_choose     = 0x7f08002f;
    public static final int enter_cell_phone_number_tips = 0x7f08007d;
    public static final int enter_creditcard_account_tips = 0x7f08007f;
    public static final int enter_debit_card_account_tips = 0x7f080085;
    public static final int enter_full_name_tips = 0x7f080078;
    public static final int enter_id_card_tips   = 0x7f08007a;
    public static final int enter_the_amount_of_repayment = 0x7f08008c;
    public static final int feedback_email_hint  = 0x7f0800db;
    public static final int feedback_qq_hint     = 0x7f0800dc;
    public static final int feedback_weibo_hint  = 0x7f0800dd;
    public static final int feedbackdesc         = 0x7f0800d8;
    public static final int feedbackhint         = 0x7f0800d9;
    public static final int feedbackinfo         = 0x7f0800e2;
    public static final int finish               = 0x7f08002a;
    public static final int first_apply          = 0x7f0800ac;
    public static final int full_name            = 0x7f080077;
    public static final int gdyh_banka           = 0x7f0800b7;
    public static final int gps_located          = 0x7f08002c;
    public static final int gps_locating         = 0x7f08002b;
    public static final int telmero_copyright = 0x7f0800e5;
    /**
     * handler_card (0x7f0800fa) and Handle_card (0x7f0800a1) differ in case and spelling and are
     * two strings. R$layout.handler_card (0x7f030013) is a layout.
     */
    public static final int handler_card         = 0x7f0800fa;
    public static final int have_no_input_message = 0x7f080036;
    public static final int have_no_more_data_load = 0x7f080010;
    public static final int have_no_payback_notice = 0x7f080060;
    public static final int have_no_payback_record = 0x7f08005f;
    public static final int have_no_search_data  = 0x7f080011;
    public static final int help                 = 0x7f08005c;
    public static final int i_love_money         = 0x7f0800ea;
    public static final int i_love_money_desc    = 0x7f0800eb;
    public static final int id_card              = 0x7f080079;
    public static final int id_card_error        = 0x7f08007b;
    public static final int immediate_repayment  = 0x7f080091;
    public static final int income               = 0x7f0800ab;
    public static final int index_city           = 0x7f0800a2;
    public static final int information          = 0x7f0800c0;
    public static final int input_creditcard_account_last_four_number = 0x7f08006c;
    public static final int inputnum             = 0x7f080035;
    public static final int know_activity_detail = 0x7f08004c;
    public static final int label_creditcard     = 0x7f080096;
    public static final int label_debitcard      = 0x7f080097;
    public static final int label_payback_amount = 0x7f080098;
    public static final int label_payback_fee    = 0x7f080099;
    public static final int label_payback_person = 0x7f080095;
    public static final int lackcommucationtips  = 0x7f0800df;
    /**
     * latest_version (0x03) and latestversion (0xd2) are separate strings, each with its own
     * value.
     */
    public static final int latest_version       = 0x7f080003;
    public static final int latestversion        = 0x7f0800d2;
    public static final int load_data_failed     = 0x7f08001d;
    public static final int loading              = 0x7f08000f;
    public static final int location_city        = 0x7f080042;
    public static final int login                = 0x7f0800ca;
    public static final int login_account        = 0x7f0800c8;
    public static final int login_account_tips   = 0x7f0800c9;
    public static final int login_password       = 0x7f0800f6;
    public static final int login_password_setting = 0x7f0800ee;
    public static final int login_success        = 0x7f0800f8;
    public static final int logining             = 0x7f0800f7;
    public static final int logout               = 0x7f0800f5;
    public static final int month_day            = 0x7f080074;
    public static final int more_info            = 0x7f0800a6;
    public static final int more_write           = 0x7f0800bd;
    public static final int my_collection        = 0x7f0800cc;
    public static final int netIsBad             = 0x7f0800d4;
    public static final int next_step            = 0x7f08008b;
    public static final int nick_name            = 0x7f0800ec;
    public static final int no                   = 0x7f0800fc;
    public static final int no_collection_data   = 0x7f080029;
    public static final int no_install_weixin    = 0x7f08002e;
    public static final int no_wifi              = 0x7f0800d3;
    public static final int notice               = 0x7f08002d;
    public static final int notice_date          = 0x7f08006f;
    public static final int open                 = 0x7f080025;
    public static final int order_no             = 0x7f080068;
    public static final int order_submit_time    = 0x7f080066;
    public static final int other_apply          = 0x7f0800ad;
    public static final int other_financial_services = 0x7f0800e7;
    public static final int payback_amount       = 0x7f080064;
    public static final int payback_application_submited = 0x7f08009d;
    public static final int payback_complete_time = 0x7f080067;
    public static final int payback_deduct_money_tips = 0x7f08008f;
    public static final int payback_notice       = 0x7f080069;
    public static final int payback_notice_add   = 0x7f08006a;
    public static final int payback_notice_delete = 0x7f08006b;
    public static final int payback_state        = 0x7f080065;
    public static final int payback_tips         = 0x7f08008d;
    public static final int payback_tips_added   = 0x7f08008e;
    public static final int percent              = 0x7f080013;
    public static final int profession           = 0x7f0800a9;
    public static final int prompt               = 0x7f08009c;
    public static final int property             = 0x7f0800aa;
    /**
     * The pull_to_refresh labels hold 0x15 to 0x1a, but update_time, listed last, has the lowest
     * number (0x15). The order of fields here is not the order of entries.
     */
    public static final int pull_to_refresh_pull_label = 0x7f080016;
    public static final int pull_to_refresh_refreshing_label = 0x7f080019;
    public static final int pull_to_refresh_release_label = 0x7f080018;
    public static final int pull_to_refresh_tap_label = 0x7f08001a;
    public static final int pull_to_refresh_up_label = 0x7f080017;
    public static final int pull_to_refresh_update_time_label = 0x7f080015;
    public static final int qqInValid            = 0x7f0800e1;
    public static final int quick_register       = 0x7f0800f0;
    public static final int read_all_words       = 0x7f0800bf;
    public static final int register             = 0x7f0800cb;
    public static final int register_success     = 0x7f0800f4;
    public static final int registering          = 0x7f0800f3;
    public static final int remark               = 0x7f080090;
    public static final int rmb_symbol           = 0x7f08009a;
    public static final int search               = 0x7f08001b;
    public static final int search_hint          = 0x7f08001c;
    public static final int select_creditcard_bank_tips = 0x7f080083;
    public static final int select_debitcards_bank_tips = 0x7f080089;
    public static final int select_the_city_creditcard_account_tips = 0x7f080081;
    public static final int select_the_city_debitcard_account_tips = 0x7f080087;
    public static final int selected_city        = 0x7f080041;
    public static final int selection_bank       = 0x7f080043;
    public static final int send_fail            = 0x7f080038;
    public static final int send_success         = 0x7f080014;
    public static final int sending              = 0x7f080037;
    /**
     * This is a string (0x7f0800d0), while R$layout.setting (0x7f03003b) is a layout. share
     * against R$drawable.share, and sharing against R$layout.sharing, follow the same pattern.
     */
    public static final int setting              = 0x7f0800d0;
    public static final int share                = 0x7f080026;
    public static final int share_to             = 0x7f080032;
    public static final int sharing              = 0x7f080031;
    public static final int sharing_to_sina_weibo = 0x7f080033;
    public static final int sharing_to_tencent_weibo = 0x7f080034;
    public static final int sina_weibo           = 0x7f0800ce;
    public static final int sina_weibo_binding   = 0x7f08000c;
    public static final int specail_column       = 0x7f0800be;
    public static final int special_column_share_email_content = 0x7f0800c4;
    public static final int special_column_share_email_title = 0x7f0800c3;
    public static final int special_column_share_sina_weibo = 0x7f0800c1;
    public static final int special_column_share_sms = 0x7f0800c5;
    public static final int special_column_share_tencent_weibo = 0x7f0800c2;
    public static final int special_column_share_weixin_content = 0x7f0800c7;
    public static final int special_column_share_weixin_title = 0x7f0800c6;
    public static final int submit               = 0x7f0800ef;
    public static final int tail_number          = 0x7f080073;
    public static final int tencent_weibo        = 0x7f0800cf;
    public static final int tencent_weibo_binding = 0x7f08000d;
    public static final int tips                 = 0x7f080030;
    public static final int tishi                = 0x7f0800b4;
    public static final int umeng_common_action_cancel = 0x7f080103;
    public static final int umeng_common_action_continue = 0x7f080102;
    public static final int umeng_common_action_info_exist = 0x7f0800ff;
    public static final int umeng_common_action_pause = 0x7f080101;
    public static final int umeng_common_download_failed = 0x7f080108;
    public static final int umeng_common_download_finish = 0x7f080109;
    public static final int umeng_common_download_notification_prefix = 0x7f080104;
    public static final int umeng_common_info_interrupt = 0x7f080100;
    public static final int umeng_common_network_break_alert = 0x7f080107;
    public static final int umeng_common_patch_finish = 0x7f08010a;
    public static final int umeng_common_start_download_notification = 0x7f080105;
    public static final int umeng_common_start_patch_notification = 0x7f080106;
    public static final int umeng_fb_back        = 0x7f08010d;
    public static final int umeng_fb_contact_info = 0x7f080110;
    public static final int umeng_fb_contact_info_hint = 0x7f08010b;
    public static final int umeng_fb_contact_title = 0x7f08010f;
    public static final int umeng_fb_contact_update_at = 0x7f08010c;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f080118;
    public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f080117;
    public static final int umeng_fb_notification_ticker_text = 0x7f080116;
    public static final int umeng_fb_powered_by  = 0x7f080115;
    public static final int umeng_fb_reply_content_default = 0x7f080113;
    public static final int umeng_fb_reply_content_hint = 0x7f080111;
    public static final int umeng_fb_reply_date_default = 0x7f080114;
    public static final int umeng_fb_send        = 0x7f080112;
    public static final int umeng_fb_title       = 0x7f08010e;
    /**
     * In this block, umeng_xp_back (0x12e) is the string; R$id and R$drawable each hold a
     * different resource of that name. The block ends at umeng_xp_info_banner_deprecated, 0x136,
     * the highest string entry.
     */
    public static final int umeng_xp_action_browse = 0x7f080128;
    public static final int umeng_xp_action_callphone = 0x7f08012a;
    public static final int umeng_xp_action_download = 0x7f080129;
    public static final int umeng_xp_action_open = 0x7f080127;
    public static final int umeng_xp_back        = 0x7f08012e;
    public static final int umeng_xp_back_to_top = 0x7f08012c;
    public static final int umeng_xp_dowloadOrNot = 0x7f080132;
    public static final int umeng_xp_dowload_dialog_cinfo = 0x7f080131;
    public static final int umeng_xp_dowload_dialog_dinfo = 0x7f080130;
    public static final int umeng_xp_failed_loading = 0x7f080133;
    public static final int umeng_xp_info_banner_deprecated = 0x7f080136;
    public static final int umeng_xp_more        = 0x7f08012d;
    public static final int umeng_xp_network_break_alert = 0x7f08012b;
    public static final int umeng_xp_no_browser_tips = 0x7f080134;
    public static final int umeng_xp_size        = 0x7f080126;
    public static final int umeng_xp_tip_download_pre = 0x7f080135;
    public static final int umeng_xp_title_info  = 0x7f08012f;
    public static final int update_begin         = 0x7f080004;
    public static final int update_fail          = 0x7f08000b;
    public static final int update_success       = 0x7f08000a;
    public static final int user_feedback        = 0x7f0800d7;
    public static final int watch_activity_link  = 0x7f08004d;
    public static final int website              = 0x7f0800e6;
    public static final int weibo_binding        = 0x7f0800cd;
    public static final int weibo_binding_fail   = 0x7f08000e;
    /**
     * yes (0xfb) and no (0xfc) are adjacent by number only. In name order they lie far apart.
     */
    public static final int yes                  = 0x7f0800fb;
}
