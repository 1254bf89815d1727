// Stands in for ShareSDK (cn.sharesdk), which no registry serves: hands out the platforms by name.
// Every sign-in and share completes, unless a test sets another outcome with setStandInOutcome
// (it stays until set again).
package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    public enum Outcome {
        COMPLETE, CANCEL, ERROR
    }

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static Outcome outcome = Outcome.COMPLETE;

    /** The platform of this name, the same object on every call; null for a name it does not know. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = create(name);
            if (platform != null) {
                PLATFORMS.put(name, platform);
            }
        }
        return platform;
    }

    /** For tests: how every later sign-in and share ends. */
    public static void setStandInOutcome(Outcome outcome) {
        ShareSDK.outcome = outcome;
    }

    static Outcome getStandInOutcome() {
        return outcome;
    }

    private static Platform create(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (QZone.NAME.equals(name)) {
            return new QZone();
        } else if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo();
        }
        return null;
    }
}
