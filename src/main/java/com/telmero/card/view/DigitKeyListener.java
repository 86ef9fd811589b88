/*
 * Digit-only key listener for a NumberPicker's text field. It rejects any edit whose resulting
 * text the picker parses to a value above its end field. It accepts the characters in
 * NumberPicker.DIGIT_CHARACTERS and requests a numeric soft keyboard. For example, with end 100
 * and field text "12", typing "5" at the end gives "125"; if the picker parses that as 125, the
 * key is dropped.
 */
package com.telmero.card.view;

import android.text.InputType;
import android.text.Spanned;
import android.text.method.NumberKeyListener;

/*
 * 数字键值监听
 */
final class DigitKeyListener extends NumberKeyListener {

    /*
     ******************************  Fields  ******************************
     */
    final NumberPicker picker;

    /*
     ******************************  Constructors  ******************************
     */
    DigitKeyListener(final NumberPicker picker) {
        super();
        this.picker = picker;
    }

    /*
     ******************************  Public Methods  ******************************
     */
    @Override
    public final CharSequence filter(final CharSequence source, final int start, final int end,
                                     final Spanned dest, final int dstart, final int dend) {
        // 先交给父类过滤
        CharSequence filtered = super.filter(source, start, end, dest, dstart, dend);
        // The parent returns null when it keeps the source range unchanged, so the raw slice is
        // taken as the accepted text.
        if (filtered == null) {
            filtered = source.subSequence(start, end);
        }

        // 拼接输入后的完整文本
        String result =
                new StringBuilder(String.valueOf(dest.subSequence(0, dstart))).append(filtered)
                        .append(dest.subSequence(dend, dest.length())).toString();

        // 文本为空时直接返回
        if ("".equals(result)) {
            // Empty text, such as after deleting the last digit, is let through without being
            // parsed.
            return result;
        }

        // 将数据确保到定义的范围内
        return picker.parseValue(result) > picker.end ? "" : filtered;
    }

    /**
     * Only these characters pass the parent's filter.
     */
    @Override
    protected final char[] getAcceptedChars() {
        return NumberPicker.DIGIT_CHARACTERS;
    }

    /**
     * Requests the numeric class of soft keyboard for the field.
     */
    @Override
    public final int getInputType() {
        return InputType.TYPE_CLASS_NUMBER;
    }
}
