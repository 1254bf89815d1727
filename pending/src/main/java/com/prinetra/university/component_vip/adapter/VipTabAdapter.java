/*
 * Builds a horizontally scrolling list of membership cards and fills each card from the signed-in
 * user's membership status. setupHorizontalList sets everything up in one call: the layout
 * manager, the spacing, the a0 field, an idle-scroll listener that stores currentPosition and
 * passes it to scrollListener, and a holder factory whose holders draw the cards from each
 * VipTabItem. The card text, the artwork and the choice of activated layout depend on the item's
 * type and on UserUtils.isVipRecently checks. The discount badge and its shake animation depend on
 * the item's price. setData replaces the list, and setCurrentPosition scrolls to a card using the
 * recyclerView that only setupHorizontalList assigns.
 */
package com.prinetra.university.component_vip.adapter;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipWelPriceBean;
import com.prinetra.university.component_vip.databinding.VipTabCardBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.ViewExtensionsKt;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.List;

/**
 * An instance works fully only when setupHorizontalList creates it, because that is the only code
 * that sets recyclerView, which setCurrentPosition uses.
 */
public class VipTabAdapter extends BaseListAdapter {

    /**
     * scrollListener receives the card index each time scrolling comes to rest, and
     * cardClickListener receives taps on a card's root view.
     */
    public static void setupHorizontalList(RecyclerView recyclerView, ItemClickListener<Integer> scrollListener, ItemClickListener<Integer> cardClickListener) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        int spaceSize = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spaceSize, spaceSize, 0, 0, 0, spaceSize, 0, 0, null));

        final VipTabAdapter adapter = new VipTabAdapter();
        adapter.recyclerView = recyclerView;
        adapter.snapHelper.b(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state is handled, so the position is read once when motion stops
                // rather than on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With no children there is no view to read, so the lookup is skipped.
                    if (recyclerView.getChildCount() > 0) {
                        // If any step before the assignment throws, such as h returning null or a
                        // failed layout-params cast, the exception is swallowed and both
                        // currentPosition and the listener are left untouched.
                        try {
                            // Remember the card the snap helper settled on
                            View snapView = adapter.snapHelper.h(recyclerView.getLayoutManager());
                            adapter.currentPosition = ((RecyclerView.LayoutParams) snapView.getLayoutParams()).c();
                            int position = adapter.getCurrentPosition();
                            scrollListener.onClick(position);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setLayoutResId(R.layout.vip_item_tab_open_intro_card_3);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private VipTabCardBinding tabBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        VipTabItem tabItem = (VipTabItem) item.getData();
                        if (TextUtils.equals(tabItem.type, "2")) {
                            tabBinding.tvOpen.setBackgroundResource(R.drawable.mine_vip_button_shengxue);
                            // Button text for this card: a recent "2" or "3" gives "升级夺魁卡". No
                            // recent "4" gives "立即开通". Only a recent "4" without "2" or "3" keeps
                            // the default "升级一对一".
                            String des = "升级一对一";
                            if (UserUtils.isVipRecently("2") || UserUtils.isVipRecently("3")) {
                                des = "升级夺魁卡";
                            } else if (!UserUtils.isVipRecently("4")) {
                                des = "立即开通";
                            }
                            tabBinding.tvOpen.setText(des);

                            // The activated layout appears only when the recent membership matches
                            // this card's type. The profile avatar, nickname, exam year and expiry
                            // date then take the place of the intro text.
                            if (UserUtils.isVipRecently("2")) {
                                tabBinding.layoutActivated.setVisibility(View.VISIBLE);
                                tabBinding.layoutNotActivated.setVisibility(View.GONE);
                                ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getAllHead(), R.drawable.user_default_icon, tabBinding.ivAvatar);
                                tabBinding.tvNickName.setText(UserInstance.getInstance().getNickName());
                                tabBinding.tvGkYear.setText(UserInstance.getInstance().getNickName());
                                String gk_year = UserInstance.getInstance().getProfile().getGk_year();
                                // An exam year of "0" is shown as "其他". Any other value is shown
                                // followed by 年高考.
                                if (TextUtils.equals(gk_year, "0")) {
                                    tabBinding.tvGkYear.setText("其他");
                                } else {
                                    tabBinding.tvGkYear.setText(String.format("%s年高考", gk_year));
                                }
                                // The expiry string from getVipOverTime is parsed with str2Long
                                // and formatted as yyyy.MM.dd.
                                tabBinding.tvExpireTime.setText(String.format("有效期至：%s", CommonUtils.formatTimestamp("yyyy.MM.dd", DataUtils.str2Long(UserUtils.getVipOverTime()))));
                                tabBinding.ivCardBg.setImageResource(R.drawable.vip_card_blue_activated_data);
                            } else {
                                tabBinding.layoutActivated.setVisibility(View.GONE);
                                tabBinding.layoutNotActivated.setVisibility(View.VISIBLE);
                                // Colors are set again on every bind because a reused holder may
                                // still carry the third style's color_c22600 text.
                                tabBinding.tvIntro.setTextColor(ColorUtils.getColor(R.color.color_2e2e8e));
                                tabBinding.tvIntro.setText("千万招录信息、真题模考任意查看下载");
                                tabBinding.tvPrivilege.setTextColor(ColorUtils.getColor(R.color.color_2e2e8e));
                                tabBinding.tvPrivilege.setText("尊享5大特权");
                                tabBinding.ivCardBg.setImageResource(R.drawable.vip_card_data_3);
                            }
                        } else if (TextUtils.equals(tabItem.type, "3")) {
                            tabBinding.tvOpen.setBackgroundResource(R.drawable.mine_vip_button_shengxue);
                            String des = "升级一对一";
                            // The checks run in order, so a user with both a recent "2" and a
                            // recent "3" sees "升级升学卡". A recent "3" alone gives "升级夺魁卡", only "4"
                            // keeps "升级一对一", and none of them gives "立即开通".
                            if (UserUtils.isVipRecently("2")) {
                                des = "升级升学卡";
                            } else if (UserUtils.isVipRecently("3")) {
                                des = "升级夺魁卡";
                            } else if (!UserUtils.isVipRecently("4")) {
                                des = "立即开通";
                            }
                            tabBinding.tvOpen.setText(des);

                            // This is the same activated layout as the "2" card, shown when the
                            // recent membership is "3", but with vip_card_blue_activated as the
                            // background.
                            if (UserUtils.isVipRecently("3")) {
                                tabBinding.layoutActivated.setVisibility(View.VISIBLE);
                                tabBinding.layoutNotActivated.setVisibility(View.GONE);
                                ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getAllHead(), R.drawable.user_default_icon, tabBinding.ivAvatar);
                                tabBinding.tvNickName.setText(UserInstance.getInstance().getNickName());
                                tabBinding.tvGkYear.setText(UserInstance.getInstance().getNickName());
                                String gk_year = UserInstance.getInstance().getProfile().getGk_year();
                                if (TextUtils.equals(gk_year, "0")) {
                                    tabBinding.tvGkYear.setText("其他");
                                } else {
                                    tabBinding.tvGkYear.setText(String.format("%s年高考", gk_year));
                                }

                                tabBinding.tvExpireTime.setText(String.format("有效期至：%s", CommonUtils.formatTimestamp("yyyy.MM.dd", DataUtils.str2Long(UserUtils.getVipOverTime()))));
                                tabBinding.ivCardBg.setImageResource(R.drawable.vip_card_blue_activated);
                            } else {
                                tabBinding.layoutActivated.setVisibility(View.GONE);
                                tabBinding.layoutNotActivated.setVisibility(View.VISIBLE);
                                tabBinding.tvIntro.setTextColor(ColorUtils.getColor(R.color.color_2e2e8e));
                                tabBinding.tvIntro.setText("千万招录信息任意查+AI智能精准匹配");
                                tabBinding.tvPrivilege.setTextColor(ColorUtils.getColor(R.color.color_2e2e8e));
                                tabBinding.tvPrivilege.setText("尊享6大特权");
                                tabBinding.ivCardBg.setImageResource(R.drawable.vip_card_shengxue_3);
                            }
                        } else {
                            // Any other type is always drawn as not activated, with its own colors
                            // and button background. Its button text follows the same rule as the
                            // "2" card.
                            tabBinding.layoutActivated.setVisibility(View.GONE);
                            tabBinding.layoutNotActivated.setVisibility(View.VISIBLE);
                            tabBinding.tvIntro.setTextColor(ColorUtils.getColor(R.color.color_c22600));
                            tabBinding.tvIntro.setText("专业升学规划测评+大数据个性化智能填报");
                            tabBinding.tvPrivilege.setTextColor(ColorUtils.getColor(R.color.color_c22600));
                            tabBinding.tvPrivilege.setText("尊享10大特权");
                            tabBinding.tvOpen.setBackgroundResource(R.drawable.mine_vip_button_duokui);
                            tabBinding.ivCardBg.setImageResource(R.drawable.vip_card_duokui_3);
                            String des = "升级一对一";
                            if (UserUtils.isVipRecently("2") || UserUtils.isVipRecently("3")) {
                                des = "升级夺魁卡";
                            } else if (!UserUtils.isVipRecently("4")) {
                                des = "立即开通";
                            }
                            tabBinding.tvOpen.setText(des);

                        }
                        // Price may be null. Both a null price and a non-discount price hide the
                        // badge and end any cached animation, since holders are reused and a card
                        // that once showed a discount would otherwise keep shaking.
                        VipWelPriceBean bean = tabItem.getPrice();
                        if (bean != null) {
                            if (bean.isZheKou()) {
                                tabBinding.tvDiscount.setVisibility(View.VISIBLE);
                                // The saving is the original price minus the pay price, taken as
                                // integers. For example, "298" and "198" give 立减100元.
                                tabBinding.tvDiscount.setText(String.format("立减%s元", DataUtils.str2Int(bean.getOriginalPrice()) - DataUtils.str2Int(bean.getPayPrice())));

                                // The animator is cached in the view's tag so it is created only once
                                ObjectAnimator shakeAnimator;
                                if (!(tabBinding.layoutDiscount.getTag() instanceof ObjectAnimator)) {
                                    shakeAnimator = com.prinetra.university.common_work.util.CommonUtils.createShakeAnimator(tabBinding.layoutDiscount);
                                    tabBinding.layoutDiscount.setTag(shakeAnimator);
                                } else {
                                    shakeAnimator = (ObjectAnimator) tabBinding.layoutDiscount.getTag();
                                }
                                // Starting the animation only when it is not running keeps a
                                // rebind of the same holder from restarting the shake partway
                                // through.
                                if (!shakeAnimator.isRunning()) {
                                    shakeAnimator.start();
                                }
                            } else {
                                tabBinding.tvDiscount.setVisibility(View.GONE);
                                if (tabBinding.layoutDiscount.getTag() instanceof ObjectAnimator) {
                                    ObjectAnimator shakeAnimator = (ObjectAnimator) tabBinding.layoutDiscount.getTag();
                                    if (shakeAnimator.isRunning()) {
                                        shakeAnimator.end();
                                    }
                                }
                            }
                        } else {
                            tabBinding.tvDiscount.setVisibility(View.GONE);
                            if (tabBinding.layoutDiscount.getTag() instanceof ObjectAnimator) {
                                ObjectAnimator shakeAnimator = (ObjectAnimator) tabBinding.layoutDiscount.getTag();
                                if (shakeAnimator.isRunning()) {
                                    shakeAnimator.end();
                                }
                            }
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        // bind depends on the typed binding stored here. The root click passes the
                        // holder's position to cardClickListener.
                        tabBinding = (VipTabCardBinding) binding;
                        ViewExtensionsKt.clickWithThrottle(tabBinding.getRoot(), () -> {
                            cardClickListener.onClick(position);
                            return null;
                        });
                    }
                };
            }
        });

    }

    /**
     * Set only by setupHorizontalList. setCurrentPosition calls scrollToPosition on it.
     */
    private RecyclerView recyclerView;
    private a0 snapHelper = new a0();

    /**
     * Index of the card last recorded after an idle scroll or given to setCurrentPosition. It
     * starts at 0.
     */
    private int currentPosition = 0;

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Stores the index and jumps the list to it. recyclerView must already have been set by
     * setupHorizontalList.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        recyclerView.scrollToPosition(currentPosition);
    }

    /**
     * Wraps the items with ListItem.ofList and refreshes the whole list. currentPosition is left
     * unchanged.
     */
    public void setData(List<VipTabItem> items) {
        setList(ListItem.ofList(items));
        notifyDataSetChanged();
    }

    /**
     * type selects the card style in bind ("2", "3" or anything else). A null price hides the
     * discount badge.
     */
    public static class VipTabItem {
        private String type;
        private VipWelPriceBean price;

        public String getType() {
            return type;
        }

        public VipWelPriceBean getPrice() {
            return price;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setPrice(VipWelPriceBean price) {
            this.price = price;
        }
    }
}
