/*
 * Hosts FormUnivChooseListBySpecialFragment in fragmentContainer and forwards its own arguments to
 * that child. buildArguments fills a static per-id Data entry and also puts that entry into the
 * Bundle. initViews then prefers the Bundle's copy and falls back to the cache. lazyLoad builds
 * the child from formData, and refreshList asks the current child to open its condition window.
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
import com.prinetra.university.component_form.ui.clear.UnivChooseAllBySpecialPresenter;
import com.prinetra.university.component_form.ui.view.FormLoadingView;
import com.prinetra.university.util.CommonUtils;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FormUnivChooseAllBySpecialFragment extends BaseMvpFragment<FormLoadingView, UnivChooseAllBySpecialPresenter>  implements FormLoadingView {
    private static final String TAG = "FormUnivChooseAllFragment";

    private FormUnivChooseAllBinding binding;

    /**
     * Working copy of the arguments, filled once in initViews. This class does not write it to
     * saved state.
     */
    private Data formData = new Data();

    /**
     * The Bundle carries "id" and that id's Data entry, which holds the values. The last build for
     * an id wins.
     */
    public static Bundle buildArguments(int id, ReportBean reportBean, String text, Univ univ, String title, int selectType) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        Data data = Data.getData(id);
        fillData(data, reportBean, text, univ, title, selectType);
        args.putSerializable("data", data);
        return args;
    }

    /**
     * Object values pass through CommonUtils.deepCopySerializable; selectType is an int and is
     * assigned directly.
     */
    private static void fillData(Data data, ReportBean reportBean, String text, Univ univ, String title, int selectType) {
        data.reportBean = CommonUtils.deepCopySerializable(reportBean);
        data.text = CommonUtils.deepCopySerializable(text);
        data.univ = CommonUtils.deepCopySerializable(univ);
        data.title = CommonUtils.deepCopySerializable(title);
        data.selectType = selectType;
    }

    private static void copyData(Data data, Data data2) {
        fillData(data, data2.reportBean, data2.text, data2.univ, data2.title, data2.selectType);
    }

    public static class Data implements Serializable {
        // Arguments are kept in a static cache keyed by id; the Bundle carries the id and the entry.
        private static Map<Integer, Data> cache = new HashMap<>();

        ReportBean reportBean;
        String text;
        Univ univ;
        String title;
        int selectType;

        /**
         * Gives back the one entry for an id, creating an empty one the first time.
         */
        public static Data getData(int id) {
            if (!cache.containsKey(id)) {
                cache.put(id, new Data());
            }
            return cache.get(id);
        }
    }

    @Override
    public UnivChooseAllBySpecialPresenter initPresenter() {
        return new UnivChooseAllBySpecialPresenter();
    }

    /**
     * Acts only when the current child in the container is a FormUnivChooseListBySpecialFragment;
     * otherwise it returns without effect.
     */
    public void refreshList() {
        Fragment fragment = FragmentSwitcher.findFragment(getChildFragmentManager(), binding.fragmentContainer.getId(), null);
        if (fragment instanceof FormUnivChooseListBySpecialFragment) {
            FormUnivChooseListBySpecialFragment listFragment = (FormUnivChooseListBySpecialFragment) fragment;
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
        // Reads the Data stored in the arguments; a missing key gives null.
        Serializable saved = getArguments().getSerializable("data");
        // instanceof fails for null, so a Bundle without "data" falls back to the cache entry for
        // the id.
        Data data = saved instanceof Data ? (Data) saved : Data.getData(getArguments().getInt("id"));
        copyData(formData, data);
    }

    @Override
    protected void lazyLoad() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        int containerViewId = binding.fragmentContainer.getId();
        Class fragmentClass = FormUnivChooseListBySpecialFragment.class;
        // newInstance here returns the child's argument Bundle. It gets a fixed 1 as the first
        // argument and null and false at the end.
        Bundle args = FormUnivChooseListBySpecialFragment.newInstance(1,
                formData.reportBean,
                formData.text,
                formData.univ,
                formData.title,
                formData.selectType,
                null,
                false
        );
        // Places the child in fragmentContainer; refreshList later finds it there.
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
