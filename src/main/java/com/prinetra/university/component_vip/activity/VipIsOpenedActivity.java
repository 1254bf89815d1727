/*
 * Shows the page for a user who already holds a VIP tier. It picks tier "4" (styled by
 * applyDuokuiStyle) or tier "3" (styled by applyShengxueStyle) with UserUtils.isVipRecently, and
 * checks "4" first, so "4" wins when both hold. initViews fills the profile header, builds the
 * list adapter and applies the tier style; initData fills the shared items list into that adapter
 * and fetches the tier's service note. The binding field is set in setContentViewByBinding and
 * read by every other method, and both item loaders read the adapter back from the RecyclerView,
 * so initAdapter must run before either loader. The upgrade controls either open payment or switch
 * the shown tier, and an EventBus event can close the page.
 */
package com.prinetra.university.component_vip.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.constant.UrlConstants;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.util.component.ComponentPageRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.RecentVipRule;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipIsOpenedItemBean;
import com.prinetra.university.component_vip.bean.VipServiceNoteBean;
import com.prinetra.university.component_vip.bean.event.VipJump2OpenedEvent;
import com.prinetra.university.component_vip.databinding.VipIsOpenedItemBinding;
import com.prinetra.university.component_vip.databinding.VipIsOpenedActivityBinding;
import com.prinetra.university.component_vip.presenter.VipIsOpenedPresenter;
import com.prinetra.university.component_vip.view.VipIsOpenedView;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.view.recyclerview.CustomLinearLayoutManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipIsOpenedActivity extends BaseMvpActivity<VipIsOpenedView, VipIsOpenedPresenter> implements VipIsOpenedView {
    private static final String TAG = "VipIsOpenedActivity";
    /**
     * Assigned only in setContentViewByBinding; any method touching a view before that call would
     * dereference null.
     */
    private VipIsOpenedActivityBinding binding;

    /**
     * Shared backing list for the feature rows; each loader clears it before refilling, so
     * switching tier replaces the rows rather than appending to them, and the adapter receives
     * ListItem.ofList(items).
     */
    ArrayList<VipIsOpenedItemBean> items = new ArrayList<>();


    /**
     * Applies the tier "4" look: nickname, grade, card name and validity all get color_d65c03,
     * plus that tier's banner, card, ad and button images. Every call only sets fixed values, so
     * the second call from loadDuokuiItems after initViews has no further effect.
     */
    private void applyDuokuiStyle() {
        binding.tvNickname.setTextColor(ColorUtils.getColor(R.color.color_d65c03));
        binding.tvGrade.setTextColor(ColorUtils.getColor(R.color.color_d65c03));
        binding.layoutBanner.setBackgroundResource(R.drawable.vip_opened_banner_duokui);
        binding.layoutTopCard.setBackgroundResource(R.drawable.vip_is_opened_top_card_bg_duokui);
        binding.ivAd.setImageResource(R.drawable.vip_is_opened_one_to_one_ad);
        binding.btnOpen.setBackgroundResource(R.drawable.vip_btn_toopen_zhuanjia);
        binding.btnOpen.setText("升级专家一对一");
        binding.tvVipType.setText("夺魁卡");
        binding.tvVipType.setTextColor(ColorUtils.getColor(R.color.color_d65c03));
        binding.tvValidity.setTextColor(ColorUtils.getColor(R.color.color_d65c03));
        // Left and right drawables are the same resource, so the title is framed on both sides; 0
        // for top and bottom means no drawable there.
        binding.tvTitleLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_title_embellish_duokui, 0, R.drawable.vip_title_embellish_duokui, 0);
        binding.ivQuestionTip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_question_tip_duokui, 0, 0, 0);
        binding.tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_title_embellish_duokui, 0, R.drawable.vip_title_embellish_duokui, 0);
    }

    /**
     * Overridable hook around UserUtils.isExperienceUser; applyShengxueStyle and the upgrade click
     * go through it, while the profile callbacks call UserUtils directly.
     */
    protected boolean isExperience() {
        return UserUtils.isExperienceUser();
    }


    @Override
    protected boolean useImmersionBar() {
        return true;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    /**
     * Closes the page when the event's VIP type is one UserUtils.isVipRecently reports for the
     * user; for any other type the page stays. ThreadMode.MAIN keeps finish() on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(VipJump2OpenedEvent event) {
        if (UserUtils.isVipRecently(event.getVipType())) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_vip_is_opened;
    }

    /**
     * Checks tier "4" before "3", as initViews does, so a user holding both gets the tier "4" rows
     * and note. When neither tier holds, nothing loads here; initViews handles that case with a
     * toast and finishPost.
     */
    @Override
    public void initData() {
        if (UserUtils.isVipRecently("4")) {
            loadDuokuiItems();
            getServiceNote(this, "4");
        } else if (UserUtils.isVipRecently("3")) {
            loadShengxueItems();
            getServiceNote(this, "3");
        }
    }

    /**
     * Builds the BaseListAdapter whose holders bind one VipIsOpenedItemBean per row; initBinding
     * gives each holder its VipIsOpenedItemBinding, which bind then uses. No list is set here;
     * loadDuokuiItems or loadShengxueItems supply it.
     */
    private void initAdapter() {
        final BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.vip_item_is_opened);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {

            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private VipIsOpenedItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> list, ListItem listItem, final int position) {
                        super.bind(list, listItem, position);
                        // The cast holds because both loaders build the list only from
                        // VipIsOpenedItemBean instances.
                        final VipIsOpenedItemBean item = (VipIsOpenedItemBean) listItem.getData();
                        itemBinding.setItem(item);

                        // Hides the divider after the last row only: with 3 rows, positions 0 and
                        // 1 show it and position 2 (count - 1) does not.
                        if (position < adapter.getItemCount() - 1) {
                            itemBinding.divider.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.divider.setVisibility(View.GONE);
                        }

                        // A new listener is set on every bind, so the id it switches on belongs to
                        // the row now shown, even after a holder is reused.
                        itemBinding.setClickListener(new ViewClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Routes by the feature id given to each item
                                switch (item.getId()) {
                                    // Ids come from the loaders: 1 to 5 always for tier "4", 6
                                    // only when MjMsg.isBkdx() holds, and 1 to 3 for tier "3". An
                                    // id without a case does nothing.
                                    case 1:
                                        ComponentRouter.navigate(new ComponentParameter.TabParameter(false, "VIP"));
                                        break;
                                    case 2:
                                        ComponentPageRouter.openVipCenter(activity, "VIP");
                                        break;

                                    case 3:
                                        ComponentPageRouter.openVipPrivilege(activity, "VIP");
                                        break;
                                    case 4:
                                        ComponentPageRouter.openVipHome(activity, "VIP");
                                        break;
                                    case 5:
                                        ComponentRouter.open(view.getContext(), new ComponentParameter.EmptyParameter());
                                        break;
                                    case 6:
                                        // Opens the service page through the default SingleCall
                                        // with a LoginRule appended after the launch, instead of
                                        // calling WebLauncher directly.
                                        SingleCall.getDefault().addFirst(() -> WebLauncher.openUrl(activity, UrlConstants.getServiceUrl()))
                                                .addRuleLast(new LoginRule(activity)).execute();
                                        break;
                                    case 7:
                                        ComponentRouter.navigate(new ComponentParameter.TitleParameter("VIP-普通VIP"));
                                        break;
                                }
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding viewDataBinding) {
                        itemBinding = (VipIsOpenedItemBinding) viewDataBinding;
                    }
                };
            }
        });
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(this, false));
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Rebuilds the tier "4" rows and pushes them into the adapter from initAdapter; if initAdapter
     * has not run, the adapter is null and setList throws. It then reapplies the tier "4" style,
     * so the upgrade click can switch a tier "3" page over. Five rows always appear, and a sixth
     * only when MjMsg.isBkdx() holds.
     */
    private void loadDuokuiItems() {
        items.clear();
        items.add(new VipIsOpenedItemBean("数据", R.drawable.vip_is_opened_item_function_ico1_duokui, "全国院校的专业录取分，招生计划", 1));
        items.add(new VipIsOpenedItemBean("智能匹配大学", R.drawable.vip_is_opened_item_function_ico2_duokui, "一键告诉你当前成绩能上什么学校", 2));
        items.add(new VipIsOpenedItemBean("录取概率", R.drawable.vip_is_opened_item_function_ico3_duokui, "精心测算心仪院校录取概率", 3));
        items.add(new VipIsOpenedItemBean("模拟填报", R.drawable.vip_is_opened_item_function_ico5_duokui, "提前制定志愿计划，多维度分析志愿报告", 4));
        items.add(new VipIsOpenedItemBean("职业测试", R.drawable.vip_is_opened_item_function_ico6_duokui, "了解自身性格优劣势，更好发挥自身特长", 5));
        if (MjMsg.isBkdx()) {
            items.add(new VipIsOpenedItemBean("在线问答", R.drawable.vip_is_opened_item_function_ico7_duokui, "在线问答，解决志愿填报疑难", 6));
        }

        final BaseListAdapter adapter = (BaseListAdapter) binding.recyclerView.getAdapter();
        // notifyDataSetChanged after setList rebinds every row, which also recomputes each divider
        // against the new count.
        adapter.setList(ListItem.ofList(items));
        adapter.notifyDataSetChanged();
        applyDuokuiStyle();
    }

    /**
     * Rebuilds the three tier "3" rows and their style, then loads the profile. Its callback
     * fetches VIP conditions to show a starting price: experience users get the conditions for "3"
     * in color_556f8c, and others get the conditions for "4" in color_cd7d00.
     */
    private void loadShengxueItems() {
        items.clear();
        items.add(new VipIsOpenedItemBean("数据", R.drawable.vip_is_opened_item_function_ico1, "全国院校的专业录取分，招生计划", 1));
        items.add(new VipIsOpenedItemBean("智能匹配大学", R.drawable.vip_is_opened_item_function_ico2, "一键告诉你当前成绩能上什么学校", 2));
        items.add(new VipIsOpenedItemBean("录取概率", R.drawable.vip_is_opened_item_function_ico3, "精心测算心仪院校录取概率", 3));

        final BaseListAdapter adapter = (BaseListAdapter) binding.recyclerView.getAdapter();
        adapter.setList(ListItem.ofList(items));
        adapter.notifyDataSetChanged();
        applyShengxueStyle();

        UserInstance.getInstance().getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile data) {
                // The ad image is set here as well as in applyShengxueStyle; this one is chosen
                // after the profile fetch returns.
                if (UserUtils.isExperienceUser()) {
                    binding.ivAd.setImageResource(R.drawable.vip_is_opened_ad_experence);
                    ApiRequests.getVipConditions(VipIsOpenedActivity.this, "3", new SimpleResponseCallback<BaseBean<List<VipChooseCondition3Bean>>>(VipIsOpenedActivity.this) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                            super.onSimpleSuccess(response);
                            // findMin picks one bean from the extra data or returns null; with
                            // null no price is set and tvPrice keeps its previous text.
                            VipChooseCondition3Bean priceBean = VipChooseCondition3Bean.findMin(response.body().getExtraData(), true);
                            if (priceBean != null) {
                                // Joins three styled pieces in one colour: "¥ " and " 起" at
                                // font_12 around the money at font_24. A money of "99" shows as ¥
                                // 99 起 with the number larger.
                                binding.tvPrice.setText(com.prinetra.university.common_work.util.CommonUtils.buildStyledText("¥ ", ColorUtils.getColor(R.color.color_556f8c), true, com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.font_12))
                                        .append(com.prinetra.university.common_work.util.CommonUtils.buildStyledText(priceBean.getMoney(), ColorUtils.getColor(R.color.color_556f8c), true, com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.font_24)))
                                        .append(com.prinetra.university.common_work.util.CommonUtils.buildStyledText(" 起", ColorUtils.getColor(R.color.color_556f8c), true, com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.font_12))));
                            }
                        }
                    });
                } else {
                    binding.ivAd.setImageResource(R.drawable.vip_is_opened_ad);
                    ApiRequests.getVipConditions(VipIsOpenedActivity.this, "4", new SimpleResponseCallback<BaseBean<List<VipChooseCondition3Bean>>>(VipIsOpenedActivity.this) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                            super.onSimpleSuccess(response);
                            VipChooseCondition3Bean priceBean = VipChooseCondition3Bean.findMin(response.body().getExtraData(), true);
                            if (priceBean != null) {
                                binding.tvPrice.setText(com.prinetra.university.common_work.util.CommonUtils.buildStyledText("¥ ", ColorUtils.getColor(R.color.color_cd7d00), true, com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.font_12))
                                        .append(com.prinetra.university.common_work.util.CommonUtils.buildStyledText(priceBean.getMoney(), ColorUtils.getColor(R.color.color_cd7d00), true, com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.font_24)))
                                        .append(com.prinetra.university.common_work.util.CommonUtils.buildStyledText(" 起", ColorUtils.getColor(R.color.color_cd7d00), true, com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.font_12))));
                            }
                        }
                    });
                }
            }

            // Profile failures are ignored, leaving the ad from applyShengxueStyle and tvPrice as
            // they were.
            @Override
            public void error(String msg, Object data) {

            }
        });
    }

    /**
     * Applies the tier "3" look. Experience users get the open-card button text, a hidden grade
     * and the experience ad; others get the upgrade text, a visible grade and the normal ad. The
     * card name and its colour wait for the profile fetch and stay unchanged if it fails.
     */
    private void applyShengxueStyle() {
        binding.tvNickname.setTextColor(ColorUtils.getColor(R.color.color_3e6188));
        binding.tvGrade.setTextColor(ColorUtils.getColor(R.color.color_3e6188));
        binding.layoutBanner.setBackgroundResource(R.drawable.vip_opened_banner_shengxue);
        binding.layoutTopCard.setBackgroundResource(R.drawable.vip_is_opened_top_card_bg_shengxue);
        binding.btnOpen.setBackgroundResource(R.drawable.vip_button_toopen);
        if (isExperience()) {
            binding.btnOpen.setText("开通升学卡");
            binding.tvGrade.setVisibility(View.GONE);
            binding.ivAd.setImageResource(R.drawable.vip_is_opened_ad_experence);
        } else {
            binding.btnOpen.setText("升级夺魁卡");
            binding.tvGrade.setVisibility(View.VISIBLE);
            binding.ivAd.setImageResource(R.drawable.vip_is_opened_ad);
        }
        UserInstance.getInstance().getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile data) {
                if (UserUtils.isExperienceUser()) {
                    binding.tvVipType.setText("体验期升学卡");
                    binding.tvVipType.setTextColor(ColorUtils.getColor(R.color.color_006DE3));
                } else {
                    binding.tvVipType.setText("升学卡");
                    binding.tvVipType.setTextColor(ColorUtils.getColor(R.color.color_3e6188));
                }
            }

            @Override
            public void error(String msg, Object data) {

            }
        });
        binding.tvValidity.setTextColor(ColorUtils.getColor(R.color.color_3e6188));
        binding.tvTitleLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_title_embellish, 0, R.drawable.vip_title_embellish, 0);
        binding.ivQuestionTip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_question_tip, 0, 0, 0);
        binding.tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_title_embellish, 0, R.drawable.vip_title_embellish, 0);
    }

    /**
     * Fetches the note for the given VIP type and shows it in tvServiceNote. Errors get only the
     * base callback's handling, so the note text stays as it was.
     */
    private void getServiceNote(Context context, String vipType) {
        VipApi.getVipServiceNote(context, vipType, new SimpleResponseCallback<BaseBean<VipServiceNoteBean>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<VipServiceNoteBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<VipServiceNoteBean>> response) {
                super.onSimpleSuccess(response);
                // Expects a successful body to carry non-null extra data; the chained calls do no
                // null check.
                binding.tvServiceNote.setText(response.body().getExtraData().getNote());
            }

        });
    }

    /**
     * Initialises the immersion bar three times in a row: plain, then tagged "PicAndColor" with
     * statusBarView as title bar, a white navigation bar and dark icons, then with topView as
     * title bar. Any exception is only printed, so a failure here does not stop the page.
     */
    @Override
    protected void initImmersionBar() {
        try {
            immersionBar = ImmersionBar.with(this);
            immersionBar.init();
            immersionBar.titleBar(binding.statusBarView)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .addTag("PicAndColor")
                    .init();
            immersionBar.titleBar(binding.topView).init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        // EXPANDED and IDLE share the light look (white text, light back icon); only a fully
        // COLLAPSED bar switches to black text and the dark back icon.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                    case IDLE:
                        binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.white));
                        binding.tvRight.setTextColor(ColorUtils.getColor(R.color.white));
                        binding.ivBack.setImageResource(R.drawable.ic_back_light);
                        break;
                    case COLLAPSED:
                        binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.black));
                        binding.ivBack.setImageResource(R.drawable.ic_back);
                        binding.tvRight.setTextColor(ColorUtils.getColor(R.color.black));
                        break;
                }
            }

        });

        // One listener serves every clickable view bound through the layout and dispatches on the
        // view id.
        binding.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.rl_common_question) {
                    AllVipQuestionActivity.goHere(VipIsOpenedActivity.this, "4");
                } else if (id == R.id.layout_upgrade_banner || id == R.id.tv_upgrade) {
                    // For a tier "4" user the upgrade opens payment with "5" and a source label.
                    // Users whose profile has operate code "010" go through openVipByRecent;
                    // others go through openVipPayDefault with no callback.
                    if (UserUtils.isVipRecently("4")) {
                        if (UserInstance.getInstance().getProfile().haveOperate("010")) {
                            VipOpenUtil.openVipByRecent(activity, "5", "VIP已开通页", new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        } else {
                            VipOpenUtil.openVipPayDefault(activity, "5", "VIP已开通页", null);
                        }
                    } else if (UserUtils.isVipRecently("3")) {

                        // For a tier "3" user no payment opens here. The chosen loader is queued
                        // in the SingleCall named after this class, with a RecentVipRule appended.
                        // Experience users get rule "3" and reload the same rows; others get rule
                        // "4" and switch to the tier "4" rows and style.
                        if (isExperience()) {
                            SingleCall.get(VipIsOpenedActivity.this.getClass().getSimpleName())
                                    .addFirst(new ValidCallback() {
                                        @Override
                                        public void call() {
                                            loadShengxueItems();
                                        }
                                    })
                                    .addRuleLast(new RecentVipRule(VipIsOpenedActivity.this, "3", true))
                                    .execute();
                        } else {
                            SingleCall.get(VipIsOpenedActivity.this.getClass().getSimpleName())
                                    .addFirst(new ValidCallback() {
                                        @Override
                                        public void call() {
                                            loadDuokuiItems();
                                        }
                                    })
                                    .addRuleLast(new RecentVipRule(VipIsOpenedActivity.this, "4", true))
                                    .execute();
                        }
                    }
                } else if (id == R.id.ivBack) {
                    finishPost();
                } else if (id == R.id.tvMore) {
                    CommonUtils.openKefuFromActivity(VipIsOpenedActivity.this);
                }
            }
        });
    }

    /**
     * Fills the header from the cached profile: avatar with a default icon, nickname, grade label
     * and validity. The VIP start and end timestamps are parsed with DataUtils.str2Long, formatted
     * as yyyy.MM.dd and joined by a dash. It then creates the adapter and applies the tier style;
     * a user holding neither tier gets a toast and the page finishes.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.focusView.requestFocus();
        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to
        // its parent while it sits inside the scrolling layout.
        binding.recyclerView.setNestedScrollingEnabled(false);
        String imgUrl = UserInstance.getInstance().getProfile().getAllHead();
        ImageLoaderUtil.getInstance().loadCircleImage(imgUrl, R.drawable.user_default_icon, binding.ivAvatar);
        binding.tvNickname.setText(UserUtils.getNickname());
        String grade = UserInstance.getInstance().getProfile().getVip_hGrade();
        binding.tvGrade.setText("年级：" + CommonUtils.getTypeName2(grade));
        String timeStart = CommonUtils.formatTimestamp("yyyy.MM.dd", DataUtils.str2Long(UserUtils.getVipBTime()));
        String timeEnd = CommonUtils.formatTimestamp("yyyy.MM.dd", DataUtils.str2Long(UserUtils.getVipOverTime()));
        binding.tvValidity.setText(String.format("VIP有效期: %s-%s", timeStart, timeEnd));
        initAdapter();
        if (UserUtils.isVipRecently("4")) {
            applyDuokuiStyle();
        } else if (UserUtils.isVipRecently("3")) {
            applyShengxueStyle();
        } else {
            toast("非指定vip类型");
            finishPost();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stores the binding the base class creates for the layout; every other method here reads
     * views through it.
     */
    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (VipIsOpenedActivityBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    public VipIsOpenedPresenter initPresenter() {
        return new VipIsOpenedPresenter();
    }
}
