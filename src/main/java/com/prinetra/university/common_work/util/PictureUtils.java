/*
 * Opens the PictureSelector camera or gallery to pick one image with a fixed configuration. The
 * two camera entry points first ask RxPermissions for external storage read and write. Only on a
 * grant do they build a selector bound to the fragment or activity and hand it to
 * startCameraSelector. openGallerySelector skips that request and builds its chain directly. Both
 * chains end in forResult with request code 188, so whoever receives the result must match that
 * code.
 */
package com.prinetra.university.common_work.util;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.R;
import com.luck.picture.lib.PictureSelector;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureGalleryLauncher;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 图片相关
 */
public class PictureUtils {


    /**
     * The camera opens only when the consumer receives true. Otherwise ToastUtils.showShort gets the
     * storage prompt and nothing opens.
     */
    public static void requestCameraFromFragment(final Fragment fragment, final int mimeType) {
        // RxPermissions emits one Boolean that is true only when every requested permission is
        // granted, so granting just one of the two still shows the toast.
        new RxPermissions(fragment).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // The selector is created from the fragment, so the result returns to that
                    // fragment rather than to its activity.
                    PictureSelector selector = PictureSelector.create(fragment);
                    startCameraSelector(selector, mimeType);
                } else {
                    ToastUtils.showShort("请赋予存储权限");
                }
            }
        });
    }

    /**
     * Same flow as requestCameraFromFragment, with the selector bound to the activity.
     */
    public static void requestCameraFromActivity(final FragmentActivity activity, final int mimeType) {
        new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    PictureSelector selector = PictureSelector.create(activity);
                    startCameraSelector(selector, mimeType);
                } else {
                    ToastUtils.showShort("请赋予存储权限");
                }
            }
        });
    }

    /**
     * Configures a single-image pick (max and min 1) with compression, Glide loading and a 1:1
     * crop shown under a circular dimmed layer, then launches it.
     */
    private static void startCameraSelector(PictureSelector selector, int mimeType) {
        selector.openCamera(mimeType)
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩
                .imageEngine(PictureGalleryLauncher.GlideImageEngine.INSTANCE)// glide 加载图片
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 4:3 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188, null);
    }


    /**
     * Uses the same settings as startCameraSelector, except that enableCrop is not called. It
     * opens the gallery instead of the camera and asks for no permission first.
     */
    public static void openGallerySelector(Fragment fragment, int mimeType) {
        PictureSelector.create(fragment)
                .openGallery(mimeType)
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩
                .imageEngine(PictureGalleryLauncher.GlideImageEngine.INSTANCE)// glide 加载图片
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188, null);
    }


}
