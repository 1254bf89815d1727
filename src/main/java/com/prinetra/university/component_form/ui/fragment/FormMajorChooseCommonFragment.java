/*
 * Shows one university's majors of type COMMON for picking and reports the selected count to the
 * host. A caller first stores values in a static per-id Data entry through buildArguments and
 * hands over a Bundle that holds only the id. initViews copies that entry into formData and
 * attaches the adapter, and initFragmentData then asks the presenter to load majors. The presenter
 * answers through onDataSuccess, which gives MajorChooseAdapter the loaded list and the earlier
 * selection. The public query methods read the adapter, so the view must be bound first.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormMajorChooseCommonBinding;
import com.prinetra.university.component_form.ui.adapter.MajorChooseAdapter;
import com.prinetra.university.component_form.ui.clear.MajorChooseCommonPresenter;
import com.prinetra.university.component_form.ui.view.MajorDataView;
import com.prinetra.university.component_form.ui.view.SelectedCountView;
import com.prinetra.university.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormMajorChooseCommonFragment extends BaseMvpFragment<MajorDataView, MajorChooseCommonPresenter>  implements  MajorDataView {
    private static final String TAG = "FormMajorChooseCommonFragment";

    private FormMajorChooseCommonBinding binding;

    /**
     * This fragment's own copy of its arguments. It starts with null object fields and selectType
     * 0 until initViews fills it from the cache.
     */
    private Data formData = new Data();

    /**
     * The values go into the cache entry for id, not into the Bundle. Two calls with the same id
     * share one entry, so the second call overwrites what the first stored.
     */
    public static Bundle buildArguments(int id, ReportBean reportBean, String text, Univ univ, int selectType, ArrayList<Major> majorList, Major major) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        Data data = Data.getData(id);
        fillData(data, reportBean, text, univ, selectType, majorList, major);
        return args;
    }

    /**
     * Each object value passes through CommonUtils.deepCopySerializable before it is stored.
     * selectType is an int and is assigned directly.
     */
    private static void fillData(Data data, ReportBean reportBean, String text, Univ univ, int selectType, ArrayList<Major> majorList, Major major) {
        data.reportBean = CommonUtils.deepCopySerializable(reportBean);
        data.text = CommonUtils.deepCopySerializable(text);
        data.univ = CommonUtils.deepCopySerializable(univ);
        data.selectType = selectType;
        data.majorList = CommonUtils.deepCopySerializable(majorList);
        data.major = CommonUtils.deepCopySerializable(major);
    }

    /**
     * fillData assigns new values to the target's fields. A later buildArguments that reassigns
     * the cache entry's fields therefore leaves this fragment's formData as it was.
     */
    private static void copyData(Data data, Data data2) {
        fillData(data, data2.reportBean, data2.text, data2.univ, data2.selectType, data2.majorList, data2.major);
    }

    /**
     * Reads the adapter that initViews attached. Before setDataBinding runs, binding is null and
     * this throws NullPointerException.
     */
    public boolean isAllSelected() {
        MajorChooseAdapter majorChooseAdapter = (MajorChooseAdapter) binding.recyclerView.getAdapter();
        return majorChooseAdapter.hasSelectedMajors();
    }

    /**
     * Comes from the adapter's live state, not from formData.majorList, which keeps only the
     * selection passed in at build time.
     */
    public List<Major> getSelectedMajors() {
        MajorChooseAdapter majorChooseAdapter = (MajorChooseAdapter) binding.recyclerView.getAdapter();
        return majorChooseAdapter.getSelectedMajors();
    }

    @Override
    public MajorChooseCommonPresenter initPresenter() {
        return new MajorChooseCommonPresenter();
    }

    public boolean hasCheckedItems() {
        MajorChooseAdapter majorChooseAdapter = (MajorChooseAdapter) binding.recyclerView.getAdapter();
        return majorChooseAdapter.isSelectionUnchanged();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_major_choose_common;
    }

    @Override
    protected void initFragmentData() {
        // formData.univ is dereferenced twice, so initViews must already have copied in a non-null
        // univ. With the empty default Data this line throws NullPointerException.
        presenter.loadData(this, formData.reportBean, formData.univ.getCid(), formData.text, formData.univ.getType_id());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // An id that was never built gets a fresh Data from getData, with every object field null.
        Data data = Data.getData(getArguments().getInt("id"));
        copyData(formData, data);
        MajorChooseAdapter.setupRecyclerView(binding.recyclerView, KqType.MajorType.COMMON);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDataSuccess(List<Major> list) {
        MajorChooseAdapter majorChooseAdapter = (MajorChooseAdapter) binding.recyclerView.getAdapter();
        // The common list passes null where the group fragment passes its selectedUniv.
        // formData.majorList and formData.major carry the earlier selection into the adapter.
        majorChooseAdapter.setData(formData.univ, null, formData.selectType, list, formData.majorList, formData.major);

        // The count goes out only when the context implements SelectedCountView. Any other host
        // gets no update.
        if (getContext() instanceof SelectedCountView) {
            ((SelectedCountView) getContext()).numOfSelected(majorChooseAdapter.getSelectedCount());
        }
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FormMajorChooseCommonBinding) getContentViewByBinding(contentView);
    }

    public static class Data implements Serializable {
        // Arguments are kept in a static cache keyed by id; the Bundle only carries the id.
        private static Map<Integer, Data> cache = new HashMap<>();

        ReportBean reportBean;
        String text;
        Univ univ;
        int selectType;
        ArrayList<Major> majorList;
        Major major;

        /**
         * Creates the entry for an id on first use and returns that same instance on every later
         * call, so what buildArguments writes is what initViews reads for that id.
         */
        public static Data getData(int id) {
            if (!cache.containsKey(id)) {
                cache.put(id, new Data());
            }
            return cache.get(id);
        }
    }
}
