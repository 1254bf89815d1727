/*
 * Shows one college's detail page and fetches its data by college id. initViews reads the id,
 * source entry, batch and origin type from the intent. requestDetail sends the id, and on success
 * the callback stores the result in univDetail and calls populateViews. populateViews fills the
 * title and header image and places a fragment in each section the data has content for. The score
 * and plan buttons read univDetail and the intent values, so they only navigate after a detail
 * response has arrived.
 */
package com.prinetra.university.component_univ.newui.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.UnivScorePlanType;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.KqRule;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.databinding.UnivDetail2SpringBinding;
import com.prinetra.university.component_univ.majorscore.view.BaseInfoFragment;
import com.prinetra.university.component_univ.mvp.fragment.IntroFragment;
import com.prinetra.university.component_univ.majorscore.view.MessageSetFragment;
import com.prinetra.university.component_univ.majorscore.view.RulesFragment;
import com.prinetra.university.component_univ.majorscore.view.ScholarshipFragment;
import com.prinetra.university.component_univ.mvp.fragment.SpecialMajorFragment;
import com.prinetra.university.component_univ.majorscore.presenter.UnivDetailPresenter;
import com.prinetra.university.component_univ.majorscore.contract.UnivDetailView;
import com.prinetra.university.plugwidget.decoration.BitmapCropUtil;
import com.prinetra.university.util.EventTracker;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class UnivDetail2SpringActivity
        extends BaseMvpActivity<UnivDetailView, UnivDetailPresenter>
        implements UnivDetailView, IActivityView {

    /**
     * Assigned in setContentViewByBinding; every other method dereferences it, so they all depend
     * on that assignment having happened first.
     */
    private UnivDetail2SpringBinding binding;
    /**
     * Null until the first successful detail response; the two button handlers check for null
     * before using it.
     */
    private UnivDetailBean univDetail;
    private String sourceEntry;
    private String collegeId;
    /**
     * Cast from the "ORIGIN_TYPE" serializable extra; it is null when the intent has no such
     * extra, and it is passed on unchanged to the score and plan pages.
     */
    private Constants.OriginType originType;
    /**
     * Taken from the "pici" extra and only forwarded to the score and plan navigation.
     */
    private String batch;

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_detail_2_spring;
    }

    @Override
    protected void initData() {
        requestDetail();
    }

    /**
     * Requires univDetail to be non-null, because it is dereferenced throughout. Fragments are
     * placed with replace and visibility is set in both branches, so a second call with new data
     * overwrites the earlier state rather than stacking on it.
     */
    private void populateViews() {
        // The page-view event needs a non-empty collegeId and sourceEntry passing
        // ObjectUtils.isNotEmpty. It fires on each successful response, not once per activity.
        if (!TextUtils.isEmpty(collegeId) && ObjectUtils.isNotEmpty(sourceEntry)) {
            CommonUtils.trackEvent("College_Details_PageView", CommonUtils.ParamsBuilder.create()
                    .put2("college_id", collegeId)
                    .put2("college_name", univDetail.getName())
                    .put2("source_entry", sourceEntry).getParams());
        }

        // Updates the observable title on the title bean that initViews attached to the binding.
        binding.getTitleBean().title.set(univDetail.getName());
        List<Pair<String, View>> titles = new ArrayList<>();

        String url = ConfigUtil.toAbsoluteUrl(univDetail.getTupian());
        // The image loads asynchronously, so the header is filled after populateViews has
        // returned. Drawables that are not BitmapDrawable are ignored, leaving the header
        // unchanged.
        ImageLoaderUtil.getInstance().loadDrawable(binding.headerImage.getContext(), url,
                new ImageDrawableListener() {
                    @Override
                    public void onSuccess(Drawable drawable) {
                        if (drawable instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            // Trim 10% from top and bottom unless running in the Bkdx variant
                            int top = MjMsg.isBkdx() ? 0 : (int) (bitmap.getHeight() * 0.1d);
                            // For a 500-pixel-high bitmap outside the Bkdx variant, top is 50, so
                            // the crop keeps rows 50 to 450 at full width, a 400-pixel band.
                            Rect rect = new Rect(0, top, bitmap.getWidth(), bitmap.getHeight() - top);
                            binding.headerImage.setImageBitmap(BitmapCropUtil.crop(bitmap, rect));
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });

        // The base-info section has no emptiness check and is placed on every successful response;
        // each fragment uses its class string as its tag.
        FragmentSwitcher.replace(getSupportFragmentManager(), R.id.layout_base, BaseInfoFragment.class,
                BaseInfoFragment.newInstance(univDetail, true), BaseInfoFragment.class.toString());

        FragmentSwitcher.replace(getSupportFragmentManager(), R.id.layout_intro, IntroFragment.class,
                IntroFragment.newInstance(univDetail), IntroFragment.class.toString());
        titles.add(new Pair<>("院校简介", binding.introTab));

        // CollectionUtils.isEmpty treats both null and an empty list as empty, so the rules tab is
        // hidden in either case.
        if (CollectionUtils.isEmpty(univDetail.getGuide_year_list())) {
            binding.rulesTab.setVisibility(View.GONE);
        } else {
            binding.rulesTab.setVisibility(View.VISIBLE);
            // A new ArrayList copy of the guide years is handed to the fragment factory.
            FragmentSwitcher.replace(getSupportFragmentManager(), R.id.layout_rules, RulesFragment.class,
                    RulesFragment.newInstance(univDetail.getCid(), univDetail.getName(),
                            new ArrayList<>(univDetail.getGuide_year_list()), true), RulesFragment.class.toString());
            titles.add(new Pair<>("招生章程", binding.rulesTab));
        }

        List<String> wpzt = univDetail.getWpzt();
        // The special-major, college-setting and scholarship sections below each follow the same
        // rule: if the list is null or empty, the tab is hidden and no fragment is placed.
        if (wpzt != null && !wpzt.isEmpty()) {
            binding.specialMajorTab.setVisibility(View.VISIBLE);
            FragmentSwitcher.replace(getSupportFragmentManager(), R.id.layout_specialMajor, SpecialMajorFragment.class,
                    SpecialMajorFragment.newInstance(univDetail), SpecialMajorFragment.class.toString());
            titles.add(new Pair<>("特色专业", binding.specialMajorTab));
        } else {
            binding.specialMajorTab.setVisibility(View.GONE);
        }

        List<IdAndName> yxsz = univDetail.getYxsz();
        if (yxsz != null && !yxsz.isEmpty()) {
            binding.msgSetTab.setVisibility(View.VISIBLE);
            FragmentSwitcher.replace(getSupportFragmentManager(), R.id.layout_msgSet, MessageSetFragment.class,
                    MessageSetFragment.newInstance(yxsz), MessageSetFragment.class.toString());
            titles.add(new Pair<>("院校设置", binding.msgSetTab));
        } else {
            binding.msgSetTab.setVisibility(View.GONE);
        }

        List<SsBean> jxj_list = univDetail.getJxj_list();
        if (jxj_list != null && !jxj_list.isEmpty()) {
            binding.scholarshipTab.setVisibility(View.VISIBLE);
            FragmentSwitcher.replace(getSupportFragmentManager(), R.id.layout_scholarship, ScholarshipFragment.class,
                    ScholarshipFragment.newInstance(jxj_list), ScholarshipFragment.class.toString());
            titles.add(new Pair<>("奖助学金", binding.scholarshipTab));
        } else {
            binding.scholarshipTab.setVisibility(View.GONE);
        }
    }

    private void requestDetail() {
        // The callback is built with this activity. super.onSimpleSuccess runs before the body is
        // read, and populateViews runs only after univDetail has been assigned.
        SimpleResponseCallback<BaseBean<UnivDetailBean>> callback
                = new SimpleResponseCallback<BaseBean<UnivDetailBean>>(this) {
            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<UnivDetailBean>> response) {
                super.onSimpleSuccess(response);
                UnivDetail2SpringActivity.this.univDetail = response.body().getExtraData();
                populateViews();
            }
        };
        // Uses collegeId, which initViews sets from the "cid" extra, so the request depends on
        // initViews having already run.
        ApiRequests.getUnivDetailByCid(this, collegeId, callback);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The share button is shown only in the Bkdx variant (see initViews); it navigates with
        // the college id and the flag true.
        binding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ComponentRouter.navigate(new ComponentParameter.UnivParam(collegeId, true));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
      binding.collegeScoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
              // The navigation is the call given to addFirst, followed by LoginRule and then
              // KqRule added with addRuleLast. Inside the call it also needs univDetail, so a tap
              // before the detail arrives does nothing beyond the click tracking below.
              SingleCall.getDefault()
                      .addFirst(() -> {
                          if (univDetail != null) {
                              EventTracker.trackClick(v.getContext(),
                                      "1DC21_yxxqyxf000", "院校详情-院校分");
                            ComponentRouter.navigate(new ComponentParameter.
                                    ScorePlanParam(collegeId, univDetail.getName(),originType,
                                            batch, UnivScorePlanType.COLLEGE_SCORE)
                                    .setShowPlan(true));
                          }
                      }).addRuleLast(new LoginRule(UnivDetail2SpringActivity.this))
                      .addRuleLast(new KqRule(UnivDetail2SpringActivity.this))
                      .execute();
                // The Sensors click tracking runs right after execute, whatever the rules decide.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
      // Same chain as the score button, but the plan button uses UnivScorePlanType.PLAN and its
      // own tracking event.
      binding.planButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
              SingleCall.getDefault()
                      .addFirst(() -> {
                          if (univDetail != null) {
                              EventTracker.trackClick(v.getContext(),
                                      "1DC21_yxxqzsjh00", "院校详情-招生计划");
                            ComponentRouter.navigate(new ComponentParameter.
                                    ScorePlanParam(collegeId, univDetail.getName(), originType,
                                            batch, UnivScorePlanType.PLAN)
                                    .setShowPlan(true));
                          }
                      }).addRuleLast(new LoginRule(UnivDetail2SpringActivity.this))
                      .addRuleLast(new KqRule(UnivDetail2SpringActivity.this))
                      .execute();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((View) binding.getRoot().getParent()).setBackgroundResource(R.color.black);
        sourceEntry = getIntent().getStringExtra("source_entry");
        collegeId = getIntent().getStringExtra("cid");
        batch = getIntent().getStringExtra("pici");
        originType = (Constants.OriginType) getIntent().getSerializableExtra("ORIGIN_TYPE");
        // The title bean is given only a back click handler here; its title text is filled later
        // by populateViews.
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .build());

        // The same Bkdx check also decides the header-image crop in populateViews.
        if (MjMsg.isBkdx()) {
            binding.shareView.setVisibility(View.VISIBLE);
        } else {
            binding.shareView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setContentViewByBinding(int contentViewId) {
        // The cast relies on getLayoutId's layout producing a UnivDetail2SpringBinding.
        binding = (UnivDetail2SpringBinding) getContentViewByBinding(contentViewId);
    }

    @Override
    public UnivDetailPresenter initPresenter() {
        // A new presenter is returned on every call; this class never calls it, so how many
        // instances exist depends on the base class.
        return new UnivDetailPresenter();
    }

    @Override
    public View getContentView() {
        return binding.getRoot();
    }
}
