/*
 * Shows the one-to-one expert membership intro page. A fragment fills the content area, and a
 * header card shows either the user's membership details or a placeholder. A bottom button's label
 * and action depend on whether the user is a super VIP and whether an expert has been chosen. That
 * chosen flag comes from the SPUtils key "IS_SET_ZHUANJIA": updateOpenButton reads it while the
 * page is built, and it is read again after the expert chooser returns. When the page is started
 * with a KEY_CALL_ID extra, onDestroy reports back to that CC call whether the user is a super VIP
 * at close time.
 */
package com.prinetra.university.component_vip.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.R2;
import com.prinetra.university.component_vip.bean.VipIsOpenedItemBean;
import com.prinetra.university.component_vip.fragment.VipIntroOneToOneFragment;
import com.prinetra.university.component_vip.presenter.SuperVipPresenter;
import com.prinetra.university.component_vip.view.VipHeaderView;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 专家一对一介绍页
 */
public class SuperVipActivity extends MyMvpActivity<VipHeaderView, SuperVipPresenter> implements VipHeaderView {
    private static final String TAG = "SuperVipActivity";
    @BindView(R2.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.ivBack)
    ImageView mIvBack;
    @BindView(7193)
    TextView mTvTitle;
    @BindView(R2.id.fl_content)
    FrameLayout mFlContent;

    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R2.id.tv_open_now)
    TextView mTvOpenNow;
    @BindView(R2.id.rl_customer_online)
    RelativeLayout mRlCustomerOnline;
    @BindView(R2.id.tv_customer_online)
    TextView mTvCustomerOnline;
    @BindView(R2.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R2.id.ll_card)
    FrameLayout llCard;
    @BindView(R2.id.tv_current_card)
    TextView tv_current_card;
    @BindView(R2.id.tv_current_level)
    TextView tv_current_level;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.iv_card)
    ImageView ivCard;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_grade)
    TextView tvGrade;
    @BindView(R2.id.tv_end_time)
    TextView tvEffectTime;
    @BindView(R2.id.tv_currentPower)
    TextView tvCurrentPower;
    @BindView(R2.id.tv_currentPower0)
    TextView tvCurrentPower0;

    /**
     * 是否已选择专家
     */
    private boolean expertChosen;
    /**
     * ccresult使用，页面关闭时回传开通结果
     */
    private String callId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_vip;
    }

    @Override
    public void initData() {
        // Fires the page-enter analytics event with an empty first argument and this page's
        // display name.
        AnalyticsEvents.trackVipIntroPageEnter("", "专家一对一介绍页");
    }

    /**
     * 状态栏适配
     */
    @Override
    protected void initImmersionBar() {
        // Any exception from the status-bar setup is caught and only printed, so a failure here
        // never stops the activity from starting.
        try {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.init();
            // Pads the toolbar below the status bar and uses dark status-bar and navigation icons
            // on a white navigation bar.
            mImmersionBar
                    .titleBar(mToolbar)
                    .navigationBarColor(R.color.white).statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .addTag("PicAndColor")
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*********************************显示fragment********************************************/
    private void showFragment(Class<? extends Fragment> fragmentClass) {
        // Puts the fragment into fl_content with no arguments, tagged with the class's toString()
        // value, so each fragment class has one tag.
        FragmentSwitcher.show(getSupportFragmentManager(), R.id.fl_content,
                fragmentClass, null, fragmentClass.toString());
    }

    public ArrayList<VipIsOpenedItemBean> getOneToOneListData() {
        // Builds a fresh five-entry list on every call. Callers get their own list, and changing
        // it does not affect later calls.
        ArrayList<VipIsOpenedItemBean> mVipIsOpenedItemBeens = new ArrayList<>();
        mVipIsOpenedItemBeens.clear();
        mVipIsOpenedItemBeens.add(new VipIsOpenedItemBean("院校数据", R.drawable.vip_is_opened_item_function_ico1_duokui,
                "全国院校的院校录取分、专业录取分和招生计划随便查", 1));
        mVipIsOpenedItemBeens.add(new VipIsOpenedItemBean("智能匹配大学", R.drawable.vip_is_opened_item_function_ico2_duokui,
                "只需简单一键就能轻松匹配你的分数能考上哪些学校", 2));
        mVipIsOpenedItemBeens.add(new VipIsOpenedItemBean("录取概率", R.drawable.vip_is_opened_item_function_ico3_duokui,
                "精准估算你的考分能报考心仪院校的录取概率，还有学校专业的录取率哦", 3));
        mVipIsOpenedItemBeens.add(new VipIsOpenedItemBean("模拟填报", R.drawable.vip_is_opened_item_function_ico5_duokui,
                "预先制定你的志愿填报计划，深度分析你的志愿报告是否合理", 4));
        mVipIsOpenedItemBeens.add(new VipIsOpenedItemBean("职业测试", R.drawable.vip_is_opened_item_function_ico6_duokui,
                "了解自身性格类型，发挥自身特长优势，避免性格劣势影响你的专业选择", 5));
        return mVipIsOpenedItemBeens;
    }

    public ArrayList<VipIsOpenedItemBean> getOneToOneListData2() {
        // Five feature entries, numbered 1 to 5. refreshVipInfo uses only the size of this list,
        // so adding or removing an entry changes both "%d" counts shown in the header.
        ArrayList<VipIsOpenedItemBean> mVipIsOpenedItemBeens = new ArrayList<>();
        mVipIsOpenedItemBeens.add(new VipIsOpenedItemBean("数据查询", R.drawable.vip_is_opened_item_function_ico1_duokui,
                "与考试院同步更新的全国院校录取分、专业分和招生计划随便查", 1));
        mVipIsOpenedItemBeens.add(new VipIsOpenedItemBean("智能匹配大学", R.drawable.vip_is_opened_item_function_ico2_duokui,
                "只需简单一键就能轻松匹配你的分数能考上哪些学校", 2));
        mVipIsOpenedItemBeens.add(new VipIsOpenedItemBean("录取概率", R.drawable.vip_is_opened_item_function_ico3_duokui,
                "精准估算你的考分能报考心仪院校的录取概率，还有学校专业的录取率哦", 3));
        mVipIsOpenedItemBeens.add(new VipIsOpenedItemBean("模拟填报", R.drawable.vip_is_opened_item_function_ico5_duokui,
                "个性化制定志愿填报方案，多维度分析评估志愿表风险", 4));
        mVipIsOpenedItemBeens.add(new VipIsOpenedItemBean("生涯测评", R.drawable.vip_is_opened_item_function_ico8_duokui,
                "解析性格类型，清晰了解自身优势，选择最匹配的专业，未来职业的选择方向", 5));

        return mVipIsOpenedItemBeens;
    }

    @Override
    protected void initListener() {
        // Toggles the title and the back icon as the app bar collapses or expands.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        // 展开状态
                        mTvTitle.setVisibility(View.GONE);
                        mIvBack.setImageResource(R.drawable.ic_back_light);
                        break;
                    case COLLAPSED:
                        mTvTitle.setVisibility(View.VISIBLE);
                        mIvBack.setImageResource(R.drawable.ic_back);
                        break;
                    case IDLE:
                        mIvBack.setImageResource(R.drawable.ic_back_light);
                        mTvTitle.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A null callId means no CC caller is waiting, and onDestroy then sends nothing.
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        setOnResultToFragment(true);
        showFragment(VipIntroOneToOneFragment.class);
        mTvTitle.setText(R.string.super_vip_one_to_one);
        // This flavour check picks the card label and decides whether the level text is shown.
        if (MjMsg.isGkzyzs()) {
            tv_current_card.setText("专家卡会员");
            tv_current_level.setVisibility(View.GONE);
        } else {
            tv_current_card.setText("专家卡");
            tv_current_level.setVisibility(View.VISIBLE);
        }
        // updateOpenButton must run before anything reads expertChosen, because it sets the flag
        // when the page is created.
        updateOpenButton();
        refreshVipInfo();

        // Requests the price list with the arguments "5" and, when MjMsg.isBkdx() is true, "3",
        // otherwise null. The lowest-priced entry found fills tvPrice.
        UserInstance.getInstance().getPriceListByWork(
            this,
            "5",
            MjMsg.isBkdx() ? "3" : null,
            new UserInstance.MsgCaller<List<VipChooseCondition3Bean>>() {
                @Override
                public void data(List<VipChooseCondition3Bean> vipChooseCondition3Beans) {
                    VipChooseCondition3Bean bean = VipChooseCondition3Bean.findMin(vipChooseCondition3Beans, false);
                    // If findMin gives null, a fixed price is shown: "18" when MjMsg.isBkdx() is
                    // true, otherwise "50". For example, a matching bean is formatted by
                    // formatDoubleTrim, while an empty list falls back to one of these fixed
                    // values.
                    String priceString = bean != null ? CommonUtils.formatDoubleTrim(VipChooseCondition3Bean.getTruePriceValue(bean))
                                                      : (MjMsg.isBkdx() ? "18" : "50");
                    tvPrice.setText(priceString);
                }

                @Override
                public void error(String resultCode, Object errorObject) {
                }
            });
    }

    /**
     * A super VIP sees the member card with avatar, nickname, grade and validity dates, and the
     * placeholder background is hidden. Everyone else sees only the placeholder. The privilege
     * counts are set in both cases.
     */
    private void refreshVipInfo() {
        if (UserUtils.isSuperVip()) {
            llCard.setVisibility(View.VISIBLE);
            rlBg.setVisibility(View.GONE);
            String head = UserInstance.getInstance().getProfile().getAllHead();
            ImageLoaderUtil.getInstance().loadCircleImage(head, R.drawable.user_default_icon, ivHead);
            tvName.setText(UserUtils.getNickname());
            String hGrade = UserInstance.getInstance().getProfile().getVip_hGrade();
            tvGrade.setText("年级：" + CommonUtils.getTypeName2(hGrade));
            // The begin and end times are stored as strings, parsed to longs by str2Long and
            // formatted as yyyy.MM.dd, giving text such as "有效期: 2020.01.01-2021.01.01" for those
            // timestamps.
            tvEffectTime.setText(String.format("有效期: %s-%s",
                    CommonUtils.formatTimestamp("yyyy.MM.dd", DataUtils.str2Long(UserUtils.getVipBTime())),
                    CommonUtils.formatTimestamp("yyyy.MM.dd", DataUtils.str2Long(UserUtils.getVipOverTime()))));
        } else {
            llCard.setVisibility(View.GONE);
            rlBg.setVisibility(View.VISIBLE);
        }
        // With the five entries in getOneToOneListData2, this shows "该等级可享5项基本权益".
        tvCurrentPower0.setText(String.format(Locale.getDefault(), "该等级可享%d项基本权益", getOneToOneListData2().size()));
        tvCurrentPower.setText(String.format(Locale.getDefault(), "享%d项特权", getOneToOneListData2().size()));
    }

    @Override
    public SuperVipPresenter initPresenter() {
        return new SuperVipPresenter();
    }

    @OnClick(R2.id.ivBack)
    public void onViewClicked() {
        // ivBack is also listed in the multi-id handler below, which calls onBackPressed as well.
        onBackPressed();
    }

    @OnClick({R2.id.tv_customer_online, R2.id.tv_open_now, R2.id.ivBack})
    public void onViewClicked(View view) {
        // The bottom button has three outcomes. For a super VIP with an expert chosen, it fetches
        // the expert and copies their WeChat account. In every other case, including non-VIPs, it
        // opens the expert chooser, behind a warning dialog when the default grade is not "3".
        int id = view.getId();
        if(id == R.id.tv_customer_online){
            //在线客服
            CommonUtils.openKefuFromActivity(SuperVipActivity.this);
        }else if(id == R.id.tv_open_now){
            //立即开通
            if(UserUtils.isSuperVip() && expertChosen){
                //复制微信号
                ApiRequests.getExpert(this, new SimpleResponseCallback<BaseBean<Expert>>(this) {
                    @Override
                    public void onSimpleError(Response<BaseBean<Expert>> response) {
                        // The toast is shown before the base error handling runs.
                        DialogUtils.showToastText(SuperVipActivity.this, "服务器开小差了~~请重试");
                        super.onSimpleError(response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<Expert>> response) {
                        super.onSimpleSuccess(response);
                        // The body is read only after the base success handling has run. An empty
                        // expert or an empty WeChat account ends with an error toast and nothing
                        // is copied.
                        Expert expert = response.body().getExtraData();

                        if(ObjectUtils.isEmpty(expert) || ObjectUtils.isEmpty(expert.getWx_account())){
                            DialogUtils.showToastText(SuperVipActivity.this, "服务器开小差了~~请联系客服");
                            return;
                        }

                        // Replaces the system clipboard's primary clip with the account as plain
                        // text.
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", expert.getWx_account());
                        cm.setPrimaryClip(mClipData);  //数据放在剪贴版里边
                        toast("复制成功, 请到微信添加客服");
                    }
                });
            }else{
                //跳转到选专家页面（前提是他的年级是高三，如果不是高三咱就给个提示）
                String hGradeDefault = UserInstance.getInstance().getProfile().getVip_hGradeDefault();
                // Any default grade other than "3", including null, shows the reminder. Confirming
                // it still goes on to the chooser, and returning true from the action lets the
                // dialog close.
                if (!TextUtils.equals(hGradeDefault, "3")) {
                    DialogUtils.showButtonsDialog(this, "温馨提示", "专家一对一套餐仅提供一年的志愿填报服务，建议您在高三阶段购买", "确定", null, new ConfirmAction() {
                        @Override
                        public boolean action() {
                            showChosenExpertDialog();
                            return true;
                        }
                    }, null);
                } else {
                    showChosenExpertDialog();
                }
            }
        }else if(id == R.id.ivBack){
            onBackPressed();
        }
    }



    /**
     * Opens the membership purchase flow only for a super VIP; for anyone else this does nothing.
     */
    private void navigateIfSuperVip() {
        if (UserUtils.isSuperVip()) {
            openExpertIntro();
        }
    }

    private void openExpertIntro() {
        // Starts the membership-open flow with the argument "5" and this page's name. On success
        // the activity closes with no transition animation; on failure the page stays open.
        VipOpenUtil.openVipByRecent(activity, "5", "专家一对一介绍页", new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    overridePendingTransition(0, 0);
                    finish();
                }
            }
        });
    }

    private void showChosenExpertDialog() {
        // Launches the chooser with an empty argument. A failed or cancelled result changes
        // nothing here.
        ComponentRouter.launch(new ComponentParameter.ChooseExpert(""), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    // VIP status is read again at return time, because the chooser flow may have
                    // changed it.
                    boolean vip = UserUtils.isSuperVip();
                    // expertChosen is re-read from the stored value after the chooser returns.
                    expertChosen = !"0".equals(SPUtils.getInstance().getString("IS_SET_ZHUANJIA", "0"));
                    // A VIP who now has an expert gets a confirmation dialog. A VIP without one is
                    // sent to the membership flow through navigateIfSuperVip. A non-VIP gets
                    // nothing.
                    if (vip && expertChosen) {
                        String expertName = (String) result.getDataItem("name");
                        SpannableString title = new SpannableString("温馨提示");
                        SpannableString content = new SpannableString("您已成功选择" + getString(R.string.app_name) + "咨询专家——" + expertName + "老师为您服务");
                        // The bold span starts at fixed index 16 and covers the expert name's
                        // length. A null name gives an empty span, so no text is made bold.
                        content.setSpan(new StyleSpan(Typeface.BOLD), 16, 16 + (expertName == null ? 0 : expertName.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Dialog dialog = DialogUtils.showSpannableDialog(activity, title, content, new ConfirmAction() {
                            @Override
                            public boolean action() {
                                overridePendingTransition(0, 0);
                                finish();
                                return true;
                            }
                        });
                        // The dialog cannot be dismissed by back or by an outside tap, so its
                        // confirm action, which finishes the page, is the only way out.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                    } else {
                        navigateIfSuperVip();
                    }
                }
            }
        });
    }

    private void updateOpenButton() {
        // Any stored value other than "0" counts as chosen. A missing key reads as "0", which
        // means not chosen.
        expertChosen = !"0".equals(SPUtils.getInstance().getString("IS_SET_ZHUANJIA", "0"));
        // A VIP never sees the online-customer-service row. A non-VIP sees it along with the
        // "立即开通" label.
        if (UserUtils.isSuperVip()) {
            mRlCustomerOnline.setVisibility(View.GONE);
            if (!expertChosen) {
                mTvOpenNow.setText("选择专家");

                // The one-choice reminder is posted on the bottom bar with a one-second delay, so
                // it shows after the page has laid out rather than during initViews.
                mLlBottom.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String string = getResources().getString(R.string.app_name);
                        String message = "同学您好！" + string + "现已全新升级。为了能更连贯地制定高考志愿填报计划，考生仅可选择一位老师进行咨询，一经选择不可更换哦。";
                        DialogUtils.showConfirmDialog(activity, "温馨提示", message, null);
                    }
                }, 1000L);
            } else {
                mTvOpenNow.setText("复制客服微信号");
            }
        } else {
            mTvOpenNow.setText("立即开通");
            mRlCustomerOnline.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The CC result is sent once, when the activity is destroyed. Success or error depends
        // only on VIP status at that moment, not on any action taken on this page.
        if (callId != null) {
            if (UserUtils.isSuperVip()) {
                CC.sendCCResult(callId, CCResult.success());
            } else {
                CC.sendCCResult(callId, CCResult.error("取消开通"));
            }
        }
        // The result is sent before the base teardown runs.
        super.onDestroy();
    }

    @Override
    protected boolean enableBinding() {
        // Turns on view binding in the base activity. The @BindView fields and the @OnClick
        // handlers rely on it being true.
        return true;
    }
}
