/*
 * Lets the user pick three elective subjects. onCreateView adds one check box per subject from
 * Constants.SUBJECTS, six or seven depending on the user's subject type, checked from the chosen
 * list, which holds ids in the order they were ticked. Each accepted change refreshes the hint and
 * posts a sticky CareerSubjectChangedEvent with the ids reordered to follow Constants.SUBJECTS.
 * onDestroy removes that sticky event.
 */
package com.prinetra.university.component_career.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.event.CareerSubjectChangedEvent;
import com.prinetra.university.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的选科: the elective subjects of the province (Constants.SUBJECTS: six, seven where 技术 is
 * one), three of which are chosen; each change is posted as a sticky CareerSubjectChangedEvent for the other pages.
 */
public class CareerMySubjectFragment extends Fragment {
    /**
     * Kept on the fragment rather than the view, so check states are restored from it when the
     * view is rebuilt.
     */
    private final List<String> chosen = new ArrayList<>();
    private TextView tvHint;

    /**
     * Only the first six or seven rows of Constants.SUBJECTS are offered; the seventh only when
     * the subject type is _3Of7.
     */
    static int subjectCount() {
        return UserInstance.getInstance().getSubjectType() == KqType.SubjectType._3Of7 ? 7 : 6;
    }

    /**
     * For each id in the given order, appends the name of every matching SUBJECTS row, with the
     * separator only between names; ids with no row add nothing. For example, ids [a, b] with
     * separator " " give name(a) + " " + name(b).
     */
    static String names(List<String> ids, String separator) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            for (String[] subject : Constants.SUBJECTS) {
                if (subject[0].equals(id)) {
                    sb.append(sb.length() == 0 ? "" : separator).append(subject[1]);
                }
            }
        }
        return sb.toString();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.career_fragment_subject_page, container, false);
        tvHint = view.findViewById(R.id.tv_hint);
        LinearLayout content = view.findViewById(R.id.ll_content);
        for (int i = 0; i < subjectCount(); i++) {
            final String id = Constants.SUBJECTS[i][0];
            CheckBox box = new CheckBox(getContext());
            box.setText(Constants.SUBJECTS[i][1]);
            box.setTextColor(0xff333333);
            // Set before the listener is attached, so restoring the state posts no event.
            box.setChecked(chosen.contains(id));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    onSubjectChecked(button, id, isChecked);
                }
            });
            content.addView(box);
        }
        showHint();
        return view;
    }

    private void onSubjectChecked(CompoundButton button, String id, boolean isChecked) {
        // Rejecting a fourth subject calls setChecked(false), which re-enters this method with
        // isChecked false. Removing the absent id changes nothing, yet the hint is redrawn and the
        // unchanged list is posted again.
        if (isChecked && !chosen.contains(id)) {
            if (chosen.size() == 3) {
                button.setChecked(false);
                DialogUtils.showToast(getContext(), "最多选择三门科目");
                return;
            }
            chosen.add(id);
        } else if (!isChecked) {
            chosen.remove(id);
        } else {
            return;
        }
        showHint();
        // Sticky, so a subscriber that registers later still receives the latest choice.
        EventBus.getDefault().postSticky(new CareerSubjectChangedEvent(orderedChosen()));
    }

    private void showHint() {
        tvHint.setText(chosen.isEmpty() ? "请选择三门选考科目" : "已选：" + names(orderedChosen(), " "));
    }

    /**
     * Orders by Constants.SUBJECTS, not by tick order: if a comes before b there, ticking b and
     * then a yields [a, b].
     */
    private List<String> orderedChosen() {
        List<String> ordered = new ArrayList<>();
        for (String[] subject : Constants.SUBJECTS) {
            if (chosen.contains(subject[0])) {
                ordered.add(subject[0]);
            }
        }
        return ordered;
    }

    @Override
    public void onDestroy() {
        // Clears the sticky event so the choice does not outlive this fragment for later
        // subscribers.
        EventBus.getDefault().removeStickyEvent(CareerSubjectChangedEvent.class);
        super.onDestroy();
    }
}
