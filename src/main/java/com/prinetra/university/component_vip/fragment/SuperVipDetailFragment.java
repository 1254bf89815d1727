/*
 * Shows one expert's detail page for the super VIP offer and lets the user either bind that expert
 * or pay a deposit to book them. initViews reads the Expert from the arguments under "DATA" and
 * computes needSetExpert from UserUtils.isSuperVip() and the "IS_SET_ZHUANJIA" preference. That
 * flag picks the button label, and in the click handler it chooses between postSetExpert and
 * applyAsExpert. On success the set-expert path stores "1" in the preference and finishes the host
 * SuperVipDetailActivity. The deposit path does the same, but it uses hasSetExpert and isResumed
 * to finish either at once or, if the fragment is paused, on the next onResume.
 */
package com.prinetra.university.component_vip.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;


import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.bean.GetBaseBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.activity.SuperVipDetailActivity;
import com.prinetra.university.component_vip.activity.VipSuperProcessActivity;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.databinding.VipSuperDetailBinding;
import com.prinetra.university.component_vip.presenter.VipDataViewPresenter;
import com.prinetra.university.component_vip.view.SuperVipDetailView;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.lzy.okgo.model.Response;

public class SuperVipDetailFragment extends BaseMvpFragment<SuperVipDetailView, VipDataViewPresenter> implements SuperVipDetailView {
    private static final String TAG = "VipSuperVipDetailFragment";

    private VipSuperDetailBinding binding;

    private Expert expert;
    /**
     * True only when the user is a super VIP and the stored IS_SET_ZHUANJIA value is "0", which is
     * also the default when nothing is stored. It is fixed once in initViews.
     */
    private boolean needSetExpert;

    /**
     * Set only by a successful deposit result, so that onResume finishes the host activity if the
     * result arrived while the fragment was paused.
     */
    private boolean hasSetExpert = false;
    /**
     * Tracks onResume and onPause so the deposit callback knows whether it may finish the activity
     * immediately.
     */
    private boolean isResumed = false;

    /**
     * Builds the arguments that initViews reads: the Expert, stored as a Serializable under
     * "DATA".
     */
    public static Bundle newArguments(Expert expert) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", expert);
        return bundle;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // This reads binding.layoutTitle, so it relies on setDataBinding having run first. Any
        // exception while configuring the bar is printed and dropped, so the page still opens.
        try {
            immersionBar = ImmersionBar.with(this);
            immersionBar.init();
            immersionBar
                    .titleBar(binding.layoutTitle.appBarLayout)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .addTag("PicAndColor")
                    .init();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.vip_fragment_super_vip_detail;
    }

