/*
 * Input filter for a NumberPicker's text field that works in two modes. When the picker has
 * display strings, it accepts a typed change only if the whole resulting text, ignoring case, is
 * the start of one of those strings. Otherwise it hands the edit to the picker's
 * numberInputFilter.
 */
package com.telmero.card.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 滤波输出
 */
final class DisplayValuesFilter implements InputFilter {

    /*
     ******************************  Fields  ******************************
     */
    final NumberPicker picker;

    /*
     ******************************  Constructors  ******************************
     */
    DisplayValuesFilter(final NumberPicker picker) {
        super();
        this.picker = picker;
    }

    /*
     ******************************  Public Methods  ******************************
     */
    @Override
    public final CharSequence filter(final CharSequence source, final int start, final int end,
                                     final Spanned dest, final int dstart, final int dend) {

        // 当有字符串数组输出选择时读取字符串数组输出
        if (picker.displayedValues != null) {
            // The accepted text is the source slice, spliced into dest in place of the replaced
            // range to form the whole field text, which is lowercased for matching.
            final String sourceDisplayValue = String.valueOf(source.subSequence(start, end));
            final String dstDisplayValue =
                    new StringBuilder(String.valueOf(dest.subSequence(0, dstart))).append(
                            sourceDisplayValue).append(dest.subSequence(dend, dest.length()))
                            .toString().toLowerCase();

            // 遍历显示值数组
            for (String displayValue : picker.displayedValues) {
                // With values {"Jan","Feb"} and field "J", typing "a" gives "ja", a prefix of
                // "jan", so "a" is kept.
                if (displayValue.toLowerCase().startsWith(dstDisplayValue)) {
                    return sourceDisplayValue;
                }
            }

            // No display value starts with the new text, so the input is dropped.
            return "";
        } else {
            // Without display values, numeric filtering is delegated to the picker.
            return picker.numberInputFilter.filter(source, start, end, dest, dstart, dend);
        }
    }
}
