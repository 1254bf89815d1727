/*
 * Backs a list of user profiles in a shared Vector; each row shows avatar, name, signature, a
 * follow button and a delete button. Follow state is kept in followedProfiles, not in the profile.
 * Each holder records the profile it currently shows, so a follow that finishes after its row was
 * recycled only updates the set. Rows reset the follow button from values the holder saved when
 * its view was first inflated, so a recycled row never keeps another profile's followed state.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.ProfileBean;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class UserAdapter extends BaseAdapter {
    private static final String TAG = "UserAdapter";

    private Context context;
    private Vector<ProfileBean> profiles;
    /**
     * Profiles followed through this adapter; membership uses ProfileBean's equals and hashCode.
     * Entries are never removed, not even when the profile is deleted from the list.
     */
    private final Set<ProfileBean> followedProfiles = new HashSet<>();

    public UserAdapter(Context context, Vector<ProfileBean> profiles) {
        this.context = context;
        this.profiles = profiles;
    }

    @Override
    public int getCount() {
        return profiles.size();
    }

    @Override
    public Object getItem(int position) {
        return profiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.find_user_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position > profiles.size()) {
            return null;
        }
        final ProfileBean profile = profiles.get(position);
        String head = profile.getHead();
        String headImage = head;
        // A head not starting with "http" (which also covers "https") is prefixed with the image
        // base URL, e.g. "a/b.png" becomes base + "a/b.png"; null is passed to the loader
        // unchanged.
        if (head != null && !head.startsWith("http")) {
            headImage = ConfigUtil.getImgUrl() + head;
        }
        ImageLoaderUtil.getInstance().loadCircleImage(headImage, R.drawable.user_default_icon, holder.userIv);
        holder.userNameTv.setText(profile.getNickname());
        // One listener serves both avatar and name; it opens the user's home screen with the uid
        // as extra "uid".
        View.OnClickListener onClickListener = new View
                .OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(context, UserHpActivity.class);
                intent.putExtra("uid", profile.getUid());
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        holder.userIv.setOnClickListener(onClickListener);
        holder.userNameTv.setOnClickListener(onClickListener);
        holder.userSignatureTv.setText(profile.getSignature());
        final ViewHolder finalHolder = holder;
        // Records which profile this holder now shows; the follow callback compares against it.
        holder.profile = profile;
        // Both branches set the text, the drawables and the enabled state, so a recycled row shows
        // the state of its new profile.
        if (followedProfiles.contains(profile)) {
            showFollowed(holder);
        } else {
            holder.followTv.setText(holder.followText);
            Drawable[] d = holder.followDrawables;
            TextViewCompat.setCompoundDrawablesRelative(holder.followTv, d[0], d[1], d[2], d[3]);
            holder.followTv.setEnabled(true);
        }
        holder.followTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The action adds the profile to followedProfiles. It redraws this holder only
                // when the holder still shows that same instance (an == check); otherwise the next
                // getView picks the state up from the set.
                CollectUtils.follow(context, profile.getUid(), new OnSuccessAction() {
                    @Override
                    public void action() {
                        followedProfiles.add(profile);
                        if (finalHolder.profile == profile) {
                            showFollowed(finalHolder);
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Removes by equals from the shared Vector, which changes the caller's data too,
                // then redraws the list.
                profiles.remove(profile);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    /**
     * Marks the button as followed: it gets the followed text and the checked drawable on the
     * left, and is disabled so it cannot be tapped again.
     */
    private void showFollowed(ViewHolder holder) {
        holder.followTv.setText(R.string.user_followed);
        Drawable top = ContextCompat.getDrawable(context, R.drawable.pay_checked);
        holder.followTv.setCompoundDrawablesWithIntrinsicBounds(top, null, null, null);
        holder.followTv.setEnabled(false);
    }

    static class ViewHolder {
        @BindView(R2.id.userIv)
        ImageView userIv;
        @BindView(R2.id.userNameTv)
        TextView userNameTv;
        @BindView(R2.id.userSignatureTv)
        TextView userSignatureTv;
        @BindView(R2.id.followTv)
        TextView followTv;
        @BindView(R2.id.deleteIv)
        ImageView deleteIv;
        ProfileBean profile;
        /**
         * Text and the four relative drawables of followTv as inflated, saved once so rows for
         * unfollowed profiles can be reset.
         */
        CharSequence followText;
        Drawable[] followDrawables;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            followText = followTv.getText();
            followDrawables = TextViewCompat.getCompoundDrawablesRelative(followTv);
        }
    }
}
