/*
 * Builds the data-driven subject-selection page. Three sections and a statistics list are
 * RecyclerViews, each set up in initViews and then given three null placeholder rows in initData.
 * A chart receives a fixed list of name/value pairs, and tapping the statistics header opens
 * CareerStatisticsByMajorActivity. A "more" toggle flips a selected state. The combination label
 * opens a popup chooser whose callback sets that label's text.
 */
package com.prinetra.university.component_career.subject.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerStatisticsByTypeAdapter;
import com.prinetra.university.component_career.adapter.CareerSubjectDataSectionAAdapter;
import com.prinetra.university.component_career.adapter.CareerSubjectDataSectionBAdapter;
import com.prinetra.university.component_career.adapter.CareerSubjectDataSectionCAdapter;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectByDataBinding;
import com.prinetra.university.component_career.dialog.DialogMajorCombineChooser;
import com.prinetra.university.component_career.mvp.presenter.CareerSubjectByDataPresenter;
import com.prinetra.university.component_career.mvp.view.CareerSubjectByDataView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数读选科
 */
public class CareerSubjectByDataActivity extends BaseMvpActivity<CareerSubjectByDataView, CareerSubjectByDataPresenter> implements CareerSubjectByDataView {
    private CareerActivitySubjectByDataBinding viewBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_subject_by_data;
    }

    @Override
    protected void initData() {
        // Each fill method casts getAdapter() to its section's adapter type. That works only
        // because initRecycler attached the matching adapter to each RecyclerView during
        // initViews.
        fillSectionB();
        fillSectionC();
        fillSectionA();
        fillSectionD();
    }

    @Override
    protected void initListener() {
        super.initListener();


        //访问统计，点击进入
        viewBinding.layoutStatistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the per-major statistics screen, using the tapped view's context.
                startActivity(new Intent(view.getContext(), CareerStatisticsByMajorActivity.class));
            }
        });

        //查看更多
        viewBinding.layoutMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the selected state on each tap, so the layout alternates between expanded
                // and collapsed.
                viewBinding.layoutMore.setSelected(!viewBinding.layoutMore.isSelected());
                viewBinding.tvMore.setText(viewBinding.tvMore.isSelected() ? "收回" : "展开更多");
            }
        });

        //物化生选择
        viewBinding.tvCombine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser calls this action back with the picked item. The handler casts it to
                // IdAndName and then writes a fixed label to tvCombine.
                showMajorCombineChooser(new CallBackAction() {
                    @Override
                    public void action(Object object) {
                        IdAndName value = (IdAndName) object;
                        viewBinding.tvCombine.setText("物化生");
                    }
                });
            }
        });
    }

    /**
     * Builds the chooser list, preselects one entry, attaches the callback and shows the chooser
     * as an XPopup that closes when the user touches outside it.
     */
    private void showMajorCombineChooser(CallBackAction action) {
        ArrayList<IdAndName> mList = new ArrayList<>();
        int num = 0;
        while (num < 30) {
            // The pre-increment makes the ids run from "1" to "30", giving 30 entries. The first
            // pass adds id "1", and the loop stops once num reaches 30.
            mList.add(new IdAndName((++num) + "", "物理+化学+生物"));
        }

        // Preselects id "2", the second entry in the list.
        IdAndName selectedValue = new IdAndName("2", "物理+化学+生物");
        DialogMajorCombineChooser dialogMajorCombineChooser = new DialogMajorCombineChooser(this);
        dialogMajorCombineChooser.setmDatas(mList);
        dialogMajorCombineChooser.setmSelectedValue(selectedValue);
        dialogMajorCombineChooser.setmCallBackAction(action);
        new XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(dialogMajorCombineChooser).show();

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
                .setTitle("数读选科")
                .setShowBottom(false)
                .build()
        );

        // Each initRecycler installs the adapter that the matching fill method later retrieves and
        // casts.
        CareerSubjectDataSectionBAdapter.initRecycler(viewBinding.rvSectionB);
        CareerSubjectDataSectionCAdapter.initRecycler(viewBinding.rvSectionC);
        CareerSubjectDataSectionAAdapter.initRecycler(viewBinding.rvSectionA);

        CareerStatisticsByTypeAdapter.initRecycler(viewBinding.rvStatistics);


        // Copied into an ArrayList because the list returned by Arrays.asList is fixed-size and
        // cannot take the extra entries added below.
        List<Pair<String, Integer>> dataList = new ArrayList<>(Arrays.asList(
                new Pair<>("北京", 68),
                new Pair<>("内蒙古", 59),
                new Pair<>("浙江", 54),
                new Pair<>("浙江", 49),
                new Pair<>("浙江", 38),
                new Pair<>("浙江", 25),
                new Pair<>("浙江", 12)
        ));

        // Adds 30 more entries after the first 7, so the chart receives 37 pairs in all.
        for (int i = 0; i < 30; i++) {
            dataList.add(new Pair<>("浙江", 12));
        }
        viewBinding.chartView.setDataList(dataList);
    }

    /**
     * 统计模块填充
     */
    private void fillSectionD() {
        CareerStatisticsByTypeAdapter adapter = (CareerStatisticsByTypeAdapter) viewBinding.rvStatistics.getAdapter();
        // Three null items become three statistics rows. The adapter must handle null entries.
        adapter.setData(Arrays.asList(null, null, null), false);
    }

    /**
     * 模拟填充
     */
    private void fillSectionA() {
        CareerSubjectDataSectionAAdapter adapter = (CareerSubjectDataSectionAAdapter) viewBinding.rvSectionA.getAdapter();
        // The raw List type lets a list of nulls be passed to the adapter's setData without
        // generic type checks.
        List list = Arrays.asList(null, null, null);
        adapter.setData(list, true);
    }

    /**
     * 模拟填充
     */
    private void fillSectionC() {
        CareerSubjectDataSectionCAdapter adapter = (CareerSubjectDataSectionCAdapter) viewBinding.rvSectionC.getAdapter();
        List list = Arrays.asList(null, null, null);
        adapter.setData(list, true);
    }

    /**
     * 模拟填充
     */
    private void fillSectionB() {
        CareerSubjectDataSectionBAdapter adapter = (CareerSubjectDataSectionBAdapter) viewBinding.rvSectionB.getAdapter();
        List list = Arrays.asList(null, null, null);
        adapter.setData(list, true);
    }


    @Override
    protected void setContentViewByBinding(int layoutID) {
        viewBinding = (CareerActivitySubjectByDataBinding) getContentViewByBinding(layoutID);
    }

    @Override
    public CareerSubjectByDataPresenter initPresenter() {
        return new CareerSubjectByDataPresenter();
    }
}
