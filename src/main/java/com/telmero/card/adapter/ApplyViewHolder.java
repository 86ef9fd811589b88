package com.telmero.card.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder object for UI item of "ApplyCreditAdapter".
 */
final class ApplyViewHolder {
    final ApplyCreditAdapter adapter;

    /** Logo ImageView. */
    ImageView logo;

    /** Bank name. */
    TextView bankName;

    /** 办理状态 申请中 办理中 办理完成 */
    TextView state;

    /** 申请时间 */
    TextView time;

    /**
     * One holder per inflated row, stored as the row's tag, so recycled rows skip repeating the
     * findViewById lookups.
     */
    ApplyViewHolder(ApplyCreditAdapter adapter) {
        this.adapter = adapter;
    }
}
