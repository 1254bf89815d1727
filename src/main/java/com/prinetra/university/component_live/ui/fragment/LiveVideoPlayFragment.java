package com.prinetra.university.component_live.ui.fragment;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.prinetra.university.common_work.interfaces.VideoCaller;

/**
 * The player, on the video SDK's view. It plays a lesson (createArgs: its address, live or
 * replay, from a position in milliseconds) or a video of the common player and ad screens (their
 * VideoParameter: vid, auto_play, start_position). Back leaves full screen first.
 */
public class LiveVideoPlayFragment extends Fragment implements VideoCaller {
    public static final int MODE_LIVE = 1;
    public static final int MODE_PLAYBACK = 2;

    private PolyvVideoView videoView;

    public static Bundle createArgs(String addr, int mode, long begin) {
        Bundle bundle = new Bundle();
        bundle.putString("addr", addr);
        bundle.putInt("mode", mode);
        bundle.putLong("begin", begin);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        videoView = new PolyvVideoView(inflater.getContext());
        videoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle args = getArguments();
        if (args.containsKey("vid")) {
            videoView.setVid(args.getString("vid"));
            videoView.seekTo(args.getInt("start_position"));
            if (args.getBoolean("auto_play")) {
                videoView.start();
            }
        } else {
            videoView.setVideoPath(args.getString("addr"));
            videoView.seekTo((int) args.getLong("begin"));
            videoView.start();
        }
        return videoView;
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    /**
     * True when the player took the back press: in full screen (landscape) it goes back to
     * portrait.
     */
    public boolean handleBack() {
        if (getActivity() != null && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    @Override
    public boolean onGoBack() {
        return handleBack();
    }
}
