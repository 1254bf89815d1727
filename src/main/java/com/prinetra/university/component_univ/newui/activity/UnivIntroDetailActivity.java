/*
 * Shows one college's full introduction text under a cropped header image. goHere packs the
 * college bean and a spring flag into the intent, and initViews reads both back and titles the
 * page with the college name. initData fetches the detail again, using the cid endpoint when
 * spring is true and the plain one otherwise. The fetched copy is used only for the image and the
 * text and is not stored; the intent bean still supplies the id, the name and the share target.
 * Because initData reads univDetail, initViews must run before it.
 */
package com.prinetra.university.component_univ.newui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.databinding.UnivIntroDetailBinding;
import com.prinetra.university.component_univ.mvp.presenter.UnivIntroDetailPresenter;
import com.prinetra.university.component_univ.mvp.view.UnivIntroDetailView;
import com.prinetra.university.plugwidget.decoration.BitmapCropUtil;
import com.prinetra.university.plugwidget.decoration.TextHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UnivIntroDetailActivity extends BaseMvpActivity<UnivIntroDetailView, UnivIntroDetailPresenter>
        implements UnivIntroDetailView {

    /**
     * Assigned in setContentViewByBinding and used by every view-touching method after that.
     */
    private UnivIntroDetailBinding binding;
    /**
     * The bean from the intent; it supplies the cid for the request and for sharing, and the name
     * for the title.
     */
    private UnivDetailBean univDetail;
    /**
     * Chooses the detail endpoint and is forwarded as the second argument of the share navigation.
     */
    private boolean spring;

    /**
     * The bean is passed as a serializable extra; initViews reads it back under the same
     * "univ_detail" key, and the flag under "IS_SPRING".
     */
    public static void goHere(Context context, UnivDetailBean bean, boolean spring) {
        Intent intent = new Intent(context, UnivIntroDetailActivity.class);
        intent.putExtra("univ_detail", bean);
        intent.putExtra("IS_SPRING", spring);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_intro_detail;
    }

    @Override
    protected void initData() {
        SimpleResponseCallback<BaseBean<UnivDetailBean>> callback
                = new SimpleResponseCallback<BaseBean<UnivDetailBean>>(this) {
            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<UnivDetailBean>> response) {
                super.onSimpleSuccess(response);
                UnivDetailBean detail = response.body().getExtraData();
                // The image URL is the configured image base string followed directly by the
                // picture path, with no separator added.
                String imgUrl = ConfigUtil.getImgUrl() + detail.getTupian();

                ImageLoaderUtil.getInstance().loadDrawable(binding.headerImage.getContext(), imgUrl,
                        new ImageDrawableListener() {
                            @Override
                            public void onSuccess(Drawable drawable) {
                                if (drawable instanceof BitmapDrawable) {
                                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                    // Trim 10% from top and bottom unless running in the Bkdx variant
                                    int top = MjMsg.isBkdx() ? 0 : (int) (bitmap.getHeight() * 0.1d);
                                    Rect rect = new Rect(0, top, bitmap.getWidth(), bitmap.getHeight() - top);
                                    binding.headerImage.setImageBitmap(BitmapCropUtil.crop(bitmap, rect));
                                }
                            }

                            @Override
                            public void onFail() {
                            }
                        });

                // Indent every paragraph with two full-width spaces
                String intro = "　　" + detail.getIntr();
                intro = intro.replaceAll("\\n+", "\n　　");
                // Any run of full-width spaces is cut to exactly two, so text that already began
                // with its own two-space indent goes from four spaces back to two.
                intro = intro.replaceAll("\\u3000+", "　　");
                // The text view's current line height and extra line spacing, together with the
                // dimen_14 pixel size, are passed to TextHelper, and the builder it returns is set
                // as the text.
                SpannableStringBuilder msg = TextHelper.addLineSpacingToText(activity,
                        intro, binding.introText.getLineHeight(),
                        CommonUtils.getDimensionPixelSize2(R.dimen.dimen_14),
                        (int) binding.introText.getLineSpacingExtra());

                binding.introText.setText(msg);
            }
        };
        // The spring case uses the same cid endpoint as the spring detail page; both branches
        // share one callback.
        if (spring) {
            ApiRequests.getUnivDetailByCid(this, univDetail.getCid(), callback);
        } else {
            ApiRequests.getUnivDetail(this, univDetail.getCid(), callback);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Shares using the intent bean's cid and the same spring flag that chose the
                // endpoint.
                ComponentRouter.navigate(new ComponentParameter.UnivParam(univDetail.getCid(), spring));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both extras must be read here, before initData, which dereferences univDetail to get the
        // cid.
        univDetail = (UnivDetailBean) getIntent().getSerializableExtra("univ_detail");
        spring = getIntent().getBooleanExtra("IS_SPRING", false);
        // The title is the college name followed by the characters for "introduction", built from
        // the intent bean, not from the fetched data.
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle(String.format("%s简介", univDetail.getName()))
                .build());

        // Share is visible only in the Bkdx variant; the same check decides whether the header
        // image is cropped.
        if (MjMsg.isBkdx()) {
            binding.shareView.setVisibility(View.VISIBLE);
        } else {
            binding.shareView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setContentViewByBinding(int contentViewId) {
        // The cast relies on getLayoutId's layout producing a UnivIntroDetailBinding.
        binding = (UnivIntroDetailBinding) getContentViewByBinding(contentViewId);
    }

    @Override
    public UnivIntroDetailPresenter initPresenter() {
        return new UnivIntroDetailPresenter();
    }
}
