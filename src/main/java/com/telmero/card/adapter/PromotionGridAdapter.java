/*
 * Feeds a grid of promotion cells from an in-memory list that callers fill through getPromotions.
 * The constructor builds the image base URL and fixes each cell's image size from the screen
 * width. getView inflates a cell once, caches its views in a PromotionGridHolder kept as the view
 * tag, and on every bind loads the promotion image through ImageHelper and the bank logo through
 * the shared ImageLoader. It also picks a type icon from the promotion's prefer type.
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
import com.telmero.card.util.AppData;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.pojo.Promotion;
import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageHelper;
import com.webimageloader.ext.ImageLoaderApplication;

import java.util.ArrayList;
import java.util.List;

public final class PromotionGridAdapter extends BaseAdapter {
	private Context context;
	private ImageLoader imageLoader;
	private LayoutInflater inflater;
	private List<Promotion> promotions;
	private int itemWidth;
	private int itemHeight;
	private String baseUrl;
	/**
	 * Chosen once per adapter from screen density and decides whether the bank's big or small logo
	 * file is requested.
	 */
	private boolean useBigLogo;

	public PromotionGridAdapter(Context context) {
		this.context = context;
		this.promotions = new ArrayList<Promotion>();
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = ImageLoaderApplication.getLoader(context);

		// The three config values are joined with no checks, so a missing value ends up inside the
		// URL as whatever getConfig returns.
		this.baseUrl = "http://" + ConfigUtil.getConfig("remoteHost") + ":"
				+ ConfigUtil.getConfig("remotePort")
				+ ConfigUtil.getConfig("imageContextPath");
		this.useBigLogo = AndroidUtils.isHighDensity(context);
		// 图片宽度为屏幕宽度的三分之一
		this.itemWidth = AndroidUtils.getScreenWidth(context) / 3;
		// Multiplying before dividing keeps the 157:284 ratio in integer math; dividing first
		// would give 157/284 = 0. For a 1080 px screen, itemWidth is 360 and itemHeight is
		// 360*157/284 = 199.
		this.itemHeight = itemWidth * 157 / 284;
	}

	/**
	 * Returns the live backing list, not a copy; changes reach the grid only after
	 * notifyDataSetChanged is called.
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
	 * Reuses the row passed in when there is one and rebinds every view, because a recycled cell
	 * still shows the previous promotion's data.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		PromotionGridHolder holder;
		// Width and height are set only when the cell is first inflated, since a recycled cell
		// already carries the resized layout params.
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.gridview_good_item, null);
			holder = new PromotionGridHolder(this);
			holder.logo = (ImageView) convertView.findViewById(R.id.image);
			// 改变宽高
			ViewGroup.LayoutParams params = holder.logo.getLayoutParams();
			params.width = itemWidth;
			params.height = itemHeight;
			holder.logo.setLayoutParams(params);
			holder.bankLogo = (ImageView) convertView.findViewById(R.id.bank_logo);
			holder.brandName = (TextView) convertView.findViewById(R.id.brand_name);
			holder.summary = (TextView) convertView.findViewById(R.id.summary);
			holder.typeIcon = (ImageView) convertView.findViewById(R.id.type_icon);
			convertView.setTag(holder);
		} else {
			holder = (PromotionGridHolder) convertView.getTag();
		}
		
		Promotion promotion = (Promotion) getItem(position);
		// The promotion's logo is a path relative to baseUrl; a null logo yields a URL ending in
		// "/null".
		String url = baseUrl + "/" + promotion.getLogo();
		ImageHelper helper = new ImageHelper(context, imageLoader)
			.setLoadingResource(R.drawable.default_thumb)
			.setErrorResource(R.drawable.default_thumb)
			.setFadeIn(true);
		helper.load(holder.logo, url);
		
		// Integer.valueOf throws NumberFormatException when bank_id is not a decimal number.
		BankInfo bank = AppData.getBankById(Integer.valueOf(promotion.getBank_id()));
		String logo = useBigLogo ? bank.getBig_logo() : bank.getSmall_logo();
		// When load returns a bitmap it is shown at once. Otherwise the view is cleared so a
		// recycled cell does not keep the previous bank's logo, and the listener sets the image
		// later.
		Bitmap mBitmap = imageLoader.load(holder.bankLogo, baseUrl + "/" + logo,
				new LogoImageListener(this));
		if (mBitmap != null) {
			holder.bankLogo.setImageBitmap(mBitmap);
		} else {
			holder.bankLogo.setImageDrawable(null);
		}
		
		holder.brandName.setText(promotion.getBrand_name());
		holder.summary.setText(promotion.getPrefer_summary());
		int preferType = promotion.getPrefer_type();
		// Zero marks "no icon"; prefer types other than 1, 2 or 3 keep it and the icon view is
		// cleared.
		int resId = 0;
		if (preferType == 1) {
			resId = R.drawable.byqcxcsi;
		} else if (preferType == 2) {
			resId = R.drawable.zxlcdsi;
		} else if (preferType == 3) {
			resId = R.drawable.xyklpsi;
		}
		if (resId > 0) {
			holder.typeIcon.setImageResource(resId);
		} else {
			holder.typeIcon.setImageDrawable(null);
		}

		return convertView;
	}
}
