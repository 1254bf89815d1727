// Stands in for ShareSDK's share panel (cn.sharesdk.onekeyshare), which no registry serves: shares
// to the platform set with setPlatform, or, with none set, to the first platform of its panel
// (WeChat), and reports the outcome to the callback the way Platform.share does.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import com.mob.MobSDK;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {

    private String platform;
    private PlatformActionListener callback;
    private final Platform.ShareParams params = new Platform.ShareParams();

    public void disableSSOWhenAuthorize() {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImagePath(String imagePath) {
        params.setImagePath(imagePath);
    }

    public void show(Context context) {
        if (MobSDK.getContext() == null) {
            MobSDK.init(context);
        }
        Platform target = ShareSDK.getPlatform(platform != null ? platform : Wechat.NAME);
        target.setPlatformActionListener(callback);
        target.share(params);
    }
}
