/*
 * Shows a list of relative image paths in a RecyclerView and reports taps on a cell. Binding joins
 * each path onto ConfigUtil.getImgUrl and loads it, or shows the placeholder when the path is
 * empty. Each holder remembers its position so its own click handler can look the path up again
 * and pass it to the listener set through setClickListener.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_univ.R;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ImageGridRecyclerAdapter extends RecyclerView.Adapter<ImageGridRecyclerAdapter.ImageGridRecyclerHolder> {
    private static final String TAG = "SimpleImageGridAdapter";

    private ArrayList<String> imageUrls;
    private Context context;

    private PositionClickListener<String> clickListener;

    public ImageGridRecyclerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ImageGridRecyclerHolder holder, int position) {
        if (position > this.imageUrls.size()) {
            return;
        }
        // Stored for onClick, which reads the path at this position when the cell is tapped.
        holder.position = position;
        String url = ConfigUtil.getImgUrl() + imageUrls.get(position);
        boolean empty = ObjectUtils.isEmpty(imageUrls.get(position));
        // An empty path gets the placeholder set directly, because a recycled holder would
        // otherwise keep showing the image it had before.
        if (!empty) {
            ImageLoaderUtil.getInstance().loadImage(url, R.drawable.shape_rectangle_solid_eeeeee, holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.shape_rectangle_solid_eeeeee);
        }
    }

    @NonNull
    @Override
    public ImageGridRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the RecyclerView without attaching, so the root view's XML layout
        // params are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.univ_envir_grid_item_2, parent, false);
        return new ImageGridRecyclerHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Optional; with none set, a tap is only tracked. It can be set before or after binding, since
     * onClick reads the field on each tap.
     */
    public void setClickListener(PositionClickListener<String> listener) {
        this.clickListener = listener;
    }

    public class ImageGridRecyclerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        private ImageView imageView;

        public ImageGridRecyclerHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.imageView);
            v.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (clickListener != null) {
                // The listener gets the raw path from the list, not the full URL built in
                // onBindViewHolder, together with the position.
                clickListener.onClick(imageUrls.get(position), position);
            }
            // The analytics call runs on every tap, with or without a listener.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
