/*
 * Shows a course's introduction as one TextView. It fetches the course detail by the "id" argument
 * and writes the intro once the reply arrives.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.ui.presenter.LiveVideoDetailPresenter;

/**
 * The introduction of a course (课程详情; type 1, the course itself).
 */
public class LessonDetailFragment extends Fragment {

    /**
     * Bundles the keys this fragment reads from getArguments(); without "id" from here,
     * onCreateView has no id to request.
     */
    public static Bundle createArgs(String courseId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", courseId);
        bundle.putInt("type", type);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root must itself be a TextView; the whole fragment is this one view.
        final TextView intro = (TextView) inflater.inflate(R.layout.live_fragment_lesson_detail, container, false);
        // Reuses the course-detail endpoint; the view is returned at once with empty text, and the
        // intro fills in when the reply arrives.
        OkGo.<BaseBean<CourseBean>>get(LiveVideoDetailPresenter.LIVE_COURSE_DETAIL).tag(this).params("id", getArguments().getString("id"))
                .execute(new SimpleResponseCallback<BaseBean<CourseBean>>(getActivity(), false, false, true) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CourseBean>> response) {
                        super.onSimpleSuccess(response);
                        // Assumes the reply carries a course; its intro replaces the text each
                        // time a reply arrives.
                        intro.setText(response.body().getExtraData().getIntro());
                    }
                });
        return intro;
    }
}
