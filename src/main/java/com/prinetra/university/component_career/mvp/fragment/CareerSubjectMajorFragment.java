/*
 * Lists the majors the chosen subjects qualify for, fetched from the server each time the
 * selection changes. onCreateView inflates the shared subject page and registers for the sticky
 * CareerSubjectChangedEvent, so the latest selection arrives on the main thread at once and again
 * on every change. onSubjectChanged clears the rows, stores the joined subjects in currentSubjects
 * and sends the request. The callback draws one row per major only while the view exists and its
 * subjects still equal currentSubjects. onDestroyView unregisters, pairing each registration.
 */
package com.prinetra.university.component_career.mvp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.bean.CareerMajorBean;
import com.prinetra.university.component_career.event.CareerSubjectChangedEvent;
import com.prinetra.university.component_career.http.CareerRequestUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 选科专业: the majors whose subject requirements the three subjects chosen in 我的选科 meet, from
 * the server.
 */
public class CareerSubjectMajorFragment extends Fragment {
    private LinearLayout content;
    private TextView tvHint;
    /**
     * Comma-joined subjects of the newest request, null while fewer than three are chosen; a
     * callback compares against it to tell whether its answer is still current.
     */
    private String currentSubjects;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.career_fragment_subject_page, container, false);
        tvHint = view.findViewById(R.id.tv_hint);
        content = view.findViewById(R.id.ll_content);
        tvHint.setText("请先在「我的选科」中选择三门科目");
        // Registering after the default hint is set matters: for a sticky subscriber EventBus
        // delivers the last posted event during this call, which may overwrite that hint at once.
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSubjectChanged(CareerSubjectChangedEvent event) {
        content.removeAllViews();
        // Cleared before the size check so that an answer still in flight for an earlier selection
        // is dropped, even when this event has too few subjects.
        currentSubjects = null;
        if (event.getSubjects().size() < 3) {
            tvHint.setText("请先在「我的选科」中选择三门科目");
            return;
        }
        // For example, subjects [A, B, C] become "A,B,C", which serves both as the request
        // parameter and as the key for spotting stale answers.
        final String subjects = TextUtils.join(",", event.getSubjects());
        currentSubjects = subjects;
        tvHint.setText(CareerMySubjectFragment.names(event.getSubjects(), "+") + "可报专业");
        CareerRequestUtils.requestSubjectMajors(this, subjects, new SimpleResponseCallback<BaseBean<List<CareerMajorBean>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CareerMajorBean>>> response) {
                super.onSimpleSuccess(response);
                // Drops the answer when the view is gone or a later event replaced the selection,
                // so an older response cannot overwrite newer rows.
                if (getView() == null || !subjects.equals(currentSubjects)) {
                    return;
                }
                List<CareerMajorBean> majors = response.body().getExtraData();
                // Cleared again because two requests for the same subjects both pass the check
                // above, and the second would otherwise append duplicate rows.
                content.removeAllViews();
                if (majors == null || majors.isEmpty()) {
                    tvHint.setText("暂无可报专业");
                    return;
                }
                for (CareerMajorBean major : majors) {
                    TextView row = new TextView(getContext());
                    row.setText(major.getName() + "（" + major.getRequire() + "）");
                    row.setTextColor(0xff333333);
                    // setPadding takes pixels, not dp.
                    row.setPadding(0, 12, 0, 12);
                    content.addView(row);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
