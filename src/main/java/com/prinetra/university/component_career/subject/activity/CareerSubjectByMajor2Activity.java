/*
 * Shows a three-level expandable tree of majors and opens a major's detail screen behind a login
 * check. initViews sets up the title bar, whose search icon opens a major search. It binds
 * MajorSubjectAdapter to the shared majorSubjects list and requests the data. The response is
 * stitched into the tree by codes: top-level subjects take their categories from one map, and each
 * category takes its children from another. The listeners keep only one group open at a time and
 * turn a child tap into navigation. jumpToResult opens the same search with a keyword already
 * entered, and the remaining history-receiver methods do nothing.
 */
package com.prinetra.university.component_career.subject.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.CommonJsonD;
import com.prinetra.university.bean.MajorSubject;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.IHistoryReceiver;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.MajorSubjectAdapter;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectByMajor2Binding;
import com.prinetra.university.component_career.http.CareerRequestUtils;
import com.prinetra.university.component_career.presenter.CareerSubjectByMajorPresenter;
import com.prinetra.university.component_career.view.CareerSubjectByMajorView;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 专业查选科
 */
public class CareerSubjectByMajor2Activity extends BaseMvpActivity<CareerSubjectByMajorView, CareerSubjectByMajorPresenter> implements CareerSubjectByMajorView, IHistoryReceiver {
    private CareerActivitySubjectByMajor2Binding viewBinding;

    /**
     * Owns no list of its own. It renders majorSubjects, the list passed to it in initViews, and
     * is told about changes through notifyDataSetChanged.
     */
    private MajorSubjectAdapter majorAdapter;
    /**
     * Top level of the tree. It is the same instance the adapter displays, so it is mutated in
     * place and never replaced.
     */
    private ArrayList<MajorSubject> majorSubjects;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_subject_by_major_2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();

