/*
 * Adapter for choosing banks, in single or multiple mode fixed at construction. In multiple mode
 * each row's checkbox gets a BankCheckListener, which adds or removes that bank's id in the shared
 * selectedIds set; the set is capped at five, with limitDialog as the warning. getView rechecks
 * boxes from that set on each bind so recycled rows show the right state. Single mode hides the
 * checkbox. Logos load as in BankListAdapter, through BankSelectLogoListener.
 */
package com.telmero.card.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.pojo.BankInfo;
import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageLoaderApplication;
import com.webimageloader.util.Hasher;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Banks selection adapter.
 */
public final class BankSelectAdapter extends BaseAdapter {
    /** Context. */
    private Context context;

    /** BankInfo List. */
    private List<BankInfo> banks;

    /** Id's of selected banks. */
    Set<Integer> selectedIds = new HashSet<Integer>(5);

    /** Single or multiple select. */
    private boolean multiSelect;

    /** Layout inflater. */
    private LayoutInflater inflater;

    /** Whether use big logo. */
    private boolean useBigLogo;

    /** Base url of logo image. */
    private String baseUrl;

    /** ImageLoader. */
    private ImageLoader imageLoader;

    /** Hasher for encode image url. */
    private Hasher hasher = new Hasher();

    /** Dialog shown when maximum is reached when selecting. */
    AlertDialog limitDialog;

    /**
     * Construct.
     * 
     * @param context
     *            Context
     * @param banks
     *            Banks
     * @param multiSelect
     *            Single or multiple select
     */
    public BankSelectAdapter(Context context, List<BankInfo> banks,
            boolean multiSelect) {
        this.context = context;
        this.banks = banks;
        this.multiSelect = multiSelect;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoaderApplication.getLoader(context);
        baseUrl = "http://" + ConfigUtil.getConfig("remoteHost") + ":"
                + ConfigUtil.getConfig("remotePort")
                + ConfigUtil.getConfig("imageContextPath");
        // The dialog is built only in multiple mode, which is also the only mode in which
        // BankCheckListener is attached and can show it.
        if (multiSelect) {
            limitDialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.max_banks_selection)
                    .setNegativeButton(R.string.close, null).create();
        }
        // Chooses big logos on high density screens, as BankListAdapter does.
        useBigLogo = AndroidUtils.isHighDensity(context);
    }

    /**
     * Get selected bank ids as a text in the form of "12, 15, 8" and so on.
     * 
     * @return The selected bank ids
     */
    public final String getSelectedIdsText() {
        // HashSet.toString gives text such as "[12, 15, 8]", and dropping the first and last
        // characters leaves "12, 15, 8". An empty set gives "[]" and so "". The order follows the
        // set's iteration order, not the order in which boxes were checked.
        String str = selectedIds.toString();
        return str.substring(1, str.length() - 1);
    }

    /**
     * Clear selection.
     */
    public final void clearSelection() {
        selectedIds.clear();
        // Redraws the rows so the visible checkboxes are bound again from the now empty set.
        notifyDataSetChanged();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public final int getCount() {
        return banks.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public final Object getItem(int position) {
        return banks.get(position);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BankSelectViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bank_select_item, null);
            holder = new BankSelectViewHolder(this);
            holder.logo = (ImageView) convertView
                    .findViewById(R.id.bank_item_logo);
            holder.name = (TextView) convertView
                    .findViewById(R.id.bank_item_name);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.bank_item_checkbox);
            // Set only when a row is inflated. multiSelect never changes after construction, so
            // recycled rows keep the hidden checkbox and the 10dp top and bottom padding.
            if (!multiSelect) {
                holder.checkBox.setVisibility(View.GONE);
                int dpToPx = AndroidUtils.dpToPx(context, 10);
                convertView.setPadding(0, dpToPx, 0, dpToPx);
            }
            convertView.setTag(holder);
        } else {
            holder = (BankSelectViewHolder) convertView.getTag();
            // The old listener is removed before setChecked below; otherwise rebinding would fire
            // it and add or remove the previous bank's id.
            holder.checkBox.setOnCheckedChangeListener(null);
        }

        BankInfo bank = (BankInfo) getItem(position);

        // Name
        holder.name.setText(bank.getName());

        // Logo
        String logo = useBigLogo ? bank.getBig_logo() : bank.getSmall_logo();
        String address = baseUrl + "/" + logo;
        Bitmap bitmap = imageLoader.load(holder.logo, address,
                new BankSelectLogoListener(this));
        // A cached logo is shown now; otherwise default_pic shows until the listener sets the
        // loaded one.
        if (bitmap != null) {
            holder.logo.setImageBitmap(bitmap);
        } else {
            holder.logo.setImageResource(R.drawable.default_pic);
        }

        // SelectBox
        if (multiSelect) {
            int bankId = bank.getId();
            // Restores the checked state from selectedIds, so the state lives in the set and not
            // in the recycled views.
            holder.checkBox.setChecked(selectedIds.contains(bankId));
            // A new listener on each bind ties the checkbox to this row's bank id.
            holder.checkBox.setOnCheckedChangeListener(new BankCheckListener(
                    this, bankId));
        }

        return convertView;
    }
}