    @Override
    protected VipDataViewPresenter initPresenter() {
        return new VipDataViewPresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initFragmentData() {
        // Fetches base info on each initialisation to choose which of the two contact entries to
        // show.
        ApiRequests.getBaseInfo(mActivity, new SimpleResponseCallback<BaseBean<GetBaseBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<GetBaseBean>> simpleResponse) {
                super.onSimpleSuccess(simpleResponse);
                // canCopy is the negation of UserUtils.canCopySuperVipWX. When that returns true,
                // the online-customer entry is hidden and the consult entry that copies the WeChat
                // account is shown; when it returns false, the reverse happens. Exactly one of the
                // two entries is ever visible.
                boolean canCopy = !UserUtils.canCopySuperVipWX(simpleResponse.body().getExtraData());
                binding.layoutCustomerOnline.setVisibility(canCopy ? View.VISIBLE : View.GONE);
                binding.layoutConsult.setVisibility(canCopy ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void initListener() {
        binding.setClick(new ViewClickListener() {

            @Override
            public void onClick(View v) {
                // Dispatches on the clicked view's id, and any id not listed here is ignored.
                int id = v.getId();
                if (id == R.id.layout_customer_online) {
                    CommonUtils.openKefuFromActivity(mActivity);
                } else if (id == R.id.tv_open_now) {
                    // needSetExpert was fixed in initViews. A super VIP with no expert chosen yet
                    // binds this expert directly, while anyone else goes through the deposit
                    // payment.
                    if (needSetExpert) {
                        VipApi.postSetExpert(mActivity, expert.getUid(), new SimpleResponseCallback<BaseBean<Void>>(mActivity) {
                            @Override
                            public void onSimpleError(Response<BaseBean<Void>> simpleResponse) {
                                super.onSimpleError(simpleResponse);
                                DialogUtils.logE(TAG, "error msg:" + simpleResponse.getException().getMessage());
                            }

                            @Override
                            public void onSimpleSuccess(Response<BaseBean<Void>> simpleResponse) {
                                super.onSimpleSuccess(simpleResponse);
                                DialogUtils.logE(TAG, "success msg:" + simpleResponse.body().getMessage());
                                // Storing "1" makes needSetExpert false on later visits, so the
                                // page then offers the deposit path instead.
                                SPUtils.getInstance().put("IS_SET_ZHUANJIA", "1");

                                if (mActivity instanceof SuperVipDetailActivity) {
                                    SuperVipDetailActivity activity = ((SuperVipDetailActivity) mActivity);
                                    // Result code 1 is Activity.RESULT_FIRST_USER, while the
                                    // deposit path returns -1 (RESULT_OK), so the two outcomes
                                    // return different codes. This step runs only when the host is
                                    // SuperVipDetailActivity.
                                    activity.setResult(1,activity.getIntent());
                                    activity.finishPost();
                                }
                            }
                        });
                    } else {
                        applyAsExpert();
                    }
                } else if (id == R.id.iv_detail_jump) {
                    // Opens the flow chart URL. initViews makes this button visible only when
                    // getFlow_chart is non-empty.
                    VipSuperProcessActivity.goHere(mActivity, expert.getFlow_chart());
                } else if (id == R.id.tv_myfile) {
                    ComponentRouter.call(new ComponentParameter.MyFile());
                } else if (id == R.id.tv_consult) {
                    // The tip dialog is shown when the expert or its WeChat account is empty. Only when both
                    // are present is the WeChat account copied to the clipboard.
                    if (ObjectUtils.isEmpty(expert) || ObjectUtils.isEmpty(expert.getWx_account())) {
                        DialogUtils.showTipDialog(mActivity, "服务器开小差了~~请联系客服");
                        return;
                    }
                    ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", expert.getWx_account());
                    cmb.setPrimaryClip(clipData);
                    toast("复制成功, 请到微信添加客服");
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            expert = (Expert) bundle.getSerializable("DATA");
        }

        boolean isSuperVip = UserUtils.isSuperVip();
        // Example: a super VIP with nothing stored reads the default "0", so needSetExpert is
        // true. Once "1" has been stored, the same user gets false.
        needSetExpert = isSuperVip && "0".equals(SPUtils.getInstance().getString("IS_SET_ZHUANJIA", "0"));

        // Only inside SuperVipDetailActivity does the title get a back arrow whose click goes
        // back. In any other host the arrow resource is 0 and clicks do nothing.
        final boolean isSuperDetail = mActivity instanceof SuperVipDetailActivity;
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle(expert.getName())
                .setBackArrow(isSuperDetail ? R.drawable.selector_back : 0)
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isSuperDetail) {
                            //返回
                            mActivity.onBackPressed();
                        }
                    }
                })
                .build());
        // The expert's image path is converted with ConfigUtil.toAbsoluteUrl before it is loaded.
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toAbsoluteUrl(expert.getDt_img()), binding.ivExpert);


        // When needSetExpert is true, the deposit tip is hidden and the button is labelled for
        // selecting this expert. Otherwise the tip is shown and the button asks for a deposit.
        if (needSetExpert) {
            binding.layoutDepositTip.setVisibility(View.GONE);
            binding.tvOpenNow.setText(getString(R.string.select_this_super));
        } else {
            binding.layoutDepositTip.setVisibility(View.VISIBLE);
            binding.tvOpenNow.setText(getString(R.string.to_pay_a_deposit_to_make_an_appointment));
        }

        binding.ivDetailJump.setVisibility(TextUtils.isEmpty(expert.getFlow_chart()) ? View.GONE :View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Finishes the host without a transition animation when a deposit succeeded earlier;
        // applyAsExpert leaves this to onResume if it was paused then.
        if (hasSetExpert) {
            if (mActivity instanceof SuperVipDetailActivity) {
                SuperVipDetailActivity activity = ((SuperVipDetailActivity) mActivity);
                activity.overridePendingTransition(0, 0);
                activity.finishPost();
            }
        }
    }

    @Override
    protected void setDataBinding(View view) {
        super.setDataBinding(view);
        // The other lifecycle methods dereference binding, so they depend on this assignment
        // having happened first.
        binding = (VipSuperDetailBinding) getContentViewByBinding(view);
    }

    private void applyAsExpert() {
        // The profile is fetched before the payment bean is built, because its hGrade goes into
        // the bean.
        UserInstance.getInstance().getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile userProfile) {
                EventTracker.trackEvent(mActivity, "1DC21_tl8jdFz3ab", "专家一对一-马上开通");
                // Category 5 and id 35 are fixed values. The true price is the expert's
                // subscription, and the expert's uid is passed to the deposit component alongside
                // the bean.
                VipChooseCondition3Bean bean = new VipChooseCondition3Bean();
                bean.setCategory_id("5");
                bean.setTruePrice(expert.getSubscription());
                bean.setId("35");
                bean.sethGrade(userProfile.gethGrade());
                ComponentRouter.callWithCallback(new ComponentParameter.ExpertDepositPay(bean,expert.getUid()), new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        // Only a successful result inside SuperVipDetailActivity counts. The flag
                        // and hasSetExpert are set before the result code -1 (Activity.RESULT_OK)
                        // is recorded.
                        if (result.isSuccess() && mActivity instanceof SuperVipDetailActivity) {
                            SuperVipDetailActivity activity = ((SuperVipDetailActivity) mActivity);
                            SPUtils.getInstance().put("IS_SET_ZHUANJIA", "1");
                            hasSetExpert = true;
                            activity.setResult(-1,activity.getIntent());
                            // If the fragment is paused when the result arrives, finishing is left
                            // to onResume, which checks hasSetExpert.
                            if (isResumed) {
                                activity.overridePendingTransition(0,0);
                                activity.finishPost();
                            }
                        }
                    }
                });
            }

            @Override
            public void error(String s, Object o) {

            }
        });
    }
}
