package com.telmero.card;

public final class R$styleable {
    /**
     * These attribute ids are read together through obtainStyledAttributes, which requires them in
     * ascending order. Each entry must equal its R$attr value, and each offset constant below
     * indexes this array: PullToRefresh_mode = 3 picks 0x7f01000c, R$attr.mode. Inserting or
     * reordering an entry shifts every offset after it.
     */
    public static final int[] PullToRefresh = {
            0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c
    };

    /**
     * Here entry i is 0x7f010000 + i, so ViewPagerIndicator_strip_height = 4 picks 0x7f010004,
     * R$attr.strip_height. Together the two arrays cover all 13 attrs in R$attr, none of them
     * twice.
     */
    public static final int[] ViewPagerIndicator = {
            0x7f010000, 0x7f010001,
            0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005,
            0x7f010006, 0x7f010007,
            0x7f010008
    };
    /**
     * <p>
     * This symbol is the offset where the
     * {@link R$attr#adapterViewBackground}
     * attribute's value can be found in the {@link #PullToRefresh} array.
     */
    public static final int PullToRefresh_adapterViewBackground = 0;

    /**
     * <p>
     * This symbol is the offset where the
     * {@link R$attr#headerBackground} attribute's value can
     * be found in the {@link #PullToRefresh} array.
     */
    public static final int PullToRefresh_headerBackground = 1;

    /**
     * <p>
     * This symbol is the offset where the
     * {@link R$attr#headerTextColor} attribute's value can
     * be found in the {@link #PullToRefresh} array.
     */
    public static final int PullToRefresh_headerTextColor = 2;

    /**
     * <p>
     * This symbol is the offset where the {@link R$attr#mode}
     * attribute's value can be found in the {@link #PullToRefresh} array.
     */
    public static final int PullToRefresh_mode   = 3;

    /**
     * <p>
     * This symbol is the offset where the
     * {@link R$attr#cell_height} attribute's value can be
     * found in the {@link #ViewPagerIndicator} array.
     */
    public static final int ViewPagerIndicator_cell_height = 1;

    /**
     * <p>
     * This symbol is the offset where the
     * {@link R$attr#cell_padding} attribute's value can be
     * found in the {@link #ViewPagerIndicator} array.
     */
    public static final int ViewPagerIndicator_cell_padding = 5;

    /**
     * <p>
     * This symbol is the offset where the
     * {@link R$attr#cell_strip} attribute's value can be
     * found in the {@link #ViewPagerIndicator} array.
     */
    public static final int ViewPagerIndicator_cell_strip = 2;

    /**
     * <p>
     * This symbol is the offset where the
     * {@link R$attr#cell_width} attribute's value can be
     * found in the {@link #ViewPagerIndicator} array.
     */
    public static final int ViewPagerIndicator_cell_width = 0;

    /**
     * <p>
     * This symbol is the offset where the
     * {@link R$attr#divider} attribute's value can be found
     * in the {@link #ViewPagerIndicator} array.
     */
    public static final int ViewPagerIndicator_divider = 7;

    /**
     * <p>
     * This symbol is the offset where the
     * {@link R$attr#divider_width} attribute's value can be
     * found in the {@link #ViewPagerIndicator} array.
     */
    public static final int ViewPagerIndicator_divider_width = 6;

    /**
     * <p>
     * This symbol is the offset where the
     * {@link R$attr#indicator_background} attribute's value
     * can be found in the {@link #ViewPagerIndicator} array.
     */
    public static final int ViewPagerIndicator_indicator_background = 3;

    /**
     * <p>
     * This symbol is the offset where the
     * {@link R$attr#indicator_title_color} attribute's value
     * can be found in the {@link #ViewPagerIndicator} array.
     */
    public static final int ViewPagerIndicator_indicator_title_color = 8;

    /**
     * <p>
     * This symbol is the offset where the
     * {@link R$attr#strip_height} attribute's value can be
     * found in the {@link #ViewPagerIndicator} array.
     */
    public static final int ViewPagerIndicator_strip_height = 4;
}
