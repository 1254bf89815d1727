/*
 * Lists courses in a RecyclerView whose adapter reads the shared courses list. Each onResume
 * fetches the list again, filtered by the optional "tab" and "paid" arguments. The reply replaces
 * the list, the adapter is notified, and the empty view shows when nothing came back. A tap routes
 * to the course's detail by its classroom guid.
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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses of the classroom (the "tab" argument narrows them to a category, e.g. 选科指导); a
 * tap opens the course. With the "paid" argument it lists the courses the user paid for.
 */
public class LiveCourseHomeFragment extends Fragment {
    /**
     * Takes query parameters category and paid ("1" or "0").
     */
    public static final String LIVE_COURSE_LIST = Constants.BASE_URL + "/live_course_list";
    /**
     * Shared by the adapter and the reply callback; it is cleared and refilled on each load, never
     * appended to.
     */
    private final List<CourseBean> courses = new ArrayList<>();
    private RecyclerView recyclerView;
    private View empty;

    /**
     * Protected so a subclass can swap the layout, which must still contain tv_empty and
     * recycler_view.
     */
    protected int getLayoutId() {
        return R.layout.live_fragment_course_list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        empty = view.findViewById(R.id.tv_empty);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The holder keeps no fields; each bind looks its views up again through
                // findViewById.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_item_course, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The price line shows the "open" label when is_pay is 1; otherwise it formats the
                // course price into live_course_price.
                final CourseBean course = courses.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(course.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.tv_price)).setText(course.getIs_pay() == 1
                        ? getString(R.string.live_course_open) : getString(R.string.live_course_price, course.getPrice()));
                // The listener is set again on every bind, so a recycled row opens the course now
                // bound to it, not its earlier one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ComponentRouter.navigate(v.getContext(), new ComponentParameter.CourseDetailParameter(course.getClassroom_guid()), null);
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
    public void onResume() {
        // Reloading on each resume lets the list pick up a course paid for on another screen once
        // the user comes back.
        super.onResume();
        Bundle args = getArguments();
        // category is "" with no arguments or no "tab"; paid is "1" only when "paid" is true, e.g.
        // {tab: "x"} sends category "x" and paid "0".
        OkGo.<BaseBean<List<CourseBean>>>get(LIVE_COURSE_LIST).tag(this)
                .params("category", args == null || args.getString("tab") == null ? "" : args.getString("tab"))
                .params("paid", args != null && args.getBoolean("paid") ? "1" : "0")
                .execute(new SimpleResponseCallback<BaseBean<List<CourseBean>>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<CourseBean>>> response) {
                        super.onSimpleSuccess(response);
                        // Cleared first, so a reply replaces the old list; a null list leaves it
                        // empty and shows the empty view.
                        courses.clear();
                        if (response.body().getExtraData() != null) {
                            courses.addAll(response.body().getExtraData());
                        }
                        // The whole set is redrawn, since the contents may differ entirely from
                        // the last load.
                        recyclerView.getAdapter().notifyDataSetChanged();
                        empty.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
