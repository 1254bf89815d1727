package com.prinetra.university.component_live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.LessonIMBean;

/**
 * What shows in the video's place when nothing plays: 1 signed up (more than half an hour before
 * the live), 2 not signed up, 3 starting soon, 4 the teacher answers on the line, 5 the live is
 * over and its replay is not ready yet.
 */
public class LiveVideoStatusFragment extends Fragment {

    public static Bundle createArgs(LessonIMBean bean, int status) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BEAN", bean);
        bundle.putInt("status", status);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView text = (TextView) inflater.inflate(R.layout.live_fragment_video_status, container, false);
        String[] texts = getResources().getStringArray(R.array.live_video_status);
        int status = getArguments().getInt("status");
        text.setText(texts[status - 1]);
        return text;
    }
}
