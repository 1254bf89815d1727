/*
 * Shows the function list for one VIP level and sends each tapped row to a feature or to a toast.
 * initViews builds the RecyclerView adapter from the host SimpleVipActivity's shengxue list.
 * initFragmentData asks VipShengxueIntroPresenter for VIP info with the key "3", and
 * onVipInfoLoaded hands the answer to the host with index 0 and shows its note. Every row check
 * uses UserUtils.isVipRecently with the same key "3", except row 1 when MjMsg.isBkdx is false.
 */
package com.prinetra.university.component_vip.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.eventbus.OriginTypeEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.component.ComponentPageRouter;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.activity.AllVipQuestionActivity;
import com.prinetra.university.component_vip.activity.SimpleVipActivity;
import com.prinetra.university.component_vip.bean.VipIsOpenedItemBean;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;
import com.prinetra.university.component_vip.databinding.VipFragmentVipShengxueIntroBinding;
import com.prinetra.university.component_vip.databinding.VipFunctionItemBinding;
import com.prinetra.university.component_vip.presenter.VipShengxueIntroPresenter;
import com.prinetra.university.component_vip.view.VipShengxueIntroView;
import com.prinetra.university.view.recyclerview.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class VipShengxueIntroFragment extends BaseMvpFragment<VipShengxueIntroView, VipShengxueIntroPresenter> implements VipShengxueIntroView {

    private static final String TAG = "VipShengxueIntroFragment";
    private VipFragmentVipShengxueIntroBinding binding;

    /**
     * Backing data for the function list. loadVipItems empties and refills it from the host, and
     * it stays empty under any other host.
     */
    ArrayList<VipIsOpenedItemBean> vipItems = new ArrayList<>();

    @Override
    public VipShengxueIntroPresenter initPresenter() {
        return new VipShengxueIntroPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.vip_fragment_vip_shengxue_intro;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (VipFragmentVipShengxueIntroBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initFragmentData() {
        // The key "3" is shared with the AllVipQuestionActivity call and with every isVipRecently
        // check below, so all of them refer to one level.
        presenter.loadVipInfo(mActivity, "3");
    }

    @Override
    protected void initListener() {
        // One listener serves every clickable view that the layout binds to it; only
        // rl_common_question does anything.
        binding.setClick(new ViewClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.rl_common_question) {
                    AllVipQuestionActivity.goHere(mActivity, "3");
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapter must be set on rvFunction before loadVipItems reads it back and casts it.
        // Otherwise getAdapter returns null and setList throws.
        setupFunctionAdapter();
        loadVipItems();
    }

    private void setupFunctionAdapter() {
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.vip_item_vip_function);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {

                    private VipFunctionItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, final int position) {
                        super.bind(items, item, position);
                        // This assumes every ListItem wraps a VipIsOpenedItemBean, as loadVipItems
                        // builds them; any other data would fail the cast.
                        final VipIsOpenedItemBean itemBean = (VipIsOpenedItemBean) item.getData();
                        itemBinding.setBean(itemBean);
                        // the last item has no divider
                        if (position < adapter.getItemCount() - 1) {
                            // Both branches set visibility because recycled holders keep the
                            // previous row's state. With 2 rows, position 0 shows the divider and
                            // position 1 hides it.
                            itemBinding.divider.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.divider.setVisibility(View.GONE);
                        }
                        itemBinding.setClick(new ViewClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only ids 1 to 3 are handled, so a row with any other id does
                                // nothing when tapped. Every failed check shows the same toast.
                                switch (itemBean.getId()){
                                    case 1:
                                        // When MjMsg.isBkdx is false, row 1 skips the VIP check,
                                        // starts MainActivity and posts an OriginTypeEvent with
                                        // ORIGIN_UNIV on the default EventBus.
                                        if (MjMsg.isBkdx()){
                                            if (UserUtils.isVipRecently("3")){
                                                ComponentRouter.navigate(new ComponentParameter.SourcePageParam(false,"星耀卡介绍页"));
                                            } else {
                                                toast("开通VIP后可享受该功能权限");
                                            }
                                        }else{
                                            IntentUtil.startActivity(mActivity, MainActivity.class);
                                            org.greenrobot.eventbus.EventBus.getDefault().post(new OriginTypeEvent(Constants.OriginType.ORIGIN_UNIV));
                                        }
                                        break;
                                    case 2:
                                        if (UserUtils.isVipRecently("3")){
                                            ComponentPageRouter.openAchievementAnalysis(mActivity, "星耀卡介绍页");
                                        } else {
                                            toast("开通VIP后可享受该功能权限");
                                        }
                                        break;
                                    case 3:
                                        if (UserUtils.isVipRecently("3")){
                                            ComponentPageRouter.openProblemReport(mActivity, "prob");
                                        } else {
                                            toast("开通VIP后可享受该功能权限");
                                        }
                                        break;
                                }
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (VipFunctionItemBinding) binding;
                    }
                };
            }
        });
        // With nested scrolling off, the RecyclerView does not take part in nested scrolling with
        // its parent.
        binding.rvFunction.setNestedScrollingEnabled(false);
        binding.rvFunction.setLayoutManager(new CustomLinearLayoutManager(mActivity, false));
        binding.rvFunction.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {

    }

    private void loadVipItems() {
        vipItems.clear();

        // Under a host that is not a SimpleVipActivity, the list stays empty and the adapter shows
        // no rows.
        if (mActivity instanceof SimpleVipActivity) {
            vipItems.addAll(((SimpleVipActivity) mActivity).getShengxueListData());
        }

        // Hands the adapter a fresh ListItem wrapper of vipItems and redraws all rows, so a repeat
        // call picks up changed host data.
        BaseListAdapter adapter = (BaseListAdapter) binding.rvFunction.getAdapter();
        adapter.setList(ListItem.ofList(vipItems));
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onVipInfoLoaded(VipOpenAllInfoBean bean) {
        // The presenter answers asynchronously, so the fragment may be detached by then. This
        // guard skips the host update and the note in that case. Here the host receives index 0,
        // where the other two intro fragments pass 1.
        if (isAdded()) {
            if (mActivity instanceof SimpleVipActivity) {
                ((SimpleVipActivity) mActivity).updateVipInfo(0, bean);
            }
            binding.tvNote.setText(bean.getNote());
        }
    }
}
