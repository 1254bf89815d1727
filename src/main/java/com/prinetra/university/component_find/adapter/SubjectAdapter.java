/*
 * Backs a list of subjects held in a shared Vector, reusing rows through a tagged ViewHolder.
 * getView fills each row from the Subject at that position and, when enabled, shows a bottom tip
 * under the last row only. When collectable, each row gets a button that cancels the collection
 * and drops the subject. The Vector belongs to the caller, so that removal also changes the
 * caller's data, and a context that implements UpdateDataCaller is told to reload.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

public class SubjectAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with the caller by reference; the cancel-collect action removes entries from it.
     */
    private Vector<Subject> subjects;
    /**
     * setShowBottomTip and setCollectable neither notify the list; they only affect rows built by
     * later getView calls.
     */
    private boolean showBottomTip = false;
    private boolean collectable;

    public SubjectAdapter(Context context, Vector<Subject> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    public void setShowBottomTip(boolean showBottomTip) {
        this.showBottomTip = showBottomTip;
    }

    public void setCollectable(boolean collectable) {
        this.collectable = collectable;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Object getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // A new row is inflated only when no recycled one is given; its holder is kept as the
            // view's tag, so reuse skips the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.hp_subject_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the last position shows the tip, e.g. with 5 subjects only position 4; every other
        // row hides it, which also clears the tip from a recycled former last row.
        if (showBottomTip && position >= getCount() - 1) {
            holder.layout_tip_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.layout_tip_bottom.setVisibility(View.GONE);
        }
        if (position > subjects.size()) {
            return null;
        }
        Subject subject = subjects.get(position);
        // The subject's image value is appended to the configured image base URL.
        String img = ConfigUtil.getImgUrl() + subject.getImg();
        // Corner radius is the dimen_4 pixel size turned back into dp by SizeUtils.px2dp.
        ImageLoaderUtil.getInstance().loadCornerImg(img, holder.subjectIv, R.drawable.shape_rectangle_solid_eeeeee_corner_2dp,
                SizeUtils.px2dp(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4)));
        holder.subjectNameTv.setText(subject.getTitle());
        holder.subjectAuthorTv.setText(subject.getNickname());
        // TextUtils.isEmpty treats null and "" alike, so the author line is hidden in both cases.
        holder.subjectAuthorTv.setVisibility(TextUtils.isEmpty(subject.getNickname()) ? View.GONE : View.VISIBLE);

        holder.tvClickCount.setText(subject.getClick_count());
        holder.subjectCollectTv.setText(subject.getSc());
        holder.subjectCommentTv.setText(subject.getPl());
        // The comment count is hidden whenever com.prinetra.university.util.CommonUtils.isUserStatusZero() is true.
        holder.subjectCommentTv.setVisibility(com.prinetra.university.util.CommonUtils.isUserStatusZero() ? View.GONE : View.VISIBLE);


        // When not collectable, the button's visibility is left as the layout sets it.
        if (collectable) {
            holder.collectIv.setVisibility(View.VISIBLE);
            holder.collectIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The listener captures this row's subject, so the right one is cancelled even
                    // if positions shift. On success the subject is removed from the shared Vector
                    // and the list is redrawn; an UpdateDataCaller context then gets
                    // updateData(true).
                    CollectUtils.cancelCollect(context, subject.getId(), "1", new OnSuccessAction() {
                        @Override
                        public void action() {
                            subjects.remove(subject);
                            notifyDataSetChanged();
                            if (context instanceof UpdateDataCaller) {
                                ((UpdateDataCaller) context).updateData(true);
                            }
                        }
                    }, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind through SubjectAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R2.id.layout_tip_bottom)
        View layout_tip_bottom;
        @BindView(R2.id.subjectIv)
        ImageView subjectIv;
        @BindView(R2.id.subjectNameTv)
        TextView subjectNameTv;
        @BindView(R2.id.subjectAuthorTv)
        TextView subjectAuthorTv;
        @BindView(R2.id.subjectCommentTv)
        TextView subjectCommentTv;
        @BindView(R2.id.tvClickCount)
        TextView tvClickCount;
        @BindView(R2.id.subjectCollectTv)
        TextView subjectCollectTv;
        @BindView(R2.id.collectIv)
        ImageView collectIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
