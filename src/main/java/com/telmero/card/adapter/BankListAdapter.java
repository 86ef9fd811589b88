/*
 * Adapter for a plain list of banks. Each row shows the bank's name and a logo fetched from the
 * configured image host. Row views are held in a BankListViewHolder kept as the view's tag. Logo
 * loads report to a BankListLogoListener, which fills the row's ImageView when the image arrives
 * or shows default_pic on error.
 */
package com.telmero.card.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.pojo.BankInfo;
import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageLoaderApplication;
import com.webimageloader.util.Hasher;

import java.util.List;

/**
 * Banks list adapter.
 */
public final class BankListAdapter extends BaseAdapter {

    /** Context. */
    private Context context;

    /** BankInfo List. */
    private List<BankInfo> banks;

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

    /**
     * Construct.
     * 
     * @param context
     *            Context
     * @param banks
     *            Banks
     */
    public BankListAdapter(Context context, List<BankInfo> banks) {
        this.context = context;
        this.banks = banks;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoaderApplication.getLoader(context);
        baseUrl = "http://" + ConfigUtil.getConfig("remoteHost") + ":"
                + ConfigUtil.getConfig("remotePort")
                + ConfigUtil.getConfig("imageContextPath");
        // High density screens get big_logo; all others get small_logo.
        useBigLogo = AndroidUtils.isHighDensity(context);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public final int getCount() {
        // Reads the list passed to the constructor, so the caller's edits to it appear after
        // notifyDataSetChanged.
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
        BankListViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bank_list_item, null);
            holder = new BankListViewHolder(this);
            holder.logo = (ImageView) convertView
                    .findViewById(R.id.bank_list_item_logo);
            holder.name = (TextView) convertView
                    .findViewById(R.id.bank_list_item_name);
            convertView.setTag(holder);
        } else {
            holder = (BankListViewHolder) convertView.getTag();
            // Clears the recycled row's old logo before the new one is requested.
            holder.logo.setImageBitmap(null);
        }

        BankInfo bank = (BankInfo) getItem(position);

        // Name
        holder.name.setText(bank.getName());
        
        String logo = useBigLogo ? bank.getBig_logo() : bank.getSmall_logo();
        // For a logo file a.png the address is baseUrl + "/a.png".
        String address = baseUrl + "/" + logo;
        Bitmap bitmap = imageLoader.load(holder.logo, address,
                new BankListLogoListener(this));
        // A bitmap the loader already has is shown now; otherwise default_pic stays until
        // BankListLogoListener sets the loaded image.
        if (bitmap != null) {
            holder.logo.setImageBitmap(bitmap);
        } else {
            holder.logo.setImageResource(R.drawable.default_pic);
        }

        return convertView;
    }
}
