package com.telmero.card.view;

/*自定义格式化输出接口*/
public interface ValueFormatter {

    /*
     ******************************  Public Methods  ******************************
     */

    /**
     * 重载后增加一些自定义格式
     * @param value 输出值
     * @return 输出字符串
     */
    public String format(int value);
}
