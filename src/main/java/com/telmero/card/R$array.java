package com.telmero.card;

/**
 * Array resource ids, type 0x09. share_methods holds entry 0 although it is declared second, so
 * field order carries no meaning. R$id.setting_content is a separate view id.
 */
public final class R$array {
    public static final int setting_content      = 0x7f090001;
    public static final int share_methods        = 0x7f090000;
}
