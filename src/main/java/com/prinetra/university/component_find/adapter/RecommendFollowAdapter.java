/*
 * Shows a list of recommended user profiles, each with an avatar, a role badge, a name, a
 * signature and a follow button. The adapter holds the profile list and two position-aware
 * listeners. Each RecommendHolder is itself the click listener for its row and its follow button,
 * and onClick tells them apart by view id. setProfiles only swaps the list reference.
 */
package com.prinetra.university.component_find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.ProfileBean;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RecommendFollowAdapter extends BaseRecyclerAdapter<RecommendFollowAdapter.RecommendHolder> {
    /**
     * The list starts empty, so the adapter shows 0 rows until setProfiles is called.
     */
    private List<ProfileBean> profiles=new ArrayList<>();
    private PositionClickListener<ProfileBean> itemClickListener;
    private PositionClickListener<ProfileBean> followClickListener;
    public RecommendFollowAdapter(PositionClickListener<ProfileBean> itemClickListener,PositionClickListener<ProfileBean> followClickListener) {
        this.itemClickListener=itemClickListener;
        this.followClickListener=followClickListener;
    }


    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public void onBindViewHolder(RecommendHolder holder, int position) {
        // The profile at this position and the position itself are handed to the holder.
        holder.bind(profiles.get(position),position);
    }

    @Override
    public RecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new RecommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_follow,parent,false));
    }

    /**
     * The list is stored by reference with no refresh, so callers must trigger a redraw
     * themselves.
     */
    public void setProfiles(List<ProfileBean> profiles) {
        this.profiles = profiles;
    }

    /**
     * Binding sets text, badge and colour in every call so that recycled rows show the new
     * profile.
     */
    class RecommendHolder extends BaseHolder<ProfileBean> implements View.OnClickListener{
        @BindView(R2.id.iv_userPic)
        ImageView iv_userPic;
        @BindView(R2.id.iv_isSenior)
        ImageView iv_isSenior;
        @BindView(R2.id.tv_userName)
        TextView tv_userName;
        @BindView(R2.id.tv_signature)
        TextView tv_signature;
        @BindView(R2.id.tv_followOperate)
        TextView tv_followOperate;
        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bind(ProfileBean item, int position) {
            super.bind(item, position);



            String headUrl=item.getHead();
            // A relative path gets the ConfigUtil.getImgUrl() base prepended. A value starting
            // with "http" or a null value is passed through unchanged.
            if (headUrl!=null&&!headUrl.startsWith("http")){
                headUrl= ConfigUtil.getImgUrl()+headUrl;
            }
            //头像
            ImageLoaderUtil.getInstance().loadCircleImage(headUrl,R.drawable.user_default_icon,iv_userPic);

            // An empty role or "0" hides the badge. A role of "1" shows ic_middle_t and "2" shows
            // ic_middle_s. Any other value leaves the badge exactly as the row's last binding left
            // it.
            if (ObjectUtils.isEmpty(item.getRole()) || "0".equals(item.getRole())) {
                iv_isSenior.setVisibility(View.GONE);
            } else if ("1".equals(item.getRole())) {
                iv_isSenior.setVisibility(View.VISIBLE);
                iv_isSenior.setImageResource(R.drawable.ic_middle_t);
            } else if ("2".equals(item.getRole())) {
                iv_isSenior.setVisibility(View.VISIBLE);
                iv_isSenior.setImageResource(R.drawable.ic_middle_s);
            }

            // Only role "2" gets the primary-coloured name. Every other role, including empty,
            // gets color_333333.
            if ("2".equals(item.getRole())) {
                tv_userName.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
            } else {
                tv_userName.setTextColor(ColorUtils.getColor(R.color.color_333333));
            }
            tv_userName.setText(item.getNickname());

            tv_signature.setText(item.getSignature());
            // isGz drives the label, the selected state and the size together. A followed profile
            // shows 已关注 at 12sp with selected true, and an unfollowed one shows 关注 at 13sp.
            tv_followOperate.setText(item.isGz()?"已关注":"关注");
            tv_followOperate.setSelected(item.isGz());
            tv_followOperate.setTextSize(item.isGz()?12f:13f);

            // Only unfollowed profiles get a follow listener. For followed ones the listener is
            // removed, so a tap there no longer reaches followClickListener.
            if (!item.isGz()){
                tv_followOperate.setOnClickListener(this);
            }else {
                tv_followOperate.setOnClickListener(null);
            }
            // A row tap goes through the same onClick as the follow button.
            itemView.setOnClickListener(this);

        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {

            // Row taps go to itemClickListener and follow-button taps go to followClickListener.
            // Both receive the holder's item and position fields. With no listener set, the tap is
            // only tracked.
            if (view.getId()==itemView.getId()){
                if (itemClickListener!=null){
                    itemClickListener.onClick(item,position);
                }
            }else if (view.getId()==R.id.tv_followOperate){
                if (followClickListener!=null){
                    followClickListener.onClick(item,position);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
