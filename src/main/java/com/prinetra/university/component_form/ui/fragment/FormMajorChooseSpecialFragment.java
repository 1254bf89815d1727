/*
 * Lists universities for the special major-choice flow through MajorChooseAdapter2 and reports the
 * selected count to the host. buildArguments stores the values in a static per-id Data entry, and
 * the Bundle carries only the id. initViews copies that entry into formData and attaches the
 * adapter. initFragmentData then has the presenter load using several fields of formData.univ, and
 * onDataSuccess hands the result plus the earlier selection to the adapter. The query methods read
 * either the adapter or the values kept in formData.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.MajorChooseSpecialBinding;
import com.prinetra.university.component_form.ui.adapter.MajorChooseAdapter2;
import com.prinetra.university.component_form.ui.clear.MajorChooseSpecialPresenter;
import com.prinetra.university.component_form.ui.view.SelectedCountView;
import com.prinetra.university.component_form.ui.view.UnivDataView;
import com.prinetra.university.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormMajorChooseSpecialFragment extends BaseMvpFragment<UnivDataView, MajorChooseSpecialPresenter>  implements UnivDataView {
    private static final String TAG = "FormMajorChooseCommonFragment";

    private MajorChooseSpecialBinding binding;

    /**
     * Own copy of the arguments. It holds null object fields until initViews copies the cache
     * entry in.
     */
    private Data formData = new Data();

    /**
     * Writes the values into the shared cache entry for id. A second build with the same id
     * overwrites the first.
     */
    public static Bundle buildArguments(int id, ReportBean reportBean, String text, Univ univ, int selectType, ArrayList<Univ> univList, Univ selectedUniv) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        Data data = Data.getData(id);
        fillData(data, reportBean, text, univ, selectType, univList, selectedUniv);
        return args;
    }

    /**
     * Object values go through CommonUtils.deepCopySerializable; selectType is assigned as is.
     */
    private static void fillData(Data data, ReportBean reportBean, String text, Univ univ, int selectType, ArrayList<Univ> univList, Univ selectedUniv) {
        data.reportBean = CommonUtils.deepCopySerializable(reportBean);
        data.text = CommonUtils.deepCopySerializable(text);
        data.univ = CommonUtils.deepCopySerializable(univ);
        data.selectType = selectType;
        data.univList = CommonUtils.deepCopySerializable(univList);
        data.selectedUniv = CommonUtils.deepCopySerializable(selectedUniv);
    }

    private static void copyData(Data data, Data data2) {
        fillData(data, data2.reportBean, data2.text, data2.univ, data2.selectType, data2.univList, data2.selectedUniv);
    }

    /**
     * Returns the adapter's isSelectionEmpty result directly.
     */
    public boolean isAllSelected() {
        MajorChooseAdapter2 majorChooseAdapter = (MajorChooseAdapter2) binding.recyclerView.getAdapter();
        return majorChooseAdapter.isSelectionEmpty();
    }

    /**
     * Returns the univList given at build time, as kept in formData; choices made in the adapter
     * are not reflected here.
     */
    public List<Univ> getSelectedUnivs() {
        return formData.univList;
    }

    /**
     * The adapter's current selection, as opposed to the build-time list from getSelectedUnivs.
     */
    public List<Univ> getAdapterUnivs() {
        MajorChooseAdapter2 majorChooseAdapter = (MajorChooseAdapter2) binding.recyclerView.getAdapter();
        return majorChooseAdapter.getSelectedList();
    }

    @Override
    public MajorChooseSpecialPresenter initPresenter() {
        return new MajorChooseSpecialPresenter();
    }

    /**
     * Returns the adapter's isSameAsOriginal result directly.
     */
    public boolean hasCheckedItems() {
        MajorChooseAdapter2 majorChooseAdapter = (MajorChooseAdapter2) binding.recyclerView.getAdapter();
        return majorChooseAdapter.isSameAsOriginal();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_major_choose_special;
    }

    @Override
    protected void initFragmentData() {
        // Six values come from formData.univ (cid, name, img, simple location, type id) plus the
        // text. A null univ throws NullPointerException here, so initViews must run first.
        presenter.loadData(this, formData.reportBean, formData.univ.getCid(), formData.univ.getName(), formData.univ.getImg(), formData.univ.getLocationSimple(), formData.text, formData.univ.getType_id());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // An id missing from the cache yields an empty Data, and initFragmentData would then fail
        // on the null univ.
        Data data = Data.getData(getArguments().getInt("id"));
        copyData(formData, data);
        MajorChooseAdapter2.setUpRecyclerView(binding.recyclerView);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDataSuccess(List<Univ> list) {
        MajorChooseAdapter2 majorChooseAdapter = (MajorChooseAdapter2) binding.recyclerView.getAdapter();
        // The adapter receives the loaded list together with formData.univList and selectedUniv,
        // which carry the earlier selection.
        majorChooseAdapter.updateData(formData.univ, formData.selectType, list, formData.univList, formData.selectedUniv);

        // Reported only when the context implements SelectedCountView.
        if (getContext() instanceof SelectedCountView) {
            ((SelectedCountView) getContext()).numOfSelected(majorChooseAdapter.getSelectedCount());
        }
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (MajorChooseSpecialBinding) getContentViewByBinding(contentView);
    }

    public static class Data implements Serializable {
        // Arguments are kept in a static cache keyed by id; the Bundle only carries the id.
        private static Map<Integer, Data> cache = new HashMap<>();

        ReportBean reportBean;
        String text;
        Univ univ;
        int selectType;
        ArrayList<Univ> univList;
        Univ selectedUniv;

        /**
         * Creates the entry for an id once and returns that same instance afterwards.
         */
        public static Data getData(int id) {
            if (!cache.containsKey(id)) {
                cache.put(id, new Data());
            }
            return cache.get(id);
        }
    }
}