        viewBinding.expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                DialogUtils.log("onGroupExpand", "parent onGroupExpand>>" + i);
                //当前扩张的group，其他的group关闭掉
                for (int j = 0; j < majorSubjects.size(); j++) {
                    if (j != i) {// 关闭其他分组
                        viewBinding.expandableListView.collapseGroup(j);
                    }
                }
            }
        });
        majorAdapter.setOnChildClickListener(new MajorSubjectAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int parentPosition, int childPosition, int iic) {
                DialogUtils.log("mAdapter.setOnChildListene", "OnChildClick parentPosition:" + parentPosition + ",childPosition:" + childPosition + ",childIndex:" + iic);
                // Checks the subject and category indices against the current data. If either is
                // out of range, control skips to the error toast.
                if (parentPosition < majorSubjects.size()) {
                    final ArrayList<MajorCategory> children = majorSubjects.get(parentPosition).getChildData();
                    if (childPosition < children.size()) {
                        // The navigation is queued as the call and a LoginRule is added to the
                        // chain. execute then runs it through SingleCall.
                        SingleCall.getDefault()
                                .addFirst(new ValidCallback() {
                                    @Override
                                    public void call() {
                                        ComponentRouter.navigate(new ComponentParameter.MajorDetailParameter("1", children.get(childPosition).getChildData().get(iic)));
                                    }
                                })
                                //校验登录
                                .addRuleLast(new LoginRule(CareerSubjectByMajor2Activity.this))
                                .execute();
                        // Returning here keeps a valid tap from also showing the error toast.
                        return;
                    }
                }
                DialogUtils.showToast(CareerSubjectByMajor2Activity.this, "出错了，请稍候再试！");
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewBinding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setMenuIcon(R.drawable.search_icon)
                .setMenuClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the major search with history hidden and automatic search off, so
                        // the user has to type and submit.
                        ComponentRouter.navigate(new ComponentParameter.SearchSchoolParameter(SearchType.ProbColleges,
                                        null, "请输入要查询的专业名称",
                                        "COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_MAJORETAIL",
                                        null, null, null, true, true, null, null, null)
                                .setShowHistory(false)
                                .setAutoSearch(false));
                    }
                })
                .setTitle("专业查选科")
                .setShowBottom(true)
                .build()
        );


        // Created before the adapter, and before the request is sent, so the success callback has
        // a list to fill.
        majorSubjects = new ArrayList<>();
        majorAdapter = new MajorSubjectAdapter(this, majorSubjects);
        viewBinding.expandableListView.setAdapter(majorAdapter);

        CareerRequestUtils.requestMajors(this, new SimpleResponseCallback<BaseBean<CommonJsonD>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<CommonJsonD>> response) {
                super.onSimpleError(response);
                // The superclass handling runs first, then the data layout switches to its error
                // state.
                viewBinding.dataLayout.showError(true);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonJsonD>> response) {
                super.onSimpleSuccess(response);
                CommonJsonD json = response.body().getExtraData();
                // This local list shadows the field of the same name. That is why the code below
                // reaches the field through CareerSubjectByMajor2Activity.this.
                List<MajorSubject> majorSubjects = json.getDalei();
                LinkedHashMap<String, ArrayList<MajorCategory>> map1 = json.getLei();
                LinkedHashMap<String, ArrayList<MajorCategory>> map2 = json.getMajor();
                // First pass: each subject's code is looked up in the lei map. A subject with code
                // "A" receives map1.get("A") as its categories. Subjects with no entry keep
                // whatever child data they already had.
                for (MajorSubject majorSubject : majorSubjects) {
                    if (map1.containsKey(majorSubject.getCode())) {
                        majorSubject.setChildData(map1.get(majorSubject.getCode()));
                    }
                }
                // Second pass: each category's code is looked up in the major map to attach its
                // entries. This completes the third level that the child click handler indexes
                // with iic.
                for (MajorSubject majorSubject : majorSubjects) {
                    for (MajorCategory majorCategory : majorSubject.getChildData()) {
                        if (map2.containsKey(majorCategory.getCode())) {
                            majorCategory.setChildData(map2.get(majorCategory.getCode()));
                        }
                    }
                }
                // Data is appended to the field only when something arrived. notifyDataSetChanged
                // is then needed because the adapter holds the same list.
                if (!majorSubjects.isEmpty()) {
                    CareerSubjectByMajor2Activity.this.majorSubjects.addAll(majorSubjects);
                    majorAdapter.notifyDataSetChanged();
                }
                // The empty state is decided by the field after the append, not by the local
                // response list.
                viewBinding.dataLayout.setEmptyState(true, CareerSubjectByMajor2Activity.this.majorSubjects.isEmpty());
            }
        });
    }

    @Override
    public void jumpToResult(String keyword) {
        // Same search target as the title bar's menu, but the search opens with the given keyword
        // already filled in.
        ComponentRouter.navigate(new ComponentParameter.SearchSchoolParameter(SearchType.ProbColleges,
                null, "请输入要查询的专业名称",
                "COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_MAJORETAIL",
                null, null, null, true, true, null, null, null)
                .setShowHistory(false)
                .setInitialKeyword(keyword)
                .setAutoSearch(false));
    }

    /**
     * Part of IHistoryReceiver. This screen takes no action on key updates.
     */
    @Override
    public void updateKeys(boolean isHistory) {

    }

    /**
     * The three updateContent overloads are also no-ops here.
     */
    @Override
    public void updateContent(String content) {

    }

    @Override
    public void updateContent(String first, String second) {

    }

    @Override
    public void updateContent(String first, String second, String third) {

    }

    @Override
    protected void setContentViewByBinding(int layoutID) {
        viewBinding = (CareerActivitySubjectByMajor2Binding) getContentViewByBinding(layoutID);
    }

    @Override
    public CareerSubjectByMajorPresenter initPresenter() {
        return new CareerSubjectByMajorPresenter();
    }

}
