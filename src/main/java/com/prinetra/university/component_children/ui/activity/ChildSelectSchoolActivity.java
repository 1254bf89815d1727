/*
 * Lets the user narrow schools by province, city or district and by a typed name, and returns the
 * school they tap to the component call that opened this screen. A query is sent in three cases:
 * the search text changes to something non-empty, the keyboard's search action is used with text
 * present, or the area selector confirms. Each query goes through searchSchools to the presenter.
 * Its result comes back in onDataSuccess or onDataFailure, which update the list adapter and the
 * load view's empty state.
 */
package com.prinetra.university.component_children.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.view.search.SearchHelper;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.e.SchoolAdapter;
import com.prinetra.university.component_children.bean.ChildAreaBean;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.component_children.databinding.SchoolBinding;
import com.prinetra.university.component_children.mvp.presenter.SchoolPresenter;
import com.prinetra.university.component_children.mvp.view.SchoolView;
import com.prinetra.university.component_children.view.area.AreaSelector;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ChildSelectSchoolActivity extends BaseMvpActivity<SchoolView, SchoolPresenter> implements SchoolView {

    private SchoolBinding binding;
    /**
     * Created in initViews. searchSchools reads its province, city and district.
     */
    private AreaSelector areaSelector;
    /**
     * Created in initViews before the area selector is wired up, so searchSchools can always read
     * its keyword when the selector confirms.
     */
    private SearchHelper searchView;

    /**
     * Sends the most specific area chosen so far: district, then city, then province, or null when
     * none is chosen. For example, with a province and a city chosen but no district, the city's
     * area code is sent together with the current keyword.
     */
    private void searchSchools() {
        ChildAreaBean province = areaSelector.getProvince();
        ChildAreaBean city = areaSelector.getCity();
        ChildAreaBean district = areaSelector.getDistrict();
        String areaCode = null;
        if (district != null) {
            areaCode = district.getAreaCode();
        } else if (city != null) {
            areaCode = city.getAreaCode();
        } else if (province != null) {
            areaCode = province.getAreaCode();
        }
        presenter.querySchools(ChildSelectSchoolActivity.this, areaCode, searchView.getKeyword());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.child_activity_select_school;
    }

    /**
     * No query is sent here, so the list stays empty until the first search is triggered.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(
                new TitleCommonBean.Builder()
                        .setCommonClick(new ViewClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                ChildSelectSchoolActivity.this.onBackPressed();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        })
                        .setTitle("选择学校")
                        .setShowBottom(true)
                        .build());
        binding.searchBinding.setHint("请输入学校名称");
        searchView = new SearchHelper(binding.searchBinding, new SearchHelper.SearchCallback() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }

            @Override
            public void onInputChanged(Editable editable, boolean b) {
                // Clearing the text sends no query, so the last results stay on screen.
                if (!TextUtils.isEmpty(editable.toString())) {
                    searchSchools();
                }
            }

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a query, and only when the field has
                // text. Focus is then dropped from the search bar.
                if (i == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(textView.getText().toString())) {
                    searchSchools();
                    searchView.setFocused(false);
                }
                return false;
            }

            @Override
            public void onClearClick() {

            }

            @Override
            public void onCancelClick() {

            }
        });
        // Called after the callback is passed in, so the callbacks above receive the search bar's
        // events.
        searchView.init();
        areaSelector = new AreaSelector(binding.areaSelectorBinding);
        // AreaSelector calls this when a district is picked, or when a popup closes without a
        // pick. The search then runs with whatever levels are selected at that moment.
        areaSelector.setConfirmListener(new ItemClickListener<Void>() {
            @Override
            public void onClick(Void o) {
                searchSchools();
                searchView.setFocused(false);
            }
        });
        SchoolAdapter.setupSchoolList(binding.recyclerView, new ItemClickListener<ChildSchoolBean>() {
            @Override
            public void onClick(ChildSchoolBean o) {
                // Same hand-back as a relation pick: the school goes under "DATA" to the call id
                // from the intent, then the screen closes.
                CC.sendCCResult(getIntent().getStringExtra("KEY_CALL_ID"), CCResult.success("DATA", o));
                finish();
            }
        });
        // Sets up the empty-state tip shown when a search finds nothing.
        binding.loadView.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        binding.loadView.setLargeNoDataSize(false);
        binding.loadView.setLoad_nodata("抱歉，暂无相关的搜索结果");
        binding.loadView.setLoad_nodata_detail("请重新输入内容后再试");
    }

    @Override
    public void onDataSuccess(List<ChildSchoolBean> list) {
        SchoolAdapter adapter = (SchoolAdapter) binding.recyclerView.getAdapter();
        adapter.refreshData(list, true);
        // The first flag says whether this response was empty. The second says whether the adapter
        // holds no rows after the refresh.
        binding.loadView.showResult(list.size() == 0, adapter.getItemCount() == 0);
    }

    @Override
    public void onDataFailure() {
        SchoolAdapter adapter = (SchoolAdapter) binding.recyclerView.getAdapter();
        // A failed query only decides whether to show the no-data state, based on whether rows
        // from an earlier search are still shown.
        binding.loadView.showNoData(adapter.getItemCount() == 0);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SchoolBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public SchoolPresenter initPresenter() {
        return new SchoolPresenter();
    }
}
