/*
 * Bottom popup that lists grade and exam-year entries and reports the tapped one. onCreate builds
 * a BaseListAdapter whose holder factory makes one binding holder per row. It wraps gradeList into
 * ListItem entries and refreshes the RecyclerView. Tapping a row dismisses the popup first and
 * then passes that row's bean to the GradeChooseListener, if one is set.
 */
package com.prinetra.university.component_user.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.university.common_work.bean.UserGradeExamYearBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_user.R;
import com.prinetra.university.component_user.databinding.GradeItemBinding;
import com.prinetra.university.component_user.databinding.UserChooseGradeDialogBinding;
import com.prinetra.university.util.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UserChooseGradeDialog extends BottomPopupView {

    private UserChooseGradeDialogBinding binding;
    /**
     * Defaults to an empty list, so a popup built with the one-argument constructor shows no rows.
     */
    private List<UserGradeExamYearBean> gradeList = new ArrayList<>();

    /**
     * This may be null; the row click checks it before calling.
     */
    private GradeChooseListener listener;

    public void setGradeChooseListener(GradeChooseListener listener) {
        this.listener = listener;
    }

    public UserChooseGradeDialog(@NonNull Context context) {
        super(context);
    }

    public UserChooseGradeDialog(@NonNull Context context, List<UserGradeExamYearBean> gradeList, GradeChooseListener listener) {
        super(context);
        // The list is kept by reference and read once in onCreate(); changes made to it afterwards are
        // not shown.
        this.gradeList = gradeList;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        BaseListAdapter baseListAdapter = new BaseListAdapter();
        baseListAdapter.setLayout(R.layout.user_item_dialog_choose_grade);
        baseListAdapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {

                    // bind relies on initBinding having stored the row binding first.
                    private GradeItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int index) {
                        super.bind(items, item, index);
                        UserGradeExamYearBean bean = (UserGradeExamYearBean) item.getData();
                        // A grade of 0 shows "其他". Any other value goes to getTypeName2 as a
                        // string, so 3 becomes getTypeName2("3").
                        itemBinding.setGradeName(bean.getHGrade() == 0 ? "其他" : CommonUtils.getTypeName2(String.valueOf(bean.getHGrade())));
                        itemBinding.setExamYear(bean.getGk_year());
                        // The divider is hidden only under the last row: with 4 items, only index
                        // 3 hides it.
                        itemBinding.divider.setVisibility(index == items.size() - 1 ? View.GONE : View.VISIBLE);
                        // The click listener is set again on every bind, so a reused row always
                        // reports its current bean.
                        itemBinding.getRoot().setOnClickListener(v -> {
                            UserChooseGradeDialog.this.dismiss();
                            if (listener != null) {
                                listener.onGradeChosen(bean);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (GradeItemBinding) binding;
                    }
                };
            }
        });
        binding.recyclerView.setAdapter(baseListAdapter);
        // A default LinearLayoutManager gives a single vertical column.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Items are appended to the adapter's own list, and notifyDataSetChanged then redraws
        // every row.
        baseListAdapter.getItems().addAll(ListItem.ofList(gradeList));
        baseListAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_dialog_choose_grade;
    }

    /**
     * Called once per tap, after the popup has been dismissed.
     */
    public interface GradeChooseListener {

        void onGradeChosen(UserGradeExamYearBean bean);
    }
}
