/*
 * Confirm action for removing a favourite. On confirm it reads the clicked holder's video, fetches
 * the user profile and passes both to a RemoveCollectUserCaller, which sends the request.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.userinfo.UserInstance;

class RemoveCollectAction extends ConfirmAction{
    final VideoItemRemoveClickListener removeClickListener;
    final View view;

    RemoveCollectAction(VideoItemRemoveClickListener removeClickListener, View view) {
        this.removeClickListener = removeClickListener;
        this.view = view;
    }

    @Override
    public boolean action()  {
        // The video is taken from the holder at confirm time, so it is whatever row the holder is
        // bound to then.
        RaiseVideo video = (RaiseVideo) removeClickListener.holder.item.getData();
        // The view's context is cast to FragmentActivity, so the list must be hosted in one or
        // this throws ClassCastException.
        UserInstance.getInstance().getProfileByWork((FragmentActivity) view.getContext(),
                new RemoveCollectUserCaller(RemoveCollectAction.this,video)
                );
        return true;
    }
}
