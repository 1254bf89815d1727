/*
 * Builds the page and keeps its user card in step with login state. initViews finds the card
 * views, places the grade chooser as a child fragment and fills the menu. loadUser fills the card
 * from the profile, and once that arrives, loadChildren adds or removes the new-gaokao entry at
 * the top of the menu; xgkItem is the state they share. loadUser runs on the first data load, on
 * resume or re-show once views exist, and on the login, refresh and point events.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.MineRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.PointEvent;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.bean.FreeServiceItem;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.adapter.GKZSNewFreeServiceAdapter;
import com.prinetra.university.component_mine.adapter.NewFreeServiceAdapter;
import com.prinetra.university.component_mine.ui.present.AddXinGkWork;
import com.prinetra.university.component_mine.ui.present.CollectWork;
import com.prinetra.university.component_mine.ui.present.FeedbackWork;
import com.prinetra.university.component_mine.ui.present.IntegralCouponWork;
import com.prinetra.university.component_mine.ui.present.SsoUrlWork;
import com.prinetra.university.component_mine.ui.present.ValidCallWork;
import com.prinetra.university.plugwidget.view.FragmentSwitchHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The 我的 tab: the user card (login, or the profile and the account pages), the points, the grade
 * card, and the menu of services, each a FreeServiceItem.Work.
 */
