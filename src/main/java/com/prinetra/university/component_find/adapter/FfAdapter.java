/*
 * Binds rows of a follow or fan list from a list of Ff. Each getView resolves the avatar URL,
 * fills in the name and signature, and hides the button on the viewer's own row. On other rows it
 * shows the follow state from getIsgz; a tap sends follow or unfollow through CollectUtils with a
 * success action that flips the flag, redraws, and asks an UpdateDataCaller host to refresh with
 * updateData(false).
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.Ff;

import java.util.List;

/**
 * Rows of a follow or fan list: the user, and a button that follows or unfollows them (none on
 * the viewer's own row). A change tells a host that is an UpdateDataCaller.
 */
public class FfAdapter extends BaseAdapter {
    private final Context context;
    private final List<Ff> ffs;
    private boolean follow = true;

    public FfAdapter(Context context, List<Ff> ffs) {
        this.context = context;
        this.ffs = ffs;
    }

    /**
     * Whether the list is of followed users (else of fans).
     */
    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    @Override
    public int getCount() {
        return ffs.size();
    }

    @Override
    public Object getItem(int position) {
        return ffs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views keep the last row's state, which is why the button's visibility is set
        // again on each path below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.find_ff_item, parent, false);
        }
        final Ff ff = ffs.get(position);
        String head = ff.getHead();
        // A relative avatar path gets the image base URL in front of it, so "a/b.jpg" becomes
        // getImgUrl() + "a/b.jpg"; values starting with "http", https included, and null pass
        // through unchanged.
        if (head != null && !head.startsWith("http")) {
            head = ConfigUtil.getImgUrl() + head;
        }
        ImageLoaderUtil.getInstance().loadCircleImage(head, R.drawable.user_default_icon, (ImageView) convertView.findViewById(R.id.userIv));
        ((TextView) convertView.findViewById(R.id.userNameTv)).setText(ff.getNickname());
        ((TextView) convertView.findViewById(R.id.userSignatureTv)).setText(ff.getSignature());
        TextView followTv = convertView.findViewById(R.id.followTv);
        // A null uid never matches the viewer, so such a row still gets a follow button.
        if (ff.getUid() != null && ff.getUid().equals(UserUtils.getUid())) {
            followTv.setVisibility(View.GONE);
            // The early return skips setting a click listener, so a recycled view keeps its
            // earlier listener, but that listener sits on a hidden button.
            return convertView;
        }
        followTv.setVisibility(View.VISIBLE);
        // Only "1" counts as followed; null or any other value shows the follow text and sends
        // follow on tap.
        final boolean followed = "1".equals(ff.getIsgz());
        followTv.setText(followed ? R.string.user_followed : R.string.user_follow);
        followTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // done captures followed from bind time and writes its opposite, so a row bound as
                // "1" becomes "0" once the unfollow succeeds.
                OnSuccessAction done = new OnSuccessAction() {
                    @Override
                    public void action() {
                        ff.setIsgz(followed ? "0" : "1");
                        notifyDataSetChanged();
                        // The host is told only when the context implements UpdateDataCaller; any
                        // other context just sees this list redrawn.
                        if (context instanceof UpdateDataCaller) {
                            ((UpdateDataCaller) context).updateData(false);
                        }
                    }
                };
                if (followed) {
                    CollectUtils.unfollow(context, ff.getUid(), done);
                } else {
                    CollectUtils.follow(context, ff.getUid(), done);
                }
            }
        });
        return convertView;
    }
}
