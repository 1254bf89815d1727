/*
 * Lists the lessons of the course named by the "id" argument, reusing the course list and row
 * layouts. refresh fetches the lessons and replaces the shared list; it runs whenever the view is
 * built and can be called again from outside. A tap reads the current course from the host
 * LiveVideoDetailActivity. If that course is paid or priced "0", the lesson opens in
 * LiveVideoPlayWithIMActivity; otherwise a locked toast shows.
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

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.ui.activity.LiveVideoDetailActivity;
import com.prinetra.university.component_live.ui.activity.LiveVideoPlayWithIMActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The lessons of a course (课程目录). A lesson plays once the course is open to the user (free
 * or paid); refresh reads the list again after a payment.
 */
public class LiveVideoCatalogFragment extends Fragment {
    /**
     * Takes the course id as the "id" parameter and answers with a list of lessons.
     */
    public static final String LIVE_LESSON_LIST = Constants.BASE_URL + "/live_lesson_list";
    /**
     * Filled by refresh and read by the adapter; it stays in the fragment even while no view
     * exists.
     */
    private final List<LessonBean> lessons = new ArrayList<>();
    private RecyclerView recyclerView;
    private View empty;

    /**
     * The "id" written here is what refresh reads; the fragment must be created with these
     * arguments.
     */
    public static Bundle createArgs(String courseId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", courseId);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares the course list's layout and row, so the row's tv_price field shows the lesson's
        // type text instead of a price.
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
                final LessonBean lesson = lessons.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(lesson.getCourse_title_show());
                ((TextView) holder.itemView.findViewById(R.id.tv_price)).setText(lesson.getTypeShow());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The host must be a LiveVideoDetailActivity; the course is read at tap
                        // time, so a payment or load that finished later is seen.
                        CourseBean course = ((LiveVideoDetailActivity) getActivity()).getCourseBean();
                        // A course opens when is_pay is 1 or its price string is exactly "0":
                        // is_pay 0 with price "0" plays, price "9.9" shows the toast, and a course
                        // not yet loaded (null) shows it too.
                        if (course != null && (course.getIs_pay() == 1 || "0".equals(course.getPrice()))) {
                            LiveVideoPlayWithIMActivity.goHere(v.getContext(), lesson);
                        } else {
                            ToastUtils.showShort(R.string.live_lesson_locked);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return lessons.size();
            }
        });
        // Each new view loads the lessons again, so a recreated view never shows an older list.
        refresh();
        return view;
    }

    /**
     * Public so the host can reload the lessons after a payment changes what the server returns.
     */
    public void refresh() {
        OkGo.<BaseBean<List<LessonBean>>>get(LIVE_LESSON_LIST).tag(this).params("id", getArguments().getString("id"))
                .execute(new SimpleResponseCallback<BaseBean<List<LessonBean>>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<LessonBean>>> response) {
                        super.onSimpleSuccess(response);
                        lessons.clear();
                        if (response.body().getExtraData() != null) {
                            lessons.addAll(response.body().getExtraData());
                        }
                        // A reply can arrive after the view is destroyed; the list is still
                        // stored, but the views are only touched while the view exists.
                        if (getView() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                            empty.setVisibility(lessons.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }
}
