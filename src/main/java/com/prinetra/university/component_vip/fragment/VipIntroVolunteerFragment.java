/*
 * Shows the function list for one VIP level and sends each tapped row to a feature, a toast, or a
 * login-gated web page. initViews builds the RecyclerView adapter from the host
 * SimpleVipActivity's volunteer list. initFragmentData asks VipIntroPresenter for VIP info with
 * the key "4", and onVipInfoLoaded passes the answer to the host and shows its note. Rows 2 to 4
 * always require UserUtils.isAboveDuokuiVip, and row 1 requires it only when MjMsg.isBkdx is true.
 * Row 5 runs a SingleCall chain that loads the user profile, fetches an SSO token and opens the
 * resulting URL in WebRawBrowserActivity.
 */
package com.prinetra.university.component_vip.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.WebUrlBuilder;
import com.prinetra.university.common_work.util.component.ComponentPageRouter;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.activity.AllVipQuestionActivity;
import com.prinetra.university.component_vip.activity.SimpleVipActivity;
import com.prinetra.university.component_vip.bean.VipIsOpenedItemBean;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;
import com.prinetra.university.component_vip.databinding.VipFragmentVipVolunteerIntroBinding;
import com.prinetra.university.component_vip.databinding.VipFunctionItemBinding;
import com.prinetra.university.component_vip.presenter.VipIntroPresenter;
import com.prinetra.university.component_vip.view.VipIntroView;
import com.prinetra.university.view.recyclerview.CustomLinearLayoutManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class VipIntroVolunteerFragment extends BaseMvpFragment<VipIntroView, VipIntroPresenter> implements VipIntroView {

    private static final String TAG = "VipIntroVolunteerFragment";
    private VipFragmentVipVolunteerIntroBinding binding;

    /**
     * Backing data for the function list. loadVipItems empties and refills it from the host, and
     * it stays empty under any other host.
     */
    ArrayList<VipIsOpenedItemBean> vipItems = new ArrayList<>();

    @Override
    public VipIntroPresenter initPresenter() {
        return new VipIntroPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.vip_fragment_vip_volunteer_intro;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (VipFragmentVipVolunteerIntroBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initFragmentData() {
        // The key "4" matches the one given to AllVipQuestionActivity. The row checks in this
        // fragment do not use it, since they call isAboveDuokuiVip instead.
        presenter.loadVipInfo(mActivity, "4");
    }

    @Override
    protected void initListener() {
        // One listener serves every clickable view that the layout binds to it; only
        // rl_common_question does anything.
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
        // The adapter must be set on rvFunction before loadVipItems reads it back and casts it.
        // Otherwise getAdapter returns null and setList throws.
        setupFunctionAdapter();
        loadVipItems();
    }

    private void setupFunctionAdapter() {
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.vip_item_vip_function);
        // Each holder stores the row binding from initBinding and reuses it in every bind, so
        // initBinding must run before the first bind.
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
                            // previous row's state. With 3 rows, positions 0 and 1 show the
                            // divider and position 2 hides it.
                            itemBinding.divider.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.divider.setVisibility(View.GONE);
                        }
                        itemBinding.setClick(new ViewClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Ids 1 to 5 are handled, and any other id does nothing. Every
                                // failed VIP check shows the same toast.
                                switch (itemBean.getId()){
                                    case 1:
                                        // When MjMsg.isBkdx is false, row 1 navigates with the
                                        // same SourcePageParam and no VIP check. Only the true
                                        // branch requires isAboveDuokuiVip.
                                        if(MjMsg.isBkdx()){
                                            if (UserUtils.isAboveDuokuiVip()) {
                                                ComponentRouter.navigate(new ComponentParameter.SourcePageParam(false,"志愿卡介绍页"));
                                            } else {
                                                toast("开通VIP后可享受该功能权限");
                                            }
                                        }else{
                                            ComponentRouter.navigate(new ComponentParameter.SourcePageParam(false,"志愿卡介绍页"));
                                        }
                                        break;
                                    case 2:
                                        if (UserUtils.isAboveDuokuiVip()) {
                                            ComponentPageRouter.openAchievementAnalysis(mActivity, "志愿卡介绍页");
                                        } else {
                                            toast("开通VIP后可享受该功能权限");
                                        }
                                        break;
                                    case 3:
                                        if (UserUtils.isAboveDuokuiVip()) {
                                            ComponentPageRouter.openProblemReport(mActivity, "prob");
                                        } else {
                                            toast("开通VIP后可享受该功能权限");
                                        }
                                        break;
                                    case 4:
                                        if (UserUtils.isAboveDuokuiVip()) {
                                            ComponentPageRouter.openStageSummary(mActivity, "志愿卡介绍页");
                                        } else {
                                            toast("开通VIP后可享受该功能权限");
                                        }
                                        break;
                                    case 5:
                                        // requires login, then opens the web page with an SSO token
                                        SingleCall.getDefault()
                                                .addFirst(new ValidCallback() {
                                                    // This callback is registered with addFirst and
                                                    // LoginRule with addRuleLast. Whether and when it
                                                    // runs is left to SingleCall once execute is called
                                                    // at the end of the chain.
                                                    @Override
                                                    public void call() {
                                                        // getProfileByWork delivers the profile to data. The
                                                        // profile is final so that the token callback below
                                                        // can still read it when it builds the URL.
                                                        UserInstance.getInstance().getProfileByWork(
                                                                VipIntroVolunteerFragment.this.getActivity(),
                                                                new UserInstance.MsgCaller<UserProfile>() {
                                                                    @Override
                                                                    public void data(final UserProfile profile) {
                                                                        // Requests an SSO token with the argument "2". The
                                                                        // success callback receives the token as a BaseBean
                                                                        // inside the OkGo Response.
                                                                        ApiRequests.getSsoToken(VipIntroVolunteerFragment.this.getActivity(),
                                                                                "2",
                                                                                new SimpleResponseCallback<BaseBean<SsoTokenBean>>(VipIntroVolunteerFragment.this.getActivity()) {
                                                                                    @Override
                                                                                    public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
                                                                                        // Calling super first keeps the base callback's own
                                                                                        // success handling before the page is opened.
                                                                                        super.onSimpleSuccess(response);
                                                                                        // The URL is built from the evaluation vest bag base
                                                                                        // URL, the token response and the profile, so it is
                                                                                        // available only after both asynchronous steps have
                                                                                        // succeeded.
                                                                                        String url = WebUrlBuilder.buildWebUrl(WebUrlBuilder.getEvaluationVestBagUrl(), response, profile, true);
                                                                                        // The same url string is passed both as the address
                                                                                        // and as the last argument, with a null third
                                                                                        // argument and both flags true.
                                                                                        WebRawBrowserActivity.goHere(VipIntroVolunteerFragment.this.getContext(), url, null, true, true, url);
                                                                                    }
                                                                                });
                                                                    }

                                                                    @Override
                                                                    public void error(String msg, Object data) {

                                                                    }
                                                                });
                                                    }
                                                })
                                                .addRuleLast(new LoginRule(getActivity()))
                                                .execute();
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

        // Under a host that is not a SimpleVipActivity, the list is left empty and the adapter
        // shows no rows.
        if (mActivity instanceof SimpleVipActivity) {
            vipItems.addAll(((SimpleVipActivity) mActivity).getVolunteerListData());
        }

        // Replaces the adapter's list with a fresh ListItem wrapper of vipItems and redraws all
        // rows, so a repeat call picks up changed host data.
        BaseListAdapter adapter = (BaseListAdapter) binding.rvFunction.getAdapter();
        adapter.setList(ListItem.ofList(vipItems));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVipInfoLoaded(VipOpenAllInfoBean bean) {
        // The presenter answers asynchronously, so the fragment may be detached by then. This
        // guard skips the host update and the note text in that case. The host receives index 1.
        if (isAdded()) {
            if (mActivity instanceof SimpleVipActivity) {
                ((SimpleVipActivity) mActivity).updateVipInfo(1, bean);
            }
            binding.tvNote.setText(bean.getNote());
        }
    }
}
