package com.telmero.card;

/**
 * Attribute ids, type 0x01, entries 0x00 to 0x0c. R$styleable holds these numbers as literals
 * rather than field references, so a renumbered attr must also be changed in its styleable array.
 */
public final class R$attr {
    public static final int adapterViewBackground = 0x7f010009;
    public static final int cell_height          = 0x7f010001;
    public static final int cell_padding         = 0x7f010005;
    public static final int cell_strip           = 0x7f010002;
    public static final int cell_width           = 0x7f010000;
    public static final int divider              = 0x7f010007;
    public static final int divider_width        = 0x7f010006;
    public static final int headerBackground     = 0x7f01000a;
    public static final int headerTextColor      = 0x7f01000b;
    public static final int indicator_background = 0x7f010003;
    public static final int indicator_title_color = 0x7f010008;
    public static final int strip_height         = 0x7f010004;
    public static final int mode                 = 0x7f01000c;
}
