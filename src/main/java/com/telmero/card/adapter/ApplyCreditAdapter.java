/*
 * List adapter for a user's credit card applications. Each row shows a bank name and logo looked
 * up by the record's bank id in the local bank_info table, plus a state text and the creation
 * time. Records come in through setItems. getView opens the database through CreditCardDbHelper,
 * fills the row and hands the logo address to the image loader, which reports back through
 * ApplyLogoListener. Row views are cached in an ApplyViewHolder stored as the view's tag.
 */
package com.telmero.card.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.database.CreditCardDbHelper;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.pojo.ApplyCreditInfo;
import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageLoaderApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请信用卡记录适配器
 */
public final class ApplyCreditAdapter extends BaseAdapter {
    /** 本地数据库 */
    SQLiteDatabase database;

    /** Context. */
    private Context context;

    /** ApplyCreditInfo List的引用 */
    private List<ApplyCreditInfo> items;

    /** Layout inflater. */
    private LayoutInflater inflater;

    /** ImageLoader. */
    private ImageLoader imageLoader;

    /** 请求服务端申请信用卡记录列表的url */
    private String serverUrl;

    /** Whether the device has a high density screen. */
    private boolean enabled;

    /**
     * Starts with an empty list, so getCount is zero until setItems supplies records.
     */
    public ApplyCreditAdapter(Context context) {
        this.context = context;
        items = new ArrayList<ApplyCreditInfo>();
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoaderApplication.getLoader(context);
        serverUrl = "http://www.cardapp.example:10469/apply_creditcard/list";
        System.out.println("serverUrl:" + serverUrl);
        enabled = AndroidUtils.isHighDensity(context);
    }

    /**
     * 根据申请信用卡对应的卡银行id查询返回银行名称
     * 
     * @param bank_id
     * @return
     */
    private String getBankName(int bank_id) {
        // Keeps the bank_name of the last row matching bank_id and returns null when no row
        // matches. It reads the database field, which getView assigns before calling it, so a call
        // made before any getView would find that field null.
        String bankName = null;
        Cursor cursor2 = database.query("bank_info", null, "bank_id=?",
                new String[] { new StringBuilder(String.valueOf(bank_id))
                        .toString() }, null, null, null);
        while (cursor2.moveToNext()) {
            bankName = cursor2.getString(cursor2.getColumnIndex("bank_name"));
        }
        cursor2.close();
        return bankName;
    }

    /**
     * 根据申请信用卡对应的卡银行id查询返回银行logo并异步加载图片
     * 
     * @param bank_id
     * @param listener
     */
    private void loadBankLogo(int bank_id, ImageView listener) {
        String bankLogo = null;
        Cursor cursor2 = database.query("bank_info", null, "bank_id=?",
                new String[] { new StringBuilder(String.valueOf(bank_id))
                        .toString() }, null, null, null);
        // Same lookup as getBankName but reads small_logo; the last matching row wins.
        while (cursor2.moveToNext()) {
            bankLogo = cursor2.getString(cursor2.getColumnIndex("small_logo"));
        }
        cursor2.close();
        // String.valueOf: Log refuses a null message, and an unknown bank leaves bankLogo null.
        Log.d("图片", String.valueOf(bankLogo));
        // The logo file name is appended to the configured images path, as in the other adapters.
        String address = "http://" + ConfigUtil.getConfig("remoteHost") + ":" + ConfigUtil.getConfig("remotePort") + ConfigUtil.getConfig("imageContextPath") + "/"
                + bankLogo;
        // A bitmap the loader returns at once is shown directly; otherwise ApplyLogoListener gets
        // this ImageView as its target and sets the loaded image or default_pic.
        Bitmap bitmap = imageLoader.load(listener, address,
                new ApplyLogoListener(this));
        if (bitmap != null) {
            listener.setImageBitmap(bitmap);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public final int getCount() {
        return items.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public final Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return items.get(position);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public final long getItemId(int position) {
        // Row ids are positions, so they change whenever the list changes.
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
        ApplyViewHolder holder;
        // A new row is inflated and its child views found once; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_apply_credit_items,
                    null);
            holder = new ApplyViewHolder(this);
            holder.logo = (ImageView) convertView
                    .findViewById(R.id.order_logo_img);
            holder.bankName = (TextView) convertView
                    .findViewById(R.id.credit_bank);
            holder.state = (TextView) convertView
                    .findViewById(R.id.apply_state);
            holder.time = (TextView) convertView.findViewById(R.id.apply_time);

            convertView.setTag(holder);
        } else {
            holder = (ApplyViewHolder) convertView.getTag();
        }

        ApplyCreditInfo info = (ApplyCreditInfo) getItem(position);
        // Fetched on every bind and stored in the field the two lookup helpers read, so this step
        // has to come before them.
        database = CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME,
                CreditCardDbHelper.DB_VERSION);
        Cursor cursor2 = database.query("bank_info", null, null, null, null,
                null, null);
        String bank_id = new StringBuilder(String.valueOf(info.getBank_id()))
                .toString();
        holder.bankName.setText(getBankName(items.get(position).getBank_id()));
        // Looks up the logo in the same table and starts loading it into this row's logo view.
        loadBankLogo(items.get(position).getBank_id(), holder.logo);// 图片异步加载方式
        // Only state ids 1, 2 and 3 set a text. Any other id shows none, not the text a recycled
        // row last showed.
        holder.state.setText("");
        if (items.get(position).getState_id() == 1) {
            holder.state.setText("申请中...");
        }
        if (items.get(position).getState_id() == 2) {
            holder.state.setText("办理中...");
        }
        if (items.get(position).getState_id() == 3) {
            holder.state.setText("办理完成");
        }
        // String.valueOf turns a null create time into the text "null" instead of throwing.
        holder.time.setText(new StringBuilder(String.valueOf(items
                .get(position).getCreate_time())).toString());
        System.out.println(new StringBuilder(String.valueOf(items.get(position)
                .getBank_id())).append("woshi id").toString());
        while (cursor2.moveToNext()) {
            if (cursor2.getString(cursor2.getColumnIndex("bank_id")).equals(
                    bank_id)) {
                cursor2.getString(cursor2.getColumnIndex("bank_name"));
            }
        }
        cursor2.close();
        return convertView;

    }

    /**
     * Getter
     * 
     * @return items
     */
    public final List<ApplyCreditInfo> getItems() {
        // Returns the live list, so changes made through it show after notifyDataSetChanged.
        return items;
    }

    /**
     * Setter
     * 
     * @param items
     *            Value to set.
     */
    public final void setItems(List<ApplyCreditInfo> items) {
        // Replaces the list reference without notifying, so the caller must call
        // notifyDataSetChanged for the view to redraw.
        this.items = items;
    }
}
