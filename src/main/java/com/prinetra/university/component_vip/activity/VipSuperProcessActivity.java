/*
 * Shows a single image describing a service process under a fixed title. goHere starts the screen
 * with a string in the "DATA" extra, and initViews passes it through ConfigUtil.toAbsoluteUrl and
 * loads the result into the image view. initPresenter returns an empty anonymous BasePresent, so
 * the screen needs nothing from the MVP base beyond the binding.
 */
package com.prinetra.university.component_vip.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipActivitySuperProcessBinding;

public class VipSuperProcessActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {

    private VipActivitySuperProcessBinding processBinding;

    /**
     * The string is put into the extra unchanged, and initViews converts it before loading.
     */
    public static void goHere(Context context, String data) {
        Intent intent = new Intent(context, VipSuperProcessActivity.class);
        intent.putExtra("DATA",data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_super_process;
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        processBinding = (VipActivitySuperProcessBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        processBinding.setTitle(new TitleCommonBean.Builder().setCommonClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // The title's back click goes through finishPost, not onBackPressed.
                finishPost();
            }
        }).setTitle("服务流程").build());
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toAbsoluteUrl(getIntent().getStringExtra("DATA")),processBinding.processImage);
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // An empty anonymous subclass is enough because this screen makes no presenter calls.
        return new BasePresent<BaseView>() {
        };
    }
}
