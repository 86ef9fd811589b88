package com.telmero.card;

/**
 * Style resource ids, type 0x0a, entries 0x00 to 0x12. Fields are listed out of number order
 * (popwindow_anim 0x08 comes before DataSheetAnimation 0x07), so their order carries no meaning.
 * These are compile-time constants, copied into callers.
 */
public final class R$style {

    public static final int AppTheme_transparent = 0x7f0a0001;

    public static final int AppTheme_CustomBackground = 0x7f0a0000;

    public static final int CustomWindowTitleBackground = 0x7f0a0003;

    public static final int CustomWindowTitleStyle = 0x7f0a0005;

    public static final int TitleBarTheme = 0x7f0a0002;

    public static final int yjjx_cell_style = 0x7f0a0004;

    public static final int loadmoreProgressStyle = 0x7f0a0006;

    public static final int popwindow_anim = 0x7f0a0008;

    public static final int MyTheme_NoTitleBar_CustomBackground = 0x7f0a0009;

    public static final int DataSheetAnimation = 0x7f0a0007;

    public static final int MMTheme_DataSheet = 0x7f0a000a;

    public static final int umeng_xp_grad_but = 0x7f0a000b;

    public static final int umeng_xp_download_but = 0x7f0a000c;

    public static final int umeng_xp_more_but = 0x7f0a000d;

    public static final int umeng_xp_dialog_but = 0x7f0a000e;

    public static final int umeng_xp_dialog_download = 0x7f0a000f;

    public static final int umeng_xp_dialog_cancel = 0x7f0a0010;

    public static final int umeng_xp_dialog_download_window = 0x7f0a0011;

    public static final int umeng_xp_dialog_animations = 0x7f0a0012;
}