public class NewMineTabFragment extends BaseMvpFragment<BaseView, BasePresent<BaseView>> implements BaseView {
    /**
     * The adapter is cast to BaseQuickAdapter of FreeServiceItem later, so both adapters chosen in
     * initViews must be such subclasses.
     */
    private RecyclerView rvMenu;
    /**
     * Null while the new-gaokao entry is absent from the menu; otherwise the very instance added,
     * which indexOf looks up when removing it.
     */
    private FreeServiceItem xgkItem;
    private ImageView ivHead;
    private TextView tvNickname;
    private TextView tvUserTip;
    private TextView tvPoints;

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.mine_fragment_new_tab;
    }

    @Override
    protected BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected boolean haveBus() {
        // The three @Subscribe methods at the end depend on this fragment being on the event bus.
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        View root = getView();
        ivHead = root.findViewById(R.id.iv_head);
        tvNickname = root.findViewById(R.id.tv_nickname);
        tvUserTip = root.findViewById(R.id.tv_user_tip);
        tvPoints = root.findViewById(R.id.tv_points);
        // The grade card is a separate fragment placed in layout_grade through the child manager,
        // with its class's simple name as the tag argument.
        FragmentSwitchHelper.showFragment(getChildFragmentManager(), R.id.layout_grade, GradeChooserFragment.class, null, GradeChooserFragment.class.getSimpleName());
        rvMenu = root.findViewById(R.id.rv_menu);
        // With nested scrolling off, the menu list does not scroll on its own inside the page.
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setLayoutManager(new LinearLayoutManager(mActivity));
        List<FreeServiceItem> items = menuItems();
        // Either adapter gets the same items and this fragment; later code treats it only as a
        // BaseQuickAdapter.
        rvMenu.setAdapter(MjMsg.isGkzyzs() ? new GKZSNewFreeServiceAdapter(items, this) : new NewFreeServiceAdapter(items, this));
    }

    /**
     * Six fixed entries in display order. The new-gaokao entry is not among them, because
     * loadChildren inserts it at index 0 only while a child is bound.
     */
    private List<FreeServiceItem> menuItems() {
        List<FreeServiceItem> items = new ArrayList<>();
        items.add(new FreeServiceItem(R.drawable.mine_icon_collect, R.string.mine_collect, new CollectWork(mActivity)));
        // Reuses openPoints, so the menu entry and the points label open the same page under the
        // same login rule.
        items.add(new FreeServiceItem(R.drawable.mine_icon_point, R.string.mine_point, fragment -> openPoints()));
        items.add(new FreeServiceItem(R.drawable.mine_icon_coupon, R.string.mine_coupon, new IntegralCouponWork(mActivity)));
        items.add(new FreeServiceItem(R.drawable.mine_icon_service, R.string.mine_service_center, new SsoUrlWork(mActivity)));
        items.add(new FreeServiceItem(R.drawable.mine_icon_vip_code, R.string.mine_vip_code, new ValidCallWork(mActivity)));
        items.add(new FreeServiceItem(R.drawable.mine_icon_feedback, R.string.mine_feedback, new FeedbackWork(mActivity)));
        return items;
    }

    @Override
    protected void initListener() {
        View root = getView();
        root.findViewById(R.id.layout_user).setOnClickListener(v -> {
            // When logged in, the user component's profile action runs with its callback on the
            // main thread. When logged out, the login rule's onFail runs instead.
            if (UserUtils.isLogIn()) {
                CC.obtainBuilder("COMPONENT_USER")
                        .setActionName("COMPONENT_USER_ACTION_GOTO_PROFILE")
                        .setContext(mActivity)
                        .build()
                        .callAsyncCallbackOnMainThread(new NewMineTabInitListenerFirstCallback());
            } else {
                new LoginRule(mActivity).onFail();
            }
        });
        // Adds the account action first and a LoginRule last on the shared SingleCall, the same
        // pairing openPoints uses; execute starts it.
        root.findViewById(R.id.tv_account).setOnClickListener(v -> SingleCall.getDefault().addFirst(() ->
                CC.obtainBuilder("COMPONENT_LOGIN")
                        .setActionName("COMPONENT_LOGIN_ACTION_ACCOUNT")
                        .setContext(mActivity)
                        .build()
                        .callAsyncCallbackOnMainThread(new NewMineTabInitListenerSecondCallback()))
                .addRuleLast(new LoginRule(mActivity)).execute());
        tvPoints.setOnClickListener(v -> openPoints());
    }

    private void openPoints() {
        SingleCall.getDefault().addFirst(() ->
                CC.obtainBuilder("COMPONENT_INTEGRAL")
                        .setActionName("COMPONENT_INTEGRAL_ACTION_POINT")
                        .setContext(mActivity)
                        .build()
                        .callAsyncCallbackOnMainThread(new NewMineTabFragmentCcCallback()))
                .addRuleLast(new LoginRule(mActivity)).execute();
    }

    @Override
    protected void initFragmentData() {
        loadUser();
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // tvNickname is set in initViews. Before that, loadUser would dereference null views, so a
        // resume without views skips the reload.
        if (tvNickname != null) {
            loadUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only on becoming visible, so a page hidden by its host shows fresh user data
        // when shown again.
        if (!hidden && tvNickname != null) {
            loadUser();
        }
    }

    /**
     * Shows the logged-in user from the profile, or the login prompt.
     */
    private void loadUser() {
        // When logged out, the card shows the default head, the login prompt and "--" points. Any
        // new-gaokao entry is taken out, since it needs a bound child.
        if (!UserUtils.isLogIn()) {
            ivHead.setImageResource(R.drawable.user_default_icon);
            tvNickname.setText(R.string.user_name_login);
            tvUserTip.setText("");
            tvPoints.setText(getString(R.string.mine_points, "--"));
            if (xgkItem != null) {
                BaseQuickAdapter<FreeServiceItem, ?> adapter = (BaseQuickAdapter<FreeServiceItem, ?>) rvMenu.getAdapter();
                adapter.remove(adapter.getData().indexOf(xgkItem));
                xgkItem = null;
            }
            return;
        }
        UserInstance.getInstance().getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile profile) {
                // The profile can arrive after the fragment is detached, when getString would
                // throw; in that case the card is left as it was.
                if (!isAdded()) {
                    return;
                }
                tvNickname.setText(UserInstance.getInstance().getNickName());
                String phone = UserInstance.getInstance().getUserPhone();
                tvUserTip.setText(TextUtils.isEmpty(phone) ? getString(R.string.mine_bind_phone) : phone);
                // An empty jf shows as 0, so a new user sees 0 points rather than a blank, unlike
                // the "--" shown when logged out.
                tvPoints.setText(getString(R.string.mine_points, TextUtils.isEmpty(profile.getJf()) ? "0" : profile.getJf()));
                ImageLoaderUtil.getInstance().loadCircleImage(profile.getAllHead(), R.drawable.user_default_icon, ivHead);
                // Children are fetched only after a profile succeeds, so a failed profile call
                // leaves the menu unchanged.
                loadChildren();
            }

            @Override
            public void error(String msg, Object obj) {
            }
        });
    }

    /**
     * The new-gaokao entry works on the bound child, so it is listed only while one is bound.
     */
    private void loadChildren() {
        UserInstance.getInstance().getChildListByWork(getChildFragmentManager(), mActivity, new UserInstance.MsgCaller<List<ChildBean>>() {
            @Override
            public void data(List<ChildBean> children) {
                // Bound means the list is non-null and ChildBean.findDefault finds an entry in it.
                boolean bound = children != null && ChildBean.findDefault(children) != null;
                BaseQuickAdapter<FreeServiceItem, ?> adapter = (BaseQuickAdapter<FreeServiceItem, ?>) rvMenu.getAdapter();
                // Only a change alters the menu. Bound with no entry inserts at index 0; unbound
                // with an entry removes it; the other two cases do nothing. For example, with a
                // child bound, the first reload inserts the entry and the second sees xgkItem set
                // and skips.
                if (bound && xgkItem == null) {
                    xgkItem = new FreeServiceItem(R.drawable.mine_icon_xgk, R.string.mine_add_xgk, new AddXinGkWork(NewMineTabFragment.this));
                    adapter.addData(0, xgkItem);
                } else if (!bound && xgkItem != null) {
                    adapter.remove(adapter.getData().indexOf(xgkItem));
                    xgkItem = null;
                }
            }

            @Override
            public void error(String msg, Object obj) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        loadUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MineRefreshEvent event) {
        // Unlike LoginEvent, the refresh and point events call removeProfileByWork before
        // loadUser, so getProfileByWork runs only after that removal.
        UserInstance.getInstance().removeProfileByWork();
        loadUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PointEvent event) {
        UserInstance.getInstance().removeProfileByWork();
        loadUser();
    }
}
