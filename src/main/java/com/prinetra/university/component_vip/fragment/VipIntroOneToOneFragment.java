/*
 * Shows the one-to-one VIP intro page: an expert banner with a page indicator, a list of VIP
 * functions, a notice text and a price. initViews reads a stored flag, builds the function list
 * and the banner, and sets the title. initFragmentData then asks the presenter for expert details
 * and asks the base presenter for purchase conditions. Replies arrive in onGetExpertBean,
 * onGetExpert and onChooseCondition, and each writes to views reached through the data binding, so
 * all of them rely on initViews having run.
 */
package com.prinetra.university.component_vip.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.IndicatorAdapter;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.ExpertBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.WebUrlBuilder;
import com.prinetra.university.common_work.util.component.ComponentPageRouter;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.view.ScalePageTransformer;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_vip.R2;
import com.prinetra.university.component_vip.activity.SuperVipActivity;
import com.prinetra.university.component_vip.bean.VipIsOpenedItemBean;
import com.prinetra.university.component_vip.bean.VipPriceBean;
import com.prinetra.university.component_vip.databinding.VipFunctionItemBinding;
import com.prinetra.university.component_vip.databinding.VipOneToOneIntroBinding;
import com.prinetra.university.component_vip.databinding.VipOneToOneItemExpertBinding;
import com.prinetra.university.component_vip.presenter.VipExpertDetailPresenter;
import com.prinetra.university.component_vip.view.ExpertDetailView;
import com.prinetra.university.view.recyclerview.CustomLinearLayoutManager;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class VipIntroOneToOneFragment extends
        BaseMvpFragment<ExpertDetailView, VipExpertDetailPresenter> implements ExpertDetailView {
    private static final String TAG = "SuperVipDetailFragment";
    @BindView(R2.id.scrollview)
    NestedScrollView mScrollview;
    /**
     * Shown or hidden and filled with the notice text in onGetExpertBean.
     */
    @BindView(R2.id.tv_vip_fbi_warn)
    TextView mTvVipFbiWarn;
    /**
     * Set in setDataBinding from the inflated view; every view access below goes through it except
     * the two ButterKnife fields.
     */
    private VipOneToOneIntroBinding binding;
    /**
     * Backing list for the banner; setupExperts refills this one object and hands it to the banner
     * each time.
     */
    private ArrayList<Expert> experts;
    /**
     * Combined with super VIP status, this picks the section title and whether onGetExpertBean
     * asks for a separate expert list.
     */
    private boolean showExpert;
    /**
     * The key used to find the price entry in onChooseCondition; loadData passes the same "5" as a
     * literal.
     */
    private String categoryId = "5";

    @Override
    public VipExpertDetailPresenter initPresenter() {
        return new VipExpertDetailPresenter();
    }

    /**
     * Starts two requests and returns at once; their replies come back through this fragment's
     * view callbacks.
     */
    private void loadData() {
        presenter.loadExpertDetail(mActivity);
        presenter.basePresenter.load(mActivity, "5");

    }

    @Override
    public void onGetExpert(Expert expert) {
        // Wraps the single expert so it follows the same setupExperts path as a full list; this
        // local list shadows the field, and setupExperts copies it into the field.
        ArrayList<Expert> experts = new ArrayList<>();
        experts.add(expert);
        setupExperts(experts);
    }

    @Override
    protected void setDataBinding(View view) {
        // The cast assumes the layout from getCreateViewLayoutId inflates to a
        // VipOneToOneIntroBinding.
        binding = (VipOneToOneIntroBinding) getContentViewByBinding(view);
    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    public int getCreateViewLayoutId() {
        return com.prinetra.university.component_vip.R.layout.vip_fragment_vip_one_to_one_intro;
    }

    @Override
    protected void initFragmentData() {
        loadData();

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // A missing key gives "0" and leaves the flag off; any stored value other than "0" turns
        // it on.
        showExpert = !"0".equals(SPUtils.getInstance().getString("IS_SET_ZHUANJIA", "0"));
        // Has to run before any setupExperts call, which uses experts without a null check.
        initExperts();
        setupFunctionList();
        // Must come after setupFunctionList, because it reads back the adapter that call installs.
        refreshFunctionList();
        setupBanner();
        // Only a super VIP with the flag on gets the first title; every other case gets the
        // second.
        if (showExpert && UserUtils.isSuperVip()) {
            binding.tvExpertTitle.setText("我的专家");
        } else {
            binding.tvExpertTitle.setText("专家咨询团队");
        }
        binding.expertContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Only defines how each page is drawn; the banner gets its data later, in setupExperts.
     */
    private void setupBanner() {

        binding.banner.setAdapter(new BGABanner.Adapter<View, Expert>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Expert model, int position) {
                // Binds the page view on every fill, sets the model, then writes the image and
                // three texts directly.
                VipOneToOneItemExpertBinding expertBinding = DataBindingUtil.bind(itemView);
                expertBinding.setExpert(model);
                final String head = model.getHead();
                String headUrl;
                // A relative path gets the image host in front: head "img/a.png" becomes
                // ConfigUtil.getImgUrl() + "img/a.png". A value starting with "http" or "https" is
                // kept as is, and null is passed on unchanged.
                if (head != null && !head.startsWith("http")) {
                    headUrl = ConfigUtil.getImgUrl() + head;
                } else {
                    headUrl = head;
                }
                ImageLoaderUtil.getInstance().loadImage(headUrl, R.color.transparent, expertBinding.imageView);
                expertBinding.textViewThree.setText(model.getName());
                expertBinding.textViewTwo.setText(model.getZhiwu());
                // The introduction takes priority over the content; if both are empty, the text
                // view keeps whatever it showed before.
                if (!ObjectUtils.isEmpty(model.getJieshao())) {
                    expertBinding.textViewOne.setText("专家特点：" + model.getJieshao());
                } else if (!ObjectUtils.isEmpty(model.getContent())) {
                    expertBinding.textViewOne.setText("专家特点：" + model.getContent());
                }

                //该部分为了textView可以滑动，避免和NsetScrollView的冲突事件
                expertBinding.textViewOne.setMovementMethod(ScrollingMovementMethod.getInstance());
                expertBinding.textViewTwo.setMovementMethod(ScrollingMovementMethod.getInstance());
                expertBinding.textViewOne.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // While the finger is down or moving, the parent is asked not to
                        // intercept, so the drag reaches the text view's scrolling movement method
                        // instead of the outer scroll view.
                        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // Lifting the finger gives touch interception back to the parent.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        // Returning false lets the TextView handle the event as well, which its
                        // scrolling depends on.
                        return false;
                    }
                });
                //该部分为了textView可以滑动，避免和NsetScrollView的冲突事件
                expertBinding.textViewTwo.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        return false;
                    }
                });
            }
        });
        binding.banner.setDelegate(new BGABanner.Delegate<View, Expert>() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Expert model, int position) {

            }

        });


    }

    private void initExperts() {
        experts = new ArrayList<>();
    }

    private void setupFunctionList() {
        BaseListAdapter adapter = new BaseListAdapter();
        // Each row is inflated from vip_item_vip_function and bound through a holder made by the
        // factory below.
        adapter.setLayout(com.prinetra.university.component_vip.R.layout.vip_item_vip_function);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    // Assigned in initBinding; bind uses it without a check, so it relies on
                    // initBinding running first for each holder.
                    private VipFunctionItemBinding functionBinding;

                    @Override
                    public void bind(final List<ListItem> data, final ListItem item, final int position) {
                        super.bind(data, item, position);

                        final VipIsOpenedItemBean itemData = (VipIsOpenedItemBean) item.getData();
                        functionBinding.setBean(itemData);
                        // Hides the divider only on the last row: with 4 items, positions 0 to 2
                        // show it and position 3 hides it.
                        if (position < adapter.getItemCount() - 1) {
                            functionBinding.divider.setVisibility(View.VISIBLE);
                        } else {
                            functionBinding.divider.setVisibility(View.GONE);
                        }

                        functionBinding.setClick(new ViewClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // The id of the row's bean picks the action; ids other than 1 to 5
                                // do nothing but are still tracked after the switch.
                                switch (itemData.getId()) {
                                    case 1:
                                        // When isBkdx is true, this entry needs VIP; otherwise it
                                        // routes for every user.
                                        if (MjMsg.isBkdx()) {
                                            if (UserUtils.isVip()) {
                                                ComponentRouter.route(new ComponentParameter.TabParameter(false, "志愿卡介绍页"));
                                            } else {
                                                toast("开通VIP后可享受该功能权限");
                                            }
                                        } else {
                                            ComponentRouter.route(new ComponentParameter.TabParameter(false, "志愿卡介绍页"));
                                        }
                                        break;

                                    case 2:
                                        // Ids 2, 3 and 4 share the same isAboveDuokuiVip gate and
                                        // show the same toast when it fails.
                                        if (UserUtils.isAboveDuokuiVip()) {
                                            ComponentPageRouter.toEnrollService(mActivity, "专家卡介绍页");
                                        } else {
                                            toast("开通VIP后可享受该功能权限");
                                        }
                                        break;

                                    case 3:
                                        if (UserUtils.isAboveDuokuiVip()) {
                                            ComponentPageRouter.toProbability(mActivity, "prob");
                                        } else {
                                            toast("开通VIP后可享受该功能权限");
                                        }
                                        break;

                                    case 4:
                                        if (UserUtils.isAboveDuokuiVip()) {
                                            ComponentPageRouter.toExpertService(mActivity, "专家卡介绍页");
                                        } else {
                                            toast("开通VIP后可享受该功能权限");
                                        }
                                        break;

                                    case 5:
                                        // The web step is queued through SingleCall with a
                                        // LoginRule added last. Its callback fetches the profile,
                                        // then an SSO token with "2", and only then opens the
                                        // built URL in WebRawBrowserActivity.
                                        SingleCall.getDefault().addFirst(new ValidCallback() {
                                            @Override
                                            public void call() {
                                                UserInstance.getInstance().getProfileByWork(getActivity(), new UserInstance.MsgCaller<UserProfile>() {
                                                    @Override
                                                    public void data(final UserProfile userProfile) {
                                                        ApiRequests.getSsoToken(getActivity(), "2", new SimpleResponseCallback<BaseBean<SsoTokenBean>>(getActivity()) {
                                                            @Override
                                                            public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
                                                                super.onSimpleSuccess(response);
                                                                // Needs both the token response and the profile from
                                                                // the outer callback, which is why the token request
                                                                // is nested inside data().
                                                                String url = WebUrlBuilder.buildWebUrl(WebUrlBuilder.getEvaluationVestBagUrl(), response, userProfile, true);
                                                                WebRawBrowserActivity.goHere(getContext(), url, null, true, true, url);
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void error(String msg, Object oj) {

                                                    }
                                                });
                                            }
                                        }).addRuleLast(new LoginRule(getActivity())).execute();


                                        break;

                                    default:
                                        break;
                                }
                                // Runs after the switch for every click, whichever branch was
                                // taken.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });


                    }

                    @Override
                    public void initBinding(ViewDataBinding itemBinding) {
                        functionBinding = (VipFunctionItemBinding) itemBinding;
                    }
                };
            }
        });
        // With nested scrolling off, the outer scroll view moves the whole page and the list does
        // not scroll on its own.
        binding.rvFunction.setNestedScrollingEnabled(false);
        binding.rvFunction.setLayoutManager(new CustomLinearLayoutManager(mActivity, Boolean.FALSE));
        binding.rvFunction.setAdapter(adapter);
    }

    private void setupExperts(List<Expert> data) {
        // A null list keeps the current experts but still rebinds the banner and indicator with
        // them.
        if (data != null) {
            experts.clear();
            experts.addAll(data);
        }
        // The banner always receives the same list object; pages are inflated from
        // vip_one_to_one_item_expert and filled by the adapter from setupBanner.
        binding.banner.setData(com.prinetra.university.component_vip.R.layout.vip_one_to_one_item_expert, experts, null);
        // Assumes the banner's first child is its ViewPager, since the page transformer has to be
        // set on the pager itself.
        ViewPager viewPager = (ViewPager) binding.banner.getChildAt(0);
        viewPager.setPageTransformer(true, new ScalePageTransformer());

        // Installs the adapter that the next line casts to IndicatorAdapter; the indicator starts
        // at page 0 with one entry per banner item, and the listener below moves it as pages
        // change.
        IndicatorAdapter.setupIndicator(binding.rvIndicator);

        ((IndicatorAdapter) binding.rvIndicator.getAdapter()).updateCount(binding.banner.getItemCount(), 0);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((IndicatorAdapter) binding.rvIndicator.getAdapter()).updateCount(binding.banner.getItemCount(), position);
            }
        });

    }

    /**
     * Filled from the host activity in refreshFunctionList; stays empty when the host is not a
     * SuperVipActivity.
     */
    ArrayList<VipIsOpenedItemBean> oneToOneListData = new ArrayList<>();


    private void refreshFunctionList() {
        oneToOneListData.clear();
        if (mActivity instanceof SuperVipActivity) {
            oneToOneListData.addAll(((SuperVipActivity) mActivity).getOneToOneListData2());
        }

        // The cast relies on the BaseListAdapter that setupFunctionList put on rvFunction.
        BaseListAdapter adapter = (BaseListAdapter) binding.rvFunction.getAdapter();
        adapter.setList(ListItem.ofList(oneToOneListData));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onExpertError(BaseException e) {

    }

    @Override
    public void onGetExpertBean(ExpertBean t) {
        // A null bean changes nothing on screen.
        if (t != null) {
            // An open value of "1" shows the warning; any other value hides it.
            if (t.getOpen().equals("1")) {
                mTvVipFbiWarn.setVisibility(View.VISIBLE);
            } else {
                mTvVipFbiWarn.setVisibility(View.GONE);
            }
            List<String> notice = t.getNotice();
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // Notice lines are joined with no separator, and the line whose index equals special
            // is bolded: for notice ["a", "b", "c"] and special "1", the text reads "abc" with "b"
            // in bold.
            for (int i = 0; i < notice.size(); i++) {
                String s = notice.get(i);
                SpannableString spannableString = new SpannableString(s);
                // isEmpty is checked first, so Integer.valueOf runs only on a non-empty special.
                if (!ObjectUtils.isEmpty(t.getSpecial()) && i == Integer.valueOf(t.getSpecial())) {
                    StyleSpan b = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(b, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                builder.append(spannableString);
            }
            mTvVipFbiWarn.setText(builder);


            // Super VIPs with the flag on trigger a separate expert request; everyone else sees
            // the experts embedded in this response.
            if (UserUtils.isSuperVip() && showExpert) {
                presenter.loadExpertList(mActivity);
            } else {
                setupExperts(t.getInfo());
            }
        }
    }

    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> list) {
        // The list argument is not read; the entry is looked up in the base presenter's
        // conditionList using categoryId.
        VipChooseCondition3Bean data = VipChooseCondition3Bean.find(presenter.basePresenter.conditionList, categoryId, "");

        if (data != null) {

            VipPriceBean vipPriceBean = new VipPriceBean();
            int orignlPrice = DataUtils.str2Int(data.getMoney());//原价
            int deductionPrice = DataUtils.str2Int(data.getReduce_money());//立减
            int couponPrice = DataUtils.str2Int(data.getYhmoney());//优惠券
            vipPriceBean.setNormalPrice(orignlPrice);
            vipPriceBean.setCouponPrice(couponPrice);
            vipPriceBean.setLijianPrice(deductionPrice);
            // The final price is the original minus both discounts: if str2Int reads money,
            // reduce_money and yhmoney as 100, 10 and 5, the result is 100 - 10 - 5 = 85.
            vipPriceBean.setTruePrice(orignlPrice - deductionPrice - couponPrice);
            // Super VIPs get a new VipPriceBean with none of these prices set, not the computed
            // one.
            if (UserUtils.isSuperVip()) {
                binding.setPrice(new VipPriceBean());
            } else {
                binding.setPrice(vipPriceBean);
            }


        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void lazyLoad() {
    }
}
