package com.prinetra.university.common_work.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Shares through ShareSDK: share shows the panel of share targets for a ShareBean, and the picked
 * target shares its title, text and link as a web page. A finished share of an item (a bean with
 * an id) is reported to the server.
 */
public class ShareManager {
    /**
     * The mini program that ads and web pages open.
     */
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    /**
     * What the user does with the shared item: report it, pick a share target, or collect it.
     */
    public interface ShareCallback {
        void onReport(String uid, String nickname, String id, int type);

        default void onTargetSelected(SharePopTargetUi target) {
        }

        void onCollect(String id, int type);
    }

    /**
     * The actions of the "more" popup.
     */
    public interface MoreOperateCallback {
        void onModify();

        void onShare();
    }

    /**
     * Shows the share panel at the bottom of the screen; the bean's targets, or all of them.
     */
    public static void share(Context context, View anchor, final ShareBean bean, final ShareCallback callback) {
        final Context host = context != null ? context : anchor.getContext();
        final Dialog dialog = new Dialog(host);
        View content = LayoutInflater.from(host).inflate(R.layout.common_share_pop, null);
        LinearLayout targetLayout = content.findViewById(R.id.layout_share_targets);
        List<SharePopTargetUi> targets = bean.getSharePopTargetUis() == null || bean.getSharePopTargetUis().isEmpty()
                ? Arrays.asList(SharePopTargetUi.values()) : new ArrayList<>(bean.getSharePopTargetUis());
        for (final SharePopTargetUi target : targets) {
            TextView targetView = (TextView) LayoutInflater.from(host).inflate(R.layout.common_share_pop_item, targetLayout, false);
            targetView.setText(target.getLabel());
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onTargetSelected(target);
                    }
                    shareTo(host, target, bean);
                }
            });
            targetLayout.addView(targetView);
        }
        content.findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * Shares the bean to one target, once its app is there.
     */
    static void shareTo(final Context context, SharePopTargetUi target, final ShareBean bean) {
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (!isInstalled(activity, target)) {
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(!TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : bean.getJsTitle());
        params.setText(!TextUtils.isEmpty(bean.getContent()) ? bean.getContent() : bean.getJsText());
        params.setUrl(!TextUtils.isEmpty(bean.getUrl()) ? bean.getUrl() : bean.getJsUrl());
        params.setImageUrl(bean.getJsImgUrl());
        Platform platform = ShareSDK.getPlatform(target.getPlatform());
        platform.setPlatformActionListener(new ShareResultReporter(context, bean));
        platform.share(params);
    }

    private static boolean isInstalled(Activity activity, SharePopTargetUi target) {
        switch (target) {
            case WECHAT:
                return CommonUtils.ensureWeChatInstalled(activity);
            case WECHAT_MOMENT:
                return CommonUtils.ensureWeChatMomentsInstalled(activity);
            case QQ:
                return CommonUtils.ensureQQInstalled(activity);
            case QZONE:
                return CommonUtils.ensureQZoneInstalled(activity);
            default:
                return CommonUtils.ensureWeiboInstalled(activity);
        }
    }

    /**
     * Opens the mini program page at path in WeChat.
     */
    public static void openMiniProgram(Activity activity, String path, String miniType) {
        if (!CommonUtils.ensureWeChatInstalled(activity)) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        req.path = path;
        req.miniprogramType = DataUtils.str2Int(miniType);
        api.sendReq(req);
    }

    /**
     * Shares a mini program page to WeChat through ShareSDK: scene is the WeChat scene (0 a chat,
     * else the moments), userName and path the page, miniType its version ("0" the release),
     * webpageUrl the page for old WeChat versions; the card shows thumb when given, else the
     * picture at imageUrl. The outcome is told as the other shares tell it.
     */
    public static void shareMiniProgram(Activity activity, String title, String description, int scene, String userName,
            String path, String imageUrl, String miniType, boolean withShareTicket, String webpageUrl, Bitmap thumb) {
        if (!CommonUtils.ensureWeChatInstalled(activity)) {
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WXMINIPROGRAM);
        params.setTitle(title);
        params.setText(description);
        params.setUrl(webpageUrl);
        params.setImageUrl(imageUrl);
        params.setImageData(thumb);
        params.setWxUserName(userName);
        params.setWxPath(path);
        params.setWxMiniProgramType(DataUtils.str2Int(miniType));
        params.setWxWithShareTicket(withShareTicket);
        Platform platform = ShareSDK.getPlatform(scene == 0 ? Wechat.NAME : WechatMoments.NAME);
        platform.setPlatformActionListener(new ShareResultReporter(activity, new ShareBean()));
        platform.share(params);
    }

    /**
     * Tells the user how the share ended, on the main thread; a finished share of an item is
     * reported to the server, which then shows the success toast.
     */
    static class ShareResultReporter implements PlatformActionListener {
        private final Context context;
        private final ShareBean bean;
        private final Handler handler = new Handler(Looper.getMainLooper());

        ShareResultReporter(Context context, ShareBean bean) {
            this.context = context;
            this.bean = bean;
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(bean.getId())) {
                        ApiRequests.reportShareDone(context, bean.getId(), String.valueOf(bean.getType()));
                    } else {
                        Toast.makeText(context, R.string.ssdk_oks_share_completed, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            showToast(R.string.ssdk_oks_share_failed);
        }

        @Override
        public void onCancel(Platform platform, int action) {
            showToast(R.string.ssdk_oks_share_canceled);
        }

        private void showToast(final int textRes) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
