/*
 * Shows home-page subject items in a RecyclerView from a list given at construction. Each row
 * loads the subject image with rounded corners from the configured image base URL joined to the
 * item's path, then sets the title and subtitle. Row clicks go to the listener set through
 * setClickListener, and the click handler reads that field only when tapped, so a listener set
 * after binding still applies.
 */
package com.prinetra.university.component_hp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.R2;
import com.prinetra.university.util.CommonUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.ArrayList;

public class HpSubjectRecyclerAdapter extends BaseRecyclerAdapter<HpSubjectRecyclerAdapter.ViewHolder> {
    private Context context;
    private ArrayList<HomePageBean.ZtBean> subjects;
    private ItemClickListener<HomePageBean.ZtBean> clickListener;

    public HpSubjectRecyclerAdapter(Context context, ArrayList<HomePageBean.ZtBean> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    @Override
    public int getItemCount() {
        // subjects must not be null, since its size is read directly.
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // A null entry leaves the row's views and click handler as they were.
        if (subjects.get(i) != null) {
            final HomePageBean.ZtBean subject = subjects.get(i);
            // The item's image path is appended directly to ConfigUtil.getImgUrl with no separator
            // added between them.
            String url = ConfigUtil.getImgUrl() + subject.getImg();
            ImageLoaderUtil.getInstance().loadCornerImg(url, holder.subjectIv, R.drawable.shape_rectangle_solid_eeeeee, 4);
            holder.subjectTitleTv.setText(subject.getTitle());
            holder.subjectInfoTv.setText(subject.getSubtitle());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null) {
                        CommonUtils.disableClickTemporarily(v, 2000L);

                        clickListener.onClick(subject);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.prinetra.university.component_hp.R.layout.item_hp_subject, parent, false));
    }


    /**
     * Holds the three row views, which ButterKnife fills in the constructor; onBindViewHolder
     * reads them directly.
     */
    static class ViewHolder extends BaseHolder {
        @BindView(R2.id.subjectIv)
        ImageView subjectIv;
        @BindView(R2.id.subjectTitleTv)
        TextView subjectTitleTv;
        @BindView(R2.id.subjectInfoTv)
        TextView subjectInfoTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * May be called at any time, since bound rows read the field on each click; with a null
     * listener, clicks do nothing.
     */
    public void setClickListener(ItemClickListener<HomePageBean.ZtBean> clickListener) {
        this.clickListener = clickListener;
    }
}
