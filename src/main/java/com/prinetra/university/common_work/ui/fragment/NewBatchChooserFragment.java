/*
 * Lets the user pick one admission batch from a list loaded by `NewBatchPresenter`.
 * `initFragmentData` starts the load, and the presenter replies through `showIdAndNameList`. That
 * method disables batches that are not open, prefixes names in form mode, and asks the presenter
 * for the saved selection. The saved selection comes back through `showMessage`, which ticks the
 * matching row. Rows render from `presenter.batchList`; a row click makes exactly one entry
 * selected and rebuilds the adapter. `getBatches` and `getSelectedId` expose that shared list to
 * callers. A `GradeEvent` reloads everything.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.guide.presenter.NewBatchPresenter;
import com.prinetra.university.common_work.view.IdAndNameView;
import com.prinetra.university.common_work.listener.BatchChooserItemBinding;
import com.prinetra.university.common_work.listener.NewBatchChooserBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.EventTracker;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewBatchChooserFragment extends BaseMvpFragment<IdAndNameView, NewBatchPresenter> implements IdAndNameView {
    private final static String TAG = "NewBatchChooserFragment";
    private NewBatchChooserBinding binding;
    private BaseListAdapter adapter;
    /**
     * Read from arguments in `initViews`. It decides which tracking event a bound row sends and
     * which message and name prefix `showIdAndNameList` applies.
     */
    private Constants.OriginType originType;

    public static Bundle newArgs(Constants.OriginType type) {
        Bundle args = new Bundle();
        args.putSerializable("ORIGIN_TYPE", type);
        return args;
    }

    public List<IdAndName> getBatches() {
        return presenter.batchList;
    }

    /**
     * Returns the id of the last selected entry in `presenter.batchList`, or `""` when none is
     * selected.
     */
    public String getSelectedId() {
        String id = "";
        for (IdAndName bean : presenter.batchList) {
            if (bean.isSelected()) {
                id = bean.getId();
            }
        }
        return id;
    }

    @Override
    public NewBatchPresenter initPresenter() {
        return new NewBatchPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent event) {
        initFragmentData();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.common_fragment_batch_new_chooser;
    }


    @Override
    protected void initFragmentData() {
        presenter.loadBatches(mActivity);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Requires arguments to be set; a null bundle throws here. A missing key leaves
        // `originType` null, which skips tracking and name changes.
        originType = (Constants.OriginType) getArguments().getSerializable("ORIGIN_TYPE");
        adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.common_item_batch_chooser);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private BatchChooserItemBinding itemBinding;

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (BatchChooserItemBinding) binding;
                    }
                    @Override
                    public void bind(List<ListItem> dataList, ListItem currentData, int position) {
                        super.bind(dataList, currentData, position);

                        // Sends the tracking event on every row bind, not once per screen, for the
                        // two origins handled.
                        if (originType != null)
                            switch (originType) {
                                case ORIGIN_PRO:
                                    EventTracker.onEvent(getContext(), "1DC21_oyfwqbdL8t","录取概率--学校批次");
                                    break;
                                case ORIGIN_MATCH:
                                    EventTracker.onEvent(getContext(), "1DC21_GoLdOt7Nmg","智能匹配大学--学校批次");
                                    break;
                            }
                        // Compares with the size of `presenter.batchList`, so the adapter's list
                        // must have the same length. The last row gets rounded bottom corners and
                        // no divider; e.g. with 3 batches, position 2 is styled this way.
                        if (position == presenter.batchList.size() - 1) {
                            itemBinding.divider.setVisibility(View.GONE);
                            itemBinding.layoutItem.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_corner_bottom10dp);
                        } else {
                            itemBinding.divider.setVisibility(View.VISIBLE);
                            itemBinding.layoutItem.setBackgroundResource(R.color.white);
                        }

                        IdAndName name = (IdAndName) currentData.getData();
                        itemBinding.tvName.setText(name.getName());
                        // Disabled rows are grey, show their special message and use the
                        // unselected icon. The checkbox state is set only for enabled rows.
                        if (name.isDisable()) {
                            itemBinding.tvName.setTextColor(ColorUtils.getColor(R.color.color_999999));
                            itemBinding.tvSpecial.setText(name.getSpecial());
                            itemBinding.cbSelect.setButtonDrawable(R.drawable.common_icon_sel_un_big);
                        } else {
                            itemBinding.tvSpecial.setText("");
                            itemBinding.tvName.setTextColor(ColorUtils.getColor(R.color.color_111111));
                            itemBinding.cbSelect.setButtonDrawable(R.drawable.selector_common_select);
                            itemBinding.cbSelect.setChecked(name.isSelected());
                        }
                        itemBinding.setClick(new ViewClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taps on disabled rows are ignored. Otherwise every entry is
                                // cleared before the tapped one is marked, which keeps at most one
                                // selection. The adapter is then rebuilt from
                                // `presenter.batchList`.
                                if (name.isDisable()) {
                                    return;
                                }
                                for (IdAndName bean : presenter.batchList) {
                                    bean.setSelected(false);
                                }
                                name.setSelected(true);
                                presenter.batchList.set(position, name);
                                adapter.setList(ListItem.ofList(presenter.batchList));
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                };
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (NewBatchChooserBinding) getContentViewByBinding(contentView);
    }

    @Override
    public void showIdAndNameList(List<IdAndName> beans, Map<String, String> reserves) {
        for (IdAndName bean : beans) {
            if (!reserves.containsKey(bean.getName())) {
                bean.setDisable(true);
                if (originType != null) {
                    if (originType == Constants.OriginType.ORIGIN_FORM) {
                        if (CommonUtils.isCode12KqLegacy(mActivity) || CommonUtils.isCode7KqLegacy(mActivity)) {
                            bean.setSpecial("将在上一段录取结束后开放");
                        } else {
                            bean.setSpecial("暂不开放" + bean.getName() + "模拟填报");
                        }
                    } else if (originType == Constants.OriginType.ORIGIN_MATCH) {
                        if (CommonUtils.isCode12KqLegacy(mActivity) || CommonUtils.isCode7KqLegacy(mActivity)) {
                           bean.setSpecial("将在上一段录取结束后开放");
                        } else {
                            bean.setSpecial("暂不开放" + bean.getName() + "智能匹配大学");
                        }
                    }
                }
            }
            // The form-mode prefix is added after the `reserves` lookup, which therefore still
            // uses the bare name.
            if (originType != null && originType == Constants.OriginType.ORIGIN_FORM) {
                bean.setName("自主填报-" + bean.getName());
            }
        }
        // Requests the saved selection, which arrives later through `showMessage` and needs the
        // adapter list set here.
        presenter.loadSelectedBatch(mActivity);
        adapter.setList(ListItem.ofList(beans));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String error) {
        if (!ObjectUtils.isEmpty(error)) {
            for (ListItem listItem : adapter.getItems()) {
                IdAndName name = (IdAndName) listItem.getData();
                if (name.getName().contains(error)) {
                    name.setSelected(true);
                    listItem.setData(name);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else {
            IdAndName name = (IdAndName) adapter.getItems().get(0).getData();
            name.setSelected(true);
            adapter.getItems().get(0).setData(name);
            adapter.notifyDataSetChanged();
        }
    }
}
