/*
 * Lets the user pick majors of type MAJOR_GROUP inside one university and works in one of two
 * modes, chosen by whether formData.selectedUniv is null. When it is null, the fragment shows the
 * university's major groups; tapping a group opens FormMajorChooseSelfByGroupActivity with all of
 * formData plus the tapped Univ. When a group is set, the fragment shows that group as a one-item
 * list and loads its majors. Arguments travel through a static per-id Data cache: buildArguments
 * fills the cache, and initViews copies the entry into formData. The presenter calls back
 * showUnivList or showMajorList, and the selection queries read the major adapter.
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
import com.prinetra.university.component_form.databinding.FormMajorChooseGroupBinding;
import com.prinetra.university.component_form.ui.activity.FormMajorChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.adapter.MajorChooseAdapter;
import com.prinetra.university.component_form.ui.adapter.MajorGroupAdapter;
import com.prinetra.university.component_form.ui.adapter.MajorGroupChooseAdapter;
import com.prinetra.university.component_form.ui.clear.MajorChooseGroupPresenter;
import com.prinetra.university.component_form.ui.view.UnivMajorListView;
import com.prinetra.university.component_form.ui.view.SelectedCountView;
import com.prinetra.university.util.CommonUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormMajorChooseGroupFragment extends BaseMvpFragment<UnivMajorListView, MajorChooseGroupPresenter>  implements UnivMajorListView {
    private static final String TAG = "FormMajorChooseCommonFragment";

    private FormMajorChooseGroupBinding binding;

    /**
     * Private copy of the arguments, filled in initViews. Every later step reads from it, not from
     * the cache.
     */
    private Data formData = new Data();

    /**
     * Only the id goes into the Bundle; all other values are stored in Data's static map under
     * that id. Building again with the same id replaces the earlier values.
     */
    public static Bundle buildArguments(int id, ReportBean reportBean, String text, Univ univ, Univ selectedUniv, int selectType, String title, ArrayList<Univ> univList, ArrayList<Major> majorList, Major major, boolean showAll, boolean showSelf) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        Data data = Data.getData(id);
        fillData(data, reportBean, text, univ, selectedUniv, selectType, title, univList, majorList, major, showAll, showSelf);
        return args;
    }

    /**
     * Object values pass through CommonUtils.deepCopySerializable; selectType, showAll and
     * showSelf are primitives and are copied directly.
     */
    private static void fillData(Data data, ReportBean reportBean, String text, Univ univ, Univ selectedUniv, int selectType, String title, ArrayList<Univ> univList, ArrayList<Major> majorList, Major major, boolean showAll, boolean showSelf) {
        data.reportBean = CommonUtils.deepCopySerializable(reportBean);
        data.text = CommonUtils.deepCopySerializable(text);
        data.univ = CommonUtils.deepCopySerializable(univ);
        data.selectedUniv = CommonUtils.deepCopySerializable(selectedUniv);
        data.selectType = selectType;
        data.title = CommonUtils.deepCopySerializable(title);
        data.univList = CommonUtils.deepCopySerializable(univList);
        data.majorList = CommonUtils.deepCopySerializable(majorList);
        data.major = CommonUtils.deepCopySerializable(major);
        data.showAll = showAll;
        data.showSelf = showSelf;
    }

    /**
     * Because fillData assigns fresh field values, later writes to the cache entry for this id do
     * not reach formData after initViews has run.
     */
    private static void copyData(Data data, Data data2) {
        fillData(data , data2.reportBean, data2.text, data2.univ, data2.selectedUniv, data2.selectType, data2.title, data2.univList, data2.majorList, data2.major, data2.showAll, data2.showSelf);
    }

    @Override
    public void showUnivList(List<Univ> list) {
        // This adapter belongs to the group list. It receives the loaded groups together with
        // formData.univList, the list passed in at build time.
        MajorGroupAdapter adapter = (MajorGroupAdapter) binding.groupRecyclerView.getAdapter();
        adapter.setGroupedData(list, formData.univList);
    }

    public static class Data implements Serializable {
        // Arguments are kept in a static cache keyed by id; the Bundle only carries the id.
        private static Map<Integer, Data> cache = new HashMap<>();

        ReportBean reportBean;
        String text;
        Univ univ;
        Univ selectedUniv;
        int selectType;
        String title;
        ArrayList<Univ> univList;
        ArrayList<Major> majorList;
        Major major;
        /**
         * This class reads these two flags only to forward them to
         * FormMajorChooseSelfByGroupActivity.
         */
        boolean showAll, showSelf;

        /**
         * Returns the same Data for the same id, creating it on first request.
         */
        public static Data getData(int id) {
            if (!cache.containsKey(id)) {
                cache.put(id, new Data());
            }
            return cache.get(id);
        }
    }

    /**
     * All three selection queries use majorRecyclerView, the list of majors, not the group list.
     * In group-list mode nothing in this class fills that adapter with data.
     */
    public boolean isAllSelected() {
        MajorChooseAdapter majorChooseAdapter = (MajorChooseAdapter) binding.majorRecyclerView.getAdapter();
        return majorChooseAdapter.hasSelectedMajors();
    }

    public List<Major> getSelectedMajors() {
        MajorChooseAdapter majorChooseAdapter = (MajorChooseAdapter) binding.majorRecyclerView.getAdapter();
        return majorChooseAdapter.getSelectedMajors();
    }

    @Override
    public MajorChooseGroupPresenter initPresenter() {
        return new MajorChooseGroupPresenter();
    }

    /**
     * Returns the adapter's isSelectionUnchanged result directly.
     */
    public boolean hasCheckedItems() {
        MajorChooseAdapter majorChooseAdapter = (MajorChooseAdapter) binding.majorRecyclerView.getAdapter();
        return majorChooseAdapter.isSelectionUnchanged();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_major_choose_group;
    }

    @Override
    protected void initFragmentData() {
        // Null means no group is chosen yet, so the presenter loads the groups, using the
        // university's cid, image and the text. The results come back through showUnivList.
        if (formData.selectedUniv == null) {
            presenter.loadGroupList(this, formData.reportBean, formData.univ.getCid(), formData.univ.getImg(), formData.text);
        } else {
            // The chosen group is shown as a single-item list in the selected-group area that
            // initViews made visible.
            MajorGroupChooseAdapter adapter = (MajorGroupChooseAdapter) binding.selectedGroupRecyclerView.getAdapter();
            adapter.setUnivs(Collections.singletonList(formData.selectedUniv));
            // Loads only the majors of the chosen group, keyed by its major group code; the
            // results come back through showMajorList.
            presenter.loadMajorList(this, formData.reportBean, formData.univ.getCid(), formData.text, formData.selectedUniv.getMajor_group_code());
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Data data = Data.getData(getArguments().getInt("id"));
        copyData(formData, data);
        // All three lists get their adapters here, before initListener and the load callbacks cast
        // and use them.
        MajorGroupAdapter.setupMajorGroupList(binding.groupRecyclerView);
        MajorGroupChooseAdapter.setupMajorChooseList(binding.selectedGroupRecyclerView);
        MajorChooseAdapter.setupRecyclerView(binding.majorRecyclerView, KqType.MajorType.MAJOR_GROUP);

        // The visibility choice matches the branch in initFragmentData: either the group list or
        // the selected-group layout is shown, never both.
        if (formData.selectedUniv == null) {
            binding.groupRecyclerView.setVisibility(View.VISIBLE);
            binding.selectedGroupLayout.setVisibility(View.GONE);
        } else {
            binding.groupRecyclerView.setVisibility(View.GONE);
            binding.selectedGroupLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        MajorGroupAdapter adapter = (MajorGroupAdapter) binding.groupRecyclerView.getAdapter();
        adapter.setClickListener(new ItemClickListener<Univ>() {
            @Override
            public void onClick(Univ obj) {
                // The tapped Univ takes the place that selectedUniv has in buildArguments; all
                // other formData values are forwarded as they are, with false as the last
                // argument.
                FormMajorChooseSelfByGroupActivity.goHere(getContext(), formData.reportBean, formData.text, formData.univ, obj, formData.selectType, formData.title, formData.univList, formData.majorList, formData.major, formData.showAll, formData.showSelf, false);
            }
        });
    }

    @Override
    public void showMajorList(List<Major> list) {
        MajorChooseAdapter majorChooseAdapter = (MajorChooseAdapter) binding.majorRecyclerView.getAdapter();
        // Unlike the common fragment, this passes the chosen group as the second argument,
        // together with the earlier majorList and major.
        majorChooseAdapter.setData(formData.univ, formData.selectedUniv, formData.selectType, list, formData.majorList, formData.major);

        // The host hears the selected count only if it implements SelectedCountView.
        if (getContext() instanceof SelectedCountView) {
            ((SelectedCountView) getContext()).numOfSelected(majorChooseAdapter.getSelectedCount());
        }
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FormMajorChooseGroupBinding) getContentViewByBinding(contentView);
    }
}
