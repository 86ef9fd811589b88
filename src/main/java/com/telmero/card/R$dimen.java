package com.telmero.card;

/**
 * Dimension resource ids, type 0x07, entries 0 to 3, again listed out of number order.
 */
public final class R$dimen {
    public static final int location_float_cover_height = 0x7f070001;
    public static final int search_frame_height  = 0x7f070000;
    public static final int search_pending_container_margin = 0x7f070003;
    public static final int search_select_city_bank_height = 0x7f070002;
}
