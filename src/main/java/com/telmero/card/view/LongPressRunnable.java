/*
 * Repeat step for a held button. Each run moves the picker's current value up or down by one, then
 * reposts itself on picker.handler after picker.speed ms. The loop ends on the first run where
 * neither incrementing nor decrementing is set.
 */
package com.telmero.card.view;

/*
 * 长按触发器
 */
final class LongPressRunnable implements Runnable {

	/*
	 ******************************  Fields  ******************************
	 */
	final NumberPicker picker;

	/*
	 ******************************  Constructors  ******************************
	 */
	LongPressRunnable(final NumberPicker picker) {
		super();
		this.picker = picker;
	}

	/*
	 ******************************  Public Methods  ******************************
	 */
	@Override
	public final void run() {
		if (picker.incrementing) {
			picker.setCurrent(picker.current + 1);
			picker.handler.postDelayed(this, picker.speed);
		} else if (picker.decrementing) {
			picker.setCurrent(picker.current - 1);
			picker.handler.postDelayed(this, picker.speed);
		}
	}
}
