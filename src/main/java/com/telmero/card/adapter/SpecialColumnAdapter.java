/*
 * Feeds a list of special columns, each shown with title, publish date, a resized banner image and
 * a summary. The constructor sizes the image from the screen width and builds a base URL from the
 * special column context path. getView inflates a row once, caches its views in a
 * SpecialColumnHolder stored as the view tag, and attaches a SpecialColumnClickListener. Each bind
 * stores the column's detail URL in the detailLink view's tag, so the listener can open the detail
 * screen for whichever column the row currently shows.
 */
package com.telmero.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.pojo.SpecialColumn;
import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageHelper;
import com.webimageloader.ext.ImageLoaderApplication;

import java.util.ArrayList;
import java.util.List;

public final class SpecialColumnAdapter extends BaseAdapter{
	
	private List<SpecialColumn> columns;
	
	private LayoutInflater inflater;
	
	private final int itemWidth;
	private final int itemHeight;

    /**
     * Package-private, like baseUrl, because SpecialColumnClickListener reads both to start the
     * detail activity.
     */
    Context context;
    private ImageLoader imageLoader;
    String baseUrl;
    
    public SpecialColumnAdapter(Context context){
    	this.context = context;
    	this.inflater = LayoutInflater.from(context);
    	this.columns = new ArrayList<SpecialColumn>();
    	
        this.imageLoader = ImageLoaderApplication.getLoader(context);
    	this.baseUrl = "http://" + ConfigUtil.getConfig("remoteHost") + ":"
				+ ConfigUtil.getConfig("remotePort")
				+ ConfigUtil.getConfig("specialColumnContextPath");
    	
		//图片宽度为屏幕宽度减去68dp
    	this.itemWidth = AndroidUtils.getScreenWidth(context) - AndroidUtils.dpToPx(context, 68);
		// Keeps the 314:568 ratio. For a 1080 px screen where dpToPx returns 204, itemWidth is 876
		// and itemHeight is 876*314/568 = 484.
		this.itemHeight = itemWidth * 314/568;
		
    }

    /**
     * Returns the live backing list; call notifyDataSetChanged after changing it.
     */
    public List<SpecialColumn> getColumns() {
		return columns;
	}

	public int getCount() {
		return columns.size();
	}

	public Object getItem(int position) {
		return this.columns.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		SpecialColumnHolder holder;
		if(null == convertView){
			convertView = inflater.inflate(R.layout.special_column_view_item, null);
			holder = new SpecialColumnHolder(this);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.publishDate = (TextView) convertView.findViewById(R.id.publish_date);
			holder.image = (ImageView)convertView.findViewById(R.id.column_image);
			//改变宽高
			ViewGroup.LayoutParams params = holder.image.getLayoutParams();
			params.width = itemWidth;
			params.height = itemHeight;
			holder.image.setLayoutParams(params);
			
			holder.summary = (TextView) convertView.findViewById(R.id.column_summary);
			holder.detailLink = convertView.findViewById(R.id.detail_link);
			convertView.setTag(holder);
			// Added only at inflation. A recycled row keeps its listener, which reads the holder
			// from the tag at click time and so always follows the current binding.
			convertView.setOnClickListener(new SpecialColumnClickListener(this));
		}else{
			holder = (SpecialColumnHolder) convertView.getTag();
		}
		
		//加载信息
		SpecialColumn column = (SpecialColumn) getItem(position);
		holder.title.setText(column.getTitle());
		holder.publishDate.setText(column.getPublish_date());
				
		String imageUrl = column.getImage_url();
		// The banner drawable is used both while loading and on error.
		ImageHelper helper = new ImageHelper(this.context,imageLoader)
								.setErrorResource(R.drawable.xxy_banner).setLoadingResource(R.drawable.xxy_banner);		
		helper.load(holder.image, this.baseUrl + "/" + imageUrl); 
		
		holder.summary.setText(column.getSummary());
		// The relative detail URL rides in detailLink's tag, where the click listener picks it up.
		holder.detailLink.setTag(column.getDetail_url());		
		return convertView;
	}

}
