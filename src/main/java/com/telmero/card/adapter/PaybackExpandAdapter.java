/*
 * Two-level adapter for repayment records. Each group is a PaybackRecordGuideAndItem headed by its
 * year_month text, and its children are PaybackRecord rows. A child row shows the bank name and
 * logo found through AppData by the record's bank id, the card's last four digits, the amount, the
 * repayment date in Chinese date form, and the state in a color chosen by its text. Logos load
 * asynchronously into the row's ImageView and report back through PaybackLogoListener.
 */
package com.telmero.card.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.util.AppData;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.pojo.PaybackRecord;
import com.telmero.card.pojo.PaybackRecordGuideAndItem;
import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageLoaderApplication;

import java.util.List;

/**
 * Payback records adapter, grouped by year and month.
 */
public final class PaybackExpandAdapter extends BaseExpandableListAdapter {

    /** Guide and PaybackRecord List. */
    private List<PaybackRecordGuideAndItem> groups;

    /** Layout inflater. */
    private LayoutInflater inflater;

    /** ImageLoader. */
    private ImageLoader imageLoader;

    /** Base url of logo image. */
    private String baseUrl;

    /**
     * Construct.
     * 
     * @param context
     *            Context
     * @param groups
     *            Groups
     */
    public PaybackExpandAdapter(Context context,
            List<PaybackRecordGuideAndItem> groups) {
        this.groups = groups;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoaderApplication.getLoader(context);
        // Image host base taken from ConfigUtil; a slash and the bank's big_logo file name are
        // appended to it.
        baseUrl = "http://" + ConfigUtil.getConfig("remoteHost") + ":"
                + ConfigUtil.getConfig("remotePort")
                + ConfigUtil.getConfig("imageContextPath");
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getChild(int, int)
     */
    @Override
    public final Object getChild(int groupId, int itemId) {
        return groups.get(groupId).getDatas().get(itemId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getChildId(int, int)
     */
    @Override
    public final long getChildId(int groupId, int itemId) {
        // Group 3, item 12 gives 3012. Ids stay distinct only while every group has fewer than
        // 1000 records.
        return groupId * 1000 + itemId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getChildView(int, int, boolean,
     * android.view.View, android.view.ViewGroup)
     */
    @Override
    public final View getChildView(int groupId, int itemId,
            boolean isLastChild, View convertView, ViewGroup parent) {
        // Child views are found once per inflated row and kept in a GridItemHolder set as the
        // view's tag.
        GridItemHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.payback_manager_grid_item,
                    null);
            holder = new GridItemHolder(this);
            holder.icon = (ImageView) convertView
                    .findViewById(R.id.order_logo_img);
            holder.title = (TextView) convertView
                    .findViewById(R.id.credit_bank);
            holder.subtitle = (TextView) convertView
                    .findViewById(R.id.grid_item_subtitle);
            holder.detail = (TextView) convertView
                    .findViewById(R.id.grid_item_detail);
            holder.extra = (TextView) convertView
                    .findViewById(R.id.grid_item_extra);
            holder.label = (TextView) convertView
                    .findViewById(R.id.apply_state);
            convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }
        PaybackRecord payback = (PaybackRecord) getChild(groupId, itemId);
        // The bank comes from AppData by credit_bank_id, not from the record itself.
        BankInfo bankInfo = AppData.getBankById(payback.getCredit_bank_id());
        holder.title.setText(bankInfo.getName());
        String cardNo = payback.getCreditcard_no();
        // Shows the last four digits: "1234567890" gives "尾号7890". A card number shorter than four
        // characters is shown whole.
        holder.subtitle.setText("尾号"
                + cardNo.substring(Math.max(0, cardNo.length() - 4), cardNo.length()));

        // The amount followed by 元, the yuan unit.
        holder.detail.setText(payback.getAmount() + "元");
        // Takes the first ten characters, so payback_time must start with a yyyy-MM-dd date.
        // yyyy-MM-dd becomes yyyy年MM-dd, then yyyy年MM月dd, and 日 is appended, giving yyyy年MM月dd日. A
        // string shorter than ten characters throws StringIndexOutOfBoundsException.
        String time = payback.getPayback_time().substring(0, 10);
        time = time.replaceFirst("-", "年");
        time = time.replaceFirst("-", "月");
        holder.extra.setText(time + "日");
        holder.label.setText(payback.getState());
        // The color follows the state text: 未支付 (unpaid) and 已支付 (paid) each get their own opaque
        // ARGB color. Any other state, including null, gets a third color.
        if ("未支付".equals(payback.getState())) {
            holder.label.setTextColor(0xFF007EE8);
        } else if ("已支付".equals(payback.getState())) {
            holder.label.setTextColor(0xFF6FAE00);
        } else {
            holder.label.setTextColor(0xFFDA3726);
        }
        // Always the big logo here, with no check of screen density.
        String address = baseUrl + "/" + bankInfo.getBig_logo();
        // 异步加载logo
        Bitmap bitmap = imageLoader.load(holder.icon, address,
                new PaybackLogoListener(this));
        // With no cached bitmap, the icon shows default_pic until PaybackLogoListener sets the
        // loaded one, so a recycled row does not keep the previous record's logo.
        if (bitmap != null) {
            holder.icon.setImageBitmap(bitmap);
        } else {
            holder.icon.setImageResource(R.drawable.default_pic);
        }
        return convertView;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getChildrenCount(int)
     */
    @Override
    public final int getChildrenCount(int groupId) {
        // The child count comes from the group's getCount, which must match its data list or
        // getChild can index past its end.
        return groups.get(groupId).getCount();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getGroup(int)
     */
    @Override
    public final Object getGroup(int groupId) {
        return groups.get(groupId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getGroupCount()
     */
    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getGroupId(int)
     */
    @Override
    public final long getGroupId(int groupId) {
        return groupId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getGroupView(int, boolean,
     * android.view.View, android.view.ViewGroup)
     */
    @Override
    public final View getGroupView(int groupId, boolean isExpanded,
            View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Headers are inflated only when nothing is recycled; their text view has the id
            // city_select_guide_text.
            convertView = inflater.inflate(
                    R.layout.payback_expand_listview_group, null);
        }
        PaybackRecordGuideAndItem paybackRecordGuide = (PaybackRecordGuideAndItem) getGroup(groupId);
        TextView textView = (TextView) convertView
                .findViewById(R.id.city_select_guide_text);
        // The header text is the group's year_month string as given.
        textView.setText(paybackRecordGuide.getYear_month());
        return convertView;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#hasStableIds()
     */
    @Override
    public final boolean hasStableIds() {
        // Declared stable, but the ids are positions, so they name the same record only while the
        // groups and their order stay fixed.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#isChildSelectable(int, int)
     */
    @Override
    public final boolean isChildSelectable(int groupPosition,
            int childPosition) {
        // Every record row is selectable, so child clicks reach the list's listener.
        return true;
    }
}
