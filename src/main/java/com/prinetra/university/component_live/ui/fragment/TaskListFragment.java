/*
 * Shows a vertical list of courses fetched by a serializable caller passed in the arguments, with
 * an empty-state view when nothing comes back. onCreateView builds the list and its adapter over
 * the shared courses field. onResume runs the caller each time the fragment resumes, and its
 * callback replaces courses and refreshes the adapter. A tap on a row opens that course's detail
 * by its classroom guid.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.TaskCallback;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.TaskRunCaller;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.ui.activity.LiveVideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of courses that its caller loads (the classroom's collection, type 2, or study record,
 * type 3), page 1 with the user's uid; a tap opens the course.
 */
public class TaskListFragment extends Fragment {
    private static final String CALLER = "caller";
    private static final String TYPE = "type";
    /**
     * Backing list of the adapter. It is cleared and refilled in place, never replaced, so the
     * adapter made in onCreateView keeps reading the same list.
     */
    private final List<CourseBean> courses = new ArrayList<>();
    private RecyclerView recyclerView;
    private View empty;

    /**
     * Returns only the arguments, not a fragment, so the host must set them with setArguments.
     * onResume reads the caller back from them with getArguments and cannot run without them.
     * putSerializable takes the caller, so TaskRunCaller is Serializable.
     */
    public static Bundle newInstance(TaskRunCaller<BaseBean<List<CourseBean>>> caller, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CALLER, caller);
        bundle.putInt(TYPE, type);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_course_list, container, false);
        empty = view.findViewById(R.id.tv_empty);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_item_course, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The course is final so the click listener below reads this row's own course. The
                // listener is set again on every bind, so a recycled row never opens an earlier
                // course. An is_pay of 1 shows the open label; any other value shows the price
                // formatted into the price string.
                final CourseBean course = courses.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(course.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.tv_price)).setText(course.getIs_pay() == 1
                        ? getString(R.string.live_course_open) : getString(R.string.live_course_price, course.getPrice()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveVideoDetailActivity.goHere(v.getContext(), course.getClassroom_guid());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return courses.size();
            }
        });
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a course page reloads the list. The unchecked
        // cast, which the suppressed warning covers, holds when newInstance stored the caller.
        TaskRunCaller<BaseBean<List<CourseBean>>> caller = (TaskRunCaller<BaseBean<List<CourseBean>>>) getArguments().getSerializable(CALLER);
        // The callers take the old activity base; the screens of this build extend the newer one
        // (the request then goes untagged, with no progress dialog).
        BaseAcitvity activity = getActivity() instanceof BaseAcitvity ? (BaseAcitvity) getActivity() : null;
        // Asks for page 1 with the current user's uid; no other page is requested here.
        caller.run(activity, new TaskCallback<BaseBean<List<CourseBean>>>() {
            @Override
            public void onCallback(BaseBean<List<CourseBean>> bean) {
                // The answer can arrive after the view was destroyed. Without this check,
                // recyclerView and empty would belong to a dead view.
                if (getView() == null) {
                    return;
                }
                // Clearing first makes a reload replace the list rather than append to it. A null
                // extra data leaves the list empty: 0 courses makes empty VISIBLE, and 3 courses
                // make it GONE.
                courses.clear();
                if (bean.getExtraData() != null) {
                    courses.addAll(bean.getExtraData());
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                empty.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, 1, UserUtils.getUid(), "");
    }
}
