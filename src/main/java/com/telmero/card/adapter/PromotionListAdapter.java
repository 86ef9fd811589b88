/*
 * Feeds a list of promotions from an in-memory list that callers fill through getPromotions. Each
 * row is inflated once and its views are cached in a PromotionListHolder stored as the view tag.
 * On every bind the row loads the logo through ImageHelper against a configured base URL and sets
 * brand, summary and a formatted end time.
 */
package com.telmero.card.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.pojo.Promotion;
import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageHelper;
import com.webimageloader.ext.ImageLoaderApplication;

import java.util.ArrayList;
import java.util.List;

public final class PromotionListAdapter extends BaseAdapter {
	private Context context;
	private ImageLoader imageLoader;
	private LayoutInflater inflater;
	
	private List<Promotion> promotions;
	private String baseUrl;

	public PromotionListAdapter(Context context) {
		this.context = context;
		this.promotions = new ArrayList<Promotion>();
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = ImageLoaderApplication.getLoader(context);
		
		this.baseUrl = "http://" + ConfigUtil.getConfig("remoteHost") + ":"
				+ ConfigUtil.getConfig("remotePort")
				+ ConfigUtil.getConfig("imageContextPath");
	}

	/**
	 * Returns the live backing list; callers must call notifyDataSetChanged after changing it.
	 */
	public List<Promotion> getPromotions() {
		return promotions;
	}

	public int getCount() {
		return this.promotions.size();
	}

	public Object getItem(int position) {
		return this.promotions.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Rebinds every field on each call, so a recycled row never shows stale text or images.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		PromotionListHolder holder;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.listview_children_item, null);
			holder = new PromotionListHolder(this);
			holder.logo = (ImageView) convertView.findViewById(R.id.image);
			holder.brand = (TextView) convertView.findViewById(R.id.brand_name);
			holder.summary = (TextView) convertView.findViewById(R.id.summary);
			holder.endTime = (TextView) convertView.findViewById(R.id.end_time);
			convertView.setTag(holder);
		} else {
			holder = (PromotionListHolder) convertView.getTag();
		}
		
		Promotion promotion = (Promotion) getItem(position);
		// The same placeholder drawable is shown while loading and on failure, with a fade-in once
		// the image arrives.
		String url = baseUrl + "/" + promotion.getLogo();
		ImageHelper helper = new ImageHelper(context, imageLoader)
			.setLoadingResource(R.drawable.default_thumb)
			.setErrorResource(R.drawable.default_thumb)
			.setFadeIn(true);
		helper.load(holder.logo, url);
		holder.brand.setText(promotion.getBrand_name());
		holder.summary.setText(promotion.getPrefer_summary());
		String endTime = promotion.getEnd_time();
		// A null or empty end time is replaced by a localized "none" string before formatting, so
		// the label is always filled.
		if (TextUtils.isEmpty(endTime)) {
			endTime = context.getString(R.string.promotion_end_time_none);
		}
		// The end_time format string is expected to hold one placeholder that receives either the
		// date or the "none" text.
		holder.endTime.setText(String.format(context.getString(R.string.promotion_end_time), endTime));

		return convertView;
	}
}
