package com.prinetra.university.component_source.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.util.DialogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Downloads write to the public Downloads folder: the storage permissions are asked first, and a
 * new download is confirmed by the user.
 */
public class DownloadPermissionUtils {

    /**
     * Runs the action once both storage permissions are granted (asking for them when needed).
     */
    public static void requestPermission(Context context, final ItemClickListener<Void> action) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            action.onClick(null);
            return;
        }
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(context);
        new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            action.onClick(null);
                        } else {
                            ToastUtils.showShort("请赋予存储相关权限");
                        }
                    }
                });
    }

    /**
     * Asks whether to download; the action runs, behind the permissions, on 下载.
     */
    public static void confirmDownload(final Context context, final ItemClickListener<Void> action) {
        DialogUtils.showTextsDialog(context, "提示", "是否下载该文件？", "取消", "下载", new ConfirmAction() {
            @Override
            public boolean action() {
                requestPermission(context, action);
                return true;
            }
        }, null);
    }
}
