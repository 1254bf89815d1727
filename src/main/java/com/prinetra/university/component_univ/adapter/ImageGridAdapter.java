/*
 * Feeds a list of relative image paths to an AdapterView grid, one image per cell. getView reuses
 * a recycled cell through its tagged holder. It joins the path onto the base from
 * ConfigUtil.getImgUrl and hands the result to the image loader, with a shared placeholder
 * drawable.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_univ.R;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
    private static final String TAG = "SimpleImageGridAdapter";

    /**
     * Kept by reference, not copied, so changes made to the caller's list show after the next
     * notify.
     */
    private ArrayList<String> imageUrls;
    private Context context;

    public ImageGridAdapter(Context context, ArrayList<String> imageUrls){
        this.context = context;
        this.imageUrls=imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageGridViewHolder holder;
        // A new cell is inflated only when no recycled view is passed in. The holder is stored as
        // the view's tag so a later call can find the ImageView without another lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.univ_envir_grid_item,null);
            holder = new ImageGridViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ImageGridViewHolder) convertView.getTag();
        }
        if(position>imageUrls.size()){
            return null;
        }
        // The base is prepended exactly as returned, so a path "a.png" is loaded from the base
        // followed by "a.png"; the empty check below looks at the raw path, not this URL.
        String url = ConfigUtil.getImgUrl() + imageUrls.get(position);
        boolean empty = ObjectUtils.isEmpty(imageUrls.get(position));
        // No load starts when empty is true, so the ImageView shows the placeholder instead.
        if(!empty) {
            ImageLoaderUtil.getInstance().loadImage(url,R.drawable.shape_rectangle_solid_eeeeee,holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.shape_rectangle_solid_eeeeee);
        }
        return convertView;
    }

    private class ImageGridViewHolder {
        private ImageView imageView;

        public ImageGridViewHolder(View v) {
            imageView = (ImageView) v.findViewById(R.id.imageView);
        }
    }
}
