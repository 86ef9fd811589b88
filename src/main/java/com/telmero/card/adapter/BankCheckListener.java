/*
 * Checkbox listener that keeps BankSelectAdapter.selectedIds in step with one bank's checkbox,
 * allowing at most five selected banks.
 */
package com.telmero.card.adapter;

import android.widget.CompoundButton;

/**
 * 选择checkBox时的监听
 */
final class BankCheckListener implements CompoundButton.OnCheckedChangeListener {

    final BankSelectAdapter adapter;
    /** bankId. */
    private final int bankId;

    /**
     * Construct.
     * 
     * @param bankId
     *            bankId
     */
    BankCheckListener(BankSelectAdapter adapter, int bankId) {
        this.adapter = adapter;
        this.bankId = bankId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged
     * (android.widget.CompoundButton, boolean)
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        if (isChecked) {
            // When five other ids are already selected, checking a sixth shows limitDialog and
            // unchecks the box. Unchecking calls this listener again with false, and that remove
            // does nothing, since the id was never added. Checking a bank already in the set adds
            // nothing, because the set holds no duplicates.
            if (!adapter.selectedIds.contains(bankId)
                    && adapter.selectedIds.size() == 5) {
                adapter.limitDialog.show();
                buttonView.setChecked(false);
            } else {
                adapter.selectedIds.add(bankId);
            }
        } else {
            adapter.selectedIds.remove(bankId);
        }
    }
}
