/*
 * Lists the share panel's targets, each tying a ShareSDK platform name to the label shown on its
 * button. ShareManager shows all of them, in declaration order, when a ShareBean names none.
 */
package com.prinetra.university.common_work.share;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * A share target of the share panel: its ShareSDK platform and its label.
 */
public enum SharePopTargetUi {
    WECHAT(Wechat.NAME, "微信"),
    WECHAT_MOMENT(WechatMoments.NAME, "朋友圈"),
    QQ(cn.sharesdk.tencent.qq.QQ.NAME, "QQ"),
    QZONE(QZone.NAME, "QQ空间"),
    /**
     * ShareManager's install check has no case for SINA, so it falls to the default branch, which
     * is the Weibo check.
     */
    SINA(SinaWeibo.NAME, "新浪微博");

    private final String platform;
    private final String label;

    SharePopTargetUi(String platform, String label) {
        this.platform = platform;
        this.label = label;
    }

    public String getPlatform() {
        return platform;
    }

    public String getLabel() {
        return label;
    }
}
