/*
 * Shows the function list for one VIP level and sends each tapped row either to a feature or to a
 * toast, depending on the user's VIP status. The lifecycle hooks drive the flow. initViews builds
 * the RecyclerView adapter and fills it from the host SimpleVipActivity, and initFragmentData asks
 * VipIntroPresenter to load VIP info for the key "4". The presenter answers through
 * onVipInfoLoaded, which hands the result to the host and shows its note. Row taps dispatch on the
 * bean id, while the page-level click handler reacts only to the common-question entry.
 */
package com.prinetra.university.component_vip.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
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
import com.prinetra.university.component_vip.databinding.VipFragmentVipDuokuiIntroBinding;
import com.prinetra.university.component_vip.databinding.VipFunctionItemBinding;
import com.prinetra.university.component_vip.presenter.VipIntroPresenter;
import com.prinetra.university.component_vip.view.VipIntroView;
import com.prinetra.university.view.recyclerview.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class VipDuokuiIntroFragment extends BaseMvpFragment<VipIntroView, VipIntroPresenter> implements VipIntroView {

    private static final String TAG = "VipDuokuiIntroFragment";
    private VipFragmentVipDuokuiIntroBinding binding;

    /**
     * Backing data for the function list. loadVipItems empties and refills it, and it stays empty
     * when the host is not a SimpleVipActivity.
     */
    ArrayList<VipIsOpenedItemBean> vipItems = new ArrayList<>();

    @Override
    public VipIntroPresenter initPresenter() {
        return new VipIntroPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.vip_fragment_vip_duokui_intro;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (VipFragmentVipDuokuiIntroBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initFragmentData() {
        // The same key "4" goes to AllVipQuestionActivity and to UserUtils.isVipRecently below, so
        // the VIP info, the question list and rows 4 and 5 all refer to one level.
        presenter.loadVipInfo(mActivity, "4");
    }

    @Override
    protected void initListener() {
        // One listener serves every clickable view that the layout binds to it; any view other
        // than rl_common_question is ignored.
        binding.setClick(new ViewClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.rl_common_question) {
                    AllVipQuestionActivity.goHere(mActivity, "4");
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapter must be installed first, because loadVipItems reads it back from rvFunction
        // and casts it. With the calls reversed, getAdapter would return null and setList would
        // throw.
        setupFunctionAdapter();
        loadVipItems();
    }

    private void setupFunctionAdapter() {
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.vip_item_vip_function);
        // Each holder keeps the row binding that initBinding hands it and reuses that binding in
        // bind, so initBinding has to run before the first bind on that holder.
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {

                    private VipFunctionItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, final int position) {
                        super.bind(items, item, position);
                        // This assumes every ListItem wraps a VipIsOpenedItemBean, which is how
                        // loadVipItems builds them; any other data type would fail this cast.
                        final VipIsOpenedItemBean itemBean = (VipIsOpenedItemBean) item.getData();
                        itemBinding.setBean(itemBean);
                        // the last item has no divider
                        if (position < adapter.getItemCount() - 1) {
                            // Both branches set visibility because a recycled holder keeps the
                            // state of its last row. With 4 rows, positions 0 to 2 show the
                            // divider (position < 3) and position 3 hides it.
                            itemBinding.divider.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.divider.setVisibility(View.GONE);
                        }
                        itemBinding.setClick(new ViewClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Ids 1 to 5 are handled, and any other id makes the row do
                                // nothing. Ids 1 to 3 check UserUtils.isVip, ids 4 and 5 check
                                // UserUtils.isVipRecently with the page key "4", and every failed
                                // check shows the same toast.
                                switch (itemBean.getId()){
                                    case 1:
                                        // Row 1 needs VIP only when MjMsg.isBkdx is true.
                                        // Otherwise it starts MainActivity and posts an
                                        // OriginTypeEvent with ORIGIN_UNIV on the default
                                        // EventBus, with no VIP check.
                                        if(MjMsg.isBkdx()){
                                            if (UserUtils.isVip()) {
                                                ComponentRouter.navigate(new ComponentParameter.SourcePageParam(false,"王者卡介绍页"));
                                            } else {
                                                toast("开通VIP后可享受该功能权限");
                                            }
                                        }else{
                                            IntentUtil.startActivity(mActivity, MainActivity.class);
                                            org.greenrobot.eventbus.EventBus.getDefault().post(new OriginTypeEvent(Constants.OriginType.ORIGIN_UNIV));
                                        }
                                        break;
                                    case 2:
                                        if (UserUtils.isVip()) {
                                            ComponentPageRouter.openAchievementAnalysis(mActivity, "王者卡介绍页");
                                        } else {
                                            toast("开通VIP后可享受该功能权限");
                                        }
                                        break;
                                    case 3:
                                        if (UserUtils.isVip()) {
                                            ComponentPageRouter.openProblemReport(mActivity, "prob");
                                        } else {
                                            toast("开通VIP后可享受该功能权限");
                                        }
                                        break;
                                    case 4:
                                        if (UserUtils.isVipRecently("4")) {
                                            ComponentPageRouter.openStageSummary(mActivity, "王者卡介绍页");
                                        } else {
                                            toast("开通VIP后可享受该功能权限");
                                        }
                                        break;
                                    case 5:
                                        if (UserUtils.isVipRecently("4")) {
                                            // Starts an asynchronous call to the COMPONENT_TEST
                                            // component with the component_test_hptestsvipintro
                                            // action. The callback is delivered on the main thread
                                            // and the result is not used.
                                            CC.obtainBuilder("COMPONENT_TEST")
                                                    .setActionName("component_test_hptestsvipintro")
                                                    .build()
                                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                                        @Override
                                                        public void onResult(CC cc, CCResult result) {
                                                        }
                                                    });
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

        // The instanceof check keeps the fragment working under any other host; in that case the
        // list simply shows no rows.
        if (mActivity instanceof SimpleVipActivity) {
            vipItems.addAll(((SimpleVipActivity) mActivity).getDuokuiListData());
        }

        // Hands the adapter a fresh ListItem wrapper of vipItems and redraws every row, so calling
        // this again after the host data changes refreshes the list.
        BaseListAdapter adapter = (BaseListAdapter) binding.rvFunction.getAdapter();
        adapter.setList(ListItem.ofList(vipItems));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVipInfoLoaded(VipOpenAllInfoBean bean) {
        // The presenter answers asynchronously, so the fragment may already be detached. When it
        // is, this guard skips both the host update and the note. The host receives index 1, the
        // same as in VipIntroVolunteerFragment.
        if (isAdded()) {
            if (mActivity instanceof SimpleVipActivity) {
                ((SimpleVipActivity) mActivity).updateVipInfo(1, bean);
            }
            binding.tvNote.setText(bean.getNote());
        }
    }
}
