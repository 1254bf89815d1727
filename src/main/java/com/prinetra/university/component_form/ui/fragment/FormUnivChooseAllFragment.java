/*
 * Hosts FormUnivChooseListFragment in fragmentContainer and forwards its own arguments to that
 * child. buildArguments puts only the id in the Bundle and the values in a static per-id Data
 * cache. initViews restores formData from saved state when present and otherwise copies the cache
 * entry. onSaveInstanceState stores formData for that restore. lazyLoad creates the child from
 * formData, and refreshList calls the child's showConditionWindow.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormUnivChooseAllBinding;
import com.prinetra.university.component_form.ui.clear.UnivChooseAllPresenter;
import com.prinetra.university.component_form.ui.view.FormStatusView;
import com.prinetra.university.util.CommonUtils;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FormUnivChooseAllFragment extends BaseMvpFragment<FormStatusView, UnivChooseAllPresenter>  implements FormStatusView {
    private static final String TAG = "FormUnivChooseAllFragment";

    private FormUnivChooseAllBinding binding;

    /**
     * Working copy of the arguments. After a restore it is the saved object itself, not a copy.
     */
    private Data formData = new Data();

    /**
     * The values go into the cache entry for id, and only the id goes into the Bundle; a repeated
     * id overwrites the earlier values.
     */
    public static Bundle buildArguments(int id, ReportBean reportBean, String text, ArrayList<Univ> univList, Univ univ, int selectType, String title) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        Data data = Data.getData(id);
        fillData(data, reportBean, text, univList, univ, selectType, title);
        return args;
    }

    /**
     * Object values go through CommonUtils.deepCopySerializable; selectType is set directly.
     */
    private static void fillData(Data data, ReportBean reportBean, String text, ArrayList<Univ> univList, Univ univ, int selectType, String title) {
        data.reportBean = CommonUtils.deepCopySerializable(reportBean);
        data.text = CommonUtils.deepCopySerializable(text);
        data.univList = CommonUtils.deepCopySerializable(univList);
        data.univ = CommonUtils.deepCopySerializable(univ);
        data.selectType = selectType;
        data.title = CommonUtils.deepCopySerializable(title);
    }

    private static void copyData(Data data, Data data2) {
        fillData(data, data2.reportBean, data2.text, data2.univList, data2.univ, data2.selectType, data2.title);
    }

    public static class Data implements Serializable {
        // Arguments are kept in a static cache keyed by id; the Bundle only carries the id.
        private static Map<Integer, Data> cache = new HashMap<>();

        ReportBean reportBean;
        String text;
        ArrayList<Univ> univList;
        Univ univ;
        int selectType;
        String title;

        public static Data getData(int id) {
            if (!cache.containsKey(id)) {
                cache.put(id, new Data());
            }
            return cache.get(id);
        }
    }

    @Override
    public UnivChooseAllPresenter initPresenter() {
        return new UnivChooseAllPresenter();
    }

    /**
     * Finds the fragment currently in the container and calls showConditionWindow only if it is a
     * FormUnivChooseListFragment.
     */
    public void refreshList() {
        Fragment fragment = FragmentSwitcher.findFragment(getChildFragmentManager(), binding.fragmentContainer.getId(), null);
        if (fragment instanceof FormUnivChooseListFragment) {
            FormUnivChooseListFragment listFragment = (FormUnivChooseListFragment) fragment;
            listFragment.showConditionWindow();
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_all;
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // instanceof guards both a missing key and a value of another type; either case falls
        // through to the cache.
        if (savedInstanceState != null && savedInstanceState.getSerializable("formData") instanceof Data) {
            // Unlike the by-group fragment, the restored Data replaces formData directly instead
            // of being copied with copyData, and the early return skips the cache.
            formData = (Data) savedInstanceState.getSerializable("formData");
            return;
        }
        // Used on a first start: an id never built yields a Data whose object fields are all null.
        Data data = Data.getData(getArguments().getInt("id"));
        copyData(formData, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves formData so that initViews can take the restore branch when the fragment is
        // recreated.
        outState.putSerializable("formData", formData);
    }

    @Override
    protected void lazyLoad() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        int containerViewId = binding.fragmentContainer.getId();
        Class fragmentClass = FormUnivChooseListFragment.class;
        // The child gets a fixed 1 first and null and false last, with the middle values from
        // formData in the child's expected order.
        Bundle args = FormUnivChooseListFragment.newInstance(1,
                formData.reportBean,
                formData.text,
                formData.univList,
                formData.univ,
                formData.selectType,
                formData.title,
                null,
                false
        );
        FragmentSwitcher.showFragment(childFragmentManager, containerViewId, fragmentClass, args, null);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FormUnivChooseAllBinding) getContentViewByBinding(contentView);
    }
}
