/*
 * One-time tip screen keyed by a RaiseTipType. goHere starts it only while the type's preference
 * key is still true, which is the default when the key is unset. The close button writes false to
 * that key and finishes, so later goHere calls for the same type do nothing. The type travels in
 * the "TIP" extra and decides which icon is shown.
 */
package com.prinetra.university.common_work.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.RaiseTipType;
import com.prinetra.university.common_work.listener.RaiseTipBinding;

public class RaiseTipActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {
    public static void goHere(Context context, RaiseTipType tipType) {
        // A missing preference defaults to true, so each tip type shows the first time it is
        // requested.
        if (SPUtils.getInstance().getBoolean(tipType.getSpKey(), true)) {
            Intent intent = new Intent(context, RaiseTipActivity.class);
            intent.putExtra("TIP", tipType);
            context.startActivity(intent);
        }
    }

    private RaiseTipBinding binding;
    private RaiseTipType tipType;

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_tip;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing false to the same key that goHere checks is what makes the tip show only
                // once.
                SPUtils.getInstance().put(tipType.getSpKey(), false);
                finishPost();
            }
        });
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Depends on the "TIP" extra that goHere sets; tipType is used again by the close button.
        tipType = (RaiseTipType) getIntent().getSerializableExtra("TIP");
        binding.ivTip.setImageResource(tipType.getIcon());
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns false without reaching super.onKeyDown, so the base back handling
        // for the press is skipped and the close button remains the path that records the tip as
        // seen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setContentViewByBinding(int layout) {
        binding = (RaiseTipBinding) getContentViewByBinding(layout);
    }
}
