/*
 * Shows the user's saved forms in a paged, pull-to-refresh list, with a manage mode for selecting
 * and deleting several at once. loadFormList asks the presenter for the page in pageNum, and the
 * presenter answers through onFormListSuccess or onFormListFailure. Those callbacks replace or
 * extend the adapter's items and advance the page. isManaging and selectedIds are shared by the
 * title menu, the bottom manage bar, every bound item and the delete flow. A successful delete
 * clears the selection, leaves manage mode and triggers a refresh. Outside manage mode, tapping a
 * form opens one of three detail pages, chosen by a stored type string.
 */
package com.prinetra.university.component_form.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.bean.EventBusEvent.FormEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.component.ComponentPageRouter;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.ScoreJudgeRule;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormActivityFormListBinding;
import com.prinetra.university.component_form.databinding.FormItemFormBinding;
import com.prinetra.university.component_form.ui.clear.FormListPresenter;
import com.prinetra.university.component_form.ui.view.ReportListView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.LinkClickSpan;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.MarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xml.sax.XMLReader;

public class FormListActivity extends BaseMvpActivity<ReportListView, FormListPresenter> implements ReportListView {
    private static final String TAG = "FormListActivity";
    private BaseListAdapter adapter;
    /**
     * True while the list is in multi-select mode. Only toggleManageMode flips it, and every item
     * rebinds against it.
     */
    private boolean isManaging;
    /**
     * Ids of the forms ticked for deletion. The same list object is handed to each item binding,
     * so item layouts read the live selection. It is passed to the presenter on delete and emptied
     * whenever manage mode ends.
     */
    private ArrayList<String> selectedIds;
    private FormActivityFormListBinding binding;
    /**
     * Next page to request, starting at 1. It is reset to 1 on resume and on pull-to-refresh, and
     * moves forward only after a non-empty page arrives.
     */
    private int pageNum = 1;

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FormActivityFormListBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_form_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        selectedIds = new ArrayList<>();
        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                }).setTitle(getString(R.string.mine_form_title))
                .setMenu1(getString(R.string.manage)).setMenuClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleManageMode();
                    }
                })
                .setShowBottom(true).build());
        adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.form_item_form);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {

                    private FormItemFormBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> data, ListItem item, int position) {
                        super.bind(data, item, position);
                        // Items come from ListItem.ofList(List<ReportBean>) in onFormListSuccess,
                        // so the payload is always cast back to ReportBean here.
                        ReportBean bean = (ReportBean) item.getData();
                        itemBinding.setBean(bean);
                        itemBinding.setIsManage(isManaging);
                        itemBinding.setSelectedIds(selectedIds);
                        // The same params object is changed in place below and then set back on
                        // layoutContent, so the new margins take effect on a recycled view.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemBinding.layoutContent.getLayoutParams();
                        // In manage mode the side margins drop to zero, presumably to leave room
                        // for the checkbox. Otherwise both sides get dimen_30.
                        if (isManaging) {
                            layoutParams.leftMargin = 0;
                            layoutParams.rightMargin = 0;
                        } else {
                            layoutParams.leftMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30);
                            layoutParams.rightMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30);
                        }
                        // An empty risk count shows the "yes" check result with no risk row. Only
                        // a parsed count above zero shows the "no" icon and a tip with that
                        // number. For example, "3" gives three risks in the tip, while "0" is
                        // treated like empty.
                        if (TextUtils.isEmpty(bean.getRisk_num())) {
                            itemBinding.ivCheckResult.setImageResource(R.drawable.common_volunteerform_checkresult_yes);
                            itemBinding.layoutRisk.setVisibility(View.GONE);
                        } else {
                            if (Integer.valueOf(bean.getRisk_num()) > 0) {
                                itemBinding.ivCheckResult.setImageResource(R.drawable.common_volunteerform_checkresult_no);
                                itemBinding.layoutRisk.setVisibility(View.VISIBLE);
                                itemBinding.tvRiskTip.setText("此志愿存在" + Integer.valueOf(bean.getRisk_num()) + "个风险，调整后可提高录取概率");
                            } else {
                                itemBinding.ivCheckResult.setImageResource(R.drawable.common_volunteerform_checkresult_yes);
                                itemBinding.layoutRisk.setVisibility(View.GONE);
                            }
                        }
                        itemBinding.layoutContent.setLayoutParams(layoutParams);
                        //多选管理
                        itemBinding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                updateSelectAllState();
                            }
                        });
                        itemBinding.setClick(new ViewClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The report area opens details only outside manage mode. A click
                                // on any other clickable view in the item toggles this form's id
                                // in selectedIds, and the rebind then updates the checkboxes.
                                if (view.getId() == R.id.layout_report) {
                                    if (!isManaging) {
                                        // "tb_type" picks which detail page fits the current form type
                                        switch (SPUtils.getInstance().getString("tb_type")) {
                                            case "0":
                                                CommonKqVoluntaryDetailsActivity.Companion.start(FormListActivity.this, bean);
                                                break;
                                            case "1":
                                                MajorGroupVoluntaryDetailsActivity.Companion.start(FormListActivity.this, bean);
                                                break;
                                            case "2":
                                                MajorAndUnivVoluntaryDetailsActivity.Companion.start(FormListActivity.this, bean);
                                                break;
                                        }
                                    }
                                } else {
                                    if (selectedIds.contains(bean.getId())) {
                                        selectedIds.remove(bean.getId());
                                    } else {
                                        selectedIds.add(bean.getId());
                                    }
                                    // A full rebind is used because every item shows the shared
                                    // selection, not just the tapped one.
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemFormBinding) binding;
                    }
                };
            }
        });
        binding.rvForm.setLayoutManager(new LinearLayoutManager(FormListActivity.this));
        // Each item gets a bottom gap of dimen_20. The divider is given colour 0, which as an ARGB
        // int is fully transparent, so only spacing shows.
        binding.rvForm.addItemDecoration(new MarginItemDecoration(0, 0, 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                new ColorDivider(0)));
        binding.rvForm.setAdapter(adapter);
        binding.layoutRefresh.setLoad_nodata_icon(R.drawable.tip_voluntary);
        binding.layoutRefresh.setLoad_nodata(getString(com.prinetra.university.common_work.R.string.tip_empty_29));
        binding.layoutRefresh.setLoad_nodata_detail(getString(R.string.tip_empty_30));
        binding.layoutRefresh.setLoad_nodata_detail_icon_right(R.drawable.icon_down_white2);
        // Handles a custom publish tag when the empty-state HTML is parsed. The opening tag
        // records where its text starts in the output. The closing tag makes that range, up to the
        // current end, clickable.
        binding.layoutRefresh.setTagHandler(new Html.TagHandler() {
            private int startIndex;

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (TextUtils.equals("publish", tag)) {
                    if (opening) {
                        startIndex = output.length();
                    } else {
                        output.setSpan(new LinkClickSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // The navigation callback goes first in the SingleCall chain and a
                                // ScoreJudgeRule is appended after it. The chain is then executed,
                                // so the rule takes part before the user reaches a form page.
                                SingleCall.getDefault().addFirst(new ValidCallback() {
                                    @Override
                                    public void call() {
                                        String pici = UserInstance.getInstance().getSelectedPici();
                                        // Without a selected pici the page is opened by name. With
                                        // one, the router gets a FormPageParam carrying "2" and
                                        // the pici.
                                        if (TextUtils.isEmpty(pici)) {
                                            ComponentPageRouter.openPage(FormListActivity.this, "我的志愿表");
                                        } else {
                                            ComponentRouter.navigate(new ComponentParameter.FormPageParam("2", pici));
                                        }
                                    }
                                }).addRuleLast(new ScoreJudgeRule(FormListActivity.this)).execute();
                            }
                        }, startIndex, output.length(), 33);
                    }
                }
            }

        });
        binding.layoutRefresh.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from the first page, so onFormListSuccess replaces the
                // list. Load-more keeps pageNum, which already points at the next unseen page.
                pageNum = 1;
                loadFormList();
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                loadFormList();
            }
        });
    }

    @Override
    protected void initListener() {
        // This click is bound to the delete action in the activity layout. An empty selection only
        // shows a toast. Otherwise a confirm dialog sends the whole selectedIds list to the
        // presenter.
        binding.setClick(new ViewClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedIds.size() > 0) {
                    DialogUtils.showCancelConfirmDialog(activity, "", "确定删除志愿表？", new ConfirmAction() {
                        @Override
                        public boolean action() {
                            presenter.deleteForms(activity, selectedIds);
                            // Returning true from the confirm action hands the result to
                            // DialogUtils; what it does with it is decided there.
                            return true;
                        }
                    }, null);
                } else {
                    toast("请选择要删除的志愿表");
                }
            }
        });
        binding.tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The select-all view's selected state serves as the toggle: it is flipped first,
                // and the new value decides between selecting all and clearing.
                binding.tvSelectAll.setSelected(!binding.tvSelectAll.isSelected());
                if (binding.tvSelectAll.isSelected()) {
                    //全选
                    selectedIds.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        ReportBean bean = (ReportBean) adapter.getItems().get(i).getData();
                        selectedIds.add(bean.getId());
                    }
                } else {
                    selectedIds.clear();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page one, so changes made on a detail page show
        // up in the list.
        pageNum = 1;
        loadFormList();
    }

    private void loadFormList() {
        presenter.getFormList(this, pageNum);
    }

    private void toggleManageMode() {
        isManaging = !isManaging;
        // Title menu text and colour follow the mode: "finish" in primary colour while managing,
        // "manage" in dark grey otherwise.
        binding.getTitle().setMenu(getString(isManaging ? R.string.finish : R.string.manage));
        binding.getTitle().setMenuTextColor(isManaging ? R.color.colorPrimary : R.color.color_111111);
        binding.layoutManage.setVisibility(isManaging ? View.VISIBLE : View.GONE);
        // Leaving manage mode drops the selection, so re-entering starts with nothing ticked.
        if (!isManaging) {
            selectedIds.clear();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the bottom bar in step with selectedIds. With an empty selection, select-all is off
     * and delete is disabled and grey. With a non-empty one, delete is enabled and red, and
     * select-all is on only when the count equals the number of items; for example, 5 of 5 turns
     * it on and 4 of 5 turns it off.
     */
    private void updateSelectAllState() {
        if (selectedIds.isEmpty()) {
            binding.tvSelectAll.setSelected(false);
            binding.tvDelete.setEnabled(false);
            binding.tvDelete.setBackgroundColor(ColorUtils.getColor(R.color.color_cccccc));
        } else {
            binding.tvDelete.setBackgroundColor(ColorUtils.getColor(R.color.color_ff4e4e));
            binding.tvDelete.setEnabled(true);
            if (selectedIds.size() == (adapter.getItems().size())) {
                binding.tvSelectAll.setSelected(true);
            } else {
                binding.tvSelectAll.setSelected(false);
            }
        }
    }

    @Override
    public FormListPresenter initPresenter() {
        return new FormListPresenter();
    }

    @Override
    public void onFormListSuccess(List<ReportBean> list) {
        // Page 1 replaces the items and later pages append to them. The page number moves on only
        // when the returned list is non-empty. For example, page 1 with 10 forms sets pageNum to
        // 2, and an empty page 2 leaves it at 2 and finishes with the first flag true.
        if (pageNum == 1) {
            adapter.setList(ListItem.ofList(list));
        } else {
            adapter.getItems().addAll(ListItem.ofList(list));
        }
        adapter.notifyDataSetChanged();
        if (list.size() != 0) {
            pageNum++;
            // The second argument tells the refresh layout whether the adapter now holds no items
            // at all.
            binding.layoutRefresh.finishWithTip(false, adapter.getItemCount() == 0);
        } else {
            binding.layoutRefresh.finishWithTip(true, adapter.getItemCount() == 0);
        }
    }

    @Override
    public void onFormListFailure() {
        // The flag lets the refresh layout tell a failure with nothing loaded apart from a failure
        // on a later page.
        binding.layoutRefresh.showErrorState(adapter.getItemCount() == 0);
    }

    @Override
    public void onDeleteFormSuccess() {
        selectedIds.clear();
        // Deletion can only start from the manage bar, so isManaging is true here and the toggle
        // exits manage mode.
        toggleManageMode();
        binding.layoutRefresh.autoRefresh();
    }

    @Override
    public void onDeleteFormFailure(String msg) {
        toast(msg);
    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FormEvent event) {
        initData();
    }
}
