/*
 * Base for screens that build a bitmap and offer cancel, save-to-gallery and share actions from a
 * bottom menu. Subclasses supply the image through getFinalBitmap and bind shareClickListener to
 * the menu views. showMenu slides the menu in from below. The save and share paths first request
 * storage permission, then write the bitmap as a PNG through ImageFileUtils. Both paths end with
 * finishPost on success, so the screen closes after one action.
 */
package com.prinetra.university.common_work.ui.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CareerDailySignBean;
import com.prinetra.university.common_work.guide.presenter.SharePresenter;
import com.prinetra.university.common_work.view.CareerDailySignView;
import com.prinetra.university.common_work.listener.ShareMenuBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.ImageFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

public abstract class CommonShareActivity extends BaseMvpActivity<CareerDailySignView, SharePresenter> implements CareerDailySignView {
    /**
     * Called on every menu click, so it should return the image as currently shown.
     */
    public abstract Bitmap getFinalBitmap();

    /**
     * The download view that was disabled on click; kept so it can be re-enabled if permission is
     * refused.
     */
    private View downloadView;

    private void saveBitmap(final Bitmap bitmap) {
        new RxPermissions(CommonShareActivity.this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Once permission is granted, finishPost runs whether or not the save
                        // returned a path; only a non-empty path is scanned and confirmed with a
                        // toast.
                        if (aBoolean) {
                            final String path = ImageFileUtils.savePngBitmap(CommonShareActivity.this, "htjy_image", bitmap);
                            if (!TextUtils.isEmpty(path)) {
                                // The media scan registers the new file so it shows up in the
                                // gallery.
                                ImageFileUtils.scanMediaFile(CommonShareActivity.this, new File(path));
                                toast("保存成功");
                            }
                            finishPost();
                        } else {
                            // Refusal leaves the screen open and re-enables the download button so
                            // the user can retry.
                            if (downloadView != null) downloadView.setEnabled(true);
                            ToastUtils.showShort("请赋予存储权限");
                        }
                    }
                });
    }

    private void shareBitmap(final Context context, final String platform, final Bitmap bitmap) {
        new RxPermissions(CommonShareActivity.this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        final String path = ImageFileUtils.savePngBitmap(CommonShareActivity.this, "htjy_image", bitmap);
                        // An empty path stops here, before any share UI opens, and the screen
                        // stays open.
                        if (TextUtils.isEmpty(path)) return;
                        OnekeyShare oks = new OnekeyShare();
                        oks.disableSSOWhenAuthorize();
                        // A null platform leaves OnekeyShare without a fixed target; the Wechat
                        // and WechatMoments callers always pass one.
                        if (platform != null)
                            oks.setPlatform(platform);
                        oks.setCallback(new ShareResultListener(CommonShareActivity.this, context));
                        oks.setText("报考大学祝您金榜题名，一举高中");
                        oks.setImagePath(path);
                        oks.show(context);
                        // finishPost is called right after show(context), so the share UI is
                        // launched with the context passed in rather than depending on this
                        // activity staying in front.
                        finishPost();
                    } else {
                        ToastUtils.showShort("请赋予存储权限");
                    }
                });
    }

    /**
     * Exposed to subclasses so they can bind it to their menu layout; it dispatches on the view
     * id, and unknown ids do nothing.
     */
    protected ViewClickListener shareClickListener = new ViewClickListener() {
        @Override
        public void onClick(View view) {
            final int viewId = view.getId();
            if (viewId == R.id.tv_cancel) {
                finishPost();
            } else if (viewId == R.id.tv_download) {
                // The button is disabled to stop repeated taps from starting several saves; only
                // the permission-denied branch enables it again.
                view.setEnabled(false);
                downloadView = view;
                saveBitmap(getFinalBitmap());
            } else if (viewId == R.id.tv_wechat) {
                shareBitmap(activity, Wechat.NAME, getFinalBitmap());
            } else if (viewId == R.id.tv_moment) {
                shareBitmap(activity, WechatMoments.NAME, getFinalBitmap());
            }
        }
    };

    /**
     * Keeps single-line text centered and aligns wrapped text to the start.
     */
    public void adjustText(final TextView textView) {
        textView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posted so the check runs after the TextView has laid out the new text; read
                // immediately, getLineCount could reflect the old layout.
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (textView.getLineCount() > 1) {
                            textView.setGravity(Gravity.START);
                        } else {
                            textView.setGravity(Gravity.CENTER);
                        }
                    }
                });
            }
        });
    }

    /**
     * The menu slides from one full height of itself below its place (Y 1f relative to self) up to
     * 0 over 500 ms, and is made visible as the animation starts.
     */
    public void showMenu(ShareMenuBinding binding) {//显示底部弹框
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f
                , TranslateAnimation.RELATIVE_TO_SELF, 0f
                , TranslateAnimation.RELATIVE_TO_SELF, 1f
                , TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(500);
        binding.getRoot().startAnimation(animation);
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onDailySuccess(CareerDailySignBean data) {

    }

    @Override
    public SharePresenter initPresenter() {
        return new SharePresenter();
    }
}
