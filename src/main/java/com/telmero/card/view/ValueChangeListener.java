package com.telmero.card.view;

/*数字值改变时触发的监听*/
public interface ValueChangeListener {
}
